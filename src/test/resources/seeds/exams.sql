insert into tusertbl (mobno, password, status, usrname) values ('9000000001', 'secret1', 1, 'Asha Rao');
insert into tusertbl (mobno, password, status, usrname) values ('9000000003', 'teach3', 1, 'Meera Iyer');
insert into tusertbl (mobno, password, status, usrname) values ('9000000004', 'teach4', 1, 'Karan Shah');
insert into psubtbl (subid, subname, deptid, type, classid) values ('31', 'Physics', '1', '1', '21'), ('32', 'Chemistry', '1', '1', '21');
insert into texamtbl (examid, examname, instid, classid, subid, secdesc, batchid, status, exdate, examdate, stime, etime, teacherid, totmarks, invgname) values
  ('51', 'Unit 1', '11', '21', '31', 'A', '3', 2, '2026-12-20', '2026-12-20', '10:00', '11:00', '41', 50, 'Meera Iyer'),
  ('52', 'Midterm', '11', '21', '31', 'A', '3', 3, '2026-12-28', '2026-12-28', '09:00', '12:00', '42', 100, 'Karan Shah'),
  ('53', 'Unit 1', '11', '21', '32', 'A', '3', 2, '2026-12-21', '2026-12-21', '10:00', '11:00', '42', 50, 'Karan Shah'),
  ('54', 'Quiz', '11', '21', '31', 'A', '3', 0, '2026-11-01', '2026-11-01', '10:00', '10:30', '41', 10, 'Meera Iyer'),
  ('58', 'Midterm', '11', '21', '32', 'A', '3', 2, '2026-12-29', '2026-12-29', '09:00', '12:00', '41', 100, 'Meera Iyer');
insert into tteacherdcsstbl (teacherdcssid, teacherid, instid, classid, secdesc, subid, batchid, ctype) values
  ('d1', '41', '11', '21', 'A', '31', '3', '0'), ('d2', '42', '11', '21', 'A', '31', '3', '0');
insert into tteachertbl (teacherid, usrid, instid, status) values ('41', '2', '11', '1'), ('42', '3', '11', '1');
insert into tstudmarkstbl (studid, examid, examname, subname, subid, marksobt, totmarks, instid, classid, secdesc, batchid) values
  ('600', '51', 'Unit 1', 'Physics', '31', 40, 50, '11', '21', 'A', '3'),
  ('600', '52', 'Midterm', 'Physics', '31', 70, 100, '11', '21', 'A', '3'),
  ('600', '53', 'Unit 1', 'Chemistry', '32', 35, 50, '11', '21', 'A', '3'),
  ('601', '51', 'Unit 1', 'Physics', '31', 45, 50, '11', '21', 'A', '3');
insert into tqpexamtbl (examid, examname, instid) values ('55', 'Online 1', '11'), ('56', 'Online 2', '11'), ('57', 'Online 1', '12');
insert into tinstclasstbl (classid, instid, instclassid, atttype) values ('21', '11', '1', '0');
insert into tattendencetbl (studid, subid, timetblid, attdate, status, attstat, rollno) values
  ('600', '31', '71', '2026-12-01', 1, '2', '5'), ('600', '31', '71', '2026-12-08', 0, '2', '5'),
  ('600', '31', '72', '2026-12-10', 1, '2', '5'), ('600', '31', '71', '2026-10-01', 1, '2', '5');
insert into tconsoleattendencetbl (studid, attdate, status, attstat, rollno) values
  ('600', '2026-12-09', 1, '2', '5'), ('600', '2026-12-10', 1, '2', '5');
insert into tattperctbl (studid, instid, classid, secdesc, subid, ttids, tstat, perc) values ('600', '11', '21', 'A', '31', '3', '2', '66.67');
insert into tattendstat (attendid, attdate, instid, classid, secdesc, subid, status) values
  ('a1', '2026-12-01', '11', '21', 'A', '31', 2), ('a2', '2026-12-08', '11', '21', 'A', '31', 2), ('a3', '2026-10-01', '11', '21', 'A', '31', 2);
insert into tconsoleattendstattbl (attendid, attdate, instid, classid, secdesc, subid, status) values
  ('c1', '2026-12-02', '11', '21', 'A', '31', 2), ('c2', '2026-12-09', '11', '21', 'A', '31', 2), ('c3', '2026-10-02', '11', '21', 'A', '31', 2);
insert into ttimetbl (timetblid, instid, classid, secid, secdesc, subid, teacherid, stime, etime, day) values
  ('71', '11', '21', 'A', 'A', '31', '41', '09:00', '10:00', 'Mon'), ('72', '11', '21', 'A', 'A', '31', '42', '10:00', '11:00', 'Wed');
insert into taddmarksdetailstbl (qid, studid, examid, conceptid, obtmarks, totmarks, indx, sindex) values
  ('1', '600', '55', 'C1', 4, 10, '1', '1'), ('2', '600', '55', 'C1', 6, 10, '1', '1'), ('3', '600', '55', 'C2', 3, 5, '2', '2');
insert into tconcepttbl (conceptid, instid, subid, description, indx, sindex) values
  ('C1', '11', '31', 'Kinematics', '1', '1'), ('C2', '11', '31', 'Laws of motion', '2', '2');
insert into pindextable (indx, topic, type, classid, subid) values ('1', 'Motion', '1', '21', '31'), ('2', 'Force', '1', '21', '31');
insert into psubindextable (indx, sindex, subtopic) values ('1', '1', 'Velocity'), ('2', '1', 'Inertia'), ('2', '2', 'Momentum');
