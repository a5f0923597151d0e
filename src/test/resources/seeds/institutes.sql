insert into tusertbl (mobno, password, status, usrname) values ('9000000001', 'secret1', 1, 'Asha Rao');
insert into tusertbl (mobno, password, status, usrname) values ('9000000002', 'secret2', 1, 'Ravi Kumar');
insert into pinsttbl (instid, instname, type, status, cityid, expiry, adv, smsquota, ip1) values
  ('11', 'Hill College', '1', 1, '5', '2030-01-01', 'adv-h', '100', null),
  ('12', 'Lake School', '1', 1, '5', '2030-06-01', 'adv-l', '50', 'NA'),
  ('13', 'Closed School', '1', 0, '5', '2020-01-01', 'adv-c', '0', null),
  ('14', 'Far School', '1', 1, '6', '2030-01-01', 'adv-f', '0', null);
insert into tinstclasstbl (classid, instid, instclassid) values ('21', '11', '1'), ('22', '11', '2');
insert into pclasstbl (classid, classname, type) values ('21', 'First PUC', '1'), ('22', 'Second PUC', '1');
insert into tclasectbl (secdesc, classid, instid, clasecid, roomno) values ('A', '21', '11', '1', '101'), ('B', '21', '11', '2', '102');
insert into psectbl (secid, secname) values ('A', 'Section A'), ('B', 'Section B');
insert into tbatchtbl (batchid, year) values ('3', '2026-27');
insert into tstudenttbl (studid, instid, classid, secdesc, rollno, status, usrid, batchid, ctype, year) values
  (501, '11', '21', 'A', '1', 0, '-1', '3', '0', '2026'),
  (502, '11', '21', 'A', '2', 0, '-1', '3', '0', '2026'),
  (503, '12', '21', 'B', '7', 1, '2', '3', '0', '2026'),
  (504, '11', '22', 'A', '4', 1, '2', '3', '0', '2026');
