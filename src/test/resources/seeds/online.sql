insert into tusertbl (mobno, password, status, usrname) values ('9000000001', 'secret1', 1, 'Asha Rao');
insert into tonlinexamtbl (qpeid, qpid, examid, totmarks, examname, online, onexmid, instid, classid, secdesc, studid, rollno, status) values
  ('e1', 'P1', '55', '12', 'Online 1', '1', 'o1', '11', '21', 'A', '600', '5', 0);
insert into tqpapertbl (qid, qpid, subid, classid, instid, qustnpapname, marks, type, totmarks) values ('101,102,103', 'P1', '31', '21', '11', 'Paper 1', '4', '1', '12');
insert into tquetiontbl (qid, description, marks, negmarks, type, conceptid, subid, indx, sindex, options, crctans, instid) values
  ('101', 'Unit of force?', 4, 1, '1', '7', '31', '1', '1', '3', '2', '11'),
  ('102', 'Speed of light?', 4, 1, '1', '7', '31', '1', '2', '2', '1', '11'),
  ('103', 'g on Earth?', 4, 1, '1', '8', '31', '2', '-1', '2', '2', '11');
insert into toptiontbl (optid, qid, optnum, description) values
  ('1', '101', '1', 'Joule'), ('2', '101', '2', 'Newton'), ('3', '101', '3', 'Watt'),
  ('4', '102', '1', '3e8 m/s'), ('5', '102', '2', '3e5 m/s'), ('6', '103', '1', '1.6'), ('7', '103', '2', '9.8');
insert into texamtbl (examid, examname, stime, etime, instid, classid, batchid, status) values ('55', 'Online 1', '10:00', '10:30', '11', '21', '3', 2);
insert into tstudmarkstbl (studid, examid, marksobt, totmarks, instid, batchid, examname) values
  ('601', '55', 9, 12, '11', '3', 'Online 1'), ('602', '55', 3, 12, '11', '3', 'Online 1'), ('603', '55', 12, 12, '12', '3', 'Online 1');
