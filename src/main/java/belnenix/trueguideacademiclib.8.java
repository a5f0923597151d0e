package belnenix;

import academicdblib.AcademicDBLib;
import android.content.ContextWrapper;
import java.io.IOException;
import java.util.List;

import trueguidelibrary.TrueGuideLibrary;

// This file shows one part of the trueguideacademiclib class. The rest of the class is in other files.
// This part holds methods that fetch and store student academic details, occupations, caste data,
// exam and marks records through the library and database helpers.
// Members used here that are declared elsewhere in the class:
//   String path
//   public boolean do_all_network() throws IOException
public class trueguideacademiclib extends ContextWrapper
{
    /**
     * Shared state for every request in this class: the methods put their inputs here (current
     * ids, exam name, request type) and their results are written back here as well.
     */
    public trueguidestudentglb glbObj = new trueguidestudentglb();
    /**
     * The TLV builder is given the same glbObj instance. setTlv can therefore read the request
     * fields set just before it, and the encoded request the DB helper uses is read back from
     * glbObj.tlvStr.
     */
    public trueguidestudenttlv tlvObj=new trueguidestudenttlv(glbObj);
    public TrueGuideLibrary log=new TrueGuideLibrary(path);
    /**
     * This stays null until something outside this part assigns it. Every method that calls dblib
     * needs it set first.
     */
    public AcademicDBLib dblib=null;


    /**
     * Fetches one father occupation name per id in fther_occid_lst, in the same order.
     * get_father_occptnid must run first to fill that list. If the id list is empty, the names
     * list is left cleared and this returns false. The return value shows only the last id's
     * result, because an earlier failure is overwritten by a later success.
     */
    public boolean get_father_occptn()throws IOException
    {
        // The list is cleared so names line up with ids by index. A failing id adds nothing, which
        // shifts later names down one place.
        glbObj.fther_occ_lst.clear();
        boolean c;
        boolean  check = false;
        for(int i=0;i<glbObj.fther_occid_lst.size();i++)
        {
            // The current id is set before setTlv(96) so that the request built there carries this
            // id.
            glbObj.fther_occid_cur=glbObj.fther_occid_lst.get(i).toString();
            c=log.check_startup_credentials(glbObj.req_type);
            if(!c)
            {
                // The loop stops here without finishing, so any names already added stay in the
                // list.
                return false;
            }
            tlvObj.setTlv(96);
            do_all_network();

            System.out.println("In Library"+log.error_code);
            if (log.error_code != 0) {
                check = false;
            } else {
                // Only the first row of the reply is used, so each id gives exactly one name.
                glbObj.fther_occ_lst.add(log.GetValuesFromTbl("pfatheroccptntbl.1_occupation").get(0).toString());
                check = true;
            }
        }
        return check;
    }

    /**
     * Sends an insert request and always goes to the network. get_from_db is called only to pass
     * the request to the DB helper, and its result is ignored.
     */
    public boolean insert_father_occupation() throws IOException
    {
        boolean check = false,ch=false;
        tlvObj.setTlv(97);
        boolean c=log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }

        // This flag is set before get_from_db so the helper does not run the request locally. The
        // local store is updated only after the server accepts it, in the PostDBExec call below.
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if (log.error_code != 0) {
            ch=false;

        } else {
            // On success the helper is given the id column name, not the reply buffer.
            dblib.PostDBExec("pfatheroccptntbl.1_foccptnid");
            ch=true;
        }
        return ch;
    }

    /**
     * Same pattern as get_father_occptn, with a local cache. If get_from_db returns true, the
     * answer is taken from the local DB and the network is skipped. Otherwise the reply from the
     * network is stored locally through PostDBExec.
     */
    public boolean get_mother_occptn() throws IOException
    {
        glbObj.mthr_occptn_lst.clear();
        boolean c;
        boolean  check = false;
        for(int i=0;i<glbObj.mthr_occptnid_lst.size();i++)
        {
            glbObj.mother_occid_cur=glbObj.mthr_occptnid_lst.get(i).toString();
            // setTlv runs after mother_occid_cur is updated, so each pass of the loop asks for the
            // current id.
            tlvObj.setTlv(98);

            c=log.check_startup_credentials(glbObj.req_type);
            if(!c)
            {
                return false;
            }
            boolean ca=dblib.get_from_db(glbObj.tlvStr);
            if(!ca)
                do_all_network();

            System.out.println("In Library"+log.error_code);
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.mthr_occptn_lst.add(log.GetValuesFromTbl("pmotheroccptntbl.1_occupation").get(0).toString());
                // The raw reply buffer is passed on so the local DB can keep this result for later
                // lookups.
                dblib.PostDBExec(log.rcv_buff);
                check = true;
            }
        }
        return check;
    }

    /**
     * Insert counterpart for mother occupation. It follows the same order as
     * insert_father_occupation: set the flag, call the helper, go to the network, then post the
     * column name only on success.
     */
    public boolean insert_mthr_occupation() throws IOException
    {
        boolean check = false,ch=false;
        tlvObj.setTlv(99);

        boolean c=log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }

        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if (log.error_code != 0) {
            ch=false;

        } else {
            dblib.PostDBExec("pmotheroccptntbl.1_occupationid");
            ch=true;
        }
        return ch;
    }

    /**
     * Fetches guardian occupation names for each id in grdian_occptnid_lst. As in the other
     * occupation getters, the result reflects only the last id, and an empty id list returns
     * false.
     */
    public boolean get_guardian_occptn() throws IOException
    {
        // setTlv runs once before the loop, unlike the father and mother variants. Each pass
        // reuses the request built here.
        tlvObj.setTlv(100);
        glbObj.grdian_occptn_lst.clear();
        boolean c;
        boolean  check = false;
        for(int i=0;i<glbObj.grdian_occptnid_lst.size();i++)
        {
            glbObj.grdian_occid_cur=glbObj.grdian_occptnid_lst.get(i).toString();
            c=log.check_startup_credentials(glbObj.req_type);
            if(!c)
            {
                return false;
            }
            boolean ca=dblib.get_from_db(glbObj.tlvStr);
            if(!ca)
                do_all_network();

            System.out.println("In Library"+log.error_code);
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.grdian_occptn_lst.add(log.GetValuesFromTbl("pguardiantbl.1_occupation").get(0).toString());
                dblib.PostDBExec(log.rcv_buff);
                check = true;
            }
        }
        return check;
    }

    /**
     * Insert counterpart for guardian occupation. It uses the same skip-local-then-network order
     * as the other insert methods.
     */
    public boolean insert_guardian_occupation() throws IOException
    {
        boolean check = false,ch=false;
        tlvObj.setTlv(101);

        boolean c=log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }

        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if (log.error_code != 0) {
            ch=false;
        } else {
            dblib.PostDBExec("pguardiantbl.1_occupationid");
            ch=true;
        }
        return ch;
    }

    /**
     * Loads every reservation category name in one request. The whole column is kept, not just the
     * first row.
     */
    public boolean get_reserv_cat_names() throws IOException
    {
        tlvObj.setTlv(102);
        boolean c=log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        boolean ca=dblib.get_from_db(glbObj.tlvStr);
        if(!ca)
            do_all_network();
        boolean  check = false;
        System.out.println("In Library"+log.error_code);
        if (log.error_code != 0) {
            check = false;
        } else {
            glbObj.rsvcat_name_lst = log.GetValuesFromTbl("preservcattbl.1_rsvcat");
            dblib.PostDBExec(log.rcv_buff);
            check = true;
        }
        return check;
    }

    /**
     * Reads the student record column by column from a single reply. Each field takes the first
     * row of its column.
     */
    public boolean get_puc_student_admission_details() throws IOException
    {
        tlvObj.setTlv(103);
        boolean c=log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        do_all_network();
        boolean  check = false;
        System.out.println("In Library"+log.error_code);
        if (log.error_code != 0) {
            check = false;
        } else {

            // Every column here except the e-mail one is read without a null check, so the reply
            // must contain all of these columns.
            glbObj.title = log.GetValuesFromTbl("tstudentinformationtbl.4_title").get(0).toString();
            glbObj.first_name = log.GetValuesFromTbl("tstudentinformationtbl.5_fname").get(0).toString();
            glbObj.middle_name = log.GetValuesFromTbl("tstudentinformationtbl.6_mname").get(0).toString();
            glbObj.last_name = log.GetValuesFromTbl("tstudentinformationtbl.7_lname").get(0).toString();
            glbObj.gender = log.GetValuesFromTbl("tstudentinformationtbl.8_gender").get(0).toString();
            glbObj.stud_contact_no = log.GetValuesFromTbl("tstudentinformationtbl.9_studcontactno").get(0).toString();
            glbObj.parent_contact_no = log.GetValuesFromTbl("tstudentinformationtbl.9a_parentcontactno").get(0).toString();
            glbObj.resident_contact_no = log.GetValuesFromTbl("tstudentinformationtbl.9b_rescontactno").get(0).toString();
            glbObj.date_of_birth = log.GetValuesFromTbl("tstudentinformationtbl.9c_dob").get(0).toString();
            glbObj.age = log.GetValuesFromTbl("tstudentinformationtbl.9d_age").get(0).toString();
            glbObj.birth_place = log.GetValuesFromTbl("tstudentinformationtbl.9e_birthplace").get(0).toString();
            // the e-mail column may be missing
            List mail = log.GetValuesFromTbl("tstudentinformationtbl.9f_emailid");
            if (mail == null)
                glbObj.email_id = "NA";
            else
                glbObj.email_id = mail.get(0).toString();
            glbObj.blood_group = log.GetValuesFromTbl("tstudentinformationtbl.9g_bgroup").get(0).toString();
            glbObj.aadhar_no = log.GetValuesFromTbl("tstudentinformationtbl.9h_aadhar").get(0).toString();
            glbObj.is_physical_handi = log.GetValuesFromTbl("tstudentinformationtbl.9i_isphyhandi").get(0).toString();
            glbObj.religion = log.GetValuesFromTbl("tstudentinformationtbl.9j_religion").get(0).toString();
            glbObj.mother_tongue = log.GetValuesFromTbl("tstudentinformationtbl.9k_mothertongue").get(0).toString();
            glbObj.caste = log.GetValuesFromTbl("tstudentinformationtbl.9l_caste").get(0).toString();
            glbObj.sub_caste = log.GetValuesFromTbl("tstudentinformationtbl.9m_subcaste").get(0).toString();
            glbObj.reserved_category = log.GetValuesFromTbl("tstudentinformationtbl.9n_rescatg").get(0).toString();
            glbObj.marital_status = log.GetValuesFromTbl("tstudentinformationtbl.9o_maritalstat").get(0).toString();
            glbObj.present_addr = log.GetValuesFromTbl("tstudentinformationtbl.9p_paddress").get(0).toString();
            glbObj.ptaluk = log.GetValuesFromTbl("tstudentinformationtbl.9q_ptalk").get(0).toString();
            glbObj.pdistrict = log.GetValuesFromTbl("tstudentinformationtbl.9r_pdist").get(0).toString();
            glbObj.pstate = log.GetValuesFromTbl("tstudentinformationtbl.9s_pstate").get(0).toString();
            glbObj.pnationality = log.GetValuesFromTbl("tstudentinformationtbl.9t_pnation").get(0).toString();
            glbObj.permanant_addr = log.GetValuesFromTbl("tstudentinformationtbl.9u_peraddress").get(0).toString();
            glbObj.per_taluk = log.GetValuesFromTbl("tstudentinformationtbl.9v_pertalk").get(0).toString();
            glbObj.per_district = log.GetValuesFromTbl("tstudentinformationtbl.9w_perdist").get(0).toString();
            glbObj.per_state = log.GetValuesFromTbl("tstudentinformationtbl.9x_perstat").get(0).toString();
            glbObj.per_nationality = log.GetValuesFromTbl("tstudentinformationtbl.9y_pernation").get(0).toString();
            glbObj.father_name = log.GetValuesFromTbl("tstudentinformationtbl.9z_fathername").get(0).toString();
            glbObj.father_occupation = log.GetValuesFromTbl("tstudentinformationtbl.9aa_fatherocc").get(0).toString();
            glbObj.mother_name = log.GetValuesFromTbl("tstudentinformationtbl.9ab_mothername").get(0).toString();
            glbObj.mother_occupation = log.GetValuesFromTbl("tstudentinformationtbl.9ac_motherocc").get(0).toString();
            glbObj.guardian_name = log.GetValuesFromTbl("tstudentinformationtbl.9ad_guardname").get(0).toString();
            glbObj.guardian_occ = log.GetValuesFromTbl("tstudentinformationtbl.9ae_guardocc").get(0).toString();
            glbObj.pu_docs_in_clg = log.GetValuesFromTbl("tstudentinformationtbl.9af_puorgdocs").get(0).toString();
            glbObj.pu_medical_cer = log.GetValuesFromTbl("tstudentinformationtbl.9ag_pumedcert").get(0).toString();
            glbObj.sslc_marks = log.GetValuesFromTbl("tstudentinformationtbl.9ah_sslcmarks").get(0).toString();
            glbObj.sslc_percent = log.GetValuesFromTbl("tstudentinformationtbl.9ai_sslcperc").get(0).toString();
            glbObj.sslc_year_passing = log.GetValuesFromTbl("tstudentinformationtbl.9aj_sslcyearpassing").get(0).toString();
            glbObj.sslc_board = log.GetValuesFromTbl("tstudentinformationtbl.9ak_sslcboard").get(0).toString();
            glbObj.sslc_reg_no = log.GetValuesFromTbl("tstudentinformationtbl.9al_sslcreg").get(0).toString();
            glbObj.pu_one_marks = log.GetValuesFromTbl("tstudentinformationtbl.9am_puonemarks").get(0).toString();
            glbObj.pu_one_percent = log.GetValuesFromTbl("tstudentinformationtbl.9an_puoneperc").get(0).toString();
            glbObj.pu_one_year_passing = log.GetValuesFromTbl("tstudentinformationtbl.9ao_puoneyearpassing").get(0).toString();
            glbObj.pu_one_board = log.GetValuesFromTbl("tstudentinformationtbl.9ap_puoneboard").get(0).toString();
            glbObj.pu_one_reg_no = log.GetValuesFromTbl("tstudentinformationtbl.9aq_puonereg").get(0).toString();
            glbObj.pu_two_marks = log.GetValuesFromTbl("tstudentinformationtbl.9ar_putwomarks").get(0).toString();
            glbObj.pu_two_percent = log.GetValuesFromTbl("tstudentinformationtbl.9as_putwoperc").get(0).toString();
            glbObj.pu_two_year_passing = log.GetValuesFromTbl("tstudentinformationtbl.9at_putwoyearpassing").get(0).toString();
            glbObj.pu_two_board = log.GetValuesFromTbl("tstudentinformationtbl.9au_putwoboard").get(0).toString();
            glbObj.pu_two_reg_no = log.GetValuesFromTbl("tstudentinformationtbl.9av_putworeg").get(0).toString();
            glbObj.pu_selected_course = log.GetValuesFromTbl("tstudentinformationtbl.9aw_pucoarse").get(0).toString();
            glbObj.pu_two_phy_marks = log.GetValuesFromTbl("tstudentinformationtbl.9ba_puphymarks").get(0).toString();
            glbObj.pu_two_chem_marks = log.GetValuesFromTbl("tstudentinformationtbl.9bb_puchemmarks").get(0).toString();
            glbObj.pu_two_bio_marks = log.GetValuesFromTbl("tstudentinformationtbl.9bc_pubiomarks").get(0).toString();
            glbObj.pu_two_math_marks = log.GetValuesFromTbl("tstudentinformationtbl.9bd_pumathmarks").get(0).toString();
            glbObj.pu_pcb_marks = log.GetValuesFromTbl("tstudentinformationtbl.9be_pupcbmarks").get(0).toString();
            // The key prefixes are not in alphabetical order here (9bg comes before 9bf). Lookup
            // is by name, so the order of these lines does not matter.
            glbObj.pu_pcb_perc = log.GetValuesFromTbl("tstudentinformationtbl.9bg_pupcbperc").get(0).toString();
            glbObj.pu_pcm_marks = log.GetValuesFromTbl("tstudentinformationtbl.9bf_pupcmmarks").get(0).toString();
            glbObj.pu_pcm_perc = log.GetValuesFromTbl("tstudentinformationtbl.9bh_pupcmperc").get(0).toString();
            glbObj.fathers_annual_income = log.GetValuesFromTbl("tstudentinformationtbl.9bi_fatherannualincome").get(0).toString();
            glbObj.mothers_annual_income = log.GetValuesFromTbl("tstudentinformationtbl.9bj_motherannualincome").get(0).toString();
            glbObj.guardian_annual_income = log.GetValuesFromTbl("tstudentinformationtbl.9bk_guardianannualincome").get(0).toString();
            glbObj.pu_one_max_marks = log.GetValuesFromTbl("tstudentinformationtbl.9bl_puonemaxmarks").get(0).toString();
            glbObj.pu_two_max_marks = log.GetValuesFromTbl("tstudentinformationtbl.9bm_putwomaxmarks").get(0).toString();
            glbObj.pcb_max_marks = log.GetValuesFromTbl("tstudentinformationtbl.9bn_pcbmaxmarks").get(0).toString();
            glbObj.pcm_max_marks = log.GetValuesFromTbl("tstudentinformationtbl.9bo_pcmmaxmarks").get(0).toString();
            glbObj.sslc_max_marks = log.GetValuesFromTbl("tstudentinformationtbl.9bp_sslcmaxmarks").get(0).toString();
            glbObj.sslc_cgpa = log.GetValuesFromTbl("tstudentinformationtbl.9br_sslccgpa").get(0).toString();
            glbObj.pu_one_cgpa = log.GetValuesFromTbl("tstudentinformationtbl.9bs_puonecgpa").get(0).toString();
            glbObj.pu_two_cgpa = log.GetValuesFromTbl("tstudentinformationtbl.9bt_putwocgpa").get(0).toString();
            glbObj.ppincode = log.GetValuesFromTbl("tstudentinformationtbl.9cu_ppincode").get(0).toString();
            glbObj.per_pincode = log.GetValuesFromTbl("tstudentinformationtbl.9cv_perpincode").get(0).toString();
            check=true;
        }

        return check;

    }

    /**
     * Fills fther_occid_lst, which get_father_occptn loops over. This method must therefore run
     * before that one.
     */
    public boolean get_father_occptnid() throws IOException
    {
        tlvObj.setTlv(104);
        boolean c=log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        do_all_network();

        boolean check = false;
        System.out.println("In Library" + log.error_code);
        if (log.error_code != 0) {
            check = false;
        } else {

            // This replaces the list instead of clearing it, so ids from an earlier call do not
            // carry over.
            glbObj.fther_occid_lst = log.GetValuesFromTbl("pfatheroccptntbl.1_foccptnid");
            check = true;
        }
        return check;
    }


    /**
     * Network-only lookup: it does not check the local DB and does not post the result back to it.
     */
    public boolean get_caste_nameid() throws IOException
    {
        tlvObj.setTlv(106);

        boolean c=log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        do_all_network();
        boolean check = false;
        System.out.println("In Library" + log.error_code);
        if (log.error_code != 0)
        {
            check = false;

        }
        else
        {
            glbObj.caste_nameid_lst = log.GetValuesFromTbl("pcastetbl.1_casteid");
            check = true;
        }
        return check;

    }

    public boolean get_sub_caste_nameid() throws IOException
    {
        tlvObj.setTlv(107);

        boolean c=log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }
        do_all_network();
        boolean check = false;
        System.out.println("In Library" + log.error_code);
        if (log.error_code != 0)
        {
            check = false;

        }
        else
        {
            glbObj.sub_caste_nameid_lst = log.GetValuesFromTbl("psubcastetbl.1_subcasteid");
            check = true;
        }
        return check;

    }



    /**
     * Fills mthr_occptnid_lst, the list get_mother_occptn loops over.
     */
    public boolean get_mother_occptnid() throws IOException
    {
        tlvObj.setTlv(108);
        boolean c=log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }

        do_all_network();

        boolean check = false;
        System.out.println("In Library" + log.error_code);
        if (log.error_code != 0)
        {
            check = false;
        }
        else
        {
            glbObj.mthr_occptnid_lst = log.GetValuesFromTbl("pmotheroccptntbl.1_occupationid");
            check = true;
        }
        return check;
    }

    /**
     * Fills grdian_occptnid_lst, the list get_guardian_occptn loops over.
     */
    public boolean get_guardian_occptnid() throws IOException
    {
        tlvObj.setTlv(109);
        boolean c=log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }

        do_all_network();
        boolean check = false;
        System.out.println("In Library" + log.error_code);
        if (log.error_code != 0)
        {
            check = false;

        }
        else
        {
            glbObj.grdian_occptnid_lst = log.GetValuesFromTbl("pguardiantbl.1_occupationid");
            check = true;
        }
        return check;
    }

    /**
     * Fills distinct_examname_lst, which select_student_marks_card_all_exam loops over, so this
     * must run first.
     */
    public boolean select_student_exam()  throws IOException
    {
        boolean ret=false;
        tlvObj.setTlv(113);

        boolean c=log.check_startup_credentials(glbObj.req_type);
        if(!c)
        {
            return false;
        }

        do_all_network();

        if (log.error_code != 0) {
            ret = false;
        }
        else
        {
            // The key contains a space ("1_distinct examname") and must be matched exactly.
            glbObj.distinct_examname_lst = log.GetValuesFromTbl("texamtbl.1_distinct examname");
            ret = true;
        }
        return ret;

    }
    /**
     * For each exam name, fetches subject names, total marks and obtained marks, either from the
     * local DB or from the network. The three maps are keyed by exam name. The method returns true
     * if at least one exam was stored. It is not reset by later failures, but it may be set false
     * on an error before any success.
     */
    public boolean select_student_marks_card_all_exam()  throws IOException
    {
        boolean ret=false;
        boolean c;
        // All three maps are cleared together so their key sets stay the same.
        glbObj.all_ex_sub_map.clear();
        glbObj.all_ex_tot_map.clear();
        glbObj.all_ex_obt_map.clear();
        for(int i=0;i<glbObj.distinct_examname_lst.size();i++)
        {
            glbObj.examname=glbObj.distinct_examname_lst.get(i).toString();
            // setTlv runs after examname is set so that each request names the current exam.
            tlvObj.setTlv(114);

            c=log.check_startup_credentials(glbObj.req_type);
            if(!c)
            {
                return false;
            }

            boolean ca=dblib.get_from_db(glbObj.tlvStr);
            if(!ca)
                do_all_network();

            if (log.error_code != 0) {
                ret = false;
            }
            // error code 2 is cleared and this exam is skipped
            if(log.error_code==2)
            {
                log.error_code=0;
            }
            else
            {
                glbObj.subname_lst = log.GetValuesFromTbl("tstudmarkstbl.1_subname");
                glbObj.marks_total_lst = log.GetValuesFromTbl("tstudmarkstbl.2_totmarks");
                glbObj.marks_obtained_lst = log.GetValuesFromTbl("tstudmarkstbl.3_marksobt");
                // Entries are added only when subject names came back. The three maps therefore
                // always get a key at the same time. A repeated exam name overwrites its earlier
                // entry.
                if(glbObj.subname_lst!=null)
                {
                    glbObj.all_ex_sub_map.put(glbObj.examname, glbObj.subname_lst);
                    glbObj.all_ex_tot_map.put(glbObj.examname, glbObj.marks_total_lst);
                    glbObj.all_ex_obt_map.put(glbObj.examname, glbObj.marks_obtained_lst);
                    // This stores the reply locally, so the next call can answer this exam from
                    // get_from_db without a network request.
                    dblib.PostDBExec(log.rcv_buff);
                    ret=true;
                }

            }
        }

        return ret;
    }

}
