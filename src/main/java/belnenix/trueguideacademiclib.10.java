package belnenix;

import academicdblib.AcademicDBLib;
import android.content.ContextWrapper;
import java.io.IOException;
import java.util.List;

import sqliteDB.sqliteDB_2;

import trueguidelibrary.TrueGuideLibrary;

/**
 * Methods that fetch student academic, fees, grievance and syllabus data from
 * the server or the local database and store the results in the shared state object.
 */
public class trueguideacademiclib extends ContextWrapper
{	
	
	public trueguidestudentglb glbObj = new trueguidestudentglb();
	public trueguidestudenttlv tlvObj = new  trueguidestudenttlv(glbObj);
	
	public TrueGuideLibrary log = new TrueGuideLibrary(this.path);		

	public sqliteDB_2 db = null;
	public AcademicDBLib dblib = null;
	
	/***********************************************************************************************************************************************************/
	public boolean get_student_concept_analyses() throws IOException
	{		
		// Each fetch sets its request code with setTlv and then checks credentials. A credentials
		// failure returns false before any state is touched.
		this.tlvObj.setTlv(130);
		boolean c = this.log.check_startup_credentials(this.glbObj.req_type);
		if (c == false)
		   return false;
		
	    // The local database is tried first. The network is used only when get_from_db reports a
	    // miss.
	    boolean ca = this.dblib.get_from_db(this.glbObj.tlvStr); 
	    if (ca == false)
	        this.do_all_network();
		
		boolean check = false;
		System.out.println("In Library" + this.log.error_code);
		
		 // The error code is read after either path runs, so a local hit and a network reply are
		 // handled the same way.
		 if (this.log.error_code != 0)
	        {
	            check = false;
	        }
		 else
		 {
	           // These three lists are read by index together below. The marks and totals lists
	           // must be at least as long as the concept id list.
	           this.glbObj.student_obtmarks_lst = this.log.GetValuesFromTbl("taddmarksdetailstbl.9_obtmarks");
	           this.glbObj.student_tot_lst = this.log.GetValuesFromTbl("taddmarksdetailstbl.9a_totmarks");
	           this.glbObj.student_concptid_lst = this.log.GetValuesFromTbl("taddmarksdetailstbl.9b_conceptid");
	           
	           this.dblib.PostDBExec(log.rcv_buff);
	           
	           int i = 0;
	           // student_concptid_lst_full is only appended to here and never cleared, so it grows
	           // with every call.
	           for ( i = 0;i < this.glbObj.student_concptid_lst.size(); i++)
	        	   this.glbObj.student_concptid_lst_full.add(this.glbObj.student_concptid_lst.get(i).toString());
	           
	           System.out.println("student_obtmarks_lst==" + this.glbObj.student_obtmarks_lst);
	           System.out.println("student_tot_lst==" + this.glbObj.student_tot_lst);
	           System.out.println("student_concptid_lst==" + this.glbObj.student_concptid_lst);
	           
	           int sz = this.glbObj.student_concptid_lst.size();
	           String cnpt = null,obt = null,max = null;
	           Integer get = null;
	           // Marks are summed per concept id. For example, two rows for concept "C1" with
	           // obtained 4 and 6 and totals 10 and 10 leave 10 in concpt_obt_map and 20 in
	           // concpt_max_map.
	           for (i = 0;i < sz;i++)
	           {
	               cnpt = this.glbObj.student_concptid_lst.get(i).toString();
	               obt = this.glbObj.student_obtmarks_lst.get(i).toString();
	               max = this.glbObj.student_tot_lst.get(i).toString();

	               // Neither map is cleared in this method, so calling it again adds the same rows
	               // on top of the earlier sums.
	               get = this.glbObj.concpt_obt_map.get(cnpt);					
	               if (get == null)
	                   this.glbObj.concpt_obt_map.put(cnpt,Integer.parseInt(obt));
	               else
	               {
	                   int obtm = get.intValue() + Integer.parseInt(obt);
	                   this.glbObj.concpt_obt_map.put(cnpt,obtm);
	               }

	               get = this.glbObj.concpt_max_map.get(cnpt);
	               if (get == null)
	                   this.glbObj.concpt_max_map.put(cnpt,Integer.parseInt(max));
	               else
	               {
	                   int obtm = get.intValue() + Integer.parseInt(max);
	                   this.glbObj.concpt_max_map.put(cnpt,obtm);
	               }

	           }

	           check = true;
	       }
		
		return check;
	}
	
	/**
	 * Makes one request per concept id and fills three parallel lists with description, index and
	 * subindex.
	 */
	public boolean select_description_from_tconcepttbl() throws IOException
	{
		int i = 0;

	       // Only the index lists are cleared; student_description_lst keeps earlier entries.
	       this.glbObj.student_index_lst.clear();
	       this.glbObj.student_sindex_lst.clear();

	       boolean ret = false;
	       for (i = 0; i < this.glbObj.student_concptid_lst.size(); i++) {
	           // The current id is set before setTlv(131) on each pass, so each request is
	           // prepared after the id changes.
	           this.glbObj.student_concptid_cur = this.glbObj.student_concptid_lst.get(i).toString();


	       this.tlvObj.setTlv(131);
	       boolean c = this.log.check_startup_credentials(this.glbObj.req_type);
			if (c == false)
			   return false;
			
		    boolean ca = this.dblib.get_from_db(this.glbObj.tlvStr); 
		    if (ca == false)
		        this.do_all_network();
	       
	       // A failed concept adds nothing, so later entries shift to earlier positions relative
	       // to student_concptid_lst. The returned value reflects only the last concept.
	       if(this.log.error_code != 0) {
	            ret = false;
	        }
	        else {
	            this.glbObj.student_description_lst.add(this.log.GetValuesFromTbl("tconcepttbl.3_description").get(0).toString());
	            this.glbObj.student_index_lst.add(this.log.GetValuesFromTbl("tconcepttbl.4_indx").get(0).toString());
	            this.glbObj.student_sindex_lst.add(this.log.GetValuesFromTbl("tconcepttbl.5_sindex").get(0).toString());
	            this.dblib.PostDBExec(log.rcv_buff);
	         ret = true;
	        }
	       }
	       return ret;
	}
	
	/**
	 * Makes one request per entry of student_index_lst, which select_description_from_tconcepttbl
	 * fills. It adds one topic name per successful request.
	 */
	public boolean select_index_from_pindextbl() throws IOException
	{
	       int i = 0;

	       this.glbObj.topic_name_lst.clear();

	       boolean ret = false;
	       for (i = 0; i < this.glbObj.student_index_lst.size(); i++)
	       {
	           this.glbObj.student_index_cur = this.glbObj.student_index_lst.get(i).toString();


	       this.tlvObj.setTlv(132);
	       boolean c = this.log.check_startup_credentials(this.glbObj.req_type);
			if (c == false)
			   return false;
			
		    boolean ca = this.dblib.get_from_db(this.glbObj.tlvStr); 
		    if (ca == false)
		        this.do_all_network();
	       
	       if(this.log.error_code != 0) {
	            ret = false;
	        }
	        else {
	            this.glbObj.topic_name_lst.add(this.log.GetValuesFromTbl("pindextable.2_topic").get(0).toString());
	            
	            this.dblib.PostDBExec(log.rcv_buff);
	            
	         ret = true;
	        }
	       }

	       System.out.println("topic_name_lst====" + this.glbObj.topic_name_lst);
	       
	       return ret;
	}
	
	/**
	 * Same pattern as the index lookup, driven by student_sindex_lst, and it adds subtopic names.
	 */
	public boolean select_subndex_from_psubindextbl() throws IOException
	{
	       int i = 0;

	       this.glbObj.subtopic_name_lst.clear();

	       boolean ret = false;
	       for (i = 0; i < this.glbObj.student_sindex_lst.size(); i++)
	       {
	           this.glbObj.student_sindex_cur = this.glbObj.student_sindex_lst.get(i).toString();


	       this.tlvObj.setTlv(133);
	       boolean c = this.log.check_startup_credentials(this.glbObj.req_type);
			if (c == false)
			   return false;
			
		    boolean ca = this.dblib.get_from_db(this.glbObj.tlvStr); 
		    if (ca == false)
		        this.do_all_network();
	       
	       if(this.log.error_code != 0) {
	            ret = false;
	        }
	        else {
	            this.glbObj.subtopic_name_lst.add(this.log.GetValuesFromTbl("psubindextable.5_subtopic").get(0).toString());
	            
	            this.dblib.PostDBExec(log.rcv_buff);
	            
	         ret = true;
	        }
	       }

	       System.out.println("subtopic_name_lst====" + this.glbObj.subtopic_name_lst);
	       
	       return ret;
	}
	
	//-------------------------------------------------------------------------------------------------------------------------//
	public boolean check_whether_student_binded_to_admission_fees_profile() throws IOException
	{
		this.tlvObj.setTlv(134);
		boolean c = this.log.check_startup_credentials(this.glbObj.req_type);
		if (c == false)
		   return false;
		
	    // This call always goes to the network; there is no local database lookup.
	    this.do_all_network();
		
		boolean check = false;
		System.out.println("In Library" + this.log.error_code);
		
		 if (this.log.error_code != 0)
	        {
	            check = false;
	        }
		 else
		 {	           
			 this.glbObj.adm_fees_profid_lst = this.log.GetValuesFromTbl("tstudfeesprofiletbl.4_profid");
			 this.glbObj.adm_fees_profile_lst = this.log.GetValuesFromTbl("tstudfeesprofiletbl.6_profile");		     
	           check = true;
	       }
		
		return check;
		
	}
	
	/**
	 * Sorts each other-fees profile into present and absent lists by its transaction count.
	 * other_fees_profid_lst and other_fees_profile_lst are read by the same index.
	 */
	public boolean get_student_other_fees_profile_transaction_count_details() throws IOException
	{
		
		this.glbObj.profid_lst_details_abscent.clear();
		this.glbObj.profid_lst_details_present.clear();
		this.glbObj.profid_name_lst_details_abscent.clear();
		this.glbObj.profid_name_lst_details_present.clear();
		
		boolean check = false;
		for(int i = 0;i < this.glbObj.other_fees_profid_lst.size();i++)
		{
		  this.glbObj.profid_cur = this.glbObj.other_fees_profid_lst.get(i).toString();
		  this.glbObj.profname_cur  = this.glbObj.other_fees_profile_lst.get(i).toString();
		  this.tlvObj.setTlv(135);
		  boolean c = this.log.check_startup_credentials(this.glbObj.req_type);
		  if (c == false)
		     return false;
				
		  this.do_all_network();
		
		  System.out.println("In Library" + this.log.error_code);
		
		  if (this.log.error_code != 0)
	      {
	         check = false;
	      }
		  else
		  {
			  
		    String count = "";
		    
		    // profile_type selects which table's count column is read.
		    if (this.glbObj.profile_type.equals(this.glbObj.admission_fees_profile))
		    {
		    	System.out.println("In admission fees profile count");
		    	count = this.log.GetValuesFromTbl("tstudfeestbl.1_count(*)").get(0).toString();
		    }
		    else
		    {
		       
		       count = this.log.GetValuesFromTbl("tstudotherfeestbl.1_count(*)").get(0).toString();
		    }
		     
		    int cnt = Integer.parseInt(count);
		   // A count of zero means no transaction exists, so the profile is listed as absent.
		   if (cnt == 0)
		   {
		       this.glbObj.profid_lst_details_abscent.add(this.glbObj.profid_cur);
		       this.glbObj.profid_name_lst_details_abscent.add(this.glbObj.profname_cur);
		   }
		   if (cnt >= 1)
		   {
		         // More than one transaction for an admission or scholarship profile sets
		         // error_code 3, but the profile is still added and check still becomes true.
		         if (cnt > 1 && (this.glbObj.from_feature.equals("Admission_Fees") || this.glbObj.from_feature.equals("Scholarship")))
		            this.log.error_code = 3;

		         this.glbObj.profid_lst_details_present.add(this.glbObj.profid_cur);
		         this.glbObj.profid_name_lst_details_present.add(this.glbObj.profname_cur);

		         // Transport, Hostel and Misc profiles with transactions end up in both the
		         // present and the absent lists.
		         if (this.glbObj.from_feature.equals("Transport") || this.glbObj.from_feature.equals("Hostel") || this.glbObj.from_feature.equals("Misc")) // These profiles are also kept in the absent lists
		         {
		           this.glbObj.profid_lst_details_abscent.add(this.glbObj.profid_cur);
		           this.glbObj.profid_name_lst_details_abscent.add(this.glbObj.profname_cur);
		         }
		   }
				
	       check = true;
		 }
		}
		
		return check;
	}
	
	/**
	 * Fetches one fee row per present profile and appends one entry to each of the seven parallel
	 * lists.
	 */
	public boolean get_student_fees_details() throws IOException
	{
		// All seven lists are cleared together so their indexes stay aligned for this run.
		this.glbObj.fees_transid_lst.clear();
		this.glbObj.transition_date_lst.clear();
		this.glbObj.collegefees_lst.clear();
		this.glbObj.feespaid_lst.clear();
		this.glbObj.balance_lst1.clear();
		this.glbObj.fees_status_lst.clear();
		this.glbObj.concession_amount_cur_lst.clear();
		
		boolean check = false;
		System.out.println("profid_lst_details_present=" + this.glbObj.profid_lst_details_present);
        for(int i = 0;i < this.glbObj.profid_lst_details_present.size();i++)
		{
		  this.glbObj.profid_det_present_cur = this.glbObj.profid_lst_details_present.get(i).toString();
		  
		  this.tlvObj.setTlv(136);
		  boolean c = this.log.check_startup_credentials(this.glbObj.req_type);
		  if (c == false)
		     return false;
		  
		  System.out.println("this.glbObj.tlvStr=" + this.glbObj.tlvStr);
		  this.do_all_network();
		  
		  System.out.println("In Library" + this.log.error_code);
		
		  if (this.log.error_code != 0)
	      {
	         check = false;
	      }
		  else
		  {
			   boolean db = false;
			   List lst = this.log.GetValuesFromTbl("tstudfeestbl.1_sfid");
			   if (lst == null)
			      db = true;
			   
			   this.glbObj.fees_transid_lst.add(lst.get(0).toString());
		       
		       lst = this.log.GetValuesFromTbl("tstudfeestbl.2_lasttransdate");
		       if (lst == null)
				      db = true;
			   
		       this.glbObj.transition_date_lst.add(lst.get(0).toString());
		       
		       lst = this.log.GetValuesFromTbl("tstudfeestbl.3_totclgfees");
		       if (lst == null)
				      db = true;
			   
		       this.glbObj.collegefees_lst.add(lst.get(0).toString());
		       
		       lst = this.log.GetValuesFromTbl("tstudfeestbl.4_feespaid");
		       if (lst == null)
				      db = true;
			   
		       this.glbObj.feespaid_lst.add(lst.get(0).toString());
		       
		       lst = this.log.GetValuesFromTbl("tstudfeestbl.5_balance");
		       if (lst == null)
				      db = true;
			   
		       this.glbObj.balance_lst1.add(lst.get(0).toString());
		       
		       lst = this.log.GetValuesFromTbl("tstudfeestbl.6_status");
		       System.out.println(">>>> lst=" + lst);
		       System.out.println("####  0=" + lst.get(0));
		       
		       if (lst == null)
				      db = true;
			   
		       this.glbObj.fees_status_lst.add(lst.get(0).toString());
		       
		       lst = this.log.GetValuesFromTbl("tstudfeestbl.9d_concession");
		       if (lst == null)
				      db = true;
			   
		       this.glbObj.concession_amount_cur_lst.add(lst.get(0).toString());
		       
	          // check becomes true once any profile is read with all columns present, and it is
	          // never reset to false by a later profile.
	          if (!db) 
	        	  check = true;
	       }
		}
        
        
        return check;
	}
	
	public boolean get_subids_from_tstudsubtbl() throws IOException
	{
		boolean ret = false;
			
	       this.tlvObj.setTlv(137);
	       boolean c = this.log.check_startup_credentials(this.glbObj.req_type);
			if (c == false)
			   return false;
			
	       this.do_all_network();   
	       if(this.log.error_code != 0) {
	            ret = false;
	        }
	        else {
	        	this.glbObj.sub_id_lst = this.log.GetValuesFromTbl("tstudsubtbl.1_subid");
	            // The subject id list is also cached per student under studid_ctrlpnl.
	            this.glbObj.uncocrn_subid_map.put(this.glbObj.studid_ctrlpnl,this.glbObj.sub_id_lst);
	            ret = true;
	        }
	       
			return ret;
	}
	
	
	
	//-------------------------------------------------------GRIEAVANCE-------------------------------------------------------//
	
	public boolean get_grieavance_catgory_list() throws IOException
	{
		this.tlvObj.setTlv(138);
		boolean c = this.log.check_startup_credentials(this.glbObj.req_type);
		if (c == false)
		   return false;
		
	    this.do_all_network();
		
		boolean check = false;
		System.out.println("In Library" + this.log.error_code);
		
		 if (this.log.error_code != 0)
	        {
	            check = false;
	        }
		 else
		 {	           
			 this.glbObj.g_catgoryid_lst = this.log.GetValuesFromTbl("tgrieavancecategorytble.1_gcategoryid");
			 this.glbObj.g_catgory_name_lst = this.log.GetValuesFromTbl("tgrieavancecategorytble.2_category");		     
	           check = true;
	       }
		
		return check;
	}
	
	public boolean insert_grieavance_complaint_details() throws IOException
	{
		boolean check = false;
		
		this.tlvObj.setTlv(139);
		boolean c = this.log.check_startup_credentials(this.glbObj.req_type);
		if (c == false)
		   return false;
		
	    this.do_all_network();
		
		if(this.log.error_code == 0)
		  {
            check = true;
       	}
		
		return check;
	}
	
	/**
	 * Request code 140 runs without check_startup_credentials.
	 */
	public boolean update_credentials() throws IOException
	{
		boolean check = false;
		
		this.tlvObj.setTlv(140);
		
		boolean ch = false;
		// skip_db_exec is set before get_from_db and is not reset in this method. The lookup
		// result is ignored and the network call always follows.
		this.dblib.skip_db_exec = true;
	    this.dblib.get_from_db(this.glbObj.tlvStr); 
	    this.do_all_network();
		
		if(this.log.error_code != 0) 
		{
            ch = false;
        }
        else 
        {
            // On success PostDBExec gets an empty string rather than the received buffer.
            this.dblib.PostDBExec("");
         ch = true;
        }
		
		return ch;
	}
	
	public boolean get_credentials() throws IOException
	{
		// No credentials check runs here. The stored mobile number and password are read from the
		// local database or the network.
		this.tlvObj.setTlv(141);
		boolean ca = this.dblib.get_from_db(this.glbObj.tlvStr); 
	    if (ca == false)
	        this.do_all_network();

		boolean check = false;
		System.out.println("In Library" + this.log.error_code);
		
		 if (this.log.error_code != 0)
	        {
	            check = false;
	        }
		 else
		 {
			 this.glbObj.mobile_no = this.log.GetValuesFromTbl("tusertbl.1_mobno").get(0).toString();
			 this.glbObj.pass_word = this.log.GetValuesFromTbl("tusertbl.2_password").get(0).toString();
			 this.dblib.PostDBExec(log.rcv_buff);
	           check = true;
	       }
		
		return check;
	}
	
	
	//-----------------------------------------------SYLLABUS-------------------------------------------------------------//
	
	public boolean get_all_binded_index() throws IOException
	{
		boolean check = false;
		if (this.glbObj.ids_only)
		{
		String key = "";
		// Date-based modes are cached by the selected date, and other modes by the mode name
		// itself.
		if (this.glbObj.syllabus.equals("today") || this.glbObj.syllabus.equals("tomorrow") || this.glbObj.syllabus.equals("bydate"))
			key = this.glbObj.selected_date; 
		else
			key = this.glbObj.syllabus;
	      
		System.out.println("key==========" + key);
		
		// The cache key joins the mode or date with the subject id. For example, key "d" and
		// subject "7" give "d7". On a cache hit the method returns without any request.
		this.glbObj.sylauto_lst = this.glbObj.syllabus_coverage_map.get(key + this.glbObj.syl_coverage_subid_cur);
		if (this.glbObj.sylauto_lst != null)
		{
			return true;
		}

		this.tlvObj.setTlv(142);
		this.do_all_network();
		
		if(this.log.error_code != 0) 
		{
            check = false;
        }
        else 
        {
        	this.glbObj.sylauto_lst = this.log.GetValuesFromTbl("tsyllabusbindingtable.1_sylauto");
        	this.glbObj.syllabus_coverage_map.put(key + this.glbObj.syl_coverage_subid_cur,this.glbObj.sylauto_lst);
        	check = true;
        }
		}
		
		if (!this.glbObj.ids_only)
		{
		this.glbObj.false_indx_lst_new.clear();
		this.glbObj.false_subindx_lst_new.clear();
		this.glbObj.false_date_lst_new.clear();
		this.glbObj.false_comdate_lst_new.clear();
		this.glbObj.teacherid_lst.clear();
		this.glbObj.false_status_lst_new.clear();
		
		// The second phase relies on sylauto_lst having been set by an earlier call with ids_only
		// true.
		for (int i = 0;i < this.glbObj.sylauto_lst.size();i++)
		{
			this.glbObj.sylauto_curr = this.glbObj.sylauto_lst.get(i).toString();
			this.tlvObj.setTlv(142);
			
			
			boolean c = this.log.check_startup_credentials(this.glbObj.req_type);
			if (c == false)
				return false;
			
			boolean ca = this.dblib.get_from_db(this.glbObj.tlvStr); 
		    if (ca == false)
		        this.do_all_network();
		    
		    if(this.log.error_code != 0) 
			{
	            check = false;
	        }
	        else 
	        {
	        	// For institution type "3" nothing is appended to the lists, but PostDBExec still
	        	// runs and check becomes true.
	        	if (this.glbObj.teacher_insttype_cur.equals("3"))
	        	{
	        		if (!this.glbObj.assessment)
	        		{
	        		}

	        		if (this.glbObj.assessment)
	        		{
	        		}	        		 
	        	}
	        	else {

	        	this.glbObj.false_indx_lst_new.add(this.log.GetValuesFromTbl("tsyllabusbindingtable.2_indxtxt").get(0).toString());
	        	this.glbObj.false_subindx_lst_new.add(this.log.GetValuesFromTbl("tsyllabusbindingtable.3_subindxtxt").get(0).toString());
	        	this.glbObj.false_status_lst_new.add(this.log.GetValuesFromTbl("tsyllabusbindingtable.4_status").get(0).toString());
        		this.glbObj.false_date_lst_new.add(this.log.GetValuesFromTbl("tsyllabusbindingtable.5_sbdate").get(0).toString());
        		this.glbObj.false_comdate_lst_new.add(this.log.GetValuesFromTbl("tsyllabusbindingtable.6_comdate").get(0).toString());
    			this.glbObj.teacherid_lst.add(this.log.GetValuesFromTbl("tsyllabusbindingtable.7_teacherid").get(0).toString());
	        	}
    			this.dblib.PostDBExec(log.rcv_buff);
    			
    			check = true;
        	}
		
		}
		
		}
		
		// When ids are fetched, the result reflects that fetch. In the detail phase it reflects
		// the last id processed.
		return check;
	}
	
	public boolean get_distinct_dates_for_syllabus() throws IOException
	{
		boolean check = false;
		this.tlvObj.setTlv(143);
		System.out.println("set tlv====" + this.glbObj.tlvStr);
		this.do_all_network();
		
		if(this.log.error_code != 0) 
		{
            check = false;
        }
        else 
        {
        	this.glbObj.distinct_date = this.log.GetValuesFromTbl("tsyllabusbindingtable.1_distinct(sbdate)");
          check = true;
        }
		
		return check;
	}
	
	/**
	 * Like get_all_binded_index, ids_only selects between fetching document ids and fetching each
	 * document's file name.
	 */
	public boolean get_exam_syllabus_docs() throws IOException
	{
		int i = 0;
		boolean check = false;
		if (this.glbObj.ids_only)
		{
	     this.tlvObj.setTlv(144);
	     
	     this.do_all_network();
	     if (this.log.error_code != 0) {
            check = false;
	     }
         else {
        	 this.glbObj.examsyll_doc_id_lst = this.log.GetValuesFromTbl("examsylabusdoctbl.1_esdid");
            check = true;
         }
		}
        if (!this.glbObj.ids_only)
        {
       
		this.glbObj.filename_list.clear();

         for ( i = 0;i < this.glbObj.examsyll_doc_id_lst.size();i++)             
		 {
		   this.glbObj.examsyll_doc_id_cur = this.glbObj.examsyll_doc_id_lst.get(i).toString();
		   this.tlvObj.setTlv(144);
		   
		  // Table and column names are split on '^' while the document is read
		  this.log.delim = "\\^";
		  // Both the library and pme must use the same delimiter. Every exit path below restores
		  // "\\." for both.
		  this.dblib.pme.delim = "\\^";

		  boolean ca = this.dblib.get_from_db(this.glbObj.tlvStr); 
		  if (ca == false)
		  {
		        // On a local miss the request is replaced by code 707 with tlvStr rebuilt from the
		        // document id. skip_comp is set only for the duration of that call.
		        this.tlvObj.setTlv(707);
		        this.glbObj.tlvStr = "EXAMDOC#" + this.glbObj.examsyll_doc_id_cur;
		        this.log.skip_comp = true;
		        this.do_all_network();
		        this.log.skip_comp = false;
		    }

            if(this.log.error_code != 0) {
            	this.log.delim = "\\.";
    			this.dblib.pme.delim = "\\.";
                check = false;
            }
            else {                

                String file = this.log.GetValuesFromTbl("examsylabusdoctbl^2_fname").get(0).toString();
                // Restores characters stored as markers. For example, "a--hash--b--cap--c" becomes
                // "a#b^c".
                file = file.replace("--hash--", "#");
                file = file.replace("--cap--", "^");
                
               this.glbObj.filename_list.add(file);

               // A local hit replays the buffer through PostDBExec. A network reply is instead
               // inserted into examsylabusdoctbl.
               if (ca)
               {
            	   System.out.println("recieved buff========" + this.log.rcv_buff);
                   this.dblib.PostDBExec(this.log.rcv_buff);
        		   this.log.delim = "\\.";
        		   this.dblib.pme.delim = "\\.";
               }
               else
               {
                // Data came from the network; store it in the local database
                String esdid =  this.log.GetValuesFromTbl("examsylabusdoctbl^1_esdid").get(0).toString();
                String instid =  this.log.GetValuesFromTbl("examsylabusdoctbl^3_instid").get(0).toString();
                String classid =  this.log.GetValuesFromTbl("examsylabusdoctbl^4_classid").get(0).toString();
                String secdesc =  this.log.GetValuesFromTbl("examsylabusdoctbl^5_secdesc").get(0).toString();
                String ctype =  this.log.GetValuesFromTbl("examsylabusdoctbl^6_ctype").get(0).toString();
                String teacherid =  this.log.GetValuesFromTbl("examsylabusdoctbl^7_teacherid").get(0).toString();
                String subid =  this.log.GetValuesFromTbl("examsylabusdoctbl^8_subid").get(0).toString();
                String upldate =  this.log.GetValuesFromTbl("examsylabusdoctbl^9a_upldate").get(0).toString();
                String upltime =  this.log.GetValuesFromTbl("examsylabusdoctbl^9b_upltime").get(0).toString();
                String batchid =  this.log.GetValuesFromTbl("examsylabusdoctbl^9c_batchid").get(0).toString();

                // examid comes from ExamId_for_img, not from the reply.
                String query = "insert into examsylabusdoctbl(" + 
                      "esdid,fname,instid,classid,secdesc,ctype,teacherid,subid,examid,upldate,upltime,batchid) values " +
                       "('" + sql_escape(esdid) + "','" + sql_escape(file) + "','" + sql_escape(instid) + "','" + sql_escape(classid) + "','" + sql_escape(secdesc) + "','" + sql_escape(ctype) + "','" + sql_escape(teacherid) + "','" + sql_escape(subid) + "','" + sql_escape(this.glbObj.ExamId_for_img) +  "','" + sql_escape(upldate) + "','" + sql_escape(upltime) + "','" + sql_escape(batchid) + "')";
                this.dblib.dbhand.SendQuery(query);
                }

            	this.log.delim = "\\.";
    			this.dblib.pme.delim = "\\.";
                check = true;
            }
         }     
        }
        // Restores the delimiters even when the loop did not run or ids_only was true.
        this.log.delim = "\\.";
		this.dblib.pme.delim = "\\.";
		
		return check;
	}
	
	// Doubles single quotes so a value can be placed inside a quoted SQL literal
	private static String sql_escape(Object value)
	{
		// Example: O'Neil becomes O''Neil. A null value becomes the text "null".
		return String.valueOf(value).replace("'", "''");
	}
}
