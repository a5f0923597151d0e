package belnenix;

import academicdblib.AcademicDBLib;
import android.content.ContextWrapper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import trueguidelibrary.TrueGuideLibrary;

import trueguidelogin.TrueGuideLogin;

// Student-side network calls and data loaders for timetables, attendance, exams, marks and teachers.
public class trueguideacademiclib extends ContextWrapper{
    public trueguidestudentglb glbObj=new trueguidestudentglb();
    public trueguidestudenttlv tlvObj=new trueguidestudenttlv(glbObj);
    public TrueGuideLibrary log=new TrueGuideLibrary(path); 
    public TrueGuideLogin loginobj=null;
    public AcademicDBLib dblib=null;
    public boolean download_binding_syllabus_docs() throws IOException
    {
     boolean check=false;
     tlvObj.setTlv(558);
     // "#" and "^" are swapped for text tokens before they go into the server path, so a file
     // named "a#b" is requested as "a--hash--b".
     String filename=glbObj.ToteachFilename.replace("#", "--hash--").replace("^", "--cap--");
     // This path is set after setTlv(558), so it replaces whatever tlvStr that call produced.
     glbObj.tlvStr = "/var/trueguide/"+
                       glbObj.inst_id+"/SYLDOC/"+
                       glbObj.sylauto_cur
                       +"/"+filename;
     // skip_comp stays true only for this one exchange and is reset right after it.
     log.skip_comp=true;
     do_all_network();
     log.skip_comp=false;
        // Any non-zero error code returns false, including 200 and 2.
        if (log.error_code!=0) {
            if((log.error_code==200)|(log.error_code==2)) {
             check=false;
            }
             return check;
            }
        // The first reply is read as a list of file names in the syllabus folder. Each name then
        // gets its own request below.
        List filename_lst=log.GetImageFileNames(log.rcv_buff);
        String fname="";
        for(int i=0;i<filename_lst.size();i++){
            // setTlv is called again for each file because every request rebuilds tlvStr with that
            // file's name.
            tlvObj.setTlv(558);
            fname=filename_lst.get(i).toString().trim();
            glbObj.tlvStr="/var/trueguide/"+
                        glbObj.inst_id+"/SYLDOC/"+
                        glbObj.sylauto_cur
                        +"/"+fname;
            // Only the last path segment is kept as the local name, so files with the same name in
            // different server paths share one cache entry.
            File a= new File (glbObj.tlvStr);
            String file = a.getName().trim();
            
        // only download files that are not cached locally yet
        boolean chk=log.checkIfFileExists(glbObj.localimagePath+"/"+file);
        // Files already in localimagePath cause no network call, so a repeat run fetches only the
        // new ones.
        if(!chk){
           log.skip_comp=true;
           do_all_network();
           log.skip_comp=false; 
        
        new File(glbObj.localimagePath,file);
        
        System.out.println("this.log.error_code"+file);
        // Saving uses request code 559, which differs from the 558 listing request.
        log.save_image(559, glbObj.localimagePath+"/"+file);
            }
      }
      // The result is true once the listing succeeds, whatever happens to each file download.
      return true;
      
    }  

    /**
     * Registers the user through loginobj. On success it copies the mobile number and password it
     * reports into glbObj. An IOException is only logged, so the result then depends on
     * log.error_code.
     */
    public boolean Reg_InsertDetails()
    {
        boolean check=false;
        try {
            loginobj.reg_insert_user_details();
            } 
            catch (IOException ex) {
                Logger.getLogger(trueguideacademiclib.class.getName()).log(Level.SEVERE, null, ex);
         }
            if(log.error_code!=0){
                check=false;
            return check;
           } 
           else
           {
            glbObj.mobileno=loginobj.tutil.GetMobileNumber();
            glbObj.password=loginobj.tutil.GetPassword();
            System.out.println("In reg inseert -->");
            check=true;
        }
        return check;
}
    
    /**
     * Requests the class-task folder for the current timetable slot and date. The result is always
     * true, and errors are left in log.error_code.
     */
    public boolean get_Iterated_class_task_pic_student() throws IOException
    {
        tlvObj.setTlv(95);
            
       // The path order is institute, class, section, subject, "classtask", teacher, timetable,
       // date. It ends in "/" so it names a folder.
       glbObj.tlvStr="/var/tmp/"+
                    glbObj.inst_id+"/"+
                    glbObj.classid_cur+"/"+
                    glbObj.sec_id_cur+"/"+
                    glbObj.sub_id_cur+"/"+
                    "classtask"+"/"+
                    glbObj.View_todayTT_teacherID_cur+"/"+
                    glbObj.View_todayTT_timetblid_cur+"/"+
                    glbObj.date+"/"; 
       do_all_network();

    return true;
    }
        
    /**
     * This is the same request as the class-task one but for the "classnotes" folder. It also
     * always returns true.
     */
    public boolean get_Iteratedclass_notes_pic_student() throws IOException
    {
        tlvObj.setTlv(95);
       glbObj.tlvStr="/var/tmp/"+
                    glbObj.inst_id+"/"+
                    glbObj.classid_cur+"/"+
                    glbObj.sec_id_cur+"/"+
                    glbObj.sub_id_cur+"/"+
                    "classnotes"+"/"+
                    glbObj.View_todayTT_teacherID_cur+"/"+
                    glbObj.View_todayTT_timetblid_cur+"/"+
                    glbObj.date+"/"; 
       do_all_network();

    return true;
    }

    /**
     * On success the first row of tstudenttbl fills the mock-student fields. Institute ids are
     * kept as the whole list, because a student may have more than one.
     */
    public boolean check_mock_student() throws IOException{
         
       boolean check=false;
       tlvObj.setTlv(21);
        boolean c=log.check_startup_credentials(glbObj.req_type);
        
        if(c==false)
        {
           return false;
        }
        do_all_network();
        if(log.error_code!=0)
       {
           check=false;
           return check;
       }
       else
       {
        glbObj.Check_mockStudid_cur=log.GetValuesFromTbl("tstudenttbl.1_studid").get(0).toString();
        glbObj.Check_mockStatus_cur=log.GetValuesFromTbl("tstudenttbl.2_status").get(0).toString();
        glbObj.Check_mockClassid_cur=log.GetValuesFromTbl("tstudenttbl.3_classid").get(0).toString();
        glbObj.Check_mockSec_cur=log.GetValuesFromTbl("tstudenttbl.4_secdesc").get(0).toString();
        glbObj.Check_mockRoll_cur=log.GetValuesFromTbl("tstudenttbl.5_rollno").get(0).toString();
        glbObj.Check_mockUsrid_cur=log.GetValuesFromTbl("tstudenttbl.6_usrid").get(0).toString();
        glbObj.Check_mockInstid_lst=log.GetValuesFromTbl("tstudenttbl.7_instid");
        check=true;
       }
         return check;
   }
   
   /**
    * skip_db_exec is set before get_from_db so the local database layer only prepares the
    * statement. PostDBExec("") then runs it, and only after the server accepts the update.
    */
   public boolean update_student() throws IOException{
       boolean check=false;
       tlvObj.setTlv(22);
       boolean c=log.check_startup_credentials(glbObj.req_type);
        if(c==false)
        {
           return false; 
        }
       
        dblib.skip_db_exec=true; 
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if(log.error_code!=0){
            
         check= false;
         
         
        }
        else
        {
            dblib.PostDBExec("");
         check=true;  
        }
         return check;
   }
   public boolean insert_reg_student_details() throws IOException{
       boolean check=false;
       tlvObj.setTlv(23);
       
       boolean c=log.check_startup_credentials(glbObj.req_type);
        
        if(c==false)
        {
           return false;
        }
        do_all_network();
        if(log.error_code!=0){
          check= false;
        }
        else
        {
            check=true;
        }
         return check;
   }
   public boolean get_all_upcoming_examids_from_server() throws IOException{
       
       boolean check=false;
      // The upcoming exam ids are cached per subject in upcoming_examid_map. A cache hit returns
      // true with no network call.
      glbObj.upcoming_exid_lst_opt=glbObj.upcoming_examid_map.get(glbObj.sub_id_cur);
      if(glbObj.upcoming_exid_lst_opt!=null)
      {
       return true;
      } 
    tlvObj.setTlv(61);
       
    boolean c=log.check_startup_credentials(glbObj.req_type);
        
    if(c==false)
    {
    return false;
    }
    do_all_network();
    if(log.error_code!=0) {
         check= false;
    }
    else
    { 
        glbObj.upcoming_exid_lst_opt=log.GetValuesFromTbl("texamtbl.1_examid");
        // Only a successful reply is cached, so a failed lookup is retried on the next call.
        glbObj.upcoming_examid_map.put(glbObj.sub_id_cur, glbObj.upcoming_exid_lst_opt);
        check=true;
    }
         return check; 
  }
  /**
   * Runs one request per id in upcoming_exid_lst_opt, which must already be filled. The returned
   * value reflects only the last exam. A failed exam adds nothing, so the six lists stay the same
   * length but may be shorter than the id list.
   */
  public boolean view_my_upcoming_exams_student() throws IOException{
      
     boolean check = false;
     int i=0;
     glbObj.upcmng_perf_ExmId  = new ArrayList<Object>();
     glbObj.upcmng_perf_Exmname= new ArrayList<Object>();
     glbObj.upcmng_perf_ExmDate= new ArrayList<Object>();
     glbObj.upcmng_perf_startime=new ArrayList<Object>();
     glbObj.upcmng_perf_endtime= new ArrayList<Object>();
     glbObj.upcmng_perf_SubId=new ArrayList<Object>();
     for(i = 0;i < glbObj.upcoming_exid_lst_opt.size();i++)
        {
         glbObj.up_ex_id=glbObj.upcoming_exid_lst_opt.get(i).toString();    
         tlvObj.setTlv(53);
       
        boolean c=log.check_startup_credentials(glbObj.req_type);
            if(c==false)
          {
         return false;
           }
            // get_from_db returning true means the reply was served from the local database and
            // the network is skipped.
            boolean ca=dblib.get_from_db(glbObj.tlvStr);
            if(ca==false)
            {
                do_all_network();
            }
    
        if(log.error_code!=0) {
         check= false;
    }
    else{ 
    
        glbObj.upcmng_perf_ExmId.add(log.GetValuesFromTbl("texamtbl.1_examid").get(0).toString());
        glbObj.upcmng_perf_Exmname.add(log.GetValuesFromTbl("texamtbl.2_examname").get(0).toString());
        glbObj.upcmng_perf_ExmDate.add(log.GetValuesFromTbl("texamtbl.3_exdate").get(0).toString());
        glbObj.upcmng_perf_startime.add(log.GetValuesFromTbl("texamtbl.4_stime").get(0).toString());
        glbObj.upcmng_perf_endtime.add(log.GetValuesFromTbl("texamtbl.5_etime").get(0).toString());
        glbObj.upcmng_perf_SubId.add(log.GetValuesFromTbl("texamtbl.6_subid").get(0).toString());
        glbObj.upcmng_Invigi_name.add(log.GetValuesFromTbl("texamtbl.9f_invgname").get(0).toString());
        
        // The raw reply is passed to PostDBExec so the local database can store it for later
        // get_from_db hits.
        dblib.PostDBExec(log.rcv_buff); 
        check=true;
       }
        }
         return check;
   }
   /**
    * attend_type "0" reads the summed status from tattendencetbl and "1" from
    * tconsoleattendencetbl. Any other value leaves status_sum_atend_perf unchanged while still
    * returning true.
    */
   public boolean view_my_attendence_prf_student() throws IOException{
       boolean check=false;
       tlvObj.setTlv(48);
        boolean c=log.check_startup_credentials(glbObj.req_type);
        
        if(c==false)
        {
           return false;
        }
        do_all_network();
        if(log.error_code!=0){
            check= false;
        }
        else{
        	if(glbObj.attend_type.equals("0")){
        		        glbObj.status_sum_atend_perf=log.GetValuesFromTbl("tattendencetbl.1_sum(status)").get(0).toString();
           		  }

        	if (glbObj.attend_type.equals("1")){
           	 		    glbObj.status_sum_atend_perf=log.GetValuesFromTbl("tconsoleattendencetbl.1_sum(status)").get(0).toString();
           	 	  }
       check=true;
       }
         return check;
   }
   public boolean get_all_teacherids_from_server() throws IOException{
       
       boolean check = false;
       
       // The teacher ids are cached per subject, like the exam ids.
       glbObj.teacherdcssid_lst = glbObj.upcoming_exam_teacherid_map.get(glbObj.sub_id_cur);
       if(glbObj.teacherdcssid_lst != null)
      {
       return true;
      } 
       
       tlvObj.setTlv(62);
       
       boolean c = log.check_startup_credentials(glbObj.req_type);
        
        if(c == false)
        {
           return false;
        }

        do_all_network();
        if(log.error_code != 0)
       {
           check = false;
       }
       else
       {
        	glbObj.teacherdcssid_lst  =  log.GetValuesFromTbl("tteacherdcsstbl.1_teacherdcssid");
            glbObj.upcoming_exam_teacherid_map.put(glbObj.sub_id_cur, glbObj.teacherdcssid_lst);
            check  =  true; 
       }
       return check;
   }
   /**
    * This needs teacherdcssid_lst from get_all_teacherids_from_server. The list is cleared first,
    * so a failed id is simply missing from it. The returned value reflects only the last id.
    */
   public boolean get_all_teachers_for_concerned_subject_student() throws IOException{
       
       boolean check = false;
       int i=0;
       glbObj.View_exm_TT_TeacherID.clear();
       	for( i  = 0; i < glbObj.teacherdcssid_lst.size();i++)
       	{
    	    glbObj.teacherid_up_coming_exm  =  glbObj.teacherdcssid_lst.get(i).toString();
       		tlvObj.setTlv(54);
       
       		boolean c=log.check_startup_credentials(glbObj.req_type);
        
       		if(c==false)
       		{
    			return false;
       		}
            boolean ca=dblib.get_from_db(glbObj.tlvStr);
            if(ca==false)
            {
                do_all_network();
            }
         	if(log.error_code!=0)
       		{
           		check=false;
       	    }
            else
        	{
            	glbObj.View_exm_TT_TeacherID.add(log.GetValuesFromTbl("tteacherdcsstbl.1_teacherid").get(0).toString());
            	dblib.PostDBExec(log.rcv_buff);
            	check=true; 
        	}
       	}
       	return check;
   }
   public boolean get_subname_frm_subid_UpcmngExm() throws IOException{
       
       boolean check=false;
       tlvObj.setTlv(15);
       
       boolean c=log.check_startup_credentials(glbObj.req_type);
        
        if(c==false)
        {
           return false;
        }
        boolean ca=dblib.get_from_db(glbObj.tlvStr);
       if(ca == false)
         {
          do_all_network();
         }
    
        if(log.error_code!=0){
         check= false;
        }
        else{
        // The full subname column is stored, not just its first row.
        glbObj.sub_name=log.GetValuesFromTbl("psubtbl.1_subname");
        dblib.PostDBExec(log.rcv_buff);
        check=true;
       }
    return check;
   }
   
   public boolean get_userid_from_teacherid_student() throws IOException{
       
       boolean check=false;
       tlvObj.setTlv(55);
       
       boolean c=log.check_startup_credentials(glbObj.req_type);
        
        if(c==false)
        {
           return false;
        }
        boolean ca=dblib.get_from_db(glbObj.tlvStr);
        if(ca==false)
        {
            do_all_network();
        }
        if(log.error_code!=0){
         check= false;
        }
        else{
        glbObj.View_exm_TT_UserID=log.GetValuesFromTbl("tteachertbl.1_usrid");
        dblib.PostDBExec(log.rcv_buff);
        check=true;
       }
    return check;
   }
   public boolean get_teacher_info_from_usrid() throws IOException{
       
       boolean check=false;
       tlvObj.setTlv(56);
       
       boolean c=log.check_startup_credentials(glbObj.req_type);
        
        if(c==false)
        {
           return false;
        }
        boolean ca=dblib.get_from_db(glbObj.tlvStr);
        if(ca==false)
        {
            do_all_network();
        }
        if(log.error_code!=0){
         check= false;
        }
        else{
       
            glbObj.View_exm_TT_username=log.GetValuesFromTbl("tusertbl.1_usrname");
            dblib.PostDBExec(log.rcv_buff);
            check=true;
        }
    return check;
   }
   /**
    * The name says a month but the column read is attendid from tattendstat, stored as a list.
    */
   public boolean get_total_number_of_classes_taken_since_a_month() throws IOException{
       
       boolean check=false;
       tlvObj.setTlv(49);
       
            boolean c=log.check_startup_credentials(glbObj.req_type);
            if(c == false)
            {return false;}
            boolean ca=dblib.get_from_db(glbObj.tlvStr);
            if(ca == false)
            {
	    do_all_network();
            }
    
        if(log.error_code!=0) {
         check= false;
        }
        else {
        glbObj.My_atende_perf_timetblid=log.GetValuesFromTbl("tattendstat.1_attendid");
        dblib.PostDBExec(log.rcv_buff);
        check=true;
       }
    return check;
   }
   /**
    * attend_type chooses the table in the same way as the attendance summary above.
    */
   public boolean get_total_number_of_classes_taken_since_a_week() throws IOException{
       
       boolean check=false;
       tlvObj.setTlv(47);
       
            boolean c=log.check_startup_credentials(glbObj.req_type);
            if(c == false)
            {return false;}
            
            do_all_network();
    
        if(log.error_code!=0) {
         check= false;
        }
        else {
        	if(glbObj.attend_type.equals("0")){
           		glbObj.total_classes_count_atend_perf=log.GetValuesFromTbl("tattendencetbl.1_count(*)").get(0).toString();
           		  }

           	 if (glbObj.attend_type.equals("1")){
           		glbObj.total_classes_count_atend_perf=log.GetValuesFromTbl("tconsoleattendencetbl.1_count(*)").get(0).toString();
           	 	  }
        check=true;
       }
    return check;
   }
   public boolean view_my_attendence_prf_month_student() throws IOException{
       
       boolean check=false;
       tlvObj.setTlv(50);
       
            boolean c=log.check_startup_credentials(glbObj.req_type);
            if(c == false){
            return false;
            }
            boolean ca=dblib.get_from_db(glbObj.tlvStr);
            if(ca == false){
            do_all_network();
            }
    
        if(log.error_code!=0) {
         check= false;
        }
        else {
        glbObj.My_atende_perf_status=log.GetValuesFromTbl("tattendencetbl.1_status");
        dblib.PostDBExec(log.rcv_buff);
        check=true;
       }
    return check;
   }
   /**
    * Three values come from one row: the classes counted, the classes attended and the percentage,
    * all kept as strings.
    */
   public boolean get_all_attendid_view_my__attendence_perf_student() throws IOException{
       
       boolean check=false;
       tlvObj.setTlv(51);
       
            boolean c=log.check_startup_credentials(glbObj.req_type);
            if(c == false)
            {return false;}
      	do_all_network();
    
       if(log.error_code!=0) {
        check= false;
       }  
       else {
       	if(glbObj.attend_type.equals("0")){
       	glbObj.total_classes_taken     	 =log.GetValuesFromTbl("tattperctbl.1_ttids").get(0).toString();
        glbObj.total_attended_classes    =log.GetValuesFromTbl("tattperctbl.2_tstat").get(0).toString();
        glbObj.percentage                =log.GetValuesFromTbl("tattperctbl.3_perc").get(0).toString();
             }
             
       	if(glbObj.attend_type.equals("1")){
       	glbObj.total_classes_taken     	 =log.GetValuesFromTbl("tconsoleattperctbl.1_ttids").get(0).toString();
        glbObj.total_attended_classes    =log.GetValuesFromTbl("tconsoleattperctbl.2_tstat").get(0).toString();
        glbObj.percentage                =log.GetValuesFromTbl("tconsoleattperctbl.3_perc").get(0).toString();
             }             
       check=true; 
    }
   return check;
   }
   public boolean view_my_attendence_prf_beginning_student() throws IOException{
       
       boolean check=false;
       tlvObj.setTlv(52);
       
            boolean c=log.check_startup_credentials(glbObj.req_type);
            if(c == false)
            {return false;}
            boolean ca=dblib.get_from_db(glbObj.tlvStr);
            if(ca == false)
            {
            do_all_network();
            }
    
        if(log.error_code!=0) {
         check= false;
        }
        else {
        glbObj.My_atende_perf_status=log.GetValuesFromTbl("tattendencetbl.1_status");
        dblib.PostDBExec(log.rcv_buff);
        check=true;
       }
    return check;
   }
   public boolean get_class_timings_view_my_attendence_perf_student() throws IOException{
       
       boolean check=false;
       tlvObj.setTlv(46);
       
            boolean c=log.check_startup_credentials(glbObj.req_type);
            
            if(c == false)
            {return false;} 
            
            boolean ca=dblib.get_from_db(glbObj.tlvStr);
            
            if(ca == false)
            {
            do_all_network();
            }
    
        if(log.error_code!=0){
         check= false;
        }
        else{
        glbObj.My_atend_perf_TimetblId=log.GetValuesFromTbl("ttimetbl.1_timetblid");
        dblib.PostDBExec(log.rcv_buff);
        check=true;
       }
    return check;
   }
   /**
    * Marks are fetched one exam at a time for every id in ExamId_MyPerf. Both mark lists are
    * cleared first so their positions match the exam ids.
    */
   public boolean get_total_marks_obtained_view_my_perf_student() throws IOException{
       
       boolean check=false;
       glbObj.Marksobt_MyPerf.clear();
       glbObj.totalMrks_MyPerf.clear();
       int i=0;
       for( i = 0;i < glbObj.ExamId_MyPerf.size();i++)
       {
        glbObj.ExamId_MyPerf_cur=glbObj.ExamId_MyPerf.get(i).toString();
        tlvObj.setTlv(45);
        // the marks table is keyed with "^" instead of "."; restored after each reply
        dblib.pme.delim="\\^";
        log.delim="\\^";
     
       boolean c=log.check_startup_credentials(glbObj.req_type);
            
            if(c == false)
            {return false;}  
            boolean ca = dblib.get_from_db(glbObj.tlvStr);
            
            if(ca == false)
              {
                do_all_network();
              }
              
        // Error code 2 is recorded as "NA" in both lists so each exam keeps its slot.
        if(log.error_code ==2)
        {
            glbObj.Marksobt_MyPerf.add("NA");
            glbObj.totalMrks_MyPerf.add("NA");
        }
        else if(log.error_code!=0) {
            
            check= false;
            // After any other error the parsers go back to "." so later table reads split
            // correctly.
            dblib.pme.delim="\\.";
            log.delim="\\.";
            
        }
        else  {
        glbObj.Marksobt_MyPerf.add(log.GetValuesFromTbl("tstudmarkstbl^1_marksobt").get(0).toString());  
        glbObj.totalMrks_MyPerf.add(log.GetValuesFromTbl("tstudmarkstbl^2_totmarks").get(0).toString());
        dblib.PostDBExec(log.rcv_buff);
        // The delimiter is restored only after PostDBExec, because that call still parses the "^"
        // reply.
        dblib.pme.delim="\\.";
        log.delim="\\.";
        check=true;
       }
    }
       
    return check;
   }
   /**
    * With ids_only set, this returns the subject's exam ids from Exam_performance_map, or fetches
    * and caches them. With it cleared, it uses the ids already in ExamId_MyPerf to fetch each exam
    * name in order.
    */
   public boolean get_all_examids_view_my_perf_student() throws IOException{
       
       boolean check=false;
       if(glbObj.ids_only)
       {
           glbObj.ExamId_MyPerf=glbObj.Exam_performance_map.get(glbObj.sub_id_cur);
           if(glbObj.ExamId_MyPerf!=null)
           {
       return true;
      }
       tlvObj.setTlv(44);
       // This id request runs without check_startup_credentials, unlike the name requests below.
       do_all_network();
        
        if(log.error_code!=0){
        check= false;
        }
        else {
        glbObj.ExamId_MyPerf=log.GetValuesFromTbl("texamtbl.1_examid");
        glbObj.Exam_performance_map.put(glbObj.sub_id_cur,glbObj.ExamId_MyPerf);
        check=true;
       }
           
       }
       if(glbObj.ids_only==false)
       {
       glbObj.Examname_MyPerf.clear();
       for(int i=0;i<glbObj.ExamId_MyPerf.size();i++)
       {
       glbObj.exam_id_curr=glbObj.ExamId_MyPerf.get(i).toString();
       // The same request code 44 serves both the id list and the per-exam name lookups.
       // exam_id_curr, set just above, picks the exam.
       tlvObj.setTlv(44);
       
       boolean c=log.check_startup_credentials(glbObj.req_type);
            
            if(c == false)
            {
            return false;
            }
            
            boolean ca=dblib.get_from_db(glbObj.tlvStr);
            if(ca == false)
            {
            do_all_network();
            }
    
        if(log.error_code!=0){
         check= false;
        }
        else {
        glbObj.Examname_MyPerf.add(log.GetValuesFromTbl("texamtbl.2_examname").get(0).toString());   
        dblib.PostDBExec(log.rcv_buff);
        check=true;
       } 
       }
       }
    return check;
   }
}
