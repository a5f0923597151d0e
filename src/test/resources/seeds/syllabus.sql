insert into tusertbl (mobno, password, status, usrname) values ('9000000001', 'secret1', 1, 'Asha Rao');
insert into tusertbl (mobno, password, status, usrname) values ('9000000003', 'teach3', 1, 'Meera Iyer');
insert into tsyllabusbindingtable (sylauto, timetblid, instid, classid, secdesc, subid, sbdate, teacherid, indx, subindex, status, ctype, batchid, indxtxt, subindxtxt, comdate) values
  ('201', '71', '11', '21', 'A', '31', '2026-12-14', '41', '1', '1', 1, '0', '3', 'Motion', 'Speed', '2026-12-14'),
  ('202', '71', '11', '21', 'A', '31', '2026-12-14', '41', '2', '-1', 1, '0', '3', 'Force', 'N', '2026-12-14'),
  ('203', '72', '11', '21', 'A', '31', '2026-12-15', '41', '1', '2', 0, '0', '3', 'Motion', 'Velocity', ''),
  ('204', '73', '11', '21', 'B', '31', '2026-12-16', '42', '3', '-1', 1, '0', '3', 'Heat', 'N', '');
insert into pindextable (indx, topic, type, classid, subid, issubindx, duration) values
  ('1', 'Motion', '1', '21', '31', '1', '3'), ('2', 'Force', '1', '21', '31', '0', '2'), ('3', 'Heat', '1', '22', '31', '0', '1');
insert into psubindextable (indx, sindex, subtopic) values ('1', '1', 'Speed'), ('1', '2', 'Velocity'), ('3', '1', 'Temperature');
insert into tteacherdcsstbl (teacherid, instid, classid, secdesc, subid) values ('41', '11', '21', 'A', '31'), ('42', '11', '21', 'A', '31');
insert into tattendstat (attendid, teacherid, instid, classid, secdesc, subid, status, batchid) values
  ('1', '41', '11', '21', 'A', '31', 3, '3'), ('2', '41', '11', '21', 'A', '31', 3, '3'), ('3', '41', '11', '21', 'A', '31', 1, '3');
insert into syldoctbl (sdid, fname, instid, classid, secdesc, ctype, teacherid, subid, sylauto, upldate, upltime, batchid) values
  ('301', 'notes--hash--1.pdf', '11', '21', 'A', '0', '41', '31', '201', '2026-12-14', '09:10', '3'),
  ('302', 'map--cap--2.png', '11', '21', 'A', '0', '41', '31', '201', '2026-12-14', '09:20', '3');
insert into examsylabusdoctbl (esdid, fname, instid, classid, secdesc, ctype, teacherid, subid, examid, examsylid, upldate, upltime, batchid) values
  ('401', 'q--hash--a.pdf', '11', '21', 'A', '0', '41', '31', '51', '61', '2026-12-10', '10:00', '3'),
  ('402', 'key.pdf', '11', '21', 'A', '0', '41', '31', '51', '61', '2026-12-10', '10:05', '3');
insert into texamsyltbl (indx, subindx, examsylid, examid) values ('1', '1', '61', '51'), ('2', '-1', '62', '51');
