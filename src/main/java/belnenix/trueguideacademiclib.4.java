package belnenix;

import academicdblib.AcademicDBLib;
import android.content.ContextWrapper;
import java.io.IOException;
import java.util.ArrayList;

import sqliteDB.sqliteDB_2;

import trueguidelibrary.TrueGuideLibrary;

public class trueguideacademiclib extends ContextWrapper
{

    public trueguidestudentglb glbObj = new trueguidestudentglb();

    public trueguidestudenttlv tlvObj = new trueguidestudenttlv(glbObj);

    public TrueGuideLibrary log = new TrueGuideLibrary(path);

    public AcademicDBLib dblib = null;


    /**
     * Sends one combined request that adds every subject in glbObj.sub_id for the student.
     * setTlv(28) overwrites glbObj.tlvStr on each pass, so each record is copied into tlvstr
     * before the next call. Records are joined with "~": three ids give "r1~r2~r3". An empty list
     * sends an empty string.
     */
    public boolean insert_into_student_sub_table() throws IOException {
        int j = 0;
        String tlvstr="";
        for (j = 0; j < glbObj.sub_id.size(); j++) {
            glbObj.sub_id_cur = glbObj.sub_id.get(j).toString();
            tlvObj.setTlv(28);
            if(j>0)
            {
                tlvstr=tlvstr+"~"+glbObj.tlvStr;
            }
            else
                tlvstr=tlvstr+glbObj.tlvStr;
        }
        // Only the joined batch replaces glbObj.tlvStr, after the loop. Moving this inside the
        // loop would make the next setTlv call overwrite it.
        glbObj.tlvStr="";
        glbObj.tlvStr=tlvstr;

        boolean c= log.check_startup_credentials(glbObj.req_type);
        if(!c)
            return false;

        // On writes the local database lookup is skipped, so the request always goes to the
        // network below. The read methods go to the network only when get_from_db returns false.
        dblib.skip_db_exec=true;
        dblib.get_from_db(glbObj.tlvStr);

        do_all_network();

        // The result is taken from error_code before PostDBExec runs. Whatever PostDBExec does to
        // the log state does not change what this method returns.
        boolean check=(log.error_code!=0?false:true);

        // Marks the next PostDBExec as an insert. The key passed names the column returned for the
        // new rows.
        sqliteDB_2.pme.setOperationInsert();
        dblib.PostDBExec("tstudsubtbl.1_studsubid");
        System.out.println("log.rcv_buff-->"+ log.rcv_buff);
        return check;
    }

    /**
     * Uses the request already held in glbObj for record 29. The local post step runs only when
     * the network reply has error_code 0.
     */
    public boolean delete_from_stud_sub_tbl() throws IOException{

        boolean check = false;

        tlvObj.setTlv(29);


        boolean c= log.check_startup_credentials(glbObj.req_type);
        if(!c)
            return false;

        dblib.skip_db_exec=true;
        dblib.get_from_db(glbObj.tlvStr);

        do_all_network();

        if(log.error_code==0)
        {
            dblib.PostDBExec("");
            check=true;
        }

        return check;
    }


    /**
     * Fills glbObj.sub_id, which insert_into_student_sub_table later reads as its batch.
     * get_stud_subjects_tmrw and get_stud_subjects_week also overwrite sub_id, so whichever runs
     * last decides what gets inserted.
     */
    public boolean select_subids_jiv_student() throws IOException
    {
        boolean check = false;
        tlvObj.setTlv(26);
        boolean c= log.check_startup_credentials(glbObj.req_type);
        if(!c)
            return false;
        // A true result means the request was answered locally, so the network call is skipped. In
        // both cases the reply is then read from log.
        boolean ca=dblib.get_from_db(glbObj.tlvStr);
        if(!ca)
            do_all_network();

        if(log.error_code!=0) {
            check = false;
        } else {
            glbObj.sub_id = log.GetValuesFromTbl("tinstdcstbl.1_subid");
            System.out.println("Subid----------------->" + glbObj.sub_id);
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }

        return check;
    }



    public boolean get_sub_names()throws IOException
    {
        boolean check = false;
        tlvObj.setTlv(27);
        boolean c= log.check_startup_credentials(glbObj.req_type);
        if(!c)
            return false;
        boolean ca=dblib.get_from_db(glbObj.tlvStr);
        if(!ca)
            do_all_network();
        if(log.error_code!=0)
            check=false;
        else {
            glbObj.sub_name = log.GetValuesFromTbl("psubtbl.1_subname");
            System.out.println("Subnames in-------------------------->" + glbObj.sub_name);
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        return check;
    }



    public boolean get_stud_subjects() throws IOException
    {
        boolean check = false;
        tlvObj.setTlv(30);
        boolean c= log.check_startup_credentials(glbObj.req_type);
        if(!c)
            return false;
        boolean ca=dblib.get_from_db(glbObj.tlvStr);
        if(!ca)
            do_all_network();
        if(log.error_code!=0)
            check=false;
        else {
            glbObj.View_todayTT_subid = log.GetValuesFromTbl("tstudsubtbl.1_subid");
            System.out.println("Subnames in -------------------------->" + glbObj.View_todayTT_subid);
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        return check;
    }




    public boolean get_stud_subjects_tmrw() throws IOException
    {
        boolean check = false;
        tlvObj.setTlv(36);
        boolean c= log.check_startup_credentials(glbObj.req_type);
        if(!c)
            return false;
        boolean ca=dblib.get_from_db(glbObj.tlvStr);
        if(!ca)
            do_all_network();
        if(log.error_code!=0)
            check=false;
        else {
            glbObj.sub_id = log.GetValuesFromTbl("tstudsubtbl.1_subid");
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        return check;
    }



    public boolean get_stud_subjects_week() throws IOException
    {
        boolean check = false;
        tlvObj.setTlv(40);
        boolean c= log.check_startup_credentials(glbObj.req_type);
        if(!c)
            return false;
        boolean ca=dblib.get_from_db(glbObj.tlvStr);
        if(!ca)
            do_all_network();
        if(log.error_code!=0)
            check=false;
        else {
            glbObj.sub_id = log.GetValuesFromTbl("tstudsubtbl.1_subid");
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        return check;
    }



    /*SELECTING THE CLASSNAME FROM CLASSID ...AND IT'S AT LOGIN STUDENT*/
    public boolean get_classname_from_classid_student_login() throws IOException
    {
        boolean check = false;
        tlvObj.setTlv(12);

        boolean c= log.check_startup_credentials(glbObj.req_type);
        if(!c)
            return false;
        boolean ca=dblib.get_from_db(glbObj.tlvStr);
        if(!ca)
            do_all_network();
        if(log.error_code!=0)
            check=false;
        else {
            // Keeps only the first class name. An empty result throws IndexOutOfBoundsException
            // instead of returning false.
            glbObj.class_name = log.GetValuesFromTbl("pclasstbl.1_classname").get(0).toString();
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        return check;
    }




    /* SELECTING SUBJECT IDS FROM TINSTDCSTBL FOR CHECKING NEW SUBJECTS STUDENT JOINED OR NOT */
    public boolean check_joined_subjects_student() throws IOException
    {
        boolean check = false;
        tlvObj.setTlv(25);
        System.out.println("this.glbObj.CheckJoinedSub====="+ this.glbObj.CheckJoinedSub);
        // Credentials are checked before the cache, so a failed check returns false even when the
        // list is already loaded.
        boolean c= log.check_startup_credentials(glbObj.req_type);
        if(!c)
            return false;

        // already loaded once, reuse the cached list
        if(this.glbObj.CheckJoinedSub!=null)
        {
            // Resets error_code so callers that read log.error_code after a cache hit see success
            // rather than a code left by an earlier request. The cached list is never refreshed.
            // Set CheckJoinedSub to null to force a new fetch.
            log.error_code=0;
            return true;
        }
        do_all_network();
        if(log.error_code!=0) {
            check = false;
        } else {
            glbObj.CheckJoinedSub = log.GetValuesFromTbl("tinstdcstbl.1_subid");
            check = true;
        }
        return check;
    }


    /* SELECTING SECTIONNAME FROM SECTIONID */
    public boolean get_secname_from_secid_student_login() throws IOException
    {
        // Only request 13 is sent. The reply is not read, and the method always returns false.
        boolean check = false;
        tlvObj.setTlv(13);
        // the request is only sent; the reply is not read here
        do_all_network();
        return check;
    }



    /**
     * Sends one request per timetable id and adds one entry to each of the six lists per
     * successful reply. Failed ids are skipped, so positions in the output lists can drift from
     * positions in the input list. The method returns the result of the last id only, and false
     * when the input list is empty.
     */
    public boolean get_today_time_table_student() throws IOException
    {
        boolean check = false;
        int i = 0;

            // New lists are created on each call, so earlier results are dropped rather than added
            // to. The week fetch writes into these same View_todayTT lists, so whichever of the
            // two runs last is what they hold.
            glbObj.View_todayTT_timetblid=new ArrayList<>();
            glbObj.View_todayTT_teacherID=new ArrayList<>();
            glbObj.View_todayTT_starttime=new ArrayList<>();
            glbObj.View_todayTT_endtime=new ArrayList<>();
            glbObj.View_todayTT_subid=new ArrayList<>();
            glbObj.View_todayTT_status=new ArrayList<>();

            for (i = 0; i < glbObj.View_todaysTime_timetblId_lst_opt.size(); i++) {
                glbObj.ttid_cur = glbObj.View_todaysTime_timetblId_lst_opt.get(i).toString();
                tlvObj.setTlv(31);

                // Any credential failure partway through returns false and leaves the lists partly
                // filled.
                boolean c= log.check_startup_credentials(glbObj.req_type);
                if(!c)
                    return false;
                boolean ca=dblib.get_from_db(glbObj.tlvStr);
                if(!ca)
                    do_all_network();
                if(log.error_code!=0)
                    check=false;
                else {
                    // Each column takes only the first row of the reply. A reply with no rows
                    // throws instead of being counted as a failure.
                    glbObj.View_todayTT_timetblid.add(log.GetValuesFromTbl("ttimetbl.1_timetblid").get(0).toString());
                    glbObj.View_todayTT_teacherID.add(log.GetValuesFromTbl("ttimetbl.2_teacherid").get(0).toString());
                    glbObj.View_todayTT_starttime.add(log.GetValuesFromTbl("ttimetbl.3_stime").get(0).toString());
                    glbObj.View_todayTT_endtime.add(log.GetValuesFromTbl("ttimetbl.4_etime").get(0).toString());
                    glbObj.View_todayTT_subid.add(log.GetValuesFromTbl("ttimetbl.5_subid").get(0).toString());
                    glbObj.View_todayTT_status.add(log.GetValuesFromTbl("ttimetbl.9g_status").get(0).toString());
                    dblib.PostDBExec(log.rcv_buff);
                    check = true;
                }
            }
            System.out.println("this.glbObj.View_todayTT_starttime=>"+ this.glbObj.View_todayTT_starttime);
        return check;
    }





    //WEEK TIME TABLE  FOR STUDENT

    public boolean get_fullweek_time_table_student() throws IOException
    {
        boolean check = false;
        int i = 0;

        glbObj.View_todayTT_timetblid=new ArrayList<>();
        glbObj.View_todayTT_teacherID=new ArrayList<>();
        glbObj.View_todayTT_starttime=new ArrayList<>();
        glbObj.View_todayTT_endtime=new ArrayList<>();
        glbObj.View_todayTT_subid=new ArrayList<>();
        glbObj.View_todayTT_status=new ArrayList<>();




        for (i = 0; i < glbObj.View_todaysTime_timetblId_lst_opt.size(); i++) {

            glbObj.ttid_cur = glbObj.View_todaysTime_timetblId_lst_opt.get(i).toString();
            tlvObj.setTlv(41);

            boolean c= log.check_startup_credentials(glbObj.req_type);
            if(!c)
                return false;
            boolean ca=dblib.get_from_db(glbObj.tlvStr);
            if(!ca)
                do_all_network();
            if(log.error_code!=0)
                check=false;
            else {

                glbObj.View_todayTT_timetblid.add(log.GetValuesFromTbl("ttimetbl.1_timetblid").get(0).toString());
                glbObj.View_todayTT_teacherID.add(log.GetValuesFromTbl("ttimetbl.2_teacherid").get(0).toString());
                glbObj.View_todayTT_starttime.add(log.GetValuesFromTbl("ttimetbl.3_stime").get(0).toString());
                glbObj.View_todayTT_endtime.add(log.GetValuesFromTbl("ttimetbl.4_etime").get(0).toString());
                glbObj.View_todayTT_subid.add(log.GetValuesFromTbl("ttimetbl.5_subid").get(0).toString());
                glbObj.View_todayTT_status.add(log.GetValuesFromTbl("ttimetbl.9g_status").get(0).toString());
                dblib.PostDBExec(log.rcv_buff);
                check = true;
            }
        }
        return check;
    }


    /**
     * Uses clear() rather than new lists, so the six View_tomTimeTbl lists must already exist.
     * Callers holding references to these lists see them emptied and refilled in place.
     */
    public boolean get_tommorrow_time_table_student() throws IOException
    {
        boolean check = false;
        int i = 0;

        glbObj.View_tomTimeTblId.clear();
        glbObj.View_tomTimeTblTeacherId.clear();
        glbObj.View_tomTimeTblStartTime.clear();
        glbObj.View_tomTimeTblEndTime.clear();
        glbObj.View_tomTimeTblSubids.clear();
        glbObj.View_tomTimeTblStatus.clear();


        for (i = 0; i < glbObj.View_tomTime_timetblId_lst_opt.size(); i++) {

            glbObj.ttid_cur = glbObj.View_tomTime_timetblId_lst_opt.get(i).toString();
            tlvObj.setTlv(37);

            boolean c= log.check_startup_credentials(glbObj.req_type);
            if(!c)
                return false;
            boolean ca=dblib.get_from_db(glbObj.tlvStr);
            if(!ca)
                do_all_network();
            if(log.error_code!=0)
                check=false;
            else {
                glbObj.View_tomTimeTblId.add(log.GetValuesFromTbl("ttimetbl.1_timetblid").get(0).toString());
                glbObj.View_tomTimeTblTeacherId.add(log.GetValuesFromTbl("ttimetbl.2_teacherid").get(0).toString());
                glbObj.View_tomTimeTblStartTime.add(log.GetValuesFromTbl("ttimetbl.3_stime").get(0).toString());
                glbObj.View_tomTimeTblEndTime.add(log.GetValuesFromTbl("ttimetbl.4_etime").get(0).toString());
                glbObj.View_tomTimeTblSubids.add(log.GetValuesFromTbl("ttimetbl.5_subid").get(0).toString());
                glbObj.View_tomTimeTblStatus.add(log.GetValuesFromTbl("ttimetbl.9g_status").get(0).toString());
                dblib.PostDBExec(log.rcv_buff);
                check = true;
            }
        }
        return check;
    }




    /**
     * Needs View_todayTT_teacherID, which is filled by the today or full-week timetable fetch, so
     * it must run after one of them. Teacher ids are batched with "~" the same way subject inserts
     * are. The user ids come back as a single list in View_todayTT_userid.
     */
    public boolean get_userid_info_from_teacherid_student() throws IOException {
        boolean check = false;
        int j=0;
        String tlvstr="";
        for (j = 0; j < glbObj.View_todayTT_teacherID.size(); j++) {
            glbObj.View_todayTT_teacherID_cur = glbObj.View_todayTT_teacherID.get(j).toString();
            tlvObj.setTlv(32);

            if(j>0)
            {
                tlvstr=tlvstr+"~"+glbObj.tlvStr;
            }
            else
                tlvstr=tlvstr+glbObj.tlvStr;
        }
        glbObj.tlvStr="";
        glbObj.tlvStr=tlvstr;

        boolean c= log.check_startup_credentials(glbObj.req_type);
        if(!c)
            return false;
        boolean ca=dblib.get_from_db(glbObj.tlvStr);
        if(!ca)
            do_all_network();
        if(log.error_code!=0)
            check=false;
        else {
            glbObj.View_todayTT_userid = log.GetValuesFromTbl("tteachertbl.1_usrid");
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        return check;
    }








    /**
     * Runs after get_userid_info_from_teacherid_student, because it reads the View_todayTT_userid
     * list that method fills.
     */
    public boolean get_teacher_info_from_usrid_student() throws IOException
    {
        boolean check = false;
        int j=0;
        String tlvstr="";
        for (j = 0; j < glbObj.View_todayTT_userid.size(); j++) {
            glbObj.View_todayTT_userid_cur = glbObj.View_todayTT_userid.get(j).toString();
            tlvObj.setTlv(33);

            if(j>0)
            {
                tlvstr=tlvstr+"~"+glbObj.tlvStr;
            }
            else
                tlvstr=tlvstr+glbObj.tlvStr;
        }
        glbObj.tlvStr="";
        glbObj.tlvStr=tlvstr;


        boolean c= log.check_startup_credentials(glbObj.req_type);
        if(!c)
            return false;
        boolean ca=dblib.get_from_db(glbObj.tlvStr);
        if(!ca)
            do_all_network();
        if(log.error_code!=0)
            check=false;
        else {
            glbObj.View_todayTT_Username = log.GetValuesFromTbl("tusertbl.1_usrname");
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        return check;
    }






    /**
     * The tomorrow chain reads View_tomTimeTblTeacherId, so get_tommorrow_time_table_student must
     * run first. The next step is get_teacher_info_from_usrid_student_tmrw.
     */
    public boolean get_userid_info_from_teacherid_student_tmrw() throws IOException {

        boolean check = false;
        int j=0;
        String tlvstr="";
        for (j = 0; j < glbObj.View_tomTimeTblTeacherId.size(); j++) {

            glbObj.View_tomTimeTblTeacherId_cur = glbObj.View_tomTimeTblTeacherId.get(j).toString();

            tlvObj.setTlv(38);
            if(j>0)
            {
                tlvstr=tlvstr+"~"+glbObj.tlvStr;
            }
            else
                tlvstr=tlvstr+glbObj.tlvStr;
        }
        glbObj.tlvStr="";
        glbObj.tlvStr=tlvstr;


        boolean c= log.check_startup_credentials(glbObj.req_type);
        if(!c)
            return false;
        boolean ca=dblib.get_from_db(glbObj.tlvStr);
        if(!ca)
            do_all_network();
        if(log.error_code!=0)
            check=false;
        else {
            glbObj.View_tomTT_userid = log.GetValuesFromTbl("tteachertbl.1_usrid");
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }

        return check;
    }






    /////weekwise//////

    public boolean get_userid_info_from_teacherid_student_week() throws IOException {

        boolean check = false;
        int j=0;
        String tlvstr="";
        // The week variant reads the same View_todayTT_teacherID list as the today variant. It is
        // correct only after get_fullweek_time_table_student has refilled that list.
        for (j = 0; j < glbObj.View_todayTT_teacherID.size(); j++) {
            glbObj.View_todayTT_teacherID_cur = glbObj.View_todayTT_teacherID.get(j).toString();
            tlvObj.setTlv(42);

            if(j>0)
            {
                tlvstr=tlvstr+"~"+glbObj.tlvStr;
            }
            else
                tlvstr=tlvstr+glbObj.tlvStr;
        }
        glbObj.tlvStr="";
        glbObj.tlvStr=tlvstr;

        boolean c= log.check_startup_credentials(glbObj.req_type);
        if(!c)
            return false;
        boolean ca=dblib.get_from_db(glbObj.tlvStr);
        if(!ca)
            do_all_network();
        if(log.error_code!=0)
            check=false;
        else {
            glbObj.View_FullweekTT_userid = log.GetValuesFromTbl("tteachertbl.1_usrid");
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        return check;
    }






    public boolean get_teacher_info_from_usrid_student_week() throws IOException
    {
        boolean check = false;
        int j=0;
        String tlvstr="";
        // Reads View_FullweekTT_userid, which is filled by
        // get_userid_info_from_teacherid_student_week.
        for (j = 0; j < glbObj.View_FullweekTT_userid.size(); j++) {
            glbObj.View_FullweekTT_userid_cur = glbObj.View_FullweekTT_userid.get(j).toString();
            tlvObj.setTlv(43);

            if(j>0)
            {
                tlvstr=tlvstr+"~"+glbObj.tlvStr;
            }
            else
                tlvstr=tlvstr+glbObj.tlvStr;
        }

        glbObj.tlvStr="";
        glbObj.tlvStr=tlvstr;


        boolean c= log.check_startup_credentials(glbObj.req_type);
        if(!c)
            return false;
        boolean ca=dblib.get_from_db(glbObj.tlvStr);
        if(!ca)
            do_all_network();
        if(log.error_code!=0)
            check=false;
        else {
            glbObj.View_FullweekTT_username = log.GetValuesFromTbl("tusertbl.1_usrname");
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        return check;
    }





    /**
     * Reads View_tomTT_userid, which is filled by get_userid_info_from_teacherid_student_tmrw. An
     * empty list sends an empty batch.
     */
    public boolean get_teacher_info_from_usrid_student_tmrw() throws IOException {

        boolean check = false;
        int j=0;
        String tlvstr="";
        for (j = 0; j < glbObj.View_tomTT_userid.size(); j++) {
            glbObj.View_tomTT_userid_cur = glbObj.View_tomTT_userid.get(j).toString();
            tlvObj.setTlv(39);
            if(j>0)
            {
                tlvstr=tlvstr+"~"+glbObj.tlvStr;
            }
            else
                tlvstr=tlvstr+glbObj.tlvStr;

        }
        glbObj.tlvStr="";
        glbObj.tlvStr=tlvstr;


        boolean c= log.check_startup_credentials(glbObj.req_type);
        if(!c)
            return false;
        boolean ca=dblib.get_from_db(glbObj.tlvStr);
        if(!ca)
            do_all_network();
        if(log.error_code!=0)
            check=false;
        else {
            glbObj.View_tomTT_Username = log.GetValuesFromTbl("tusertbl.1_usrname");
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        return check;
    }




}
