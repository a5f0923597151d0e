insert into tusertbl (mobno, password, status, usrname) values ('9000000001', 'secret1', 1, 'Asha Rao');
insert into tusertbl (mobno, password, status, usrname) values ('9000000003', 'teach3', 1, 'Meera Iyer');
insert into tusertbl (mobno, password, status, usrname) values ('9000000004', 'teach4', 1, 'Karan Shah');
insert into tstudenttbl (studid, instid, classid, secdesc, rollno, status, usrid, batchid) values (600, '11', '21', 'A', '5', 1, '1', '3');
insert into pinsttbl (instid, instname, type, status) values ('11', 'Hill College', '1', 1);
insert into psubtbl (subid, subname, deptid, type, classid) values
  ('31', 'Physics', '1', '1', '21'), ('32', 'Chemistry', '1', '1', '21'), ('33', 'Biology', '1', '1', '21'), ('39', 'Drawing', '2', '2', '22');
insert into tinstdcstbl (subid, instid, classid, instdcsid) values ('31', '11', '21', '1'), ('32', '11', '21', '2'), ('33', '11', '21', '3');
insert into tstudsubtbl (studid, subid, instid, classid, secdesc, rollno, batchid) values ('600', '31', '11', '21', 'A', '5', '3');
insert into tteachertbl (teacherid, usrid, instid, status) values ('41', '2', '11', '1'), ('42', '3', '11', '1');
insert into ttimetbl (timetblid, teacherid, stime, etime, subid, instid, classid, secdesc, day, status, extrdate) values
  ('71', '41', '09:00', '10:00', '31', '11', '21', 'A', 'Mon', 1, ''),
  ('72', '42', '10:00', '11:00', '32', '11', '21', 'A', 'Mon', 1, ''),
  ('73', '41', '09:00', '10:00', '33', '11', '21', 'A', 'Tue', 1, ''),
  ('74', '42', '12:00', '13:00', '31', '11', '21', 'A', 'Wed', 0, '2026-12-16'),
  ('75', '42', '14:00', '15:00', '32', '11', '21', 'A', 'Wed', 0, '2026-12-23'),
  ('76', '41', '09:00', '10:00', '31', '11', '21', 'B', 'Mon', 1, '');
insert into tconsenttbl (consentid, consteachername, subject, status, approvestatus, condate, timetblid, instid, classid, secdesc) values
  ('81', 'Karan Shah', 'Chemistry', 1, '1', '2026-12-14', '71', '11', '21', 'A');
