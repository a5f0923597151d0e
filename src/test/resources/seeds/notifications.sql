insert into tusertbl (mobno, password, status, usrname) values ('9000000001', 'secret1', 1, 'Asha Rao');
insert into tacademicnotificationtbl (nid, instid, ntorole, ntouid, classid, secdesc, ndate, epoch, ntype, info, nfromuid, nfrom) values
  ('n1', '11', 'allinststud', '-1', '', '', '2026-12-14', 1000, 'text', 'Holiday on Friday', '2', 'Principal'),
  ('n2', '11', 'allstudent', '-1', '21', 'A', '2026-12-14', 2000, 'text', 'Bring lab coats', '3', 'Karan Shah'),
  ('n3', '11', 'student', '1', '21', 'A', '2026-12-14', 3000, 'doc', 'Fee reminder', '2', 'Principal'),
  ('n4', '11', 'student', '9', '21', 'A', '2026-12-14', 2500, 'text', 'For someone else', '2', 'Principal'),
  ('n5', '11', 'allstudent', '-1', '22', 'A', '2026-12-14', 2600, 'text', 'Other class', '3', 'Karan Shah'),
  ('n6', '11', 'allinststud', '-1', '', '', '2026-12-10', 500, 'text', 'Exams next week', '2', 'Principal');
