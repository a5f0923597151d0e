/*
 * Caches student details in one shared trueguidestudentglb: each setter or lookup pulls values
 * with TrueGuideLibrary.GetValuesFromTbl for the given table name and stores them in a glb field,
 * and the plain getters return whatever was last stored there. Getters therefore depend on the
 * matching setter having run first.
 */
package belnenix;

import java.util.List;

import trueguidelibrary.TrueGuideLibrary;

public class trueguidestudentutil 
{
	public trueguidestudentglb glb = new trueguidestudentglb();
	public TrueGuideLibrary log = new TrueGuideLibrary();
	
	public boolean set_mobilenumber(String mobilenumber)
	{
		glb.mobileno=mobilenumber;
		return true;
	}
	
	public String get_mobilenumber()
	{
		return glb.mobileno;
	}
	
	public boolean set_login_userid(String uid)
	{
		glb.userid=uid;
		System.out.println("user id ="+glb.userid);
		return true;
	}
	
	/**
	 * Keeps only the first value returned, and an empty result makes get(0) throw. Shares
	 * glb.userid with set_login_userid, so whichever runs last wins.
	 */
	public boolean set_reg_userid(String tbname)
	{
		glb.userid=log.GetValuesFromTbl(tbname).get(0).toString();
		return true;
	}
	
	public String get_reg_userid()
	{
		return glb.userid;
	}
	
	//Set student id from the first value of the table
	public boolean set_student_id(String tbname)
	{
		glb.student_id=log.GetValuesFromTbl(tbname).get(0).toString();
		return true;
	}
	
	public String get_student_id()
	{
		return glb.student_id;
	}
	
	/**
	 * Writes the same glb.sub_id field as select_subids_jiv_student.
	 */
	public List<String> get_student_subid(String tbname)
	{
		glb.sub_id=log.GetValuesFromTbl(tbname);
		return glb.sub_id;
	}
	
	public List<String> reg_get_all_appr_institutions_names(String tbname)
	{
		glb.inst_name=log.GetValuesFromTbl(tbname);
		
		return glb.inst_name;
	}
	//for institution id
	public List<String> reg_get_all_appr_institutions_names1(String tbname)
	{
		glb.instid=log.GetValuesFromTbl(tbname);
		
		return glb.instid;
	}
	
	public List<String> get_subnames_from_subid(String tbname)
	{
		glb.sub_name=log.GetValuesFromTbl(tbname);
		return glb.sub_name;
	}
	
	/**
	 * Read back through get_sectname_from_secid.
	 */
	public boolean set_sectname_from_secid(String tbname)
	{
		glb.sec_name=log.GetValuesFromTbl(tbname).get(0).toString();
		return true;
	}
	
	public List<String> select_subids_jiv_student(String tbname)
	{
		glb.sub_id=log.GetValuesFromTbl(tbname);
		return glb.sub_id;
	}
	
	public String get_sectname_from_secid()
	{
		return glb.sec_name;
	}
}
