package belnenix;

import academicdblib.AcademicDBLib;
import android.content.ContextWrapper;
import android.os.Environment;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import tgprofilelib.TGProfileLib;

import trueguidelibrary.TrueGuideLibrary;

public class trueguideacademiclib extends ContextWrapper{

    /*------Student related operations----------------
     * 						fetching institutes of a student, timetable ids,
     * 						subjects, study material counts and profile picture upload.
     */

    public trueguidestudentglb 			glbObj=new trueguidestudentglb();
    public trueguidestudenttlv 			tlvObj=new trueguidestudenttlv(glbObj);
    public TrueGuideLibrary 	log=new TrueGuideLibrary(path);
    public AcademicDBLib        dblib=null;
    public TGProfileLib profObj=null;
    public boolean handleLogin_get_institute_names() throws IOException{
        boolean check = false;
        String tlvstr = "";
        int i = 0;
        glbObj.stud_insttype_cur_lst.clear();
        glbObj.instname_lst.clear();
        glbObj.inst_expiry_lst.clear();
        glbObj.inst_status_lst.clear();
        glbObj.adv_lst.clear();
        for (i = 0; i < glbObj.inst_id_lst.size(); i++) {
            glbObj.instid_for_det = glbObj.inst_id_lst.get(i).toString();
            tlvObj.setTlv(57);
            boolean c=log.check_startup_credentials(glbObj.req_type);
            // Returning here drops the institutes already gathered in earlier iterations from the
            // result, although the lists keep what was added.
            if(c==false)return false;
            do_all_network();
            if (log.error_code != 0)
                check = false;
            else {
                // get(0) assumes every reply carries at least one row; an empty table throws here
                // instead of returning false.
                glbObj.stud_insttype_cur_lst.add(log.GetValuesFromTbl("pinsttbl.1_type").get(0).toString());
                glbObj.instname_lst.add(log.GetValuesFromTbl("pinsttbl.2_instname").get(0).toString());
                glbObj.inst_expiry_lst.add(log.GetValuesFromTbl("pinsttbl.3_expiry").get(0).toString());
                // This replaces inst_status_lst with the whole column instead of appending, so
                // after the loop it holds only the last institute's statuses, while the other
                // lists hold one entry per institute.
                glbObj.inst_status_lst = log.GetValuesFromTbl("pinsttbl.4_status");
                glbObj.adv_lst.add(log.GetValuesFromTbl("pinsttbl.5_adv").get(0).toString());
                glbObj.ip1 = log.GetValuesFromTbl("pinsttbl.7_ip1").get(0).toString();
                check = true;
            }
        }

        // The "None" check stops a missing server address from overwriting the saved IP
        // configuration; it reads ip1 from the last institute fetched in the loop, so with an
        // empty inst_id_lst it depends on whatever ip1 already held.
        if (!glbObj.ip1.equals("None")){
            if(!log.ips_fetched){
                if(TrueGuideLibrary.fileOp){
                    // server sends the IPs in reverse order
                    String tmp = glbObj.ip1;
                    String split[] = tmp.split(",");
                    // Only two- and three-part lists are reversed; a single address is kept as it
                    // is, and four or more parts are kept in server order.
                    if(split.length==2)
                        glbObj.ip1 = split[1]+","+split[0];
                    if(split.length==3)
                        glbObj.ip1 = split[2]+","+split[1]+","+split[0];
                    log.configMap.put("IP", glbObj.ip1);
                    log.configFileName = Environment.getExternalStorageDirectory()+"/TrueGuide/Databases/config.txt";
                    log.save_config();
                    glbObj.restart = true;
                    // Returns true as soon as the config file is written, even if an earlier
                    // institute failed, so callers are told to restart instead of seeing a partial
                    // result.
                    return true;
                }
                else{
                    String ar_ip1="";
                    String tuples[]=glbObj.ip1.split(",");
                    // In the database branch only two-part lists are reversed; with three or more
                    // parts only the first entry is stored.
                    if(tuples.length==2)
                        ar_ip1=tuples[1]+","+tuples[0];
                    else 
                        ar_ip1=tuples[0];
                    // Single quotes are doubled so the address stays inside the SQL literal.
                    String query="insert into iptable (ip1) values('"+ar_ip1.replace("'", "''")+"')";
                    dblib.dbhand.SendQuery(query);
                    glbObj.restart = true;
                }
                
                
            }
        }

        return check;
    }

    public boolean get_epoch_from_server() throws IOException{
        tlvObj.setTlv(606);
        boolean c=log.check_startup_credentials(glbObj.req_type);
        if(c==false)return false;

        boolean ch=false;
        // skip_comp is set only for this one network call and cleared right after, so later
        // requests use the normal path.
        log.skip_comp=true;
        do_all_network();
        log.skip_comp=false;
        if(log.error_code!=0){
            ch=false;
        }
        else{
            glbObj.server_epoch = log.GetValuesFromTbl("time.time").get(0).toString();
            ch=true;
        }
        return ch;

    }

    public void set_app_and_unapproved_count(){
        glbObj.approved_inst_count=Collections.frequency(glbObj.Status_lst,"1");
        glbObj.unapp_inst_count=Collections.frequency(glbObj.Status_lst,"0");

    }

    public boolean get_class_subcount_from_classid() throws IOException{
        tlvObj.setTlv(58);
        boolean c=log.check_startup_credentials(glbObj.req_type);
        if(c==false)return false;
        // SetcountQuery must precede get_from_db so the local lookup is handled as a count query;
        // the network is used only when the local database cannot answer.
        dblib.SetcountQuery();
        boolean ca=dblib.get_from_db(glbObj.tlvStr);
        if(!ca){
            do_all_network();}
        boolean check=false;
        if(log.error_code!=0){
            check=false;
        }
        else{
            glbObj.class_sub_id_count=log.GetValuesFromTbl("tinstdcstbl.1_count(*)").get(0).toString();
            check=true;

        }
        return check;
    }

    public int getErrorCode(){
        return log.getErrorCode();
    }

    public boolean get_subject_details_from_ids(){
        System.out.println("In sub details..............");
        int i=0;
        boolean check=false;
        for(i=0;i<glbObj.psubids.size();i++){

            glbObj.psubids_cur=glbObj.psubids.get(i).toString();
            String tlv="";
            // Quotes in the subject id are doubled before it goes into the filter string, as in
            // the other filters built here.
            String subid=glbObj.psubids_cur.replace("'", "''");
            tlv="psubtbl.1_count(*)#?&psubtbl.1_subid_?#='"+subid+"'";
            glbObj.tlvStr=tlv;

            dblib.SetcountQuery();
            boolean ca=dblib.get_from_db(glbObj.tlvStr);
            System.out.println("++++++++++++++++++Reply buff-->"+log.rcv_buff+" boolean->"+ca);

            // Details are fetched from the server only when the local count lookup fails, and the
            // reply is then written to the local database by PostDBExec; a subject already held
            // locally leaves check unchanged.
            if(ca==false){
                try {
                    System.out.println("------- db op for count failed====");
                    tlv="psubtbl.1_subid#?&psubtbl.2_subname#?&psubtbl.3_deptid#?&psubtbl.4_classid#?&psubtbl.5_type#?&psubtbl.1_subid_?#='"+subid+"'";
                    log.performFulloperation(600, tlv.length(),tlv);
                }catch (IOException ex) {
                    Logger.getLogger(trueguideacademiclib.class.getName()).log(Level.SEVERE, null, ex);
                }
                if(log.error_code!=0){
                    check=false;
                    // The first failing subject ends the loop, so later ids are not fetched.
                    return check;
                }

                System.out.println("====+++++ recived subname value buff==="+log.rcv_buff);
                dblib.PostDBExec(log.rcv_buff);

                check=true;
            }

        }

        // Returns false when the list is empty or every subject was already local.
        return check;
    }

    public boolean get_prepopulate_subject_ids(){
        boolean check=false;
        try {
            String tlv="";
            // insttype_cur and classid are quote-escaped before going into the filter string.
            tlv="psubtbl.1_subid#?&psubtbl.1_type_?#='"+glbObj.insttype_cur.replace("'", "''")+"'&psubtbl.2_classid_?$#='"+glbObj.classid.replace("'", "''")+"'";
            boolean c=log.check_startup_credentials(glbObj.req_type);
            if(c==false)return false;
            log.performFulloperation(600, tlv.length(), tlv);

            if(log.error_code!=0){
                check=false;
            }
            else{
                glbObj.psubids= log.GetValuesFromTbl("psubtbl.1_subid");
                System.out.println("recieved subject ids:::"+ glbObj.psubids  );
                check=true;
            }

            if(check==true){
                check=	get_subject_details_from_ids();
            }
        } catch (IOException ex) {
            Logger.getLogger(trueguideacademiclib.class.getName()).log(Level.SEVERE, null, ex);
        }
        return check;
    }

    public String get_prepopulated_subjects() {
        boolean check=false;
        check=get_prepopulate_subject_ids();
        // check is forced to true, so this always returns "Success" whatever the fetch reported.
        check=true;
        if(check!=false){
            return "Success";


        }
        else{ return ""; }

    }

    public String get_prepop() {
        String ret="";
        ret=get_prepopulated_subjects();
        System.out.println("return from prepop subjects"+ret);
        // Always "Success"; the value from get_prepopulated_subjects is only printed.
        return "Success";

    }

    public boolean select_rolls_reg_student() throws IOException{
        boolean ret=false;
        tlvObj.setTlv(59);
        boolean c=log.check_startup_credentials(glbObj.req_type);
        if(c==false)return false;
        boolean ca=dblib.get_from_db(glbObj.tlvStr);
        if(!ca){
            do_all_network();}

        if(log.error_code!=0){
            ret=false;
        }
        else{
            glbObj.roll_list=log.GetValuesFromTbl("tstudenttbl.1_rollno");
            glbObj.studid_list=log.GetValuesFromTbl("tstudenttbl.2_studid");

            // The reply is written to the local database so the next lookup for these ids can be
            // served without the network; on a local hit rcv_buff holds whatever the lookup left
            // there.
            dblib.PostDBExec(log.rcv_buff);
            ret=true;
        }
        return ret;


    }

    public boolean set_path_profilepic() throws IOException{
        tlvObj.setTlv(557);
        // The TLV set for 557 is overridden here so the request carries the server image path
        // instead.
        glbObj.tlvStr=profObj.serverimagepath;
        System.out.println("Copying image to++++++++"+profObj.serverimagepath.toString()+"/"+log.userid);
        // The local copy is named after the user id, so each upload overwrites the user's earlier
        // picture.
        log.copyFile(glbObj.imagePath,profObj.localimagePath.toString()+"/"+log.userid);

        System.out.println("Path--->"+glbObj.tlvStr);
        log.skip_comp=true;
        do_all_network();
        log.skip_comp=false;
        log.sendImage(100, glbObj.imagePath);
        // Always returns true; the network error code is not checked.
        return true;


    }

    public boolean get_all_todays_timetblids_from_server() throws IOException{
        boolean check=false;
        tlvObj.setTlv(60);
        boolean c=log.check_startup_credentials(glbObj.req_type);
        if(c==false)return false;
        // Ids are cached per day in fullweek_ids_map; a cached list, even an empty one, skips the
        // request and clears error_code so callers see success.
        glbObj.View_todaysTime_timetblId_lst_opt=glbObj.fullweek_ids_map.get(glbObj.day);
        if(glbObj.View_todaysTime_timetblId_lst_opt!=null){log.error_code=0;return true;}
        do_all_network();
        if(log.error_code!=0){
            check=false;
        }
        else{
            glbObj.View_todaysTime_timetblId_lst_opt=log.GetValuesFromTbl("ttimetbl.1_timetblid");
            System.out.println("this.glbObj.View_todaysTime_timetblId_lst_opt=="+glbObj.View_todaysTime_timetblId_lst_opt);
            glbObj.fullweek_ids_map.put(glbObj.day, glbObj.View_todaysTime_timetblId_lst_opt);
            check=true;
        }

        return check;

    }

    public boolean get_all_tomm_timetblids_from_server() throws IOException{
        boolean check=false;
        tlvObj.setTlv(60);
        boolean c=log.check_startup_credentials(glbObj.req_type);
        if(c==false)return false;
        // This looks up glbObj.day as it is, so the caller must set day to tomorrow before
        // calling, or today's cached list is returned.
        glbObj.View_tomTime_timetblId_lst_opt=glbObj.fullweek_ids_map.get(glbObj.day);
        if(glbObj.View_tomTime_timetblId_lst_opt!=null){log.error_code=0;return true;}
        do_all_network();
        if(log.error_code!=0){
            check=false;
        }
        else{
            glbObj.View_tomTime_timetblId_lst_opt=log.GetValuesFromTbl("ttimetbl.1_timetblid");
            System.out.println("this.glbObj.View_tomTime_timetblId_lst_opt===="+glbObj.View_tomTime_timetblId_lst_opt);
            glbObj.fullweek_ids_map.put(glbObj.day, glbObj.View_tomTime_timetblId_lst_opt);
            check=true;
        }

        return check;

    }

    public boolean get_all_fullweek_timetblids_from_server() throws IOException{
        boolean check=false;
        tlvObj.setTlv(60);
        boolean c=log.check_startup_credentials(glbObj.req_type);
        if(c==false)return false;
        glbObj.View_fullTime_timetblId_lst_opt=glbObj.fullweek_ids_map.get(glbObj.day);
        if(glbObj.View_fullTime_timetblId_lst_opt!=null){log.error_code=0;return true;}
        do_all_network();
        if(log.error_code!=0){
            check=false;
        }else{glbObj.View_fullTime_timetblId_lst_opt=log.GetValuesFromTbl("ttimetbl.1_timetblid");
        glbObj.fullweek_ids_map.put(glbObj.day, glbObj.View_fullTime_timetblId_lst_opt);
        check=true;
        }

        return check;

    }

    public boolean get_all_fullweek_timetblids_from_server_all_teachers() throws IOException{
        boolean check=false;
        List days=new ArrayList();
        days.add("Mon");
        days.add("Tue");
        days.add("Wed");
        days.add("Thu");
        days.add("Fri");
        days.add("Sat");
        days.add("Sun");
        int i=0;
        for(i=0;i<days.size();i++){
            // sysDate comes from Days_to_Date for the day; a day with no entry gives null.
            glbObj.day=days.get(i).toString();
            glbObj.sysDate=glbObj.Days_to_Date.get(glbObj.day);
            boolean c=log.check_startup_credentials(glbObj.req_type);
            if(c==false)return false;
            glbObj.View_fullTime_timetblId_lst_opt=glbObj.fullweek_ids_map.get(glbObj.day);
            // A cached day returns true at once and ends the loop, so any later days are not
            // fetched in that call; with Mon cached, nothing is fetched at all.
            if(glbObj.View_fullTime_timetblId_lst_opt!=null){log.error_code=0;return true;}
            tlvObj.setTlv(60);
            do_all_network();
            // Error code 2 is cleared and the day is skipped without touching check, so the loop
            // goes on to the next day; other nonzero codes set check false, but a later successful
            // day can set it back to true.
            if(log.error_code==2){log.error_code=0;}else
                if(log.error_code!=0){
                    check=false;
                }else{
                    glbObj.View_fullTime_timetblId_lst_opt=log.GetValuesFromTbl("ttimetbl.1_timetblid");
                    glbObj.fullweek_ids_map.put(glbObj.day, glbObj.View_fullTime_timetblId_lst_opt);

                    check=true;
                }

        }
        return check;
    }
   
    public boolean get_toteach_pics_count() throws IOException{
        boolean ch=false;
        String tlvstr="";
        String counts="";
        tlvObj.setTlv(601);
        // The path is built from the current institute, class, section, subject, teacher,
        // timetable and date fields, which must all be set before the call.
        glbObj.tlvStr="/var/tmp/"+glbObj.inst_id+"/"+glbObj.classid+"/"+glbObj.sec_id+"/"+glbObj.sub_id_cur+"/toteach/"+glbObj.View_todayTT_teacherID_cur+"/"+glbObj.ttid_cur+"/"+glbObj.date;
        boolean c=log.check_startup_credentials(glbObj.req_type);
        if(c==false)return false;
        log.skip_comp=true;
        do_all_network();
        log.skip_comp=false;
        if(log.error_code!=0){
            ch=false;

        }
        else{
            counts=log.rcv_buff;
            // The raw reply is split on '#'; an empty reply gives a one-element array holding "".
            glbObj.toteach_count_lst=counts.split("#");
            System.out.println("assignment count list"+glbObj.toteach_count_lst);
            ch=true;
        }
        return ch;
    }  
    
     public boolean get_classtask_pics_count() throws IOException{
        String counts="";
        boolean ch=false;
        String tlvstr="";

        tlvObj.setTlv(601);
        glbObj.tlvStr="/var/tmp/"+glbObj.inst_id+"/"+glbObj.classid+"/"+glbObj.sec_id+"/"+glbObj.sub_id_cur+"/classtask/"+glbObj.View_todayTT_teacherID_cur+"/"+glbObj.ttid_cur+"/"+glbObj.date;
        boolean c=log.check_startup_credentials(glbObj.req_type);
        if(c==false)return false;
        log.skip_comp=true;
        do_all_network();
        log.skip_comp=false;
        if(log.error_code!=0){
            ch=false;

        }
        else{
            counts=log.rcv_buff;
            glbObj.classtask_count_lst=counts.split("#");
            System.out.println("class task count list"+glbObj.classtask_count_lst);

            ch=true;
        }
        return ch;
    }   
     
     public boolean get_classnotes_pics_count() throws IOException{
        boolean ch=false;
        String tlvstr="";
        String counts="";
        tlvObj.setTlv(601);
        glbObj.tlvStr="/var/tmp/"+glbObj.inst_id+"/"+glbObj.classid+"/"+glbObj.sec_id+"/"+glbObj.sub_id_cur+"/classnotes/"+glbObj.View_todayTT_teacherID_cur+"/"+glbObj.ttid_cur+"/"+glbObj.date;
        boolean c=log.check_startup_credentials(glbObj.req_type);
        if(c==false)return false;
        log.skip_comp=true;
        do_all_network();
        log.skip_comp=false;
        if(log.error_code!=0){
            ch=false;

        }
        else{
            counts=log.rcv_buff;
            glbObj.classnotes_count_lst=counts.split("#");
            System.out.println("classnotes count list"+glbObj.classnotes_count_lst);
            ch=true;
        }
        return ch;
    } 
   
     public boolean get_classAssignment_pics_count() throws IOException{
        String counts="";
        boolean ch=false;
        String tlvstr="";

        tlvObj.setTlv(601);
        glbObj.tlvStr="/var/tmp/"+glbObj.inst_id+"/"+glbObj.classid+"/"+glbObj.sec_id+"/"+glbObj.sub_id_cur+"/classassign/"+glbObj.View_todayTT_teacherID_cur+"/"+glbObj.ttid_cur+"/"+glbObj.date;
        boolean c=log.check_startup_credentials(glbObj.req_type);
        if(c==false)return false;
        log.skip_comp=true;
        do_all_network();
        log.skip_comp=false;
        if(log.error_code!=0){
            ch=false;

        }
        else{
            counts=log.rcv_buff;
            glbObj.classAssign_count_lst=counts.split("#");
            System.out.println("assignment count list"+glbObj.classAssign_count_lst);
            ch=true;
        }

        
        return ch;
    }      
    
    public boolean get_classname_from_classid_studereg() throws IOException{
        boolean check=false;
        int j=0;
        String tlvstr="";
        for(j=0;j<glbObj.classid_prof.size();j++){
            glbObj.classid=glbObj.classid_prof.get(j).toString();
            tlvObj.setTlv(18);
            // join the per-class requests with '~'
            if(j>0)
                tlvstr=tlvstr+"~"+glbObj.tlvStr;
            else
                tlvstr=tlvstr+glbObj.tlvStr;

        }
        // tlvStr is replaced by the joined string before the credential check and lookup, which
        // read it.
        glbObj.tlvStr="";
        glbObj.tlvStr=tlvstr;
        boolean c=log.check_startup_credentials(glbObj.req_type);
        if(c==false)return false;
        boolean ca=dblib.get_from_db(glbObj.tlvStr);
        if(!ca){
            do_all_network();}

        if(log.error_code!=0){
            check=false;
        }
        else{
            glbObj.class_names_prof=log.GetValuesFromTbl("pclasstbl.1_classname");
            dblib.PostDBExec(log.rcv_buff);
            check=true;

        }

        return check;
    }

    public boolean get_to_teach_text_count_from_time_tblid() throws IOException{
        boolean check=false;
        tlvObj.setTlv(63);
        boolean c=log.check_startup_credentials(glbObj.req_type);
        if(c==false)return false;
        do_all_network();
        if(log.error_code!=0){
            check=false;
        }
        else{
            // Each of these text-count methods reads the first count(*) row; they differ only in
            // the TLV code, 63 to 66, and the field they fill.
            glbObj.toteach_text_count=log.GetValuesFromTbl("tstudymaterialtexttbl.1_count(*)").get(0).toString();
            check=true;

        }

        return check;

    }
        
    
    public boolean get_to_classtask_text_count_from_time_tblid() throws IOException{
        boolean check=false;
        tlvObj.setTlv(64);
        boolean c=log.check_startup_credentials(glbObj.req_type);
        if(c==false)return false;
        do_all_network();
        if(log.error_code!=0){
            check=false;
        }
        else{
            glbObj.class_task_text_count=log.GetValuesFromTbl("tstudymaterialtexttbl.1_count(*)").get(0).toString();
            check=true;

        }

        return check;

    }

    public boolean get_to_classnotes_text_count_from_time_tblid() throws IOException{
        boolean check=false;
        tlvObj.setTlv(65);
        boolean c=log.check_startup_credentials(glbObj.req_type);
        if(c==false)return false;
        do_all_network();
        if(log.error_code!=0){
            check=false;
        }
        else{
            glbObj.notes_text_count=log.GetValuesFromTbl("tstudymaterialtexttbl.1_count(*)").get(0).toString();
            check=true;

        }

        return check;

    }
    
    public boolean get_to_assignment_text_count_from_time_tblid() throws IOException{
        boolean check=false;
        tlvObj.setTlv(66);
        boolean c=log.check_startup_credentials(glbObj.req_type);
        if(c==false)return false;
        do_all_network();
        if(log.error_code!=0){
            check=false;
        }
        else{
            glbObj.assignmet_text_count=log.GetValuesFromTbl("tstudymaterialtexttbl.1_count(*)").get(0).toString();
            check=true;

        }

        return check;

    }
    
    public boolean get_syllabus_bindings_for_timetblid() throws IOException{
        boolean check=false;
        tlvObj.setTlv(67);
        boolean c=log.check_startup_credentials(glbObj.req_type);
        if(c==false)return false;
        do_all_network();
        if(log.error_code!=0){
            check=false;
        }
        else{
            glbObj.Syllabus_count=log.GetValuesFromTbl("tsyllabusbindingtable.1_count(*)").get(0).toString();
            check=true;

        }

        return check;

    }

   
}
