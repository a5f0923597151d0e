package belnenix;

import academicdblib.AcademicDBLib;
import android.content.ContextWrapper;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import trueguidelibrary.TrueGuideLibrary;

public class trueguideacademiclib extends ContextWrapper {

    public trueguidestudentglb glbObj = new trueguidestudentglb();
    public trueguidestudenttlv tlvObj = new trueguidestudenttlv(glbObj);
    public TrueGuideLibrary log = new TrueGuideLibrary(path);
    public AcademicDBLib dblib = null;
    public boolean thread_call = false; //Thread call

    public boolean get_added_study_material_text_for_timetbld() throws IOException {
        boolean check = false;
        if (glbObj.ids_only) {
            tlvObj.setTlv(68);
            do_all_network();// Netork function is called here
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.smtextid_lst = log.GetValuesFromTbl("tstudymaterialtexttbl.1_smtextid"); //Get values from tagged table
                check = true;
            }
        }
        if (!glbObj.ids_only) {
            glbObj.text_info_lst.clear();
            check = false;
            int i = 0;
            for (i = 0; i < glbObj.smtextid_lst.size(); i++) {
                glbObj.smtextid_cur = glbObj.smtextid_lst.get(i).toString();// Get study material text id
                tlvObj.setTlv(68);
                boolean c = log.check_startup_credentials(glbObj.req_type);
                if (c == false) {
                    return false;    // check the credentials are correct or not
                }
                boolean ca = dblib.get_from_db(glbObj.tlvStr); //Get data from database
                if (!ca) {
                    do_all_network();// Network function is called here
                }
                if (log.error_code != 0) {
                    check = false;
                } else {
                    glbObj.text_info_lst.add(log.GetValuesFromTbl("tstudymaterialtexttbl.1_info").get(0).toString());// Add the study material to list
                    dblib.PostDBExec(log.rcv_buff); //Store the data to local data base
                    check = true;
                }
            }
        }
        return check;
    }

    public boolean get_all_binded_indexes() throws IOException {
        boolean check = false;
        tlvObj.setTlv(69); //Set tlv
        boolean c;
        c = log.check_startup_credentials(glbObj.req_type);
        if (c == false) {
            return false;    // check the credentials are correct or not
        }
        do_all_network();// Netork function is called here
        if (log.error_code != 0) {
            check = false;
        } else {
            glbObj.sylauto_lst = log.GetValuesFromTbl("tsyllabusbindingtable.1_sylauto"); //Get values from tagged table
            check = true;
        }
        return check;
    }

    public boolean get_all_binded_subindexes() throws IOException {
        glbObj.syll_indx_lst.clear();
        glbObj.syll_subindx_lst.clear();
        boolean check = false;
        int i = 0;
        String tlvStr = "";
        for (i = 0; i < glbObj.sylauto_lst.size(); i++) {
            glbObj.syl_indx_cur = glbObj.sylauto_lst.get(i).toString();
            tlvObj.setTlv(70);
            glbObj.tlvStr = "tsyllabusbindingtable.1_timetblid#?&"
                    + "tsyllabusbindingtable.2_indx#?&"
                    + "tsyllabusbindingtable.3_subindex#?&"
                    + "tsyllabusbindingtable.4_instid#?&"
                    + "tsyllabusbindingtable.5_classid#?&"
                    + "tsyllabusbindingtable.6_secdesc#?&"
                    + "tsyllabusbindingtable.7_subid#?&"
                    + "tsyllabusbindingtable.8_sbdate#?&"
                    + "tsyllabusbindingtable.9_sylauto#?&"
                    + "tsyllabusbindingtable.1_sylauto_?#='" + glbObj.syl_indx_cur + "'";


            boolean ca = dblib.get_from_db(glbObj.tlvStr); //Get data from database
            System.out.println("Reply buff-->" + log.rcv_buff + " boolean->" + ca);
            if (!ca) {
                do_all_network();// Network function is called here
            }
            if (log.error_code != 0) {
                check = false;
            } else {
                System.out.println("++++++++++++++++++++++++++++++++++++");
                glbObj.syll_indx_lst.add(log.GetValuesFromTbl("tsyllabusbindingtable.2_indx").get(0).toString());
                glbObj.syll_subindx_lst.add(log.GetValuesFromTbl("tsyllabusbindingtable.3_subindex").get(0).toString());
                dblib.PostDBExec(log.rcv_buff); //Store the data to local data base
                check = true;
            }
        }
        return check;
    }

    //Get index text from index code
    public boolean get_index_text_from_index() throws IOException {
        boolean check = false;
        int i = 0;
        String tlvStr = "";
        for (i = 0; i < glbObj.syll_indx_lst.size(); i++) {
            glbObj.syl_indx_cur = glbObj.syll_indx_lst.get(i).toString(); //Store index current
            tlvObj.setTlv(71);

            glbObj.tlvStr = "pindextable.1_topic#?&pindextable.1_indx_?#='"
                    + glbObj.syl_indx_cur + "'&pindextable.2_type_?$#='"
                    + glbObj.student_insttype_cur + "'&pindextable.3_classid_?$#='"
                    + glbObj.classid + "'&pindextable.4_subid_?$#='"
                    + glbObj.sub_id_cur + "'";
            if (i > 0) {
                tlvStr = tlvStr + "~" + glbObj.tlvStr;
            } else {
                tlvStr = tlvStr + glbObj.tlvStr;
            }

        }
        glbObj.tlvStr = "";
        glbObj.tlvStr = tlvStr;
        do_all_network();// Netork function is called here
        if (log.error_code != 0) {
            check = false;
        } else {
            glbObj.index_text_lst = log.GetValuesFromTbl("pindextable.1_topic");
            System.out.println("index text List======="+glbObj.index_text_lst);
            check = true;
        }
        return check;
    }
    //Get sub index text from sub index code

    public boolean get_subindex_text_from_index() throws IOException {
        boolean check = false;
        int i = 0;
        String tlvStr = "";
        glbObj.subindex_text_lst.clear();
        for (i = 0; i < glbObj.syll_subindx_lst.size(); i++) {
            glbObj.syl_subindx_cur = glbObj.syll_subindx_lst.get(i).toString();   //Get sub index current
            glbObj.syl_indx_cur = glbObj.syll_indx_lst.get(i).toString();   //Index current
            if (glbObj.syl_subindx_cur.equals("-1")) {
                glbObj.subindex_text_lst.add("N");
            } else {
                tlvObj.setTlv(72);
                glbObj.tlvStr = "psubindextable.1_subtopic#?&psubindextable.1_indx_?#='"
                        + glbObj.syl_indx_cur + "'&psubindextable.2_sindex_?$#='"
                        + glbObj.syl_subindx_cur + "'";
                do_all_network();// Netork function is called here
                if (log.error_code != 0) {
                    check = false;
                } else {
                    glbObj.subindex_text_lst.add(log.GetValuesFromTbl("psubindextable.1_subtopic").get(0).toString());
                    System.out.println("Subindex list============="+glbObj.subindex_text_lst);
                }
            }
        }
        return check;
    }

    //Get all notification details
    public boolean get_all_latest_notification_details() throws IOException {
        boolean check = false;
        int i = 0;
        String tlvStr = "";
        String query="";
        glbObj.nfromlst.clear();
        glbObj.ntype_lst.clear();
        glbObj.ninfo_lst.clear();
        for (i = 0; i < glbObj.nid_lst.size(); i++) {
            glbObj.nid_cur = glbObj.nid_lst.get(i).toString();
            tlvObj.setTlv(604);
            glbObj.tlvStr = "tacademicnotificationtbl.1_ndate#?&"
                    + "tacademicnotificationtbl.2_epoch#?&"
                    + "tacademicnotificationtbl.3_nfromuid#?&"
                    + "tacademicnotificationtbl.4_nfrom#?&"
                    + "tacademicnotificationtbl.5_ntouid#?&"
                    + "tacademicnotificationtbl.6_ntorole#?&"
                    + "tacademicnotificationtbl.1_nid_?#='" + glbObj.nid_cur + "'&__o__epoch";
            thread_call = true;
            boolean ca = dblib.get_from_db(glbObj.tlvStr); //Get data from database
            if (!ca) {
                do_all_network();// Network function is called here
            }
            thread_call = false;
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.ndate_cur = log.GetValuesFromTbl("tacademicnotificationtbl.1_ndate").get(0).toString(); //Get notification date
                glbObj.nepoch_cur = log.GetValuesFromTbl("tacademicnotificationtbl.2_epoch").get(0).toString(); //Get notification epoch
                glbObj.nfromuid_cur = log.GetValuesFromTbl("tacademicnotificationtbl.3_nfromuid").get(0).toString(); //Get notification from userid
                glbObj.nfromuid_lst.add(glbObj.nfromuid_cur);
                glbObj.nfrom_cur = log.GetValuesFromTbl("tacademicnotificationtbl.4_nfrom").get(0).toString();
                glbObj.nfromlst.add(glbObj.nfrom_cur); //Get notification from name
                glbObj.ntouid_cur = log.GetValuesFromTbl("tacademicnotificationtbl.5_ntouid").get(0).toString(); //Get notification to userid
                glbObj.ntorole_cur = log.GetValuesFromTbl("tacademicnotificationtbl.6_ntorole").get(0).toString(); //Get notification role
                tlvObj.setTlv(605); //Set TLV
                glbObj.tlvStr = "tacademicnotificationtbl.1_ntype#?&"
                        + "tacademicnotificationtbl.2_info#?&"
                        + "tacademicnotificationtbl.1_nid_?#='" + glbObj.nid_cur + "'";
                log.skip_comp=true;

		query="select ntype,info from tacademicnotificationtbl where nid='"+sqlText(glbObj.nid_cur)+"'";
                String cols[]={"ntype","info"};
                List rep=dblib.dbhand.fireSelect(query, cols);

		System.out.println("reply======="+rep);
                System.out.println("rvc buff++++++" +rep);
		
		if(rep.size()==0){
		glbObj.tlvStr=glbObj.nid_cur;
                do_all_network();
                }
                
                log.skip_comp=false;
                if (log.error_code != 0) {
                    check = false;
                } else {

                    String buff=log.rcv_buff;
                    System.out.println("Recieved buff===================++++++++++"+buff);
                    if(ca==false){
                    String str_lst[]=buff.split("#");
                    glbObj.ntype_cur=str_lst[0];
                    glbObj.ntype_lst.add(glbObj.ntype_cur);
                    glbObj.ninfo_cur=str_lst[1];
                    glbObj.ninfo_lst.add(glbObj.ninfo_cur);
                    query="insert into tacademicnotificationtbl "
                    + "(nid,ntype,nfromuid,nfrom ,info,ndate,instid,ntouid,ntorole,epoch,instid,classid,secdesc) "
                    + "values "
                    + "('"+sqlText(glbObj.nid_cur)+"','"+sqlText(glbObj.ntype_cur)+"','"+sqlText(glbObj.nfromuid_cur)+"','"+sqlText(glbObj.nfrom_cur)+"','"
                    +sqlText(glbObj.ninfo_cur)+"','"+sqlText(glbObj.ndate_cur)+"','"+sqlText(glbObj.inst_id)+"','"+sqlText(glbObj.ntouid_cur)+"','"
                    +sqlText(glbObj.ntorole_cur)+"','"+sqlText(glbObj.nepoch_cur)+"','"+sqlText(glbObj.inst_id)+"','"+sqlText(glbObj.classid)+"','"
                    +sqlText(glbObj.sec_id)+"');";
                    dblib.dbhand.SendQuery(query);

		    }else{
			int j=0;
			// each row holds two values: ntype, info
			for(j=0;j<rep.size();j++){
			glbObj.ntype_cur=rep.get(j).toString();
			glbObj.ntype_lst.add(glbObj.ntype_cur);
			j++;
			glbObj.ninfo_cur=rep.get(j).toString();
			glbObj.ninfo_lst.add(glbObj.ninfo_cur);
			query="insert into tacademicnotificationtbl "
                        + "(nid,ntype,nfromuid,nfrom ,info,ndate,instid,ntouid,ntorole,epoch,instid,classid,secdesc) "
                        + "values "
                        + "('"+sqlText(glbObj.nid_cur)+"','"+sqlText(glbObj.ntype_cur)+"','"+sqlText(glbObj.nfromuid_cur)+"','"+sqlText(glbObj.nfrom_cur)+"','"
                        +sqlText(glbObj.ninfo_cur)+"','"+sqlText(glbObj.ndate_cur)+"','"+sqlText(glbObj.inst_id)+"','"+sqlText(glbObj.ntouid_cur)+"','"
                        +sqlText(glbObj.ntorole_cur)+"','"+sqlText(glbObj.nepoch_cur)+"','"+sqlText(glbObj.inst_id)+"','"+sqlText(glbObj.classid)+"','"
                        +sqlText(glbObj.sec_id)+"');";
			dblib.dbhand.SendQuery(query);
			}
                    }
                }
                check = true;
            }

        }
        return check;
    }

    //Update the epoch
    public boolean update_latest_epoch() {
	String q="update epochtbl set epoch='"+glbObj.epoch+"' where ndate='"+glbObj.notification_date+"'";
	dblib.dbhand.SendQuery(q);
        return true;
    }
    //Get all the notification from the database for the corresponding epoch

    public boolean get_todays_notifications_from_db_less_than_latest_epoch() {
        boolean check = false;
        glbObj.db_nid_lst.clear();
        glbObj.db_ntype_lst.clear();
        glbObj.db_ninfo_lst.clear();
        glbObj.db_nfromuid_lst.clear();
        glbObj.db_nfrom_lst.clear();
        
        String query = "select nid,ntype,info,nfromuid,nfrom from tacademicnotificationtbl where instid='"+glbObj.inst_id+"' and ndate='" + glbObj.notification_date + "' and epoch<='" + glbObj.epoch + "' and ((ntorole='allinststud' and ntouid='-1') or (ntorole='student' and ntouid='"+glbObj.userid+"') or(ntorole='allstudent' and ntouid='-1' and classid='"+glbObj.classid+"' and secdesc='"+glbObj.sec_id+"')) order by epoch desc";
        String[] cols={"nid","ntype","info","nfromuid","nfrom"};
	List rep=dblib.dbhand.fireSelect(query,cols);
	System.out.println("reply======="+rep);
        System.out.println("rvc buff++++++" +rep);
	int j=0;
	for(j=0;j<rep.size();j++){
	glbObj.db_nid_lst.add(rep.get(j));
	j++;
	glbObj.db_ntype_lst.add(rep.get(j));
	j++;
	glbObj.db_ninfo_lst.add(rep.get(j));
	j++;
	glbObj.db_nfromuid_lst.add(rep.get(j));
	j++;
	glbObj.db_nfrom_lst.add(rep.get(j));
	}
        log.error_code = 0;
        check = true;

        return check;
    }
    //Get all the teacherids for a perticular subject

    public boolean get_all_teachers_for_selected_subject() throws IOException {
        boolean check = false;
        tlvObj.setTlv(73);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (!c) {
            return false;    // check the credentials are correct or not
        }
        glbObj.task_teacherid_lst = glbObj.teacherid_by_instid_map.get(glbObj.syl_coverage_subid_cur);
        if (glbObj.task_teacherid_lst != null) {
            log.error_code = 0;
            return true;
        } else {
            do_all_network();// Network function is called here
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.task_teacherid_lst = log.GetValuesFromTbl("tteacherdcsstbl.1_teacherid"); //Get teacherid list
                glbObj.teacherid_by_instid_map.put(glbObj.syl_coverage_subid_cur, glbObj.task_teacherid_lst);
                check = true;
            }
        }
        return check;
    }
    //Get personal details from userid

    public boolean get_personal_details_from_userids() throws IOException {
        boolean check = false;
        int i = 0;
        glbObj.user_name_lst.clear();
        for (i = 0; i < glbObj.task_usrid_lst.size(); i++) {
            glbObj.task_usrid_lst_cur = glbObj.task_usrid_lst.get(i).toString();
            if (glbObj.task_usrid_lst_cur.equals("-1")) {
                glbObj.user_name_lst.add("All");
            } else {
                tlvObj.setTlv(74);
                boolean c = log.check_startup_credentials(glbObj.req_type);
                if (c == false) {
                    return false;    // check the credentials are correct or not
                }
                boolean ca = dblib.get_from_db(glbObj.tlvStr); //Get data from database
                if (!ca) {
                    do_all_network();// Netork function is called here
                }
                if (log.error_code != 0) {
                    check = false;
                } else {
                    glbObj.user_name_lst.add(log.GetValuesFromTbl("tusertbl.1_usrname").get(0).toString());
                    dblib.PostDBExec(log.rcv_buff); //Store the data to local data base
                    check = true;
                }
            }
        }
        return check;
    }
    //Get the covered index by teacher

    public boolean get_covered_indexes_by_teacherid_and_subid() throws IOException {
        boolean check = false;
        tlvObj.setTlv(75);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (c == false) {
            return false;    // check the credentials are correct or not
        }
        glbObj.covered_syllabus_indx_lst = glbObj.covered_syllabus_index_map.get(glbObj.syl_coverage_subid_cur + "-" + glbObj.teacherid_join_sub);
        if (glbObj.covered_syllabus_indx_lst != null) {
            log.error_code = 0;
            return true;
        } else {
            do_all_network();// Netork function is called here
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.covered_syllabus_indx_lst = log.GetValuesFromTbl("tsyllabusbindingtable.1_distinct indx"); //Get covered index list
                glbObj.covered_syllabus_index_map.put(glbObj.syl_coverage_subid_cur + "-" + glbObj.teacherid_join_sub, glbObj.covered_syllabus_indx_lst);
                check = true;
            }
        }
        return check;
    }
    //Get all the index texts of the selected index

    public boolean get_index_text_by_index_id() throws IOException {
        boolean check = false;
        int i = 0;
        glbObj.covered_syllabus_index_text_lst.clear();
        glbObj.covered_syllanus_index_duration.clear();
        glbObj.issubindex_lst.clear();
        for (i = 0; i < glbObj.covered_syllabus_indx_lst.size(); i++) {
            glbObj.syllabus_index_cur = glbObj.covered_syllabus_indx_lst.get(i).toString();
            tlvObj.setTlv(76);
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if (c == false) {
                return false;    // check the credentials are correct or not
            }
            boolean ca = dblib.get_from_db(glbObj.tlvStr); //Get data from database
            System.out.println("Reply buff-->" + log.rcv_buff + " boolean->" + ca);
            if (!ca) {

                do_all_network();// Netork function is called here

            }
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.covered_syllabus_index_text_lst.add(log.GetValuesFromTbl("pindextable.1_topic").get(0).toString());
                glbObj.covered_syllanus_index_duration.add(log.GetValuesFromTbl("pindextable.7_duration").get(0).toString());
                glbObj.issubindex_lst.add(log.GetValuesFromTbl("pindextable.5_issubindx").get(0).toString());
                dblib.PostDBExec(log.rcv_buff); //Store the data to local data base
                check = true;
            }
        }
        return check;
    }
    //Get the classes taken count to cover an index

    public boolean get_number_of_classes_taken_to_cover_index() throws IOException {
        boolean check = false;
        tlvObj.setTlv(77);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (c == false) {
            return false;    // check the credentials are correct or not
        }
        do_all_network();// Netork function is called here
        if (log.error_code != 0) {
            check = false;
        } else {
            glbObj.clases_taken_count = log.GetValuesFromTbl("tattendstat.1_count(*)").get(0).toString(); //Get classes taken count
            check = true;
        }
        return check;
    }
    //Get the subindexes of the selected index

    public boolean get_subindx_for_the_selected_index() throws IOException {
        boolean check = false;
        tlvObj.setTlv(78);
        boolean c;
        c = log.check_startup_credentials(glbObj.req_type);
        if (c == false) {
            return false;    // check the credentials are correct or not
        }
        glbObj.covered_syllabus_subindx_lst = glbObj.covered_syllabus_subindex_map.get(glbObj.syl_coverage_indx);

        if (glbObj.covered_syllabus_subindx_lst != null) {
            log.error_code = 0;
            return true;
        } else {
            do_all_network();// Network function is called here
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.covered_syllabus_subindx_lst = log.GetValuesFromTbl("tsyllabusbindingtable.1_distinct subindex"); //Get subindex list
                glbObj.covered_syllabus_subindex_map.put(glbObj.syl_coverage_indx, glbObj.covered_syllabus_subindx_lst);
                check = true;
            }
        }
        return check;
    }
    //Get subindex texts

    public boolean get_subindx_text_from_subindx() throws IOException {
        boolean check = false;
        int i = 0;
        glbObj.covered_syllabus_subindex_text_lst.clear();
        for (i = 0; i < glbObj.covered_syllabus_subindx_lst.size(); i++) {
            glbObj.syllabus_subindex_cur = glbObj.covered_syllabus_subindx_lst.get(i).toString();
            if (glbObj.syllabus_subindex_cur.equals("-1")) {
                log.error_code = 2;
                return false;
            }
            tlvObj.setTlv(79);
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if (c == false) {
                return false;    // check the credentials are correct or not
            }
            boolean ca = dblib.get_from_db(glbObj.tlvStr); //Get data from database
            System.out.println("Reply buff-->" + log.rcv_buff + " boolean->" + ca);
            if (!ca) {
                do_all_network();// Netork function is called here
            }
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.covered_syllabus_subindex_text_lst.add(log.GetValuesFromTbl("psubindextable.1_subtopic").get(0).toString());
                dblib.PostDBExec(log.rcv_buff); //Store the data to local data base
                check = true;
            }
        }
        return check;
    }

    public boolean check_server_date_and_system_date() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = dateFormat.format(new Date());
        Date sys_date = null;
                System.out.println("System Date==="+date);
        try {
            sys_date = dateFormat.parse(date);
        } catch (ParseException ex) {
            Logger.getLogger(trueguideacademiclib.class.getName()).log(Level.SEVERE, null, ex);
        }
        System.out.println("Coverted System Date==="+sys_date);
        System.out.println("Server Date===="+glbObj.server_date_to_compare);
        if (glbObj.server_date_to_compare.equals(sys_date)){
            return true;
        }
        return false;
    }

    // Doubles single quotes so a value can stand inside a quoted SQL string literal
    private static String sqlText(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

}
