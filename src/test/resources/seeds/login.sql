insert into tusertbl (mobno, password, status, usrname) values ('9000000001', 'secret1', 1, 'Asha Rao');
insert into tusertbl (mobno, password, status, usrname) values ('9000000002', 'secret2', 1, 'Ravi Kumar');
