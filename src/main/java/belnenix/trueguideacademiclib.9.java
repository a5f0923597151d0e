package belnenix;

import academicdblib.AcademicDBLib;
import android.content.ContextWrapper;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import trueguidelibrary.TrueGuideLibrary;

/**
 * Every request method follows the same order: copy the inputs into glbObj, call setTlv with the
 * request number, check credentials, fetch the reply, then read columns from it by
 * "table.index_column" keys. tlvObj holds the same glbObj, so any field a request uses must be set
 * before setTlv is called.
 */
public class trueguideacademiclib extends ContextWrapper {
    
    public trueguidestudentglb    glbObj = new trueguidestudentglb();
    public trueguidestudenttlv tlvObj = new trueguidestudenttlv(glbObj);
    public TrueGuideLibrary log = new TrueGuideLibrary(path);
    public AcademicDBLib dblib = null;

    public boolean get_student_attendence() throws IOException {
        boolean check = false;
        tlvObj.setTlv(115);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (c == false) {
            return false;
        }
        do_all_network();
        if (log.error_code != 0) {
            check = false;
        } else {
            // "0" reads the per-subject attendance table, including subject ids. "1" reads the
            // console table, which has no subject column. Any other value leaves the lists
            // untouched, and a null attend_type throws.
            if(glbObj.attend_type.equals("0")) {
                glbObj.att_date_lst = log.GetValuesFromTbl("tattendencetbl.2_attdate");
                glbObj.att_status_lst = log.GetValuesFromTbl("tattendencetbl.5_status");
                glbObj.sub_id = log.GetValuesFromTbl("tattendencetbl.3_subid");
            }
            else if(glbObj.attend_type.equals("1")) {
                glbObj.att_date_lst = log.GetValuesFromTbl("tconsoleattendencetbl.2_attdate");
                glbObj.att_status_lst = log.GetValuesFromTbl("tconsoleattendencetbl.4_status");
            }
        }
        return check;
    }
    public boolean get_student_name() throws IOException {
        boolean check = false;
        tlvObj.setTlv(116);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (c == false) {
            return false;
        }
        // get_from_db returns true when the local store already answered glbObj.tlvStr, and only
        // then is the network call skipped. PostDBExec is later handed the raw reply so it can be
        // kept locally.
        boolean ca= dblib.get_from_db(glbObj.tlvStr);
        if(!ca)
            do_all_network();
        if (log.error_code != 0) {
            check = false;
        } else {
            // get(0) requires at least one row in the reply.
            glbObj.student_name = log.GetValuesFromTbl("tusertbl.1_usrname").get(0).toString();
            dblib.PostDBExec(log.rcv_buff); 
            check = true;
        }
        return check; 
    }
    public boolean get_today_time_table_tconsettbl() throws IOException {
        // The system date and time are set first, because the consent lookups below are made for
        // today's timetable.
        set_system_date_and_time();
        boolean check = false;
        int i = 0;
        glbObj.consent_teacher_name.clear();
        glbObj.consent_subject.clear();
        // One request is sent per timetable id. On success or error 2 each of the three lists gets
        // exactly one entry, so they stay index-aligned with View_todaysTime_timetblId_lst_opt.
        // Other errors append nothing.
        for (i = 0; i < glbObj.View_todaysTime_timetblId_lst_opt.size(); i++) {
            glbObj.ttid_cur = glbObj.View_todaysTime_timetblId_lst_opt.get(i).toString();
            tlvObj.setTlv(117);
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if (c == false) {
                return false;
            }
            do_all_network();
            if (log.error_code == 2) {
                // no consent row for this timetable entry
                glbObj.consent_ttid_count.add("0");
                glbObj.consent_teacher_name.add("--");
                glbObj.consent_subject.add("--");
            } else if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.consent_ttid_count.add("1");
                glbObj.consent_teacher_name.add(log.GetValuesFromTbl("tconsenttbl.1_consteachername").get(0).toString());
                glbObj.consent_subject.add(log.GetValuesFromTbl("tconsenttbl.2_subject").get(0).toString());
                System.out.println("this.glbObj.consent_teacher_name========"+this.glbObj.consent_teacher_name);
                System.out.println("this.glbObj.consent_subject======="+this.glbObj.consent_subject);
                System.out.println("this.glbObj.consent_ttid_count========="+this.glbObj.consent_ttid_count);
                check = true;
            }
        }
        return check;
    }
    public boolean get_detaisl_from_tonlinexamtbl() throws IOException {
        boolean check = false;
        tlvObj.setTlv(118);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (c == false) {
            return false;
        }
        boolean ca= dblib.get_from_db(glbObj.tlvStr);
        if(!ca)
            do_all_network();
        if (log.error_code != 0) {
            check = false;
        } else {
            glbObj.qpaper_exam_id = log.GetValuesFromTbl("tonlinexamtbl.1_qpeid");
            glbObj.qpaper_id = log.GetValuesFromTbl("tonlinexamtbl.2_qpid");
            glbObj.exam_id = log.GetValuesFromTbl("tonlinexamtbl.3_examid");
            glbObj.total_marks = log.GetValuesFromTbl("tonlinexamtbl.4_totmarks");
            glbObj.exam_name = log.GetValuesFromTbl("tonlinexamtbl.5_examname");
            glbObj.online = log.GetValuesFromTbl("tonlinexamtbl.6_online");
            glbObj.onexmid_ai = log.GetValuesFromTbl("tonlinexamtbl.7_onexmid");
            System.out.println("glbObj.total_marks==="+this.glbObj.total_marks);
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        return check;
    }
    public boolean get_qid_tqpapertbl() throws IOException {
        boolean check = false;
        int i = 0;
        glbObj.question_id.clear();
        // qpaper_id, exam_id, exam_name and total_marks are read at the same index. They must all
        // come from the same reply to request 118 and have equal length. After the loop the _cur
        // fields hold the values for the last paper.
        for (i = 0; i < glbObj.qpaper_id.size(); i++) {
            glbObj.qstn_paper_id = glbObj.qpaper_id.get(i).toString();
            glbObj.exam_id_cur = glbObj.exam_id.get(i).toString();
            glbObj.exam_name_cur = glbObj.exam_name.get(i).toString();
            glbObj.total_marks_online = glbObj.total_marks.get(i).toString();
            System.out.println("this.glbObj.total_marks_online="+glbObj.total_marks_online);
            tlvObj.setTlv(119);
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if (c == false) {
                return false;
            }
            do_all_network();
            if (log.error_code == 2);
            if (log.error_code != 0) {
                check = false;
            } else {
                // Only the first row of the reply is taken for each paper.
                glbObj.qstnid_cur = log.GetValuesFromTbl("tqpapertbl.1_qid").get(0).toString();
                glbObj.q_sub_id_cur = log.GetValuesFromTbl("tqpapertbl.3_subid").get(0).toString();
                System.out.println("q_sub_id_cur========"+glbObj.q_sub_id_cur);
                check = true;
            }
        }
        return check;
    }
    public boolean get_questions_from_tquestiontbl() throws IOException {
        boolean check = false;
        tlvObj.setTlv(120);
        // temp_submit is keyed by qid_cur parsed as an int. A non-numeric qid_cur throws
        // NumberFormatException before any lookup.
        OnlineObj queDetails = glbObj.temp_submit.get(Integer.parseInt(glbObj.qid_cur));
        System.out.println("queDetails==>"+queDetails + " this.glbObj.qid_cur="+Integer.parseInt(glbObj.qid_cur) );
        if(queDetails != null) {
            // question already cached, serve it without a lookup
            this.glbObj.decription_lst = new ArrayList<>();
            this.glbObj.decription_lst.add(queDetails.questions);
            
            this.glbObj.options_lst = new ArrayList<>();
            this.glbObj.options_lst.add(queDetails.tot_options+"");
            return true;
            
        }
        
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (c == false) {
            return false;
        }
        boolean ca= dblib.get_from_db(glbObj.tlvStr);
        if(!ca)
            do_all_network();
        if (log.error_code != 0) {
            check = false;
        } else {
            glbObj.decription_lst = log.GetValuesFromTbl("tquetiontbl.1_description");
            glbObj.marks_lst = log.GetValuesFromTbl("tquetiontbl.2_marks");
            glbObj.neg_marks_lst = log.GetValuesFromTbl("tquetiontbl.3_negmarks");
            glbObj.options_lst = log.GetValuesFromTbl("tquetiontbl.9a_options");
            glbObj.crct_ans_lst = log.GetValuesFromTbl("tquetiontbl.9b_crctans");
            glbObj.concept_id_lst = log.GetValuesFromTbl("tquetiontbl.5_conceptid");
            glbObj.indx_lst = log.GetValuesFromTbl("tquetiontbl.7_indx");
            glbObj.sub_indx_lst = log.GetValuesFromTbl("tquetiontbl.8_sindex");
            glbObj.sub_id_lst = log.GetValuesFromTbl("tquetiontbl.6_subid");
            System.out.println("glbObj.marks_lst===="+this.glbObj.marks_lst);
            System.out.println("glbObj.neg_marks_lst===="+this.glbObj.neg_marks_lst);
            System.out.println("glbObj.options_lst===="+this.glbObj.options_lst);
            System.out.println("this.glbObj.crct_ans_lst===="+this.glbObj.crct_ans_lst);
            System.out.println("queDetails.concept_id lst===="+this.glbObj.concept_id_lst);
            System.out.println("queDetails.indx_lst lst===="+this.glbObj.indx_lst);
            System.out.println("queDetails.sub_indx_lst lst===="+this.glbObj.sub_indx_lst);
            System.out.println("queDetails.sub_id_lst lst===="+this.glbObj.sub_id_lst);
            
            queDetails = new OnlineObj();
            queDetails.questions = this.glbObj.decription_lst.get(0).toString();
            
            queDetails.negmarks = Integer.parseInt(glbObj.neg_marks_lst.get(0).toString());
            log.replaceSpecial(this.glbObj.neg_marks_lst.toString());
            System.out.println("this.glbObj.neg_marks_lst replaced list"+this.glbObj.neg_marks_lst);
            log.replaceSpecial(queDetails.negmarks+"");
            System.out.println("queDetails.negmarks replaced "+queDetails.negmarks);
            System.out.println("this.glbObj.neg_marks_lst===="+this.glbObj.neg_marks_lst);
            System.out.println("queDetails.negmarks===="+queDetails.negmarks);
            
            queDetails.tot_options = Integer.parseInt(glbObj.options_lst.get(0).toString());
            queDetails.allotedmakrs = Integer.parseInt(glbObj.marks_lst.get(0).toString());
            queDetails.correctAnswer = Integer.parseInt(glbObj.crct_ans_lst.get(0).toString());
            System.out.println("queDetails.correctAnswer===="+queDetails.correctAnswer);
            queDetails.concept_id = Integer.parseInt(this.glbObj.concept_id_lst.get(0).toString());
            System.out.println("queDetails.concept_id===="+queDetails.concept_id);
            queDetails.index = Integer.parseInt(this.glbObj.indx_lst.get(0).toString());
            System.out.println("queDetails.index===="+queDetails.index);
            queDetails.sub_index = Integer.parseInt(this.glbObj.sub_indx_lst.get(0).toString());
            System.out.println("queDetails.sub_index===="+queDetails.sub_index);
            queDetails.sub_id = Integer.parseInt(this.glbObj.sub_id_lst.get(0).toString());
            glbObj.subject_id = Integer.parseInt(this.glbObj.sub_id_lst.get(0).toString());
            System.out.println("queDetails.sub_id===="+queDetails.sub_id);
            System.out.println("subject_id===="+glbObj.subject_id);
            // -1 is stored as the provided answer before any answer is recorded.
            queDetails.provided_answer = -1;
            // Options are cleared so that get_options_from_toptiontbl appends them in order 1..n,
            // and option i ends up at index i-1.
            queDetails.options.clear();
            System.out.println("queDetails.options size="+queDetails.options.size());
            // The question is cached before the options are fetched. get_options_from_toptiontbl
            // looks this entry up and does nothing when it is missing.
            this.glbObj.temp_submit.put(Integer.parseInt(glbObj.qid_cur), queDetails);
            System.out.println("descriopn list===="+this.glbObj.decription_lst);
            dblib.PostDBExec(log.rcv_buff); 
            check = true;
        }
        return check;
    }
    public boolean get_options_from_toptiontbl() throws IOException {
        glbObj.opt_lst.clear();
        boolean check = false;
        // The first element of options_lst is the option count on both paths, the fetched one and
        // the cached one. An empty list throws here.
        int opt_count = Integer.parseInt(glbObj.options_lst.get(0).toString());
        System.out.println("opt_count==="+opt_count);
        OnlineObj queDetails = glbObj.temp_submit.get(Integer.parseInt(glbObj.qid_cur));
        String option;
        
        // Options are numbered from 1. opt_num_cur is set before setTlv(121) so that each request
        // asks for that option. When there is no cached question the loop body never runs.
        for (int i = 1; null != queDetails && i <= opt_count; i++) {
            glbObj.opt_num_cur = ""+i;
            System.out.println("option is Stale -->"+queDetails.options.size());
            if (queDetails.options.size() > (i-1)){
                System.out.println("queDetails.options.get(i-1)="+queDetails.options.get(i-1));
                System.out.println("queDetails.options.get(i-1).length()="+queDetails.options.get(i-1).length());
            }
                
            System.out.println("this.glbObj.opt_num_cur==="+this.glbObj.opt_num_cur);
            tlvObj.setTlv(121);
            boolean ca= dblib.get_from_db(glbObj.tlvStr);
            if(!ca)
                do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                option = log.GetValuesFromTbl("toptiontbl.1_description").get(0).toString();
                queDetails.options.add(option);
                System.out.println("option==> len==>"+option.length()+" this.glbObj.qid_cur="+this.glbObj.qid_cur);
                glbObj.opt_lst.add(option);
                System.out.println("this.glbObj.opt_lst size="+this.glbObj.opt_lst.size());
                System.out.println("option is Fresh -->"+queDetails.options.get(i-1).length());
                System.out.println("option is Fresh -->"+queDetails.options.get(i-1)+ " option="+option);
                
               dblib.PostDBExec(log.rcv_buff); 
                check = true;
            }
            
        }
        System.out.println("this.glbObj.opt_lst size="+this.glbObj.opt_lst.size());
        System.out.println("opt_lst list===="+this.glbObj.opt_lst);
        // The entry is removed and then put back under the same key. If queDetails is null, a null
        // value is stored.
        glbObj.temp_submit.remove(Integer.valueOf(Integer.parseInt(glbObj.qid_cur)));
        glbObj.temp_submit.put(Integer.parseInt(glbObj.qid_cur), queDetails);
        return check;
    }
    public String finish_exam(){
        String summary = "<html><body><table border=\"1\" style=\"width:900px;\">";
        summary += "<TR><TH> Question number</TH><TH> Marks Obtained</TH></TR>";
        glbObj.marksobt = 0;
        glbObj.totalmarks_cur= 0;
        // For each cached question the loop sets the glbObj fields and then sends one insert via
        // insert_into_taddmarksdetailstbl. An IOException is logged and the loop moves on to the
        // next question.
        for (Map.Entry<Integer, OnlineObj> mapEntry : glbObj.temp_submit.entrySet()) {
            Integer key = mapEntry.getKey();
            OnlineObj value = mapEntry.getValue();

            summary += "<TR>";
            summary += "<TD>" + key + "</TD>";
            summary += "<TD>" + value.marksObtained + "</TD>";
            this.glbObj.qid_cur = key + "";
            glbObj.marksobt += value.marksObtained;
            System.out.println("this.glbObj.marksobt=>"+this.glbObj.marksobt);
            System.out.println("this.value.marksObtained=>"+value.marksObtained);
            this.glbObj.totalmarks_cur += value.allotedmakrs;
            System.out.println("this.glbObj.totalmarks_cur=>"+this.glbObj.totalmarks_cur);
            System.out.println("this.value.allotedmakrs=>"+value.allotedmakrs);
            summary += "</TR>";
            glbObj.marksobt = value.marksObtained;
            glbObj.marks_cur = value.allotedmakrs;
            glbObj.cncpt_id = value.concept_id;
            glbObj.indx = value.index;
            glbObj.subindex = value.sub_index;
            glbObj.sub_id_int= value.sub_id;
            try {
                this.insert_into_taddmarksdetailstbl();
            } catch (IOException ex) {
                Logger.getLogger(trueguideacademiclib.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        // The rank is fetched after all the per-question inserts and before the summary insert.
        String rank_html = this.get_rank_html();
        // This is integer division, so the fraction is dropped. For example, 37 marks out of 50
        // gives 3700 / 50 = 74.
        glbObj.perc = (glbObj.marksobt*100)/glbObj.totalmarks_cur;
        System.out.println("this.glbObj.perc=>"+glbObj.perc);
        summary += "<TR>";
        summary += "<TD>ALL</TD>";
        // The last row shows the percentage, not a raw mark total.
        summary += "<TD>"+glbObj.perc+"</TD></TD>" +"</table>"+ rank_html + "</body></html>";

        try {
            this.insert_q_makrs_details();
        } catch (IOException ex) {
            Logger.getLogger(trueguideacademiclib.class.getName()).log(Level.SEVERE, null, ex);
        }
        return summary;
    }
    
    public boolean insert_into_taddmarksdetailstbl() throws IOException {
        boolean check = false;
        tlvObj.setTlv(122);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (c == false) {
            return false;
        }
        // With skip_db_exec set, get_from_db is still called before the network write. PostDBExec
        // then gets a key column name instead of the reply buffer.
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if (log.error_code != 0) {
            check = false;
        } else {
            dblib.PostDBExec("taddmarksdetailstbl.1_amdid"); 
            check = true;
        }
        return check;
    }       
    
    public boolean insert_q_makrs_details() throws IOException {
        boolean check = true;
        tlvObj.setTlv(123);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (c == false) {
            return false;
        }
        // AppLock and AppUnLock wrap this insert. The unlock runs on both the error and the
        // success path, so an early return added between them would leave the lock held.
        log.AppLock();
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if (log.error_code != 0) {
            check = false;
        } else {
            dblib.PostDBExec("tstudmarkstbl.1_studmarksid"); 
            check = true;
        }
        log.AppUnLock();
        return check;
    }
    
    private String get_rank_html() {
        String html = "";
        try {
            this.get_count_from_tstudmarkstbl();
        } catch (IOException ex) {
            Logger.getLogger(trueguideacademiclib.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The rank is the returned count plus one. A count of "4" shows rank 5. stud_count must
        // hold digit text by this point, or parseInt throws.
        html = "<h1> Your Cuurent Rank Across institution is " + (Integer.parseInt(glbObj.stud_count) + 1) + " </h1>";
        html = html + "<p>Please Note: This Rank is current rank , will change when all students finish online exams </p>";
        return html;
    }    
    public boolean get_count_from_tstudmarkstbl() throws IOException {
        boolean ret = false;
        tlvObj.setTlv(124);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (c == false) {
            return false;
        }
        boolean ca= dblib.get_from_db(glbObj.tlvStr);
        if(!ca)
            do_all_network();
        if (log.error_code != 0) {
            ret = false;
        } else {
            // The column key includes the literal "count(*)" text, so it must match the reply's
            // column name exactly.
            glbObj.stud_count = log.GetValuesFromTbl("tstudmarkstbl.1_count(*)").get(0).toString();
            System.out.println("this.glbObj.stud_count=>"+this.glbObj.stud_count);
            System.out.println("this.glbObj.marksobt=>"+this.glbObj.marksobt);
            dblib.PostDBExec(log.rcv_buff); 
            ret = true;
        }
        return ret;
    }
    public boolean get_subject_names() throws IOException {
        boolean check = false;
        String tlvstr = "";
        tlvObj.setTlv(125);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (c == false) {
            return false;
        }
        boolean ca = dblib.get_from_db(glbObj.tlvStr);
        if(!ca)
            do_all_network();
        if (log.error_code != 0) {
            check = false;
        } else {
            glbObj.subject_name = log.GetValuesFromTbl("psubtbl.1_subname").get(0).toString();
            System.out.println("glbObj.sub_id_int=>"+this.glbObj.sub_id);
            System.out.println("this.glbObj.subject_name=>"+this.glbObj.subject_name);
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        return check;
    }
    public boolean update_stat_of_online_exam() throws IOException {
        boolean check = false;
        tlvObj.setTlv(126);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (c == false) {
            return false;
        }
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if (log.error_code != 0) {
            check = false;
        } else {
            dblib.PostDBExec("");
            check = true;
        }
        return check;
    }
    public boolean get_exam_timings() throws IOException {
        boolean check = false;
        tlvObj.setTlv(127);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (c == false) {
            return false;
        }
        boolean ca= dblib.get_from_db(glbObj.tlvStr);
        if(!ca)
            do_all_network();
        if (log.error_code != 0) {
            check = false;
        } else {
            glbObj.exm_start_tm = log.GetValuesFromTbl("texamtbl.4_stime").get(0).toString();
            glbObj.exm_end_tm = log.GetValuesFromTbl("texamtbl.5_etime").get(0).toString();
            System.out.println("this.glbObj.exm_start_tm=<"+this.glbObj.exm_start_tm);
            System.out.println("this.glbObj.exm_end_tm=<"+this.glbObj.exm_end_tm);
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        return check;
    }
    
    public boolean get_active_batchid() throws IOException {
        boolean check = false;
        int i = 0;
        // active_batch_name is replaced on each successful pass, so after the loop it holds the
        // reply for the last batch that succeeded.
        for (i = 0; i < glbObj.batchid_lst.size(); i++) {
            glbObj.batchid_cur = glbObj.batchid_lst.get(i).toString();
            tlvObj.setTlv(128);
            boolean c = log.check_startup_credentials(glbObj.req_type);
            if (c == false) {
                return false;
            }
            do_all_network();
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.active_batch_name = log.GetValuesFromTbl("tbatchtbl.1_year");
                System.out.println("this.glbObj.active_batch_name================="+this.glbObj.active_batch_name);
                check = true;
            }
        }
       return check;
  }
    public boolean select_all_student_completed_exams() throws IOException {
        boolean ret = false;
        tlvObj.setTlv(129);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (c == false) {
            return false;
        }
        boolean ca= dblib.get_from_db(glbObj.tlvStr);
        if(!ca)
            do_all_network();
        if (log.error_code != 0) {
            ret = false;
        } else {
            // This key includes "distinct examname" exactly as the reply names the column.
            glbObj.distinct_examname_lst = log.GetValuesFromTbl("tqpexamtbl.1_distinct examname");
            glbObj.examid_lst = log.GetValuesFromTbl("tqpexamtbl.2_examid");
            dblib.PostDBExec(log.rcv_buff);
            ret = true;
        }
        return ret;
    }
    
}
