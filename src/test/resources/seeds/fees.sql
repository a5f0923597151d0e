insert into tusertbl (mobno, password, status, usrname) values ('9000000001', 'secret1', 1, 'Asha Rao');
insert into tstudfeesprofiletbl (sfpid, studid, instid, profid, ptype, profile, batchid) values
  ('1', '600', '11', 'p1', '1', 'Admission 2026', '3'), ('2', '600', '12', 'p9', '1', 'Other college', '3');
insert into tstudotherfeestbl (studid, instid, profid, ptype, batchid) values ('600', '11', 'p2', '2', '3');
insert into tstudfeestbl (sfid, studid, instid, classid, secdesc, profid, batchid, lasttransdate, totclgfees, feespaid, balance, status, concession, remaccess, remfine, remintr) values
  ('f1', '600', '11', '21', 'A', 'p1', '3', '2026-06-01', '20000', '20000', '0', 1, '0', '0', '0', '0'),
  ('f2', '600', '11', '21', 'A', 'p2', '3', '2026-07-01', '5000', '3000', '2000', 0, '500', '100', '25', '0');
insert into tstudfeestranstbl (sftransid, sfid, studid, instid, transdate, feespaid, mode, remark) values
  ('t1', 'f2', '600', '11', '2026-06-20', '2000', 'Cash', 'first'), ('t2', 'f2', '600', '11', '2026-07-01', '1000', 'Cheque', 'second'),
  ('t3', 'f2', '600', '11', '2026-07-02', '50', 'Fine Add', 'fine');
insert into pcastetbl (caste) values ('Caste A'), ('Caste B');
insert into psubcastetbl (subcaste) values ('Sub A');
insert into pfatheroccptntbl (occupation) values ('Farmer'), ('Teacher');
insert into pmotheroccptntbl (occupation) values ('Doctor'), ('Engineer');
insert into pguardiantbl (occupation) values ('Clerk'), ('Driver');
insert into preservcattbl (rsvcat, rsvcatid) values ('General', '1'), ('OBC', '2');
