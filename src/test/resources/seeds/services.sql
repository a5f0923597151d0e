insert into tusertbl (mobno, password, status, usrname) values ('9000000001', 'secret1', 1, 'Asha Rao');
insert into tstudentroutetbl (routid, instid, studid) values ('r1', '11', '600'), ('r2', '11', '601'), ('r3', '11', '600');
insert into troutetbl (routid, instid, tripfrom, tripto) values ('r1', '11', 'Depot', 'College'), ('r2', '11', 'Market', 'College'), ('r3', '11', 'Lake', 'College');
insert into tdriverroutetbl (driverid, instid, routid) values ('dr1', '11', 'r1'), ('dr2', '11', 'r2'), ('dr3', '11', 'r3');
insert into tdrivertracktbl (lat, long, date, instid, routid, driverid) values
  ('12.97', '77.59', 'TODAY', '11', 'r1', 'dr1'), ('12.90', '77.50', '2026-01-01', '11', 'r1', 'dr1'),
  ('13.01', '77.61', 'TODAY', '11', 'r3', 'dr3');
insert into tbookcategorytbl (tbookcatid, bookcategoryname, instid) values ('c1', 'Physics', '11'), ('c2', 'Poetry', '11'), ('c3', 'Empty shelf', '11');
insert into tbooktbl (bookid, tbookcatid, bname, author, instid) values ('b1', 'c1', 'Mechanics', 'Newton', '11'), ('b2', 'c1', 'Optics', 'Huygens', '11'), ('b3', 'c2', 'Odes', 'Keats', '11');
insert into tuniquebooktbl (tbookcatid, bookid, bstatus) values ('c1', 'b1', '1'), ('c1', 'b1', '1'), ('c1', 'b1', '0');
insert into tebooktbl (bookid, link, bookname, category, instid) values ('e1', 'atoms--hash--1.png', 'Atoms', 'Science', '11'), ('e2', 'cells.png', 'Cells', 'Science', '11'), ('e3', 'verbs.png', 'Verbs', 'Grammar', '11');
insert into compcattbl (category, instid) values ('Canteen', '11');
insert into tgrieavancecategorytble (gcategoryid, category, instid) values ('g1', 'Harassment', '11'), ('g2', 'Facilities', '11');
insert into tfbraisetbl (fbid, classid, secdesc, instid, role, status, date, remark, type, batchid) values
  ('fb1', '21', 'A', '11', 'Student', 1, '2026-12-01', 'Term feedback', 'teaching', '3'), ('fb2', '21', 'A', '11', 'Student', 0, '2026-06-01', 'Old', 'teaching', '3');
insert into tfeedbackquestiontbl (fqueid, question, instid, fbid, qid) values ('fq1', 'Pace of classes?', '11', 'fb1', 'q1'), ('fq2', 'Clarity?', '11', 'fb1', 'q2');
insert into toptionstbl (optid, qid, options) values ('o1', 'q1', 'Good'), ('o2', 'q1', 'Poor');
