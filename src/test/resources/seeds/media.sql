insert into tusertbl (mobno, password, status, usrname) values ('9000000001', 'secret1', 1, 'Asha Rao');
insert into tstudymaterialtexttbl (smtextid, timetblid, feature, instid, classid, secdesc, subid, smdate, info) values
  ('91', '71', 'toteach', '11', '21', 'A', '31', '2026-12-14', 'Read chapter 4'),
  ('92', '71', 'toteach', '11', '21', 'A', '31', '2026-12-14', 'Solve problems 1-5'),
  ('93', '71', 'classtask', '11', '21', 'A', '31', '2026-12-14', 'Lab sheet');
insert into splashtbl (spid, spname, instid, status) values ('1', 'splash1.png', '11', 1), ('2', 'old.png', '11', 0);
insert into logotbl (logoid, logoname, instid, status) values ('1', 'logo1.png', '11', 1), ('2', 'gone.png', '12', 1);
