/*
 * Lets a student app log in, load its academic records and download study files through one
 * object, with results left in shared glbObj fields instead of being returned. Most methods run
 * the same cycle: put the needed ids in glbObj, call tlvObj.setTlv to build the request, check
 * credentials, try the local database through dblib.get_from_db, fall back to do_all_network, then
 * read columns from log by "table.N_column" keys and pass the reply to dblib.PostDBExec. The
 * boolean result only reports success; the cause stays in log.error_code, and several readers
 * handle code 2 apart from other codes. Many readers come in pairs or chains: an id list is
 * fetched first, often with glbObj.ids_only set, and a second call loops over that list, so the
 * calls must run in that order. File downloads first list a server folder, then fetch each listed
 * file that is missing locally.
 */
package belnenix;

import academicdblib.AcademicDBLib;
import academicerrorlib.AcademicErrorLib;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Environment;
import gpslocationlib.GPSLocationLib;
import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import sqliteDB.sqliteDB_2;
import tgprofilelib.TGProfileLib;
import trueguidelibrary.TrueGuideLibrary;
import trueguidelogin.TrueGuideLogin;

/**
 * As a ContextWrapper it passes Context calls to the base given to the constructor. One instance
 * owns the database, login, profile and location helpers built from that base, and all of them
 * share the single log object.
 */
public class trueguideacademiclib extends ContextWrapper {
    /**
     * Per-screen, per-uid column map picked by isOptimised. get_generic_data_ex writes the record
     * count and the fetched columns into it. It stays null until isOptimised has run with both
     * screen and uid set.
     */
    Map<String, List> ListMap = null;
    /**
     * Shared state for every request in this class: the methods put their inputs here (current
     * ids, exam name, request type) and their results are written back here as well.
     * Must stay declared before tlvObj, because fields initialise in order and tlvObj is built
     * from this instance.
     */
    public trueguidestudentglb      glbObj = new trueguidestudentglb();
    /**
     * Turns the current glbObj fields into a request. After setTlv(n) the methods read
     * glbObj.req_type and glbObj.tlvStr, and several of them replace tlvStr with a string of their
     * own before sending.
     */
    public trueguidestudenttlv      tlvObj =  new trueguidestudenttlv(glbObj);
    /**
     * Config file under external storage. log is built from this path, and both institute/IP
     * readers write the same path into log.configFileName before save_config.
     */
    String path= Environment.getExternalStorageDirectory()+ "/TrueGuide/Databases/config.txt";
    /**
     * Holds the network state that every method reads back after a request: error_code, rcv_buff,
     * delim and skip_comp. All helpers built in the constructor are given this same object.
     */
    public TrueGuideLibrary log =  new TrueGuideLibrary(path);
    /**
     * Null until init_login runs. Every login wrapper below dereferences it, so init_login has to
     * be called first.
     */
    public TrueGuideLogin loginobj = null;
    public trueguidestudentutil util = new trueguidestudentutil();
    public AcademicErrorLib error;
    public int principlelib_errcode=0;
    public static String version_id="TGA-W-7thJan2020",libname="StudentLib";
    /**
     * Set to "13" by Set_ModuleIDAndRoleID and passed on to the login helper together with the
     * module and role.
     */
    public String version="0";
    public String[] feature={"",""};
    /**
     * Same handle as dblib.dbhand, taken once in the constructor.
     */
    public sqliteDB_2 db =null;
    public AcademicDBLib dblib =null;
    public TGProfileLib profObj = null;
    public GPSLocationLib gps = null;
    public OnlineObj onlineobj = null;
    /**
     * When true, do_all_network uses the threaded send and clears the flag itself. Callers set it
     * just before the one call that needs it.
     */
    public boolean thread_call = false;
    public trueguideacademiclib(Context base)

    {
        // The order matters here. DBfile is set on log before AcademicDBLib is built from log. The
        // parser is initialised before the schema is created. The error and profile helpers share
        // the same log.
        super(base);
        this.log.DBfile="studentDB.db";
        this.dblib = new AcademicDBLib(base, log);
        this.db =dblib.dbhand;
       profObj = new TGProfileLib(this.log);
        dblib.initParser(this.log);
        this.dblib.CreateAcademicSchema();
        this.error= new AcademicErrorLib(this.log);
        this.onlineobj = new OnlineObj();
        this.gps= new GPSLocationLib(base);
        this.log.addVersionInfo(libname,version_id);
        this.log.tgVer = 1;

    }
    public void init_login(TrueGuideLibrary lg, Context base){
        // Builds the login helper on the shared log and gives it the database handler for base.
        // Call this before any method that uses loginobj.
        this.loginobj = new TrueGuideLogin(this.log);
        this.loginobj.InitDbHandler(base);

    }
    public void Set_MobileNumber(String mbl){
        // The number is stored in the login helper's own state; glbObj.mobileno is not changed
        // here.
        this.loginobj.tutil.SetMobileNumber(mbl);
    }
    public void Set_passWord(String pass){
        this.loginobj.tutil.SetPassword(pass);
    }
    public boolean Reg_Get_UserID() throws IOException {
        boolean check = false;
        // Runs the registration lookup in the login helper and then copies the user id it holds
        // into glbObj.userid.
        boolean registered=this.loginobj.reg_get_usrid();
        System.out.println("Boolean check-->"+registered);
        glbObj.userid=loginobj.tutil.GetUserID();
        System.out.println("error code inside -->"+glbObj.userid);
        return check;
    }
    public boolean isAutoLogin(){
        // The saved mobile number and password are copied from log into glbObj only when the login
        // helper reports an auto login. Otherwise glbObj is left as it was.
        boolean islogin = this.loginobj.isAutoLogin();
        if(islogin) {
            glbObj.mobileno = this.log.MobileNumber;
            glbObj.password = this.log.Password;
        }
        return islogin;
    }
    public boolean resend_otp() throws IOException {
        // The OTP calls below pass straight through to the login helper, whose requests leave
        // their outcome in log.error_code.
        return this.loginobj.resend_otp();
    }
    public boolean Set_OtpFun() throws IOException {
        return this.loginobj.set_otpfun();
    }
    public void setotp(String otp) throws IOException {
        this.loginobj.SetUtilityOpt(otp);
    }
    public boolean ConfirmOtp() throws IOException {
        return this.loginobj.confirm_otp();
    }
    public void Set_ModuleIDAndRoleID() throws IOException {
        // Module, role and version are stored on log first, and then the same three values are
        // handed to the login helper.
        this.log.Module_ID="academic";
        this.log.Role_id ="student";
        version = "13";
        this.log.version =version;
        this.loginobj.SetttingModuleAndRole(this.log.Module_ID,this.log.Role_id,this.version);
    }
    public boolean do_all_network() throws IOException {
        // Sends the request held in tlvObj.glbObj, meaning req_type and tlvStr. It always returns
        // true, so callers must learn the outcome from log.error_code and take the reply from
        // log.rcv_buff. The threaded path assigns rcv_buff from its return value, while
        // performFulloperation leaves filling rcv_buff to log.
        if (thread_call) {
            this.log.rcv_buff = this.log.do_all_network_thread(tlvObj.glbObj.req_type, tlvObj.glbObj.tlvStr);
            // Cleared here, so setting thread_call to true affects one send only.
            thread_call = false;
        }
        else
            {
            this.log.performFulloperation(tlvObj.glbObj.req_type, tlvObj.glbObj.tlvStr.length(), tlvObj.glbObj.tlvStr);
        }
        System.out.println("The received buffer is =:" + this.log.rcv_buff);

        return true;
    }
    public boolean download_image_online_exm_docs() throws IOException {
        String filename;
        String fname = "";
        List filename_lst;
        boolean check = false;
        this.glbObj.bulk_download = true;
        if(this.glbObj.bulk_download != true) {
            this.tlvObj.setTlv(558);
            filename = this.glbObj.ToteachFilename.replace("#", "--hash--");
            filename = filename.replace("^", "--cap--");
            this.glbObj.tlvStr = "/var/trueguide/" + this.glbObj.inst_id + "/QIMGS/" + this.glbObj.qid_str + "/" + filename;
            this.log.skip_comp = true;
            do_all_network();
            this.log.skip_comp = false;
            if (this.log.error_code != 0) {
                check = false;
                return check;
            }
            filename_lst = this.log.GetImageFileNames(this.log.rcv_buff);
            for (int i = 0; i < filename_lst.size(); i++) {
                this.tlvObj.setTlv(558);
                fname = filename_lst.get(i).toString().trim();
                this.glbObj.tlvStr = "/var/trueguide/" + this.glbObj.inst_id + "/QIMGS/" + this.glbObj.qid_str + "/" + fname;
                File imageFile = new File(this.glbObj.tlvStr);
                String file = imageFile.getName().trim();
                boolean chk = this.log.checkIfFileExists(this.glbObj.localimagePath + "/" + file);
                if (chk != true) {
                    this.log.skip_comp = true;
                    do_all_network();
                    this.log.skip_comp = false;
                    System.out.println("this.log.error_code" + file);
                    this.log.save_image(559, this.glbObj.localimagePath + "/" + file);

                }

            }
        }else
        {
            // Question image. Each non-empty name among ToteachFilename_q and _op1 to _op4 goes
            // through the same steps: escape it, list the matching QIMGS/qid_str folder on the
            // server, then fetch every listed file missing from that part's local folder.
            if(this.glbObj.ToteachFilename_q.length() > 0) {
                this.tlvObj.setTlv(558);
                // Escaped as in the other server paths, so a#1^2.png is requested as
                // a--hash--1--cap--2.png.
                filename = this.glbObj.ToteachFilename_q.replace("#", "--hash--");
                filename = filename.replace("^", "--cap--");
                this.glbObj.tlvStr = "/var/trueguide/" + this.glbObj.inst_id + "/QIMGS/" + this.glbObj.qid_str + "/" + filename;
                this.log.skip_comp = true;
                do_all_network();
                this.log.skip_comp = false;
                // A failed listing returns false at once, and the option parts after it are not
                // tried.
                if (this.log.error_code != 0) {
                    check = false;
                    return check;
                }
                // GetImageFileNames turns the listing reply into names. Each name is reduced to
                // its base name with File.getName before the local check.
                filename_lst = this.log.GetImageFileNames(this.log.rcv_buff);
                for (int i = 0; i < filename_lst.size(); i++) {
                    this.tlvObj.setTlv(558);
                    fname = filename_lst.get(i).toString().trim();
                    this.glbObj.tlvStr = "/var/trueguide/" + this.glbObj.inst_id + "/QIMGS/" + this.glbObj.qid_str + "/" + fname;
                    File imageFile = new File(this.glbObj.tlvStr);
                    String file = imageFile.getName().trim();
                    // Only files missing from localimagePath_q are fetched, so a file already
                    // stored costs no request. The loop does not look at error_code after each
                    // fetch.
                    boolean chk = this.log.checkIfFileExists(this.glbObj.localimagePath_q + "/" + file);
                    if (chk != true) {
                        this.log.skip_comp = true;
                        do_all_network();
                        this.log.skip_comp = false;
                        System.out.println("this.log.error_code" + file);
                        this.log.save_image(559, this.glbObj.localimagePath_q + "/" + file);

                    }

                }
            }
            // Option 1 follows the same steps, using localimagePath_op1.
            if(this.glbObj.ToteachFilename_op1.length() > 0) {
                this.tlvObj.setTlv(558);
                filename = this.glbObj.ToteachFilename_op1.replace("#", "--hash--");
                filename = filename.replace("^", "--cap--");
                this.glbObj.tlvStr = "/var/trueguide/" + this.glbObj.inst_id + "/QIMGS/" + this.glbObj.qid_str + "/" + filename;
                this.log.skip_comp = true;
                do_all_network();
                this.log.skip_comp = false;
                if (this.log.error_code != 0) {
                    check = false;
                    return check;
                }
                filename_lst = this.log.GetImageFileNames(this.log.rcv_buff);
                for (int i = 0; i < filename_lst.size(); i++) {
                    this.tlvObj.setTlv(558);
                    fname = filename_lst.get(i).toString().trim();
                    this.glbObj.tlvStr = "/var/trueguide/" + this.glbObj.inst_id + "/QIMGS/" + this.glbObj.qid_str + "/" + fname;
                    File imageFile = new File(this.glbObj.tlvStr);
                    String file = imageFile.getName().trim();
                    boolean chk = this.log.checkIfFileExists(this.glbObj.localimagePath_op1 + "/" + file);
                    if (chk != true) {
                        this.log.skip_comp = true;
                        do_all_network();
                        this.log.skip_comp = false;
                        System.out.println("this.log.error_code" + file);
                        this.log.save_image(559, this.glbObj.localimagePath_op1 + "/" + file);

                    }

                }
            }
            // Option 2 follows the same steps, using localimagePath_op2.
            if(this.glbObj.ToteachFilename_op2.length() > 0) {
                this.tlvObj.setTlv(558);
                filename = this.glbObj.ToteachFilename_op2.replace("#", "--hash--");
                filename = filename.replace("^", "--cap--");
                this.glbObj.tlvStr = "/var/trueguide/" + this.glbObj.inst_id + "/QIMGS/" + this.glbObj.qid_str + "/" + filename;
                this.log.skip_comp = true;
                do_all_network();
                this.log.skip_comp = false;
                if (this.log.error_code != 0) {
                    check = false;
                    return check;
                }
                filename_lst = this.log.GetImageFileNames(this.log.rcv_buff);
                for (int i = 0; i < filename_lst.size(); i++) {
                    this.tlvObj.setTlv(558);
                    fname = filename_lst.get(i).toString().trim();
                    this.glbObj.tlvStr = "/var/trueguide/" + this.glbObj.inst_id + "/QIMGS/" + this.glbObj.qid_str + "/" + fname;
                    File imageFile = new File(this.glbObj.tlvStr);
                    String file = imageFile.getName().trim();
                    boolean chk = this.log.checkIfFileExists(this.glbObj.localimagePath_op2 + "/" + file);
                    if (chk != true) {
                        this.log.skip_comp = true;
                        do_all_network();
                        this.log.skip_comp = false;
                        System.out.println("this.log.error_code" + file);
                        this.log.save_image(559, this.glbObj.localimagePath_op2 + "/" + file);

                    }

                }
            }
            // Option 3 follows the same steps, using localimagePath_op3.
            if(this.glbObj.ToteachFilename_op3.length() > 0) {
                this.tlvObj.setTlv(558);
                filename = this.glbObj.ToteachFilename_op3.replace("#", "--hash--");
                filename = filename.replace("^", "--cap--");
                this.glbObj.tlvStr = "/var/trueguide/" + this.glbObj.inst_id + "/QIMGS/" + this.glbObj.qid_str + "/" + filename;
                this.log.skip_comp = true;
                do_all_network();
                this.log.skip_comp = false;
                if (this.log.error_code != 0) {
                    check = false;
                    return check;
                }
                filename_lst = this.log.GetImageFileNames(this.log.rcv_buff);
                for (int i = 0; i < filename_lst.size(); i++) {
                    this.tlvObj.setTlv(558);
                    fname = filename_lst.get(i).toString().trim();
                    this.glbObj.tlvStr = "/var/trueguide/" + this.glbObj.inst_id + "/QIMGS/" + this.glbObj.qid_str + "/" + fname;
                    File imageFile = new File(this.glbObj.tlvStr);
                    String file = imageFile.getName().trim();
                    boolean chk = this.log.checkIfFileExists(this.glbObj.localimagePath_op3 + "/" + file);
                    if (chk != true) {
                        this.log.skip_comp = true;
                        do_all_network();
                        this.log.skip_comp = false;
                        System.out.println("this.log.error_code" + file);
                        this.log.save_image(559, this.glbObj.localimagePath_op3 + "/" + file);

                    }

                }
            }
            // Option 4 follows the same steps, using localimagePath_op4.
            if(this.glbObj.ToteachFilename_op4.length() > 0) {
                this.tlvObj.setTlv(558);
                filename = this.glbObj.ToteachFilename_op4.replace("#", "--hash--");
                filename = filename.replace("^", "--cap--");
                this.glbObj.tlvStr = "/var/trueguide/" + this.glbObj.inst_id + "/QIMGS/" + this.glbObj.qid_str + "/" + filename;
                this.log.skip_comp = true;
                do_all_network();
                this.log.skip_comp = false;
                if (this.log.error_code != 0) {
                    check = false;
                    return check;
                }
                filename_lst = this.log.GetImageFileNames(this.log.rcv_buff);
                for (int i = 0; i < filename_lst.size(); i++) {
                    this.tlvObj.setTlv(558);
                    fname = filename_lst.get(i).toString().trim();
                    this.glbObj.tlvStr = "/var/trueguide/" + this.glbObj.inst_id + "/QIMGS/" + this.glbObj.qid_str + "/" + fname;
                    File imageFile = new File(this.glbObj.tlvStr);
                    String file = imageFile.getName().trim();
                    boolean chk = this.log.checkIfFileExists(this.glbObj.localimagePath_op4 + "/" + file);
                    if (chk != true) {
                        this.log.skip_comp = true;
                        do_all_network();
                        this.log.skip_comp = false;
                        System.out.println("this.log.error_code" + file);
                        this.log.save_image(559, this.glbObj.localimagePath_op4 + "/" + file);

                    }

                }
            }

        }
    return true;
    }
    public boolean handleLogin_select_user_id() throws IOException {
        boolean check = false;
        // Copies the user id and the status found by the login helper into glbObj.
        this.loginobj.handleLogin_select_user_id();
        glbObj.userid=this.loginobj.tutil.GetUserID();
        glbObj.status=this.loginobj.tutil.GetStatus();
        return check;
    }
    public boolean check_otp_generated() throws IOException {
        boolean ret = true;
        // glbObj.mobileno is pushed into the login helper first, so the check runs for the current
        // number. An OTP value of the text "None" means none was generated and gives false.
        this.loginobj.tutil.SetMobileNumber(glbObj.mobileno);
        this.loginobj.check_otp_generated();
        glbObj.check_opt_gen=this.loginobj.tutil.GetOTP();
        if(glbObj.check_opt_gen.equals("None"))
            ret = false;

        return ret;
    }
    public boolean reg_get_all_appr_institutions_names() throws IOException {
        // Loads the approved institutions into three parallel glbObj lists: names, ids and types.
        // The local database is tried first and the network only on a miss. Either way the reply
        // is passed to PostDBExec.
        this.tlvObj.setTlv(16);
        boolean c = this.log.check_startup_credentials(glbObj.req_type);
        // A failed credential check returns before any lookup, so glbObj stays untouched.
        if(!c)
            return false;
        boolean ca = this.dblib.get_from_db(glbObj.tlvStr);
        if(!ca)
        do_all_network();
        boolean check = false;
        System.out.println("In Library" + this.log.error_code);
        if (this.log.error_code != 0)
            check = false;
        else {
            glbObj.inst_name = this.log.GetValuesFromTbl("pinsttbl.2_instname");
            glbObj.instid = this.log.GetValuesFromTbl("pinsttbl.1_instid");
            glbObj.inst_type = this.log.GetValuesFromTbl("pinsttbl.3_type");

           this.dblib.PostDBExec(this.log.rcv_buff);
            check = true;
        }
        return check;
    }
    public void GetPassword() throws IOException {
    // The password comes from the login helper's rcv_passwd.
    this.loginobj.get_password();
    glbObj.password=this.loginobj.rcv_passwd;
        // error_code is forced to 0 after the fetch, so a caller that checks log.error_code sees
        // success whatever get_password reported.
        this.log.error_code=0;
        System.out.println("Get password func--->" + glbObj.password);

    }

    public boolean check_number_already_registered_or_approved() throws IOException {

        boolean check = false;
        // Same hand-over as handleLogin_select_user_id: the user id and status the login helper
        // found are copied into glbObj.
        this.loginobj.check_number_already_registered_or_approved();
        glbObj.userid=this.loginobj.tutil.GetUserID();
        glbObj.status=this.loginobj.tutil.GetStatus();
        return check;
    }
    public boolean handleLogin_select_student_id_info() throws IOException {
        // Fills nine parallel lists, one entry per student row of this user, so index i in each
        // list describes the same row. This reader always goes to the network.
        this.tlvObj.setTlv(11);
        System.out.println("log.error_code===" + this.log.error_code);
        boolean c = this.log.check_startup_credentials(glbObj.req_type);
        if(!c)
            return false;
        do_all_network();
        boolean check = false;
        System.out.println("log.error_code===" + this.log.error_code);
        if (this.log.error_code == 0) {
            glbObj.student_id_lst = this.log.GetValuesFromTbl("tstudenttbl.1_studid");
            glbObj.inst_id_lst = this.log.GetValuesFromTbl("tstudenttbl.2_instid");
            glbObj.classid_lst = this.log.GetValuesFromTbl("tstudenttbl.3_classid");
            glbObj.sec_id_lst = this.log.GetValuesFromTbl("tstudenttbl.4_secdesc");
            glbObj.roll_no_lst = this.log.GetValuesFromTbl("tstudenttbl.5_rollno");
            glbObj.Status_lst = this.log.GetValuesFromTbl("tstudenttbl.6_status");
            glbObj.batchid_lst = this.log.GetValuesFromTbl("tstudenttbl.8_batchid");
            glbObj.ctype_lst = this.log.GetValuesFromTbl("tstudenttbl.9_ctype");
            glbObj.year_lst = this.log.GetValuesFromTbl("tstudenttbl.9a_year");
            System.out.println(" this.glbObj.inst_id_lst---" + glbObj.inst_id_lst);

            check = true;
        }
        return check;
    }
    public boolean get_todays_latest_notification_epoch(){
        // Looks up the stored epoch for notification_date in the local epochtbl only. A miss sets
        // error_code 2. The stored text "null" becomes epoch 0, which
        // get_my_all_latest_notifications reads as a request for all of today's rows.
        boolean check=false;
        String rcvd="";
        // The lookup string is built here instead of through setTlv, with notification_date
        // quoted.
        glbObj.tlvStr = "epochtbl.1_epoch#?&epochtbl.1_ndate_?#='" + glbObj.notification_date+"'";
        dblib.get_from_db(glbObj.tlvStr);
        boolean ca = dblib.get_from_db(glbObj.tlvStr);
        if(!ca) {
            this.log.error_code = 2;
            check = false;
        }
        else {
            // Long.parseLong throws on any other text that is not a number.
            rcvd = this.log.GetValuesFromTbl("epochtbl.1_epoch").get(0).toString();
            System.out.println("++++++++++----------" + rcvd);
            if (rcvd.equals("null"))
                glbObj.epoch = 0l;
            else
                glbObj.epoch = Long.parseLong(rcvd);
           check = true;
        }
        return check;
    }
    public boolean insert_todays_date_into_epoch_table(){
        // Adds a row for notification_date to the local epochtbl. Its epoch is set later by
        // update_latest_epoch.
        String q="insert into epochtbl (ndate) values('"+glbObj.notification_date+"')";
        this.dblib.dbhand.SendQuery(q);
        return true;
    }
    public void set_epoch_to_take_next_notification(int time_slice){
        // The next allowed fetch time is the last fetch time plus time_slice milliseconds. With
        // 30000 and a fetch at 1,000,000 the next allowed time is 1,030,000.
        glbObj.next_notification_fectch_epoch = glbObj.notification_fetch_epoch + time_slice;
    }
    public void set_current_notification_epoch_time(){
        // Milliseconds since the epoch. ready_to_fectch_notication compares this value with the
        // next allowed time.
        glbObj.notification_fetch_epoch = System.currentTimeMillis();
    }
    public boolean ready_to_fectch_notication(){
        System.out.println("current epoch=="+glbObj.notification_fetch_epoch);
        System.out.println("next epoch=="+glbObj.next_notification_fectch_epoch);
        // A next time of 0 means no fetch has been throttled yet, so the method returns true.
        // Otherwise it waits while the next time is still ahead: with next 1,030,000 and now
        // 1,010,000 it returns false, and from 1,030,000 on it returns true.
        if(glbObj.next_notification_fectch_epoch ==0)
            return true;
        if(glbObj.next_notification_fectch_epoch > glbObj.notification_fetch_epoch) {
            System.out.println("Comarision successful");
            return false;
        }
        return true;
    }

    public boolean get_my_all_latest_notifications() throws IOException {
        boolean ret_not;
        // Fetches the ids and epochs of notifications for this student: those for the whole
        // institute, those sent to this user, and those for this class and section. Calls are
        // throttled, so within 30 seconds of the last fetch it returns false with error_code 2 and
        // sends nothing.
        set_current_notification_epoch_time();
        System.out.println("current notification epoch========="+glbObj.notification_fetch_epoch);
        ret_not = ready_to_fectch_notication();
        System.out.println("Ready for notification fetch===="+ret_not);
        if(!ret_not) {
            this.log.error_code = 2;
            return false;
        }
        boolean check = false;
        this.tlvObj.setTlv(603);
        glbObj.tlvStr = "";
        // The request is plain SQL text built from the institute, user, class and section ids in
        // glbObj.
        glbObj.tlvStr = "select nid,epoch from trueguide.tacademicnotificationtbl where instid='"+this.glbObj.inst_id+"' and ((ntorole='allinststud' and ntouid='-1') or (ntorole='student' and ntouid='"+this.glbObj.userid+"') or" +
                "(ntorole='allstudent' and ntouid='-1' and classid='"+this.glbObj.classid+"' and secdesc='"+this.glbObj.sec_id+"'))";
        // An epoch of 0 means nothing is stored for today, so all of today's rows are asked for.
        // Otherwise only rows newer than the stored epoch are asked for, newest first.
        if(this.glbObj.epoch == 0)
             glbObj.tlvStr += "  and ndate='"+glbObj.notification_date+"' order by epoch desc";
        else
            glbObj.tlvStr += " and epoch>'"+this.glbObj.epoch+"' order by epoch desc";
          boolean c = this.log.check_startup_credentials(glbObj.req_type);
        if(!c)
            return false;
        System.out.println("formed tlv===="+glbObj.tlvStr);
            this.log.skip_comp = true;
            // This one request goes through the threaded send path.
            thread_call = true;
            do_all_network();
            thread_call = false;
            this.log.skip_comp = false;
            if (this.log.error_code == 2) {
                // An error-2 reply also moves the next allowed fetch 30 seconds ahead, the same as
                // a successful one.
                set_epoch_to_take_next_notification(30000);
                System.out.println("next notification fetch epoch========="+this.glbObj.next_notification_fectch_epoch);
            }

            if (this.log.error_code != 0)
                check = false;
            else {
                // nid_lst and epoch_lst are parallel and newest first;
                // get_all_latest_notification_details loops over nid_lst.
                glbObj.nid_lst = this.log.GetValuesFromTbl("tacademicnotificationtbl.1_nid");
                glbObj.epoch_lst = this.log.GetValuesFromTbl("tacademicnotificationtbl.2_epoch");
                set_epoch_to_take_next_notification(30000);
                check = true;
                System.out.println("this.glbObj.nid_lst===========" + this.glbObj.nid_lst);
                System.out.println("next notification fetch epoch========="+this.glbObj.next_notification_fectch_epoch);

            }
        return check;
    }

	
	
	
	/**
	 * Uploads the local file glbObj.imagePath as a report document. Returns false when the path
	 * request or the upload fails.
	 */
	public boolean set_path_addrepidocs_data() throws IOException {
		tlvObj.setTlv(557);
		

		String filename = glbObj.ToteachFilename;
		// '#' and '^' are escaped so the name is safe in the server path
		String file = filename.replace("#", "--hash--").replace("^","--cap--");

		// Server path is the institute's REPDOC folder for rep_nrid_cur. For institute 5 and
		// report 12 it ends in /5/REPDOC/12/ followed by the escaped name.
		glbObj.tlvStr = "/var/trueguide/" + glbObj.inst_id + "/REPDOC/" + glbObj.rep_nrid_cur + "/"
		+ file;
		System.out.println("file name======" + file);


		File image = new File(glbObj.localimagePath, file);
		System.out.println("Copying image to++++++++"+ glbObj.localimagePath.toString() + "/" + file);

		
		// The upload is later sent from this local copy, not from imagePath itself.
		log.copyFile(glbObj.imagePath, glbObj.localimagePath.toString() + "/" + file);
		
		// The lock stays held across the request and the upload, so they run as one step.
		// AppUnLock runs in finally, after sendImage.
		log.AppLock();
		try {

		 log.skip_comp = true;
		do_all_network();
		 log.skip_comp = false;
		 if (log.error_code != 0)
			 return false;
			 
		 return log.sendImage(100,	glbObj.localimagePath.toString() + "/" +file);
		} finally {
		 log.AppUnLock();
		}

		

	}
	
	
	
	public boolean download_image_rep_data_docs() throws IOException
	{
			// Lists the REPDOC folder for rep_nrid_cur and downloads each listed file that is not
			// yet under localimagePath. Any error on the listing returns false. The loop does not
			// check error_code per file, and the method returns true once the loop ends.
			boolean check = false;
			tlvObj.setTlv(558);
		
			String filename = glbObj.ToteachFilename;
			
			
			String changename = filename.replace("#", "--hash--").replace("^","--cap--");
			
			glbObj.tlvStr = "/var/trueguide/" + glbObj.inst_id + "/REPDOC/" + glbObj.rep_nrid_cur + "/" + changename;
		
			log.skip_comp = true;
			do_all_network();
			log.skip_comp = false;
		
			if (log.error_code != 0) {
				if( ((log.error_code==200)|(log.error_code==2)) != false)
					check=false;
				return check;
			}

			// Each listed entry is rebuilt into a full server path before its request, and
			// File.getName gives the local file name.
			List filename_lst = log.GetImageFileNames(log.rcv_buff);

			String fname = "";

			for (int i = 0; i < filename_lst.size(); i++) 
			{
			tlvObj.setTlv(558);
			fname = filename_lst.get(i).toString().trim();
					
			glbObj.tlvStr = "/var/trueguide/" + glbObj.inst_id + "/REPDOC/" + glbObj.rep_nrid_cur + "/" + fname;
			
			File tmpFile = new File(glbObj.tlvStr);
			String file = tmpFile.getName().trim();

			// only files not already stored locally are downloaded
			boolean chk = log.checkIfFileExists(glbObj.localimagePath+ "/" + file);
			if (chk == false) 
			{
				log.skip_comp = true;
				do_all_network();
				log.skip_comp = false;


				System.out.println("this.log.error_code" + file);
				log.save_image(559, glbObj.localimagePath + "/" + file);

			}

			}

			return true;

			
	}
	
	
	
	public boolean download_image_noti_data_docs() throws IOException
	{
			// Same steps as the report download, for the NOTIDOC folder of notiid_cur.
			boolean check = false;
			tlvObj.setTlv(558);
		
			String filename = glbObj.ToteachFilename;
			
			
			String changename = filename.replace("#", "--hash--").replace("^","--cap--");
			
			glbObj.tlvStr = "/var/trueguide/" + glbObj.inst_id + "/NOTIDOC/" + glbObj.notiid_cur + "/" + changename;
		
			log.skip_comp = true;
			do_all_network();
			log.skip_comp = false;
		
			if (log.error_code != 0) 
			{
				if( ((log.error_code==200)|(log.error_code==2)) != false)
					check=false;
				return check;
			}

			List filename_lst = log.GetImageFileNames(log.rcv_buff);
			

			String fname = "";

			for (int i = 0; i < filename_lst.size(); i++) 
			{
			tlvObj.setTlv(558);
			fname = filename_lst.get(i).toString().trim();
					
			glbObj.tlvStr = "/var/trueguide/" + glbObj.inst_id + "/NOTIDOC/" + glbObj.notiid_cur + "/" + fname;
			
			File tmpFile = new File(glbObj.tlvStr);
			String file = tmpFile.getName().trim();

			// Files already under localimagePath are skipped, so running the method again fetches
			// only what is new.
			boolean chk = log.checkIfFileExists(glbObj.localimagePath+ "/" + file);
			if (chk == false) 
			{
				log.skip_comp = true;
				do_all_network();
				log.skip_comp = false;


				System.out.println("this.log.error_code" + file);
				log.save_image(559, glbObj.localimagePath + "/" + file);

			}

			}

			return true;

			
	}
	
	
	
	public boolean select_subids_count_student() throws IOException
	{
		// Puts the count of the student's subject rows, as text, into sub_id_count. SetcountQuery
		// runs before the local lookup, as it does in the other count(*) readers here.
		boolean check=false;
		String count="";
		tlvObj.setTlv(14);
		
		boolean bCred = log.check_startup_credentials(glbObj.req_type);
		if (bCred == false)
			return false;
		
		dblib.SetcountQuery();
		
		boolean bync = dblib.get_from_db(glbObj.tlvStr);
		
		if (bync == false) 
		{
			do_all_network();
		}

		 
		if (log.error_code != 0)
			check=false;
		else 
		{
				// The count is read from the first row under the key "count(*)" of tstudsubtbl.
				count = log.GetValuesFromTbl("tstudsubtbl.1_count(*)").get(0).toString();
				glbObj.sub_id_count=count;
				check = true;
		}
		
		
		return check;

	}
	
	
	public boolean get_subnames_from_subid() throws IOException
	{
		 // Each id in sub_id becomes one setTlv(15) request, so ids [3, 7] send
		 // "request3~request7" together. sub_name then holds the names from the whole reply, and
		 // sub_id_cur is left at the last id.
		 String tlvstr="";
		 int j=0;
		 
			// one request per subject id, joined with '~'
			for (j=0;j<glbObj.sub_id.size(); j++)
			{
				glbObj.sub_id_cur = glbObj.sub_id.get(j).toString();
				System.out.println("Class ids cur-->" + glbObj.sub_id_cur);
				
				tlvObj.setTlv(15);
				if(j>0)
					tlvstr=tlvstr+"~"+glbObj.tlvStr;
				else
					tlvstr=tlvstr+glbObj.tlvStr;
			}
		 
		 // The joined string replaces the single request that setTlv left, before the credential
		 // check and the send.
		 glbObj.tlvStr="";
		 glbObj.tlvStr=tlvstr;
		 
		 
		
			boolean check=false;
			 boolean bCred = log.check_startup_credentials(glbObj.req_type);
			if (bCred == false)
				return false;
			
			boolean bync = dblib.get_from_db(glbObj.tlvStr);
			
			if (bync == false) {
				do_all_network();
			}

			
			
			 
			if (log.error_code != 0)
				check=false;
			else {
				
					
					glbObj.sub_name = log.GetValuesFromTbl("psubtbl.1_subname");
					
					dblib.PostDBExec(log.rcv_buff);
					check=true;
			}
			
			return check;

	}
	
	public boolean get_class_names_classids_student() throws IOException
	{
		
		// Puts the institute's class ids into classid_prof, which
		// get_classname_from_classid_studereg reads to fetch the names.
		boolean check=false;
		
		tlvObj.setTlv(17);
		
		boolean bCred = log.check_startup_credentials(glbObj.req_type);
		if (bCred == false)
			return false;
		
		boolean bync = dblib.get_from_db(glbObj.tlvStr);
		
		if (bync == false) 
		{
			do_all_network();
		}
		
		 
		if (log.error_code != 0)
			check=false;
		else 
		{
			
				
				glbObj.classid_prof = log.GetValuesFromTbl("tinstclasstbl.1_classid");
				
				dblib.PostDBExec(log.rcv_buff);
				check = true;
		}
		
		return check;

	}
	
	
	public boolean get_classname_from_classid() throws IOException
	{
		// Puts one class name, from the first row, into class_name_cur for the class ids currently
		// in glbObj.
		boolean check=false;
		tlvObj.setTlv(18);
		
		 boolean bCred = log.check_startup_credentials(glbObj.req_type);
		if (bCred == false)
			return false;
		
		
		boolean bync = dblib.get_from_db(glbObj.tlvStr);

		if (bync == false) {
			do_all_network();
		}
		
		 
		if (log.error_code != 0)
			check=false;
		else 
		{
				glbObj.class_name_cur = log.GetValuesFromTbl("pclasstbl.1_classname").get(0).toString();
				
				dblib.PostDBExec(log.rcv_buff);
				
				check = true;	
				
		}
		
		
		return check;
		
		
	}
	
	
	public boolean select_secids_reg_student() throws IOException
	{
		
		// Puts the section descriptions for the class being registered into sec_id_prof.
		boolean ret = false;
		tlvObj.setTlv(19);

		boolean bCred = log.check_startup_credentials(glbObj.req_type);
		if (bCred == false)
			return false;

		boolean bync = dblib.get_from_db(glbObj.tlvStr);

		if (bync == false) {
			do_all_network();
		}

		if (log.error_code != 0)
			ret = false;
		else {
				glbObj.sec_id_prof = log.GetValuesFromTbl("tclasectbl.1_secdesc");
				
				dblib.PostDBExec(log.rcv_buff);
				ret = true;

		}

		return ret;

		
		
	}
	
	
	
	public boolean set_save_pic() throws IOException
	{
		// First announces the server path pic/<userid>. The image at imagePath is sent only when
		// that request returned error 0, and the sendImage result is what the method returns.
		boolean check=false;
		tlvObj.setTlv(557);

		glbObj.tlvStr = "/var/trueguide/pic/" + glbObj.userid;

		log.skip_comp = true;
		do_all_network();
		log.skip_comp = false;
		
		if (log.error_code != 0)
		{
			check=false;
				
		}
		else
		{
			check=log.sendImage(100, glbObj.imagePath);
		}
				
		
		
		return check;

		
	}
	
	public boolean get_class_task_pic_student() throws IOException
	{
		// Lists the class task files under /var/tmp for the current institute, class, section,
		// subject, teacher, timetable id and date, then downloads each one missing from
		// localimagePath.
		boolean check=false;
		tlvObj.setTlv(558);
		
		
	
		glbObj.tlvStr = "/var/tmp/"+glbObj.inst_id+"/"+glbObj.classid + "/"+glbObj.sec_id+"/"+glbObj.sub_id_cur+"/classtask/"+glbObj.View_todayTT_teacherID_cur+"/"+glbObj.ttid_cur + "/" + glbObj.date + "/";
		
		log.skip_comp = true;
		do_all_network();
		log.skip_comp = false;
		
		
		// only error codes 2 and 200 stop here; other errors still read the file list
		if (log.error_code != 0) 
		{
			if( ((log.error_code==2)|(log.error_code==200)) != false)
			{
				check=false;
				return check;
			}
		}

		
		List filename = log.GetImageFileNames(log.rcv_buff);
		System.out.println("File Name---->" + filename);

		String fname = "";

		for (int i = 0; i < filename.size(); i++) 
		{
			tlvObj.setTlv(558);
			fname = filename.get(i).toString().trim();
			
			// Here the listed entry is used as the full request path as it stands, with no folder
			// put in front of it.
			glbObj.tlvStr = fname;

			File tmpFile = new File(glbObj.tlvStr);
			String file = tmpFile.getName().trim();

			System.out.println("this.log.error_code" + file);
	
			boolean chk = log.checkIfFileExists(glbObj.localimagePath + "/"+ file);
			if (chk == false) 
			{
				log.skip_comp = true;
				do_all_network();
				log.skip_comp = false;

				log.save_image(559, glbObj.localimagePath + "/" + file);

			}
			
		}

		return true;
		
	}
	
	
	public boolean get_to_teach_pic_student() throws IOException
	{
		// Same steps as the class task download, for the toteach folder.
		boolean check=false;
		tlvObj.setTlv(558);
		
		
	
		glbObj.tlvStr = "/var/tmp/"+glbObj.inst_id+"/"+glbObj.classid + "/"+glbObj.sec_id+"/"+glbObj.sub_id_cur+"/toteach/"+glbObj.View_todayTT_teacherID_cur+"/"+glbObj.ttid_cur + "/" + glbObj.date + "/";
		
		log.skip_comp = true;
		do_all_network();
		log.skip_comp = false;
		
		
		// only error codes 2 and 200 stop here; other errors still read the file list
		if (log.error_code != 0) 
		{
			if( ((log.error_code==2)|(log.error_code==200)) != false)
			{
				check=false;
				return check;
			}
		}

		
		List filename = log.GetImageFileNames(log.rcv_buff);
		System.out.println("File Name---->" + filename);

		String fname = "";

		for (int i = 0; i < filename.size(); i++) 
		{
			tlvObj.setTlv(558);
			fname = filename.get(i).toString().trim();
			
			glbObj.tlvStr = fname;
			System.out.println("sending image path to get from server"+glbObj.tlvStr);

			File tmpFile = new File(glbObj.tlvStr);
			String file = tmpFile.getName().trim();
			System.out.println("name of file to save"+file);
			
			System.out.println("Creating Directories");
			
			boolean chk = log.checkIfFileExists(glbObj.localimagePath + "/"+ file);
			if (chk == false) 
			{
				log.skip_comp = true;
				do_all_network();
				log.skip_comp = false;

				// The File object is only built for the log line below; save_image receives the
				// path as a string.
				File image = new File(glbObj.localimagePath, file);
				System.out.println("Created path successfully");
				System.out.println("Image Saving in mobile"+glbObj.localimagePath
						+ "/" + file);

				log.save_image(559, glbObj.localimagePath + "/" + file);

	
			}
			
		}

		return true;
		
	}
	
	
public boolean get_class_notes_pic_student() throws IOException
{
		// Same steps as the class task download, for the classnotes folder. Here any error on the
		// listing returns false, not only 2 and 200.
		boolean check=false;
		tlvObj.setTlv(558);
			
		glbObj.tlvStr = "/var/tmp/"+glbObj.inst_id+"/"+glbObj.classid + "/"+glbObj.sec_id+"/"+glbObj.sub_id_cur+"/classnotes/"+glbObj.View_todayTT_teacherID_cur+"/"+glbObj.ttid_cur + "/" + glbObj.date + "/";
	
		log.skip_comp = true;
		do_all_network();
		log.skip_comp = false;
		
		
		if (log.error_code != 0) 
		{
			if( ((log.error_code==2)|(log.error_code==200)) != false)
				check=false;
			return check;
		}

		
		List filename = log.GetImageFileNames(log.rcv_buff);
		System.out.println("File Name---->" + filename);

		String fname = "";

		for (int i = 0; i < filename.size(); i++) 
		{
			tlvObj.setTlv(558);
			fname = filename.get(i).toString().trim();
			
			glbObj.tlvStr = fname;

			File tmpFile = new File(glbObj.tlvStr);
			String file = tmpFile.getName().trim();

			System.out.println("this.log.error_code" + file);
			System.out.println("local image path"+ glbObj.localimagePath);

			boolean chk = log.checkIfFileExists(glbObj.localimagePath + "/"+ file);
			if (chk == false) 
			{
				log.skip_comp = true;
				do_all_network();
				log.skip_comp = false;

				File image = new File(glbObj.localimagePath, file);

				System.out.println("this.log.error_code" + file+"=========ing"+image);
				log.save_image(559, glbObj.localimagePath + "/" + file);

	

			}
			
		}

		
		return true;

}


public boolean get_class_assign_pic_student() throws IOException
{
		// Same steps as the class notes download, for the classassign folder.
		boolean check=false;
		tlvObj.setTlv(558);
		
	
		glbObj.tlvStr = "/var/tmp/"+glbObj.inst_id+"/"+glbObj.classid + "/"+glbObj.sec_id+"/"+glbObj.sub_id_cur+"/classassign/"+glbObj.View_todayTT_teacherID_cur+"/"+glbObj.ttid_cur + "/" + glbObj.date + "/";
		
		log.skip_comp = true;
		do_all_network();
		log.skip_comp = false;
		
		
		if (log.error_code != 0) 
		{
			if( ((log.error_code==2)|(log.error_code==200)) != false)
				check=false;
			return check;
		}

		
		List filename = log.GetImageFileNames(log.rcv_buff);
		System.out.println("File Name---->" + filename);

		String fname = "";

		for (int i = 0; i < filename.size(); i++) 
		{
			tlvObj.setTlv(558);
			fname = filename.get(i).toString().trim();
			
			glbObj.tlvStr = fname;

			File tmpFile = new File(glbObj.tlvStr);
			String file = tmpFile.getName().trim();

			System.out.println("this.log.error_code" + file);

			boolean chk = log.checkIfFileExists(glbObj.localimagePath + "/"+ file);
			if (chk == false) 
			{
				log.skip_comp = true;
				do_all_network();
				log.skip_comp = false;


				log.save_image(559, glbObj.localimagePath + "/" + file);

				
			}
			
		}

		
		return true;
		
		
}
		
		
		

public boolean get_examsyl() throws IOException
{
	// Exam syllabus files. The folder is keyed by subject, ExamId_for_img, exam date and the
	// exam's teacher id, not by timetable id.
	boolean check=false;
		tlvObj.setTlv(558);
	
	
	glbObj.tlvStr = "/var/tmp/"+ glbObj.inst_id + "/"+glbObj.classid + "/"+glbObj.sec_id+"/"+glbObj.upcmng_perf_SubId_cur+"/examsyl/"+glbObj.ExamId_for_img+"/"+glbObj.upcmng_perf_ExmDate_cur+"/"+glbObj.View_exm_TT_TeacherID_cur+"/";
	
	log.skip_comp = true;
	do_all_network();
	log.skip_comp = false;
	
	
	if (log.error_code != 0) 
	{
		if( ((log.error_code==2)|(log.error_code==200)) != false)
			check=false;
		return check;
	}

	
	List filename = log.GetImageFileNames(log.rcv_buff);
	System.out.println("File Name---->" + filename);

	String fname = "";

	for (int i = 0; i < filename.size(); i++) 
	{
		tlvObj.setTlv(558);
		fname = filename.get(i).toString().trim();
		
		glbObj.tlvStr = fname;

		File tmpFile = new File(glbObj.tlvStr);
		String file = tmpFile.getName().trim();

		boolean chk = log.checkIfFileExists(glbObj.localimagePath + "/"+ file);
		if (chk == false) 
		{
			log.skip_comp = true;
			do_all_network();
			log.skip_comp = false;


			System.out.println("this.log.error_code" + file);
			log.save_image(559, glbObj.localimagePath + "/" + file);
			

		}
		
	}

	return true;
	
}


public boolean get_examnotes() throws IOException
{
	// Same steps as get_examsyl, for the examnotes folder.
	boolean check=false;
	tlvObj.setTlv(558);
	
	
	glbObj.tlvStr = "/var/tmp/" + glbObj.inst_id + "/"+glbObj.classid + "/"+glbObj.sec_id+"/"+glbObj.upcmng_perf_SubId_cur+"/examnotes/"+glbObj.ExamId_for_img+"/"+glbObj.upcmng_perf_ExmDate_cur+"/"+glbObj.View_exm_TT_TeacherID_cur+"/";
	
	log.skip_comp = true;
	do_all_network();
	log.skip_comp = false;
	
	
	if (log.error_code != 0) 
	{
		if( ((log.error_code==200)|(log.error_code==2)) != false)
			check=false;
		return check;
	}

	
	List filename = log.GetImageFileNames(log.rcv_buff);
	System.out.println("File Name---->" + filename);

	String fname = "";

	for (int i = 0; i < filename.size(); i++) 
	{
		tlvObj.setTlv(558);
		fname = filename.get(i).toString().trim();
		
		glbObj.tlvStr = fname;

		File tmpFile = new File(glbObj.tlvStr);
		String file = tmpFile.getName().trim();

		boolean chk = log.checkIfFileExists(glbObj.localimagePath + "/"+ file);
		if (chk == false) 
		{
			log.skip_comp = true;
			do_all_network();
			log.skip_comp = false;


			System.out.println("this.log.error_code" + file);
			log.save_image(559, glbObj.localimagePath + "/" + file);

			

		}
		
	}

	return true;
	
}

public boolean get_syllabus() throws IOException
{
	// Lists the syllabus files for the teacher, subject and sylauto_cur but downloads nothing. The
	// names go into glbObj.filename, with a parallel file_exist list. For names [a.jpg, b.jpg]
	// where only b.jpg is stored locally, file_exist becomes ["0", "1"].
	boolean check=false;
	tlvObj.setTlv(558);

	glbObj.tlvStr = "/var/tmp/" + glbObj.inst_id + "/"+glbObj.classid + "/"+glbObj.sec_id+"/"+glbObj.teacherid_cur+"/"+glbObj.syl_coverage_subid_cur+"/"+glbObj.sylauto_cur;
	
	log.skip_comp = true;
	do_all_network();
	log.skip_comp = false;
	
	
	if (log.error_code != 0) 
	{
		if( ((log.error_code==200)|(log.error_code==2)) != false)
			check=false;
		return check;
	}

	
	 glbObj.filename = log.GetImageFileNames(log.rcv_buff);
	System.out.println("File Name---->" + glbObj.filename);

	String fname = "";
	// "1" marks a file already stored locally, "0" one still to fetch
	glbObj.file_exist = new ArrayList();
	
	

	for (int i = 0; i < glbObj.filename.size(); i++) 
	{
		tlvObj.setTlv(558);
		fname = glbObj.filename.get(i).toString().trim();
		
		
		glbObj.tlvStr = fname;

		File tmpFile = new File(glbObj.tlvStr);
		String file = tmpFile.getName().trim();

		boolean chk = log.checkIfFileExists(glbObj.localimagePath+ "/" + file);
		if (chk == true) 
		{
			glbObj.file_exist.add("1");
				
		}
		else
			glbObj.file_exist.add("0");
		
	}

	return true;

	
}



 public boolean download_image() throws IOException {
		// Downloads from the EXAMDOC folder of examsylid_cur. ToteachFilename names the first
		// listing request, and each listed name is then fetched if it is missing locally.
		boolean check = false;
		tlvObj.setTlv(558);
	
		String filename = glbObj.ToteachFilename;
		
		
		String changename = filename.replace("#", "--hash--").replace("^","--cap--");
		
		glbObj.tlvStr = "/var/trueguide/" + glbObj.inst_id + "/EXAMDOC/" + glbObj.examsylid_cur + "/" + changename;
	
		log.skip_comp = true;
		do_all_network();
		log.skip_comp = false;
	
		if (log.error_code != 0) {
			
			if( ((log.error_code==200)|(log.error_code==2)) != false)
				check=false;
			return check;
		}

		List filename_lst = log.GetImageFileNames(log.rcv_buff);

		String fname = "";

		for (int i = 0; i < filename_lst.size(); i++) 
		{
			tlvObj.setTlv(558);
			fname = filename_lst.get(i).toString().trim();
					
			glbObj.tlvStr = "/var/trueguide/" + glbObj.inst_id + "/EXAMDOC/" + glbObj.examsylid_cur + "/" + fname;
			
			File tmpFile = new File(glbObj.tlvStr);
			String file = tmpFile.getName().trim();

			boolean chk = log.checkIfFileExists(glbObj.localimagePath+ "/" + file);
			if (chk == false) 
			{
				log.skip_comp = true;
				do_all_network();
				log.skip_comp = false;


				System.out.println("this.log.error_code" + file);
				log.save_image(559, glbObj.localimagePath + "/" + file);

			}

		}

		return true;

		
}

 

    public boolean download_binding_syllabus_docs() throws IOException
    {
     // Same listing-then-fetch steps for the SYLDOC folder of sylauto_cur.
     boolean check=false;
     tlvObj.setTlv(558);
     String filename=glbObj.ToteachFilename.replace("#", "--hash--").replace("^", "--cap--");
     glbObj.tlvStr = "/var/trueguide/"+
                       glbObj.inst_id+"/SYLDOC/"+
                       glbObj.sylauto_cur
                       +"/"+filename;
     log.skip_comp=true;
     do_all_network();
     log.skip_comp=false;
        if (log.error_code!=0) {
            if((log.error_code==200)|(log.error_code==2)) {
             check=false;
            }
             return check;
            }
        List filename_lst=log.GetImageFileNames(log.rcv_buff);
        String fname="";
        for(int i=0;i<filename_lst.size();i++){
            tlvObj.setTlv(558);
            fname=filename_lst.get(i).toString().trim();
            glbObj.tlvStr="/var/trueguide/"+
                        glbObj.inst_id+"/SYLDOC/"+
                        glbObj.sylauto_cur
                        +"/"+fname;
            File imageFile = new File(glbObj.tlvStr);
            String file = imageFile.getName().trim();
            
        // only download files that are not cached locally yet
        boolean chk=log.checkIfFileExists(glbObj.localimagePath+"/"+file);
        if(!chk){
           log.skip_comp=true;
           do_all_network();
           log.skip_comp=false; 
        
        new File(glbObj.localimagePath,file);
        
        System.out.println("this.log.error_code"+file);
        log.save_image(559, glbObj.localimagePath+"/"+file);
            }
      }
      return true;
      
    }  

    public boolean Reg_InsertDetails()
    {
        // An IOException from the insert is only logged. The result is decided by log.error_code,
        // and on success the mobile number and password the login helper holds are copied into
        // glbObj.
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
    
    public boolean get_Iterated_class_task_pic_student() throws IOException
    {
        // Sends the class task path with request 95, using the _cur class, section and timetable
        // ids. Nothing is read from the reply, and the result is always true.
        tlvObj.setTlv(95);
            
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
        
    public boolean get_Iteratedclass_notes_pic_student() throws IOException
    {
        // Same as the method above, for the classnotes folder.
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

    public boolean check_mock_student() throws IOException{
         
       // Reads the first row's student fields into the Check_mock*_cur values. Only the institute
       // ids are kept as a whole list.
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
   
   public boolean update_student() throws IOException{
       boolean check=false;
       // Writer pattern: skip_db_exec is set before get_from_db, whose result is not used, the
       // request goes to the server, and PostDBExec runs only after error 0 from the server, given
       // an empty id name.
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
       // Network only: nothing is written locally and nothing is read back.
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
      // Cached per subject in upcoming_examid_map. A hit returns true with no credential check and
      // no request. A miss fetches the ids and stores them under sub_id_cur.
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
        glbObj.upcoming_examid_map.put(glbObj.sub_id_cur, glbObj.upcoming_exid_lst_opt);
        check=true;
    }
         return check; 
  }
  public boolean view_my_upcoming_exams_student() throws IOException{
      
     // Rebuilds seven parallel lists from scratch, one entry per exam id in upcoming_exid_lst_opt,
     // so get_all_upcoming_examids_from_server must have set that list first. A failed exam adds
     // no entry, and the result is the outcome of the last exam.
     boolean check = false;
     int i=0;
     glbObj.upcmng_perf_ExmId  = new ArrayList<Object>();
     glbObj.upcmng_perf_Exmname= new ArrayList<Object>();
     glbObj.upcmng_perf_ExmDate= new ArrayList<Object>();
     glbObj.upcmng_perf_startime=new ArrayList<Object>();
     glbObj.upcmng_perf_endtime= new ArrayList<Object>();
     glbObj.upcmng_perf_SubId=new ArrayList<Object>();
     glbObj.upcmng_Invigi_name=new ArrayList<Object>();
     // up_ex_id is set before setTlv(53), because that call builds the request for the current
     // exam.
     for(i = 0;i < glbObj.upcoming_exid_lst_opt.size();i++)
        {
         glbObj.up_ex_id=glbObj.upcoming_exid_lst_opt.get(i).toString();    
         tlvObj.setTlv(53);
       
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
        
        dblib.PostDBExec(log.rcv_buff); 
        check=true;
       }
        }
         return check;
   }
   public boolean view_my_attendence_prf_student() throws IOException{
       // attend_type picks the table: "0" reads tattendencetbl and "1" the console table. Any
       // other value leaves status_sum_atend_perf unchanged but still returns true.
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
       
       // Teacher ids are cached per subject in upcoming_exam_teacherid_map the same way as the
       // exam ids.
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
   public boolean get_all_teachers_for_concerned_subject_student() throws IOException{
       
       boolean check = false;
       int i=0;
       // Needs teacherdcssid_lst from get_all_teacherids_from_server. View_exm_TT_TeacherID is
       // cleared first and gets one teacher id per entry.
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
       // The subject names for the upcoming exams go into the shared sub_name list, replacing what
       // was there.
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
        glbObj.sub_name=log.GetValuesFromTbl("psubtbl.1_subname");
        dblib.PostDBExec(log.rcv_buff);
        check=true;
       }
    return check;
   }
   
   public boolean get_userid_from_teacherid_student() throws IOException{
       
       boolean check=false;
       // Puts the user ids of the exam teachers into View_exm_TT_UserID.
       // get_teacher_info_from_usrid turns them into names.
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
       // Puts the teacher names into View_exm_TT_username, from the users currently chosen in
       // glbObj.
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
    * The name says a month but the column read is attendid from tattendstat (tconsoleattendstattbl
    * when attend_type is "1"), stored as a list.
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
        glbObj.My_atende_perf_timetblid=log.GetValuesFromTbl(glbObj.attend_type.equals("1")?"tconsoleattendstattbl.1_attendid":"tattendstat.1_attendid");
        dblib.PostDBExec(log.rcv_buff);
        check=true;
       }
    return check;
   }
   public boolean get_total_number_of_classes_taken_since_a_week() throws IOException{
       
       boolean check=false;
       // The total class count is read from the table picked by attend_type, as in the other
       // attendance readers.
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
       // Puts the status of each attendance row into My_atende_perf_status; the beginning-of-term
       // reader below writes the same list.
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
   public boolean get_all_attendid_view_my__attendence_perf_student() throws IOException{
       
       boolean check=false;
       // Reads three totals as text from the percentage table picked by attend_type, taking each
       // from the first row.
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
       // Writes the same My_atende_perf_status list as the month reader, so whichever runs last
       // decides its contents.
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
       // Puts the timetable ids of the classes into My_atend_perf_TimetblId.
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
   public boolean get_total_marks_obtained_view_my_perf_student() throws IOException{
       
       boolean check=false;
       // For each exam in ExamId_MyPerf adds the marks obtained and the total marks to two lists
       // that are cleared at the start. Error 2 adds "NA" to both, so the lists stay as long as
       // the exam list; other errors add nothing.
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
            {dblib.pme.delim="\\.";
            log.delim="\\.";
            return false;}  
            boolean ca = dblib.get_from_db(glbObj.tlvStr);
            
            if(ca == false)
              {
                do_all_network();
              }
              
        if(log.error_code ==2)
        {
            glbObj.Marksobt_MyPerf.add("NA");
            glbObj.totalMrks_MyPerf.add("NA");
            dblib.pme.delim="\\.";
            log.delim="\\.";
        }
        else if(log.error_code!=0) {
            
            check= false;
            dblib.pme.delim="\\.";
            log.delim="\\.";
            
        }
        else  {
        glbObj.Marksobt_MyPerf.add(log.GetValuesFromTbl("tstudmarkstbl^1_marksobt").get(0).toString());  
        glbObj.totalMrks_MyPerf.add(log.GetValuesFromTbl("tstudmarkstbl^2_totmarks").get(0).toString());
        dblib.PostDBExec(log.rcv_buff);
        dblib.pme.delim="\\.";
        log.delim="\\.";
        check=true;
       }
    }
       
    return check;
   }
   public boolean get_all_examids_view_my_perf_student() throws IOException{
       
       boolean check=false;
       // Two phases switched by ids_only. With it set, the exam ids for sub_id_cur come from
       // Exam_performance_map or the network and are then cached there. With it clear, the name of
       // each exam in ExamId_MyPerf is added to Examname_MyPerf.
       if(glbObj.ids_only)
       {
           glbObj.ExamId_MyPerf=glbObj.Exam_performance_map.get(glbObj.sub_id_cur);
           if(glbObj.ExamId_MyPerf!=null)
           {
       return true;
      }
       tlvObj.setTlv(44);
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






    public boolean insert_into_student_sub_table() throws IOException {
        // Joins one insert per id in sub_id with '~' and sends them together. sqliteDB_2.pme is
        // switched to insert before PostDBExec, which gets the id column name. The return value
        // follows log.error_code.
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
        glbObj.tlvStr="";
        glbObj.tlvStr=tlvstr;

        boolean c= log.check_startup_credentials(glbObj.req_type);
        if(!c)
            return false;

        dblib.skip_db_exec=true;
        dblib.get_from_db(glbObj.tlvStr);

        do_all_network();

        // Decided before the local post, so the result depends only on the server reply.
        boolean check=(log.error_code!=0?false:true);

        sqliteDB_2.pme.setOperationInsert();
        dblib.PostDBExec("tstudsubtbl.1_studsubid");
        System.out.println("log.rcv_buff-->"+ log.rcv_buff);
        return check;
    }

    public boolean delete_from_stud_sub_tbl() throws IOException{

        boolean check = false;

        // Removes the student's subject rows with the same writer pattern, passing an empty id
        // name to PostDBExec.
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


    public boolean select_subids_jiv_student() throws IOException
    {
        boolean check = false;
        // Writes sub_id, which get_subnames_from_subid and insert_into_student_sub_table read.
        tlvObj.setTlv(26);
        boolean c= log.check_startup_credentials(glbObj.req_type);
        if(!c)
            return false;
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
        // Writes the shared sub_name list for the subject ids currently in glbObj.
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
        // Writes View_todayTT_subid, the same list that today's timetable reader rebuilds.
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
        // Writes sub_id, replacing any earlier list.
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
        // Same as the tomorrow reader with request 40; it also writes sub_id.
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
        // Takes the class name from the first row into class_name.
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
        // The credential check runs before the cache test, so a failed check returns false even
        // when the list is already held.
        boolean c= log.check_startup_credentials(glbObj.req_type);
        if(!c)
            return false;

        // already loaded once, reuse the cached list
        if(this.glbObj.CheckJoinedSub!=null)
        {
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
        boolean check = false;
        tlvObj.setTlv(13);
        // the request is only sent; the reply is not read here
        do_all_network();
        return check;
    }



    public boolean get_today_time_table_student() throws IOException
    {
        boolean check = false;
        int i = 0;

            // Needs View_todaysTime_timetblId_lst_opt from get_all_todays_timetblids_from_server.
            // Six new lists get one entry per timetable id, at the same index, each from the first
            // row of its reply.
            glbObj.View_todayTT_timetblid=new ArrayList<>();
            glbObj.View_todayTT_teacherID=new ArrayList<>();
            glbObj.View_todayTT_starttime=new ArrayList<>();
            glbObj.View_todayTT_endtime=new ArrayList<>();
            glbObj.View_todayTT_subid=new ArrayList<>();
            glbObj.View_todayTT_status=new ArrayList<>();

            for (i = 0; i < glbObj.View_todaysTime_timetblId_lst_opt.size(); i++) {
                glbObj.ttid_cur = glbObj.View_todaysTime_timetblId_lst_opt.get(i).toString();
                tlvObj.setTlv(31);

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
            System.out.println("this.glbObj.View_todayTT_starttime=>"+ this.glbObj.View_todayTT_starttime);
        return check;
    }





    //WEEK TIME TABLE  FOR STUDENT

    public boolean get_fullweek_time_table_student() throws IOException
    {
        boolean check = false;
        int i = 0;

        // Same steps as today's table for View_fullTime_timetblId_lst_opt. It writes the same
        // View_todayTT lists, replacing today's entries.
        glbObj.View_todayTT_timetblid=new ArrayList<>();
        glbObj.View_todayTT_teacherID=new ArrayList<>();
        glbObj.View_todayTT_starttime=new ArrayList<>();
        glbObj.View_todayTT_endtime=new ArrayList<>();
        glbObj.View_todayTT_subid=new ArrayList<>();
        glbObj.View_todayTT_status=new ArrayList<>();




        for (i = 0; i < glbObj.View_fullTime_timetblId_lst_opt.size(); i++) {

            glbObj.ttid_cur = glbObj.View_fullTime_timetblId_lst_opt.get(i).toString();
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


    public boolean get_tommorrow_time_table_student() throws IOException
    {
        boolean check = false;
        int i = 0;

        // Clears and fills the View_tomTimeTbl lists instead, so today's and tomorrow's timetables
        // can be held at the same time.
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




    public boolean get_userid_info_from_teacherid_student() throws IOException {
        boolean check = false;
        int j=0;
        String tlvstr="";
        // Joins one request per teacher in View_todayTT_teacherID with '~'. View_todayTT_userid
        // then holds the user ids from the whole reply, and get_teacher_info_from_usrid_student
        // turns them into names.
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








    public boolean get_teacher_info_from_usrid_student() throws IOException
    {
        boolean check = false;
        int j=0;
        String tlvstr="";
        // Joins one request per user id in View_todayTT_userid and puts the names from the reply
        // into View_todayTT_Username.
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






    public boolean get_userid_info_from_teacherid_student_tmrw() throws IOException {

        boolean check = false;
        int j=0;
        String tlvstr="";
        // Tomorrow's version, joining one request per teacher in View_tomTimeTblTeacherId; the
        // reply goes to View_tomTT_userid.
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
        // Week version with request 42. It reads the teacher ids from View_todayTT_teacherID,
        // which the full-week timetable reader fills, and writes View_FullweekTT_userid.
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
        // Joins one request per id in View_FullweekTT_userid and puts the names into
        // View_FullweekTT_username.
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





    public boolean get_teacher_info_from_usrid_student_tmrw() throws IOException {

        boolean check = false;
        int j=0;
        String tlvstr="";
        // Joins one request per id in View_tomTT_userid and puts the names into
        // View_tomTT_Username.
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





    /*------Student related operations----------------
     * 						fetching institutes of a student, timetable ids,
     * 						subjects, study material counts and profile picture upload.
     */

    public boolean handleLogin_get_institute_names() throws IOException{
        boolean check = false;
        int i = 0;
        // Loops over inst_id_lst and fills five parallel lists with each institute's type, name,
        // expiry, status and adv value. The lists are cleared first so a second run does not
        // append. ip1 keeps the value from the last institute that answered.
        glbObj.stud_insttype_cur_lst.clear();
        glbObj.instname_lst.clear();
        glbObj.inst_expiry_lst.clear();
        glbObj.inst_status_lst.clear();
        glbObj.adv_lst.clear();
        for (i = 0; i < glbObj.inst_id_lst.size(); i++) {
            glbObj.instid_for_det = glbObj.inst_id_lst.get(i).toString();
            tlvObj.setTlv(57);
            boolean c=log.check_startup_credentials(glbObj.req_type);
            if(c==false)return false;
            do_all_network();
            if (log.error_code != 0)
                check = false;
            else {
                glbObj.stud_insttype_cur_lst.add(log.GetValuesFromTbl("pinsttbl.1_type").get(0).toString());
                glbObj.instname_lst.add(log.GetValuesFromTbl("pinsttbl.2_instname").get(0).toString());
                glbObj.inst_expiry_lst.add(log.GetValuesFromTbl("pinsttbl.3_expiry").get(0).toString());
                glbObj.inst_status_lst.add(log.GetValuesFromTbl("pinsttbl.4_status").get(0).toString());
                glbObj.adv_lst.add(log.GetValuesFromTbl("pinsttbl.5_adv").get(0).toString());
                glbObj.ip1 = log.GetValuesFromTbl("pinsttbl.7_ip1").get(0).toString();
                check = true;
            }
        }

        // The list in ip1 is reordered and stored only when it is not "None" and log has not
        // fetched IPs yet. Either storage path sets restart.
        if (!glbObj.ip1.equals("None")){
            if(!log.ips_fetched){
                if(TrueGuideLibrary.fileOp){
                    // server sends the IPs in reverse order
                    String tmp = glbObj.ip1;
                    String split[] = tmp.split(",");
                    // A list of two entries is swapped and a list of three reversed, so a,b,c
                    // becomes c,b,a. Other lengths are saved as they came.
                    if(split.length==2)
                        glbObj.ip1 = split[1]+","+split[0];
                    if(split.length==3)
                        glbObj.ip1 = split[2]+","+split[1]+","+split[0];
                    log.configMap.put("IP", glbObj.ip1);
                    log.configFileName = Environment.getExternalStorageDirectory()+"/TrueGuide/Databases/config.txt";
                    log.save_config();
                    glbObj.restart = true;
                    // The file path returns true at once, whatever the loop result was.
                    return true;
                }
                else{
                    String ar_ip1="";
                    // Without file storage the order goes into the local iptable instead: two
                    // entries are swapped, and otherwise only the first entry is kept.
                    String tuples[]=glbObj.ip1.split(",");
                    if(tuples.length==2)
                        ar_ip1=tuples[1]+","+tuples[0];
                    else 
                        ar_ip1=tuples[0];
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
        log.skip_comp=true;
        do_all_network();
        log.skip_comp=false;
        if(log.error_code!=0){
            ch=false;
        }
        else{
            // server_epoch is kept as the text the server sent, in milliseconds.
            glbObj.server_epoch = log.GetValuesFromTbl("time.time").get(0).toString();
            // the server's day, as check_server_date_and_system_date compares it with today
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // Formatting and parsing again drops the time of day, leaving midnight of the
                // server's day in the device time zone. A ParseException is only logged and leaves
                // the earlier value in place.
                glbObj.server_date_to_compare = dateFormat.parse(dateFormat.format(new Date(Long.parseLong(glbObj.server_epoch))));
            } catch (ParseException ex) {
                Logger.getLogger(trueguideacademiclib.class.getName()).log(Level.SEVERE, null, ex);
            }
            ch=true;
        }
        return ch;

    }

    public void set_app_and_unapproved_count(){
        // Counts the "1" and "0" entries in Status_lst. For ["1", "0", "1"] the result is 2
        // approved and 1 unapproved; other values are counted in neither.
        glbObj.approved_inst_count=Collections.frequency(glbObj.Status_lst,"1");
        glbObj.unapp_inst_count=Collections.frequency(glbObj.Status_lst,"0");

    }

    public boolean get_class_subcount_from_classid() throws IOException{
        // Class subject count as text from the first row, with SetcountQuery run before the local
        // lookup.
        tlvObj.setTlv(58);
        boolean c=log.check_startup_credentials(glbObj.req_type);
        if(c==false)return false;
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
        // Passes the code through from log, the same value the boolean methods leave in
        // log.error_code.
        return log.getErrorCode();
    }

    public boolean get_subject_details_from_ids(){
        System.out.println("In sub details..............");
        int i=0;
        boolean check=false;
        // For each id in psubids, checks with a count lookup whether psubtbl already holds that
        // subject locally.
        for(i=0;i<glbObj.psubids.size();i++){

            glbObj.psubids_cur=glbObj.psubids.get(i).toString();
            String tlv="";
            // Doubling quotes keeps an id such as 1'2 inside the literal as 1''2.
            String subid=glbObj.psubids_cur.replace("'", "''");
            tlv="psubtbl.1_count(*)#?&psubtbl.1_subid_?#='"+subid+"'";
            glbObj.tlvStr=tlv;

            dblib.SetcountQuery();
            boolean ca=dblib.get_from_db(glbObj.tlvStr);
            System.out.println("++++++++++++++++++Reply buff-->"+log.rcv_buff+" boolean->"+ca);

            // Details are fetched from the server only when the local count lookup fails, and the
            // reply is then written to the local database by PostDBExec; a subject already held
            // locally counts as found.
            if(ca==false){
                try {
                    System.out.println("------- db op for count failed====");
                    tlv="psubtbl.1_subid#?&psubtbl.2_subname#?&psubtbl.3_deptid#?&psubtbl.4_classid#?&psubtbl.5_type#?&psubtbl.1_subid_?#='"+subid+"'";
                    // Request 600 is sent straight through performFulloperation, not through
                    // do_all_network.
                    log.performFulloperation(600, tlv.length(),tlv);
                }catch (IOException ex) {
                    Logger.getLogger(trueguideacademiclib.class.getName()).log(Level.SEVERE, null, ex);
                }
                if(log.error_code!=0){
                    check=false;
                    return check;
                }

                System.out.println("====+++++ recived subname value buff==="+log.rcv_buff);
                dblib.PostDBExec(log.rcv_buff);

                check=true;
            }
            else
                check=true;

        }

        // Returns false when the list is empty.
        return check;
    }

    public boolean get_prepopulate_subject_ids(){
        // Reads the subject ids for insttype_cur and classid with request 600, then fetches the
        // details of each id through get_subject_details_from_ids. The result is true only if both
        // steps succeed. An IOException is logged and gives false.
        boolean check=false;
        try {
            String tlv="";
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
        // Turns the boolean into "Success" or an empty string for callers that expect text.
        check=get_prepopulate_subject_ids();
        if(check!=false){
            return "Success";


        }
        else{ return ""; }

    }

    public String get_prepop() {
        String ret="";
        // Same text result as get_prepopulated_subjects, printed before it is returned.
        ret=get_prepopulated_subjects();
        System.out.println("return from prepop subjects"+ret);
        return ret;

    }

    public boolean select_rolls_reg_student() throws IOException{
        boolean ret=false;
        // Fills two parallel lists, roll numbers and student ids, one entry per row.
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

            dblib.PostDBExec(log.rcv_buff);
            ret=true;
        }
        return ret;


    }

    public boolean set_path_profilepic() throws IOException{
        tlvObj.setTlv(557);
        // Copies the chosen image into the profile folder under the user id, sends the server path
        // taken from profObj, then uploads imagePath.
        glbObj.tlvStr=profObj.serverimagepath;
        System.out.println("Copying image to++++++++"+profObj.serverimagepath.toString()+"/"+log.userid);
        log.copyFile(glbObj.imagePath,profObj.localimagePath.toString()+"/"+log.userid);

        System.out.println("Path--->"+glbObj.tlvStr);
        log.skip_comp=true;
        do_all_network();
        log.skip_comp=false;
        // As in set_save_pic, the upload follows a path request that succeeded.
        if (log.error_code != 0)
            return false;
        return log.sendImage(100, glbObj.imagePath);


    }

    public boolean get_all_todays_timetblids_from_server() throws IOException{
        boolean check=false;
        tlvObj.setTlv(60);
        boolean c=log.check_startup_credentials(glbObj.req_type);
        if(c==false)return false;
        // Cached per glbObj.day in fullweek_ids_map. The tomorrow and full-week readers use the
        // same request and the same map. A hit sets error_code to 0 and skips the request.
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
        // Keyed by glbObj.day like the reader above, so the caller sets day to tomorrow's name
        // before calling.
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
        // Same cache and request as the two readers above, storing into
        // View_fullTime_timetblId_lst_opt.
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
        // Walks Mon to Sun, setting day and sysDate from Days_to_Date before each request. Error 2
        // for a day is cleared and that day stays unmapped, so a later call asks for it again. The
        // result comes from the last day handled.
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
            glbObj.day=days.get(i).toString();
            glbObj.sysDate=glbObj.Days_to_Date.get(glbObj.day);
            boolean c=log.check_startup_credentials(glbObj.req_type);
            if(c==false)return false;
            glbObj.View_fullTime_timetblId_lst_opt=glbObj.fullweek_ids_map.get(glbObj.day);
            // A cached day is not fetched again; the loop goes on to the next day.
            if(glbObj.View_fullTime_timetblId_lst_opt!=null){log.error_code=0;check=true;continue;}
            tlvObj.setTlv(60);
            do_all_network();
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
        String counts="";
        tlvObj.setTlv(601);
        // The raw reply is split on '#', so "4#2" gives ["4", "2"]. An empty reply gives one empty
        // string.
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
            glbObj.toteach_count_lst=counts.split("#");
            System.out.println("assignment count list"+glbObj.toteach_count_lst);
            ch=true;
        }
        return ch;
    }  
    
     public boolean get_classtask_pics_count() throws IOException{
        String counts="";
        boolean ch=false;

        tlvObj.setTlv(601);
        // Same split-on-'#' count reply for the classtask folder.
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
        String counts="";
        tlvObj.setTlv(601);
        // Same split-on-'#' count reply for the classnotes folder.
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

        tlvObj.setTlv(601);
        // Same split-on-'#' count reply for the classassign folder.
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
        // glbObj.classid is set to each entry of classid_prof in turn to build the joined request,
        // and it is left at the last entry.
        for(j=0;j<glbObj.classid_prof.size();j++){
            glbObj.classid=glbObj.classid_prof.get(j).toString();
            tlvObj.setTlv(18);
            // join the per-class requests with '~'
            if(j>0)
                tlvstr=tlvstr+"~"+glbObj.tlvStr;
            else
                tlvstr=tlvstr+glbObj.tlvStr;

        }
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
        // Reads the first row's count(*) as text; the three readers below differ only in the
        // request and the field they write.
        tlvObj.setTlv(63);
        boolean c=log.check_startup_credentials(glbObj.req_type);
        if(c==false)return false;
        do_all_network();
        if(log.error_code!=0){
            check=false;
        }
        else{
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
        // Count of syllabus bindings as text from the first row.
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

   


    public boolean get_added_study_material_text_for_timetbld() throws IOException {
        boolean check = false;
        // Phase one, with ids_only set, stores the study material text ids. Phase two clears
        // text_info_lst and adds one text per id, trying the local database first.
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
                    return false;    // a text that did not come would leave the list short of its ids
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
        // Puts the sylauto ids of the syllabus bindings into sylauto_lst, which
        // get_all_binded_subindexes reads.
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
            // The string from setTlv(70) is replaced with a filter on this sylauto id. The indx
            // and subindex lists grow in parallel and are cleared at the start.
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
        // One topic request per index in syll_indx_lst, filtered also by institute type, class and
        // subject and joined with '~'. index_text_lst gets the topics from the whole reply, always
        // from the network.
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
            // A subindex of "-1" adds "N" without a request, so subindex_text_lst stays aligned
            // with syll_subindx_lst. Other entries are fetched by index and subindex.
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
                    check = true;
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
        glbObj.nfromuid_lst.clear();
        glbObj.ntype_lst.clear();
        glbObj.ninfo_lst.clear();
        // For each nid, reads the header fields with request 604, local database first. It then
        // gets the type and info from the local table, or from the server with request 605 when no
        // local rows exist. The four lists grow in step.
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
            // thread_call covers this lookup only. do_all_network clears it too, and it is cleared
            // here again for the case of a local hit.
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

		// The type and info are looked up in the local table first. fireSelect returns a flat list
		// of column values.
		query="select ntype,info from tacademicnotificationtbl where nid='"+sqlText(glbObj.nid_cur)+"'";
                String cols[]={"ntype","info"};
                List rep=dblib.dbhand.fireSelect(query, cols);

		System.out.println("reply======="+rep);
                System.out.println("rvc buff++++++" +rep);
		
		if(rep.size()==0){
		// After a local miss, the request carries the bare nid.
		glbObj.tlvStr=glbObj.nid_cur;
                do_all_network();
                }
                
                log.skip_comp=false;
                if (log.error_code != 0) {
                    check = false;
                } else {

                    String buff=log.rcv_buff;
                    System.out.println("Recieved buff===================++++++++++"+buff);
                    if(rep.size()==0){
                    // The reply is read as ntype#info: "2#Fees due" gives type "2" and info "Fees
                    // due". Any text after a further '#' is dropped.
                    String str_lst[]=buff.split("#");
                    glbObj.ntype_cur=str_lst[0];
                    glbObj.ntype_lst.add(glbObj.ntype_cur);
                    glbObj.ninfo_cur=str_lst[1];
                    glbObj.ninfo_lst.add(glbObj.ninfo_cur);
                    // The fetched row is then kept in the local table together with the header
                    // fields read above.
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
                check = true;
                }
            }

        }
        return check;
    }

    //Update the epoch
    public boolean update_latest_epoch() {
	// Stores glbObj.epoch for notification_date in the local epochtbl, the row that
	// insert_todays_date_into_epoch_table adds.
	String q="update epochtbl set epoch='"+glbObj.epoch+"' where ndate='"+glbObj.notification_date+"'";
	dblib.dbhand.SendQuery(q);
        return true;
    }
    //Get all the notification from the database for the corresponding epoch

    public boolean get_todays_notifications_from_db_less_than_latest_epoch() {
        boolean check = false;
        // Reads today's rows for this student up to the stored epoch from the local table only. It
        // always returns true with error_code 0.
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
	// fireSelect returns one flat list with five values per row. For 10 values the loop fills two
	// entries in each of the five lists.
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
        // Teacher ids are cached per subject in teacherid_by_instid_map. Credentials are checked
        // first, and a hit sets error_code to 0.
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
        // An entry of "-1" stands for all users: it adds "All" and sends nothing.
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
        // The cache key is subject and teacher joined with '-', for example "12-4" for subject 12
        // and teacher 4.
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
        // Three parallel lists are cleared first, then get the topic, duration and is-subindex
        // flag of each covered index.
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
        // Count of classes taken to cover the index, as text from the first row.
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
        // Subindex lists are cached per syl_coverage_indx, checked after the credentials.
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
            // A "-1" entry stops the loop: error_code becomes 2 and false is returned, while the
            // texts already added stay in the list.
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
        // Builds today's date at midnight the same way get_epoch_from_server builds the server's,
        // so equals compares only the day. It needs get_epoch_from_server to have succeeded first.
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

    // Doubles single quotes so a value can stand inside a quoted SQL string literal or a
    // quoted request value
    static String sqlText(Object value) {
        // String.valueOf turns null into the text "null". For example, it's becomes it''s.
        return String.valueOf(value).replace("'", "''");
    }


	public boolean get_all_subject_index_from_server() throws IOException {
		boolean check = false;
		tlvObj.setTlv(81);
		boolean c = log.check_startup_credentials(glbObj.req_type);
		if (c == false)
			return false;
		// Index and is-subindex lists are cached per subject in two maps that are filled together.
		// A hit sets error_code to 0.
		glbObj.index_lst = glbObj.subwise_indexes_map
				.get(glbObj.sub_id_cur);
		if (glbObj.index_lst != null) {
			glbObj.issubindx_lst = glbObj.subwise_issubindexes_map.get(glbObj.sub_id_cur);
			log.error_code = 0;
			return true;
		}
		do_all_network();
		if (log.error_code != 0)
			check = false;
		else {
			glbObj.index_lst = log
					.GetValuesFromTbl("pindextable.1_indx");
			glbObj.issubindx_lst = log
					.GetValuesFromTbl("pindextable.2_issubindx");
			glbObj.subwise_indexes_map.put(glbObj.sub_id_cur,
					glbObj.index_lst);
			glbObj.subwise_issubindexes_map.put(glbObj.sub_id_cur,
					glbObj.issubindx_lst);
			check = true;
		}
		return check;
	}

	/*
	 * 2nd level of indexsing
	 *
	 * TABLE NAME
	 * 	psubindextable
	 *
	 * 	FIELDS
	 * 	1_sindex
	 * */

	public boolean get_all_subindexes_from_server() throws IOException {

		tlvObj.setTlv(83);
		boolean c = log.check_startup_credentials(glbObj.req_type);
		if (c == false)
			return false;
		boolean ch = false;
		// Subindex ids are cached per main_index in subindex_map; a hit sets error_code to 0.
		glbObj.sub_index_lst  =glbObj.subindex_map.get(glbObj.main_index);
		if(glbObj.sub_index_lst!=null)
		{
			log.error_code = 0;
			return true;
		}
		do_all_network();
		if (log.error_code != 0)
			ch = false;
		else {
			glbObj.sub_index_lst = log
					.GetValuesFromTbl("psubindextable.1_sindex");
			glbObj.subindex_map.put(glbObj.main_index,glbObj.sub_index_lst);
			ch = true;
		}
		return ch;
	}

	/*
	 * we can call sub index details from this in-house function
	 * using sub_indx from index
	 * */
	public boolean get_sub_index_details_from_index() throws IOException
	{
		 // Needs subindex_map filled for main_index by get_all_subindexes_from_server. Without an
		 // entry it returns false but leaves error_code at 0.
		 log.error_code = 0;
		boolean ch = false;
		glbObj.sub_topic_lst.clear();
		glbObj.sub_index_lst  =glbObj.subindex_map.get(glbObj.main_index);
		System.out.println("sub index list from map============"+glbObj.sub_index_lst);
		if(glbObj.sub_index_lst==null)
		{
			log.error_code = 0;
			return false;
		}
		for(int i =0 ; i<glbObj.sub_index_lst.size();i++)
		{
			glbObj.sub_index_cur = glbObj.sub_index_lst.get(i).toString();
			tlvObj.setTlv(80);
			boolean c = log.check_startup_credentials(glbObj.req_type);
			if (c == false)
				return false;
			boolean ca = dblib.get_from_db(glbObj.tlvStr);
			System.out.println("Reply buff-->"+log.rcv_buff+" boolean->"+ca);
			if(!ca)
				do_all_network();

			if (log.error_code != 0)
				ch = false;
			else {
				glbObj.sub_topic_lst.add(log
						.GetValuesFromTbl("psubindextable.2_subtopic").get(0)
						.toString());
				ch = true;
				dblib.PostDBExec(log.rcv_buff);
			}
		}
		return ch;
	}
	
	public boolean get_all_topics() throws IOException {

		// Needs subwise_indexes_map filled by get_all_subject_index_from_server. It adds a topic
		// and an is-subindex flag per index, returns false at the first failure, and does no
		// credential check.
		glbObj.topic_lst.clear();
		glbObj.issubindx_lst.clear();
		glbObj.index_lst = glbObj.subwise_indexes_map
				.get(glbObj.sub_id_cur);
		if(glbObj.index_lst==null)
		{
			return false;
		}
		int i =0;
		for (i = 0; i < glbObj.index_lst.size(); i++) {
			glbObj.cur_subject_index = glbObj.index_lst
					.get(i).toString();
			tlvObj.setTlv(82);
			boolean ca = dblib.get_from_db(glbObj.tlvStr);
			if(!ca)
				do_all_network();
			if (log.error_code != 0)
				return false;
			else {
				glbObj.topic_lst.add(log
						.GetValuesFromTbl("pindextable.2_topic").get(0)
						.toString());
				glbObj.issubindx_lst
						.add(log.GetValuesFromTbl(
								"pindextable.3_issubindx").get(0).toString());
				dblib.PostDBExec(log.rcv_buff);
			}
		}

		return true;
	}
	
	public boolean get_atttype_tinstclstbl() throws IOException
	{
		tlvObj.setTlv(84);
		boolean c = log.check_startup_credentials(glbObj.req_type);
		if (c == false)
			return false;
		// Any non-empty attend_type counts as loaded, so the request is made once until the field
		// is cleared elsewhere.
		if(glbObj.attend_type.length()>0)
			return true;
		do_all_network();
		if (log.error_code != 0)
			return false;
		else
		{
			glbObj.attend_type = log
					.GetValuesFromTbl("tinstclasstbl.1_atttype").get(0)
					.toString();
			System.out.println("this.glbObj.atttype_lst===="+glbObj.attend_type);
		}
		
		return true;
	}
	
	public boolean get_student_route() throws IOException {
		boolean check = false;
		// Puts the student's route ids into routid_lst, which get_driverid and
		// get_routename_from_routeid read.
		tlvObj.setTlv(85);
		boolean c = log.check_startup_credentials(glbObj.req_type);
		if (c == false)
			return false;
		do_all_network();
		if (log.error_code != 0)
			check = false;
		else {
			glbObj.routid_lst = log
					.GetValuesFromTbl("tstudentroutetbl.1_routid");
			check = true;
		}
		return check;
	}
	
	public boolean get_driverid() throws IOException {
		// Gets one driver id per route in routid_lst, into a list cleared first. It stops at the
		// first failure.
		glbObj.driverid_lst.clear();
		int i=0;
		for ( i =0 ; i<glbObj.routid_lst.size();i++) {
			glbObj.routid_lst_cur = glbObj.routid_lst.get(i)
					.toString();
			tlvObj.setTlv(86);
			do_all_network();
			if (log.error_code != 0)
				return false;
			else {
				glbObj.driverid_lst.add(log
						.GetValuesFromTbl("tdriverroutetbl.1_driverid").get(0)
						.toString());
			}
		}
		return true;
	}
	
	
	public boolean get_driver_lat_long() throws IOException {
		// Expects driverid_lst and routid_lst to match at each index. lat_lst and long_lst take
		// the first value of each reply and are overwritten every pass, so they end with the last
		// driver's values.
		set_system_date_and_time();
		int i=0;
		for ( i =0 ; i<glbObj.driverid_lst.size();i++) {
			glbObj.routid_lst_cur = glbObj.routid_lst.get(i).toString();
			glbObj.driverid_lst_cur = glbObj.driverid_lst.get(i)
					.toString();
			tlvObj.setTlv(87);
			do_all_network();
			if (log.error_code != 0)
				return false;
			else {			
				glbObj.lat_lst = log
						.GetValuesFromTbl("tdrivertracktbl.1_lat").get(0)
						.toString();
				glbObj.long_lst = log
						.GetValuesFromTbl("tdrivertracktbl.2_long").get(0)
						.toString();
				glbObj.date_lst = log
						.GetValuesFromTbl("tdrivertracktbl.3_date");
				System.out.println("this.glbObj.lat_lst===="+glbObj.lat_lst);
				System.out.println("this.glbObj.long_lst======"+glbObj.long_lst);
				System.out.println("this.glbObj.date_lst========"+glbObj.date_lst);
			}
		}
		return true;
	}
	
	public void set_system_date_and_time()
	{
		// Formats once with '#' between date and time, so both parts come from the same instant:
		// date as yyyy-MM-dd and time as HH:mm. leave_day is the English short day name, such as
		// "Mon".
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd#HH:mm");
		Date date = new Date();
		String today_date = dateFormat.format(date);
		String[] dt = today_date.split("#");
		glbObj.sysDate = dt[0];
		glbObj.sysTime = dt[1];
		glbObj.leave_day=new SimpleDateFormat("EE", Locale.ENGLISH).format(date.getTime());
	}	
	
	public boolean get_routename_from_routeid() throws IOException {
		boolean check = false;
		String tlvstr = "";
		int i =0;
		// Joins one request per route with '~'. Only the first tripfrom and tripto of the reply
		// are kept.
		for(i =0 ;i<glbObj.routid_lst.size();i++)
		{
			glbObj.routeid = glbObj.routid_lst.get(i).toString();
			tlvObj.setTlv(88);
			if(i >0)
			{
			tlvstr = tlvstr +"~"+ glbObj.tlvStr;
			}
			else
			{
				tlvstr = tlvstr + glbObj.tlvStr;
			}
		}
		glbObj.tlvStr = "";
		glbObj.tlvStr = tlvstr;
		boolean c = log.check_startup_credentials(glbObj.req_type);
		if (c == false)
			return false;
		do_all_network();
		if (log.error_code != 0)
			check = false;
		else {
			glbObj.tripfrom_cur = log.GetValuesFromTbl("troutetbl.1_tripfrom").get(0).toString();
			glbObj.tripto_cur = log.GetValuesFromTbl("troutetbl.2_tripto").get(0).toString();
			check = true;
		}
		return check;
	}
	
	public boolean get_admission_detail_inserted_count() throws IOException
	{
		// Count of admission records as text from the first row.
		tlvObj.setTlv(89);
		boolean c = log.check_startup_credentials(glbObj.req_type);
		if (c == false)
			return false;
		do_all_network();
		boolean check = false;
		if (log.error_code == 0) {
			glbObj.stud_info_count = log.GetValuesFromTbl("tstudentinformationtbl.1_count(*)").get(0).toString();
			check = true;
		}
		else
			check = false;
		return check;
	}
	
	public boolean insert_puc_student_details() throws IOException
	{
		boolean check = false;
		// Insert with the id column tstudentinformationtbl.1_studinfoid passed to PostDBExec. No
		// credential check runs first.
		tlvObj.setTlv(90);
		boolean ch;ch=false;
		dblib.skip_db_exec = true;
		 dblib.get_from_db(glbObj.tlvStr);
		do_all_network();
		if (log.error_code != 0)
			check = false;
		else 
		{
			dblib.PostDBExec("tstudentinformationtbl.1_studinfoid");
			check = true;
		}
		return check;
	}

	/*
	 * Update admission details function
	 * */
	public boolean update_puc_student_admission_details() throws IOException
	{
		boolean check = false;
		// Update pattern: PostDBExec gets an empty id name after a clean reply.
		tlvObj.setTlv(91);
		boolean c = log.check_startup_credentials(glbObj.req_type);
		if (c == false)
			return false;
		dblib.skip_db_exec = true;
		dblib.get_from_db(glbObj.tlvStr);
		do_all_network();
		if (log.error_code != 0)
			check = false;
		else 
		{
			dblib.PostDBExec("");
			check = true;
		}
		return check;
	}

	public boolean get_fees_details() throws IOException
	{
		boolean check = false;
		// Phase one, with ids_only set, stores the fee ids in sfidlst. Phase two clears nine lists
		// and adds one entry per fee id to each, so index i in all nine lists describes the same
		// fee record.
		if(glbObj.ids_only)
		{
		tlvObj.setTlv(110);
		
		do_all_network();
		if (log.error_code != 0)
			check = false;
		else {
			glbObj.sfidlst = log
					.GetValuesFromTbl("tstudfeestbl.1_sfid");
			check = true;
		} }
		if(!glbObj.ids_only)
		{
			glbObj.last_trans_lst.clear();
			glbObj.total_fees_lst.clear();
			glbObj.paid_fees_lst.clear();
			glbObj.balance_lst.clear();
			glbObj.concession_lst.clear();
			glbObj.status_lst.clear();
			glbObj.remaining_access_lst.clear();
			glbObj.rem_fine_lst.clear();
			glbObj.rem_interest_lst.clear();
		for(int i=0 ;i<glbObj.sfidlst.size();i++)
		{
			glbObj.sfid_lst = glbObj.sfidlst.get(i).toString();
			tlvObj.setTlv(110);
			boolean c = log.check_startup_credentials(glbObj.req_type);
			if (c == false)
				return false;
			do_all_network();
		check = false;
		
			System.out.println("In Library"+log.error_code);
		
		if (log.error_code != 0)
			check = false;
		else {
			glbObj.last_trans_lst.add(log
					.GetValuesFromTbl("tstudfeestbl.2_lasttransdate").get(0).toString());
			glbObj.total_fees_lst.add(log
					.GetValuesFromTbl("tstudfeestbl.3_totclgfees").get(0).toString());
			glbObj.paid_fees_lst.add(log
					.GetValuesFromTbl("tstudfeestbl.4_feespaid").get(0).toString());
			glbObj.balance_lst.add(log
					.GetValuesFromTbl("tstudfeestbl.5_balance").get(0).toString());
			glbObj.concession_lst.add(log
					.GetValuesFromTbl("tstudfeestbl.7_concession").get(0).toString());
			glbObj.status_lst.add(log
					.GetValuesFromTbl("tstudfeestbl.6_status").get(0).toString());
			glbObj.remaining_access_lst.add(log
					.GetValuesFromTbl("tstudfeestbl.8_remaccess").get(0).toString());
			glbObj.rem_fine_lst.add(log
					.GetValuesFromTbl("tstudfeestbl.9_remfine").get(0).toString());
			glbObj.rem_interest_lst.add(log
					.GetValuesFromTbl("tstudfeestbl.9a_remintr").get(0).toString());
			check = true;
		} }}
		
		return check;
	}
	
	public boolean get_caste_name() throws IOException
	{
		glbObj.caste_name_lst.clear();
		boolean check = false;
		// Needs caste_nameid_lst from get_caste_nameid.
		for(int i=0 ;i<glbObj.caste_nameid_lst.size();i++)
		{
			glbObj.cast_name_cur = glbObj.caste_nameid_lst.get(i).toString();
			tlvObj.setTlv(92);
			boolean c = log.check_startup_credentials(glbObj.req_type);
			if (c == false)
				return false;
			// The local database is tried first, with the network as fallback. Names are added in
			// the order of caste_nameid_lst.
			boolean ca = dblib.get_from_db(glbObj.tlvStr);
			if(!ca)
				do_all_network();

		if (log.error_code != 0)
			check = false;
		else {
			glbObj.caste_name_lst.add(log
					.GetValuesFromTbl("pcastetbl.1_caste").get(0).toString());
			dblib.PostDBExec(log.rcv_buff);
			check = true;
			}
		}
		return check;
	}
			
	
	public boolean get_all_fees_transaction_ids_from_server() throws IOException
	{
		boolean check = false;
		int b =0;
		// Transaction ids are cached per sfid in sftransid_lst_map, and only sfids without an
		// entry are fetched. The result reflects the last fetch made; when every sfid is already
		// cached, no fetch runs and it stays false.
		for( b =0 ; b<glbObj.sfidlst.size();b++) {
			glbObj.sfid_lst = glbObj.sfidlst.get(b).toString();
			List<String> sftransid_lst = glbObj.sftransid_lst_map
					.get(glbObj.sfid_lst);
			if (sftransid_lst == null) {
				tlvObj.setTlv(111);
				boolean c = log.check_startup_credentials(glbObj.req_type);
				if (c == false)
					return false;
				do_all_network();
				if (log.error_code != 0)
					check = false;
				else 
				{
					sftransid_lst = log
							.GetValuesFromTbl("tstudfeestranstbl.1_sftransid");
					check = true;
					glbObj.sftransid_lst_map.put(glbObj.sfid_lst,
							sftransid_lst);
				}
			}
		}
		return check;
	}


	
	public boolean get_transaction_summary() throws IOException
	{
		boolean check = false;
		int b =0;
		for( b =0 ; b<glbObj.sfidlst.size();b++) {
			// For each fee id, twelve fresh lists are filled from its transactions unless
			// trans_date_lst_map already holds that sfid. Each transaction is read local-first;
			// one whose mode matches an excluded entry adds nothing, so all twelve lists stay
			// aligned.
			glbObj.trans_date_lst = new ArrayList<String>();
			glbObj.fees_paid_lst = new ArrayList<String>();
			glbObj.mode_lst = new ArrayList<String>();
			glbObj.scholarship_lst = new ArrayList<String>();
			glbObj.checkno_lst = new ArrayList<String>();
			glbObj.checkdate_lst = new ArrayList<String>();
			glbObj.bankname_lst = new ArrayList<String>();
			glbObj.ddno_lst = new ArrayList<String>();
			glbObj.dddate_lst = new ArrayList<String>();
			glbObj.scholtype_lst = new ArrayList<String>();
			glbObj.scholid_lst = new ArrayList<String>();
			glbObj.remark_lst = new ArrayList<String>();

			glbObj.sfid_lst = glbObj.sfidlst.get(b).toString();
			List<String> dt_lst = glbObj.trans_date_lst_map
					.get(glbObj.sfid_lst);
			if (dt_lst == null) {
				// sftransid_lst_map holds this sfid's ids, filled by
				// get_all_fees_transaction_ids_from_server; an sfid without one has no payments.
				glbObj.sftransid_lst = glbObj.sftransid_lst_map
						.getOrDefault(glbObj.sfid_lst, new ArrayList());
				int i=0;
				for ( i = 0; i < glbObj.sftransid_lst.size(); i++) {
					glbObj.sftransid_cur = glbObj.sftransid_lst.get(i)
							.toString();
					tlvObj.setTlv(112);
					boolean c = log.check_startup_credentials(glbObj.req_type);
					if (c == false)
						return false;
					boolean ca = dblib.get_from_db(glbObj.tlvStr);
					if(!ca)
						do_all_network();
					System.out.println("In Library"+log.error_code);
					if (log.error_code != 0)
						check = false;
					else 
					{
					  String mode = log
								.GetValuesFromTbl("tstudfeestranstbl.3_mode")
								.get(0).toString();
						// adjustment, refund and disperse entries are left out of the summary
						if (mode.contains("Fine Add")
								|| mode.contains("Interest Add")
								|| mode.contains("Access Amount Add")
								|| mode.contains("Excess Amount Refund(")
								|| mode.contains("Excess Amount Disperse(")
								|| mode.contains("Paid Fee Refund")
								|| mode.contains("Access Amount Refund(")
								|| mode.contains("Access Amount Disperse(")
								|| mode.contains("Excess Amount Disperse-")
								|| mode.contains("Access Amount Disperse-")
								|| mode.contains("Excess Amount Disperse -")
								|| mode.contains("Access Amount Disperse -")
								|| mode.contains("BY EXCESS AMOUNT")
								|| mode.contains("BALANCE PAY BY EXCESS AMOUNT")) {

						} else 
						{
							glbObj.trans_date_lst
									.add(log
											.GetValuesFromTbl(
													"tstudfeestranstbl.1_transdate")
											.get(0).toString());
							glbObj.fees_paid_lst
									.add(log
											.GetValuesFromTbl(
													"tstudfeestranstbl.2_feespaid")
											.get(0).toString());
							glbObj.mode_lst.add(log
									.GetValuesFromTbl(
											"tstudfeestranstbl.3_mode").get(0)
									.toString());
							glbObj.scholarship_lst.add(log
									.GetValuesFromTbl(
											"tstudfeestranstbl.4_scholarship")
									.get(0).toString());
							glbObj.checkno_lst.add(log
									.GetValuesFromTbl(
											"tstudfeestranstbl.5_checkno")
									.get(0).toString());
							glbObj.checkdate_lst
									.add(log
											.GetValuesFromTbl(
													"tstudfeestranstbl.6_checkdate")
											.get(0).toString());
							glbObj.bankname_lst
									.add(log
											.GetValuesFromTbl(
													"tstudfeestranstbl.7_bankname")
											.get(0).toString());
							glbObj.ddno_lst.add(log
									.GetValuesFromTbl(
											"tstudfeestranstbl.8_ddno")
									.get(0).toString());
							glbObj.dddate_lst
									.add(log
											.GetValuesFromTbl(
													"tstudfeestranstbl.9_dddate")
											.get(0).toString());
							glbObj.scholtype_lst
									.add(log
											.GetValuesFromTbl(
													"tstudfeestranstbl.9a_scholtype")
											.get(0).toString());
							glbObj.scholid_lst
									.add(log
											.GetValuesFromTbl(
													"tstudfeestranstbl.9b_schid")
											.get(0).toString());
							glbObj.remark_lst
									.add(log
											.GetValuesFromTbl(
													"tstudfeestranstbl.9g_remark")
											.get(0).toString());
							dblib.PostDBExec(log.rcv_buff);
							check = true;
						}
					}
				}
				// The lists, filtered or empty, are cached per sfid in twelve maps, so the next
				// call skips the requests for that sfid.
				glbObj.trans_date_lst_map.put(glbObj.sfid_lst,
						glbObj.trans_date_lst);
				glbObj.fees_paid_lst_map.put(glbObj.sfid_lst,
						glbObj.fees_paid_lst);
				glbObj.mode_lst_map.put(glbObj.sfid_lst, glbObj.mode_lst);
				glbObj.scholarship_lst_map.put(glbObj.sfid_lst,
						glbObj.scholarship_lst);
				glbObj.checkno_lst_map.put(glbObj.sfid_lst,
						glbObj.checkno_lst);
				glbObj.checkdate_lst_map.put(glbObj.sfid_lst,
						glbObj.checkdate_lst);
				glbObj.bankname_lst_map.put(glbObj.sfid_lst,
						glbObj.bankname_lst);
				glbObj.ddno_lst_map.put(glbObj.sfid_lst, glbObj.ddno_lst);
				glbObj.dddate_lst_map
						.put(glbObj.sfid_lst, glbObj.dddate_lst);
				glbObj.scholtype_lst_map.put(glbObj.sfid_lst,
						glbObj.scholtype_lst);
				glbObj.scholid_lst_map.put(glbObj.sfid_lst,
						glbObj.scholid_lst);
				glbObj.remark_lst_map.put(glbObj.sfid_lst,
						glbObj.remark_lst);
			}
		}
		return check;
	}
	
	public boolean insert_caste_name() throws IOException
	{
		// Insert with the new caste id column passed to PostDBExec.
		tlvObj.setTlv(93);
		boolean c = log.check_startup_credentials(glbObj.req_type);
		if (c == false)
			return false;
		boolean ch = false;
		dblib.skip_db_exec = true;
		dblib.get_from_db(glbObj.tlvStr);
		do_all_network();
		if (log.error_code != 0)
			ch = false;
		else 
		{
			dblib.PostDBExec("pcastetbl.1_casteid");
			ch = true;
		}
		return ch;
	}
	
	public boolean get_sub_caste_name() throws IOException
	{
		// Needs sub_caste_nameid_lst from get_sub_caste_nameid; one name per id, local database
		// first.
		glbObj.sub_caste_name_lst.clear();
		boolean check = false;
		for(int i=0 ;i<glbObj.sub_caste_nameid_lst.size();i++)
		{
			glbObj.subcast_name_cur = glbObj.sub_caste_nameid_lst.get(i).toString();
			tlvObj.setTlv(94);
			boolean c = log.check_startup_credentials(glbObj.req_type);
			if (c == false)
				return false;
			boolean ca = dblib.get_from_db(glbObj.tlvStr);
			if(!ca)
				do_all_network();
		
		System.out.println("In Library"+log.error_code);
		if (log.error_code != 0)
			check = false;
		else {
			glbObj.sub_caste_name_lst.add(log
					.GetValuesFromTbl("psubcastetbl.1_subcaste").get(0).toString());
			dblib.PostDBExec(log.rcv_buff);
			check = true;
			} }
		return check;
	}
	
	public boolean insert_sub_caste_name() throws IOException
	{
		// Insert with the new subcaste id column passed to PostDBExec.
		tlvObj.setTlv(95);
		boolean c = log.check_startup_credentials(glbObj.req_type);
		if (c == false)
			return false;
		boolean ch = false;
		dblib.skip_db_exec = true;
		dblib.get_from_db(glbObj.tlvStr);
		do_all_network();
		if (log.error_code != 0)
			ch = false;
		else 
		{			
			dblib.PostDBExec("psubcastetbl.1_subcasteid");
			ch = true;
		}
		return ch;
	}



    public boolean get_father_occptn()throws IOException
    {
        // The credential check runs before setTlv here, and the occupation names come only from
        // the network.
        glbObj.fther_occ_lst.clear();
        boolean c;
        boolean  check = false;
        for(int i=0;i<glbObj.fther_occid_lst.size();i++)
        {
            glbObj.fther_occid_cur=glbObj.fther_occid_lst.get(i).toString();
            c=log.check_startup_credentials(glbObj.req_type);
            if(!c)
            {
                return false;
            }
            tlvObj.setTlv(96);
            do_all_network();

            System.out.println("In Library"+log.error_code);
            if (log.error_code != 0) {
                check = false;
            } else {
                glbObj.fther_occ_lst.add(log.GetValuesFromTbl("pfatheroccptntbl.1_occupation").get(0).toString());
                check = true;
            }
        }
        return check;
    }

    public boolean insert_father_occupation() throws IOException
    {
        // Insert with the father occupation id column passed to PostDBExec.
        boolean ch=false;
        tlvObj.setTlv(97);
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
            dblib.PostDBExec("pfatheroccptntbl.1_foccptnid");
            ch=true;
        }
        return ch;
    }

    public boolean get_mother_occptn() throws IOException
    {
        // Same as the father reader but local database first, with the reply passed to PostDBExec.
        glbObj.mthr_occptn_lst.clear();
        boolean c;
        boolean  check = false;
        for(int i=0;i<glbObj.mthr_occptnid_lst.size();i++)
        {
            glbObj.mother_occid_cur=glbObj.mthr_occptnid_lst.get(i).toString();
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
                dblib.PostDBExec(log.rcv_buff);
                check = true;
            }
        }
        return check;
    }

    public boolean insert_mthr_occupation() throws IOException
    {
        // Insert with the mother occupation id column passed to PostDBExec.
        boolean ch=false;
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

    public boolean get_guardian_occptn() throws IOException
    {
        glbObj.grdian_occptn_lst.clear();
        boolean c;
        boolean  check = false;
        for(int i=0;i<glbObj.grdian_occptnid_lst.size();i++)
        {
            glbObj.grdian_occid_cur=glbObj.grdian_occptnid_lst.get(i).toString();
            // setTlv runs after grdian_occid_cur is updated, as in the father and mother variants,
            // so each pass asks for the current id.
            tlvObj.setTlv(100);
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

    public boolean insert_guardian_occupation() throws IOException
    {
        // Insert with the guardian occupation id column passed to PostDBExec.
        boolean ch=false;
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

    public boolean get_reserv_cat_names() throws IOException
    {
        // Puts the reserved category names into rsvcat_name_lst, local database first.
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

    public boolean get_puc_student_admission_details() throws IOException
    {
        // Reads one admission record field by field from the first row. Every column other than
        // the e-mail one is read directly with get(0).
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

    public boolean get_father_occptnid() throws IOException
    {
        // Loads the id list that get_father_occptn loops over.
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

            glbObj.fther_occid_lst = log.GetValuesFromTbl("pfatheroccptntbl.1_foccptnid");
            check = true;
        }
        return check;
    }


    public boolean get_caste_nameid() throws IOException
    {
        // Loads the id list that get_caste_name loops over.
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
        // Loads the id list that get_sub_caste_name loops over.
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



    public boolean get_mother_occptnid() throws IOException
    {
        // Loads the id list that get_mother_occptn loops over.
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

    public boolean get_guardian_occptnid() throws IOException
    {
        // Loads the id list that get_guardian_occptn loops over.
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

    public boolean select_student_exam()  throws IOException
    {
        boolean ret=false;
        // Puts the distinct exam names into distinct_examname_lst, which
        // select_student_marks_card_all_exam loops over.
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
            glbObj.distinct_examname_lst = log.GetValuesFromTbl("texamtbl.1_distinct examname");
            ret = true;
        }
        return ret;

    }
    public boolean select_student_marks_card_all_exam()  throws IOException
    {
        boolean ret=false;
        boolean c;
        // For each distinct exam name, stores the subject, total and obtained lists in three maps
        // keyed by exam name, after clearing them. The result is true if at least one exam had
        // subjects.
        glbObj.all_ex_sub_map.clear();
        glbObj.all_ex_tot_map.clear();
        glbObj.all_ex_obt_map.clear();
        for(int i=0;i<glbObj.distinct_examname_lst.size();i++)
        {
            glbObj.examname=glbObj.distinct_examname_lst.get(i).toString();
            tlvObj.setTlv(114);

            c=log.check_startup_credentials(glbObj.req_type);
            if(!c)
            {
                return false;
            }

            boolean ca=dblib.get_from_db(glbObj.tlvStr);
            if(!ca)
                do_all_network();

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
                if(glbObj.subname_lst!=null)
                {
                    glbObj.all_ex_sub_map.put(glbObj.examname, glbObj.subname_lst);
                    glbObj.all_ex_tot_map.put(glbObj.examname, glbObj.marks_total_lst);
                    glbObj.all_ex_obt_map.put(glbObj.examname, glbObj.marks_obtained_lst);
                    dblib.PostDBExec(log.rcv_buff);
                    ret=true;
                }

            }
        }

        return ret;
    }

    

    public boolean get_student_attendence() throws IOException {
        boolean check = false;
        // attend_type "0" also refreshes sub_id from the attendance rows; "1" reads dates and
        // statuses only.
        tlvObj.setTlv(115);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (c == false) {
            return false;
        }
        do_all_network();
        if (log.error_code != 0) {
            check = false;
        } else {
            if(glbObj.attend_type.equals("0")) {
                glbObj.att_date_lst = log.GetValuesFromTbl("tattendencetbl.2_attdate");
                glbObj.att_status_lst = log.GetValuesFromTbl("tattendencetbl.5_status");
                glbObj.sub_id = log.GetValuesFromTbl("tattendencetbl.3_subid");
            }
            else if(glbObj.attend_type.equals("1")) {
                glbObj.att_date_lst = log.GetValuesFromTbl("tconsoleattendencetbl.2_attdate");
                glbObj.att_status_lst = log.GetValuesFromTbl("tconsoleattendencetbl.4_status");
            }
            check = true;
        }
        return check;
    }
    public boolean get_student_name() throws IOException {
        boolean check = false;
        // Puts the first row's user name into student_name, local database first.
        tlvObj.setTlv(116);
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
            glbObj.student_name = log.GetValuesFromTbl("tusertbl.1_usrname").get(0).toString();
            dblib.PostDBExec(log.rcv_buff); 
            check = true;
        }
        return check; 
    }
    public boolean get_today_time_table_tconsettbl() throws IOException {
        // Needs today's timetable ids. The three consent lists are cleared and then stay aligned
        // with those ids.
        set_system_date_and_time();
        boolean check = false;
        int i = 0;
        glbObj.consent_teacher_name.clear();
        glbObj.consent_subject.clear();
        glbObj.consent_ttid_count.clear();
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
        // Seven parallel lists, one entry per online exam row, read local-first.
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
        // For each paper it sets the paper, exam, name and total marks before the request.
        // qstnid_cur and q_sub_id_cur end with the last paper's values.
        glbObj.question_id.clear();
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
        // Questions are cached in temp_submit by qid_cur. A cached one fills decription_lst and
        // options_lst with a single entry each and sends nothing. Otherwise the row is fetched and
        // its numbers parsed into a new OnlineObj with provided_answer -1.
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
            
            // Integer.parseInt throws on any column value that is not a whole number.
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
            queDetails.provided_answer = -1;
            queDetails.options.clear();
            System.out.println("queDetails.options size="+queDetails.options.size());
            // Stored under the parsed qid, so the next visit to this question uses the cache.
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
        // Needs options_lst from get_questions_from_tquestiontbl: its first entry is the option
        // count. Options 1 to that count are requested one by one through opt_num_cur and added to
        // both the cached question and opt_lst. With no cached question for qid_cur the loop does
        // not run.
        int opt_count = Integer.parseInt(glbObj.options_lst.get(0).toString());
        System.out.println("opt_count==="+opt_count);
        OnlineObj queDetails = glbObj.temp_submit.get(Integer.parseInt(glbObj.qid_cur));
        String option;
        // A question visited again gets its options afresh, not appended to the earlier ones.
        if (null != queDetails)
            queDetails.options.clear();
        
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
        glbObj.temp_submit.remove(Integer.valueOf(Integer.parseInt(glbObj.qid_cur)));
        glbObj.temp_submit.put(Integer.parseInt(glbObj.qid_cur), queDetails);
        return check;
    }
    public String finish_exam(){
        // Builds an HTML table with one row per answered question in temp_submit. For each
        // question it also saves a marks-detail row through insert_into_taddmarksdetailstbl, using
        // the glbObj fields set just before. It then adds the rank and the overall percentage and
        // saves the total.
        String summary = "<html><body><table border=\"1\" style=\"width:900px;\">";
        summary += "<TR><TH> Question number</TH><TH> Marks Obtained</TH></TR>";
        glbObj.marksobt = glbObj.tot_obt = 0;
        glbObj.totalmarks_cur= 0;
        for (Map.Entry<Integer, OnlineObj> mapEntry : glbObj.temp_submit.entrySet()) {
            Integer key = mapEntry.getKey();
            OnlineObj value = mapEntry.getValue();

            summary += "<TR>";
            summary += "<TD>" + key + "</TD>";
            summary += "<TD>" + value.marksObtained + "</TD>";
            this.glbObj.qid_cur = key + "";
            glbObj.tot_obt += value.marksObtained;
            System.out.println("this.glbObj.marksobt=>"+this.glbObj.marksobt);
            System.out.println("this.value.marksObtained=>"+value.marksObtained);
            this.glbObj.totalmarks_cur += value.allotedmakrs;
            System.out.println("this.glbObj.totalmarks_cur=>"+this.glbObj.totalmarks_cur);
            System.out.println("this.value.allotedmakrs=>"+value.allotedmakrs);
            summary += "</TR>";
            // marksobt holds this question's marks for the detail insert below; after the loop it
            // is replaced by the total.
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
        // From here on marksobt holds the total rather than the last question's marks.
        glbObj.marksobt = glbObj.tot_obt;
        String rank_html = this.get_rank_html();
        // This is integer division, so the fraction is dropped. For example, 37 marks out of 50
        // gives 3700 / 50 = 74. With no marks allotted the percentage is 0.
        glbObj.perc = glbObj.totalmarks_cur == 0 ? 0 : (glbObj.marksobt*100)/glbObj.totalmarks_cur;
        System.out.println("this.glbObj.perc=>"+glbObj.perc);
        summary += "<TR>";
        summary += "<TD>ALL</TD>";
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
        // Insert with the marks-detail id column passed to PostDBExec.
        tlvObj.setTlv(122);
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
        // AppLock and AppUnLock wrap this insert. The unlock runs in finally, so an exception
        // from the request does not leave the lock held.
        log.AppLock();
        try {
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();
        if (log.error_code != 0) {
            check = false;
        } else {
            dblib.PostDBExec("tstudmarkstbl.1_studmarksid"); 
            check = true;
        }
        } finally {
        log.AppUnLock();
        }
        return check;
    }
    
    private String get_rank_html() {
        String html = "";
        boolean counted = false;
        try {
            counted = this.get_count_from_tstudmarkstbl();
        } catch (IOException ex) {
            Logger.getLogger(trueguideacademiclib.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Without a count there is no rank to show.
        if (!counted)
            return html;
        // The rank is the returned count plus one. A count of "4" shows rank 5.
        html = "<h1> Your Cuurent Rank Across institution is " + (Integer.parseInt(glbObj.stud_count) + 1) + " </h1>";
        html = html + "<p>Please Note: This Rank is current rank , will change when all students finish online exams </p>";
        return html;
    }    
    public boolean get_count_from_tstudmarkstbl() throws IOException {
        boolean ret = false;
        // Puts the count(*) used for the rank into stud_count, as text.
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
        // Puts the first row's subject name into subject_name.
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
        // Update with an empty id name passed to PostDBExec.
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
        // Puts the exam start and end times, as text, from the first row.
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
        // active_batch_name ends with the list from the last batch id that answered.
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
        // Two lists from the completed exams: distinct names and exam ids.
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
            glbObj.distinct_examname_lst = log.GetValuesFromTbl("tqpexamtbl.1_distinct examname");
            glbObj.examid_lst = log.GetValuesFromTbl("tqpexamtbl.2_examid");
            dblib.PostDBExec(log.rcv_buff);
            ret = true;
        }
        return ret;
    }
    
	
	

	
	/***********************************************************************************************************************************************************/
	public boolean get_student_concept_analyses() throws IOException
	{		
		// Reads obtained marks, total marks and concept id per marks-detail row, then adds them up
		// per concept in concpt_obt_map and concpt_max_map. The maps are not cleared in this
		// method, so sums from earlier calls carry over.
		this.tlvObj.setTlv(130);
		boolean c = this.log.check_startup_credentials(this.glbObj.req_type);
		if (c == false)
		   return false;
		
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
	           this.glbObj.student_obtmarks_lst = this.log.GetValuesFromTbl("taddmarksdetailstbl.9_obtmarks");
	           this.glbObj.student_tot_lst = this.log.GetValuesFromTbl("taddmarksdetailstbl.9a_totmarks");
	           this.glbObj.student_concptid_lst = this.log.GetValuesFromTbl("taddmarksdetailstbl.9b_conceptid");
	           
	           this.dblib.PostDBExec(log.rcv_buff);
	           
	           int i = 0;
	           // student_concptid_lst_full is appended to and not cleared, so it collects ids
	           // across calls.
	           for ( i = 0;i < this.glbObj.student_concptid_lst.size(); i++)
	        	   this.glbObj.student_concptid_lst_full.add(this.glbObj.student_concptid_lst.get(i).toString());
	           
	           System.out.println("student_obtmarks_lst==" + this.glbObj.student_obtmarks_lst);
	           System.out.println("student_tot_lst==" + this.glbObj.student_tot_lst);
	           System.out.println("student_concptid_lst==" + this.glbObj.student_concptid_lst);
	           
	           int sz = this.glbObj.student_concptid_lst.size();
	           String cnpt = null,obt = null,max = null;
	           Integer get = null;
	           // For rows (concept 7, 3 of 5) and (concept 7, 4 of 5), concept 7 ends with 7
	           // obtained and 10 maximum.
	           for (i = 0;i < sz;i++)
	           {
	               cnpt = this.glbObj.student_concptid_lst.get(i).toString();
	               obt = this.glbObj.student_obtmarks_lst.get(i).toString();
	               max = this.glbObj.student_tot_lst.get(i).toString();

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
	
	public boolean select_description_from_tconcepttbl() throws IOException
	{
		int i = 0;

	       // Adds one description, index and subindex per concept id; the index and subindex lists
	       // are cleared first.
	       this.glbObj.student_index_lst.clear();
	       this.glbObj.student_sindex_lst.clear();

	       boolean ret = false;
	       for (i = 0; i < this.glbObj.student_concptid_lst.size(); i++) {
	           this.glbObj.student_concptid_cur = this.glbObj.student_concptid_lst.get(i).toString();


	       this.tlvObj.setTlv(131);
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
	            this.glbObj.student_description_lst.add(this.log.GetValuesFromTbl("tconcepttbl.3_description").get(0).toString());
	            this.glbObj.student_index_lst.add(this.log.GetValuesFromTbl("tconcepttbl.4_indx").get(0).toString());
	            this.glbObj.student_sindex_lst.add(this.log.GetValuesFromTbl("tconcepttbl.5_sindex").get(0).toString());
	            this.dblib.PostDBExec(log.rcv_buff);
	         ret = true;
	        }
	       }
	       return ret;
	}
	
	public boolean select_index_from_pindextbl() throws IOException
	{
	       int i = 0;

	       // One topic name per index in student_index_lst, into topic_name_lst, which is cleared
	       // first.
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
	 * Same pattern as the index lookup, driven by student_index_lst and student_sindex_lst at the same
	 * position, and it adds subtopic names.
	 */
	public boolean select_subndex_from_psubindextbl() throws IOException
	{
	       int i = 0;

	       this.glbObj.subtopic_name_lst.clear();

	       boolean ret = false;
	       for (i = 0; i < this.glbObj.student_sindex_lst.size(); i++)
	       {
	           this.glbObj.student_index_cur = this.glbObj.student_index_lst.get(i).toString();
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
		// Puts the admission fee profile ids and names bound to the student into two parallel
		// lists.
		this.tlvObj.setTlv(134);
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
			 this.glbObj.adm_fees_profid_lst = this.log.GetValuesFromTbl("tstudfeesprofiletbl.4_profid");
			 this.glbObj.adm_fees_profile_lst = this.log.GetValuesFromTbl("tstudfeesprofiletbl.6_profile");		     
	           check = true;
	       }
		
		return check;
		
	}
	
	public boolean get_student_other_fees_profile_transaction_count_details() throws IOException
	{
		
		// For each other-fees profile, counts the student's fee rows and sorts the profile into
		// present or absent lists. For admission profiles the count is read from tstudfeestbl,
		// otherwise from tstudotherfeestbl.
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
		    
		    if (this.glbObj.profile_type.equals(this.glbObj.admission_fees_profile))
		    {
		    	System.out.println("In admission fees profile count");
		    	count = this.log.GetValuesFromTbl("tstudfeestbl.1_count(*)").get(0).toString();
		    }
		    else
		    {
		       
		       count = this.log.GetValuesFromTbl("tstudotherfeestbl.1_count(*)").get(0).toString();
		    }
		     
		    // A count of 0 goes to the absent lists. A count of 2 under Admission_Fees or
		    // Scholarship sets error_code 3 and still goes to the present lists.
		    int cnt = Integer.parseInt(count);
		   if (cnt == 0)
		   {
		       this.glbObj.profid_lst_details_abscent.add(this.glbObj.profid_cur);
		       this.glbObj.profid_name_lst_details_abscent.add(this.glbObj.profname_cur);
		   }
		   if (cnt >= 1)
		   {
		         if (cnt > 1 && (this.glbObj.from_feature.equals("Admission_Fees") || this.glbObj.from_feature.equals("Scholarship")))
		            this.log.error_code = 3;

		         this.glbObj.profid_lst_details_present.add(this.glbObj.profid_cur);
		         this.glbObj.profid_name_lst_details_present.add(this.glbObj.profname_cur);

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
	
	public boolean get_student_fees_details() throws IOException
	{
		// For each present profile reads one fee row from the network into seven parallel lists,
		// with "None" for any missing column.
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
			   // db marks a row with a missing column. Such a row still adds "None" to each
			   // missing list but does not set check; a failed request sets it false.
			   boolean db = false;
			   List lst = this.log.GetValuesFromTbl("tstudfeestbl.1_sfid");
			   if (lst == null)
			      db = true;
			   
			   this.glbObj.fees_transid_lst.add(lst == null ? "None" : lst.get(0).toString());
		       
		       lst = this.log.GetValuesFromTbl("tstudfeestbl.2_lasttransdate");
		       if (lst == null)
				      db = true;
			   
		       this.glbObj.transition_date_lst.add(lst == null ? "None" : lst.get(0).toString());
		       
		       lst = this.log.GetValuesFromTbl("tstudfeestbl.3_totclgfees");
		       if (lst == null)
				      db = true;
			   
		       this.glbObj.collegefees_lst.add(lst == null ? "None" : lst.get(0).toString());
		       
		       lst = this.log.GetValuesFromTbl("tstudfeestbl.4_feespaid");
		       if (lst == null)
				      db = true;
			   
		       this.glbObj.feespaid_lst.add(lst == null ? "None" : lst.get(0).toString());
		       
		       lst = this.log.GetValuesFromTbl("tstudfeestbl.5_balance");
		       if (lst == null)
				      db = true;
			   
		       this.glbObj.balance_lst1.add(lst == null ? "None" : lst.get(0).toString());
		       
		       lst = this.log.GetValuesFromTbl("tstudfeestbl.6_status");
		       System.out.println(">>>> lst=" + lst);
		       System.out.println("####  0=" + (lst == null ? null : lst.get(0)));
		       
		       if (lst == null)
				      db = true;
			   
		       this.glbObj.fees_status_lst.add(lst == null ? "None" : lst.get(0).toString());
		       
		       lst = this.log.GetValuesFromTbl("tstudfeestbl.9d_concession");
		       if (lst == null)
				      db = true;
			   
		       this.glbObj.concession_amount_cur_lst.add(lst == null ? "None" : lst.get(0).toString());
		       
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
	            // The subject ids are also cached in uncocrn_subid_map under studid_ctrlpnl.
	            this.glbObj.uncocrn_subid_map.put(this.glbObj.studid_ctrlpnl,this.glbObj.sub_id_lst);
	            ret = true;
	        }
	       
			return ret;
	}
	
	
	
	//-------------------------------------------------------GRIEAVANCE-------------------------------------------------------//
	
	public boolean get_grieavance_catgory_list() throws IOException
	{
		// Puts the grievance category ids and names into two parallel lists.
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
		
		// Sends the complaint and reports only whether the server returned error 0.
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
	
	public boolean update_credentials() throws IOException
	{
		
		// Update with an empty id name passed to PostDBExec; no credential check runs first.
		this.tlvObj.setTlv(140);
		
		boolean ch = false;
		this.dblib.skip_db_exec = true;
	    this.dblib.get_from_db(this.glbObj.tlvStr); 
	    this.do_all_network();
		
		if(this.log.error_code != 0) 
		{
            ch = false;
        }
        else 
        {
            this.dblib.PostDBExec("");
         ch = true;
        }
		
		return ch;
	}
	
	public boolean get_credentials() throws IOException
	{
		// Reads the first row's mobile number and password, local database first.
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
		// Phase one, with ids_only set, loads the sylauto ids for a key and subject from
		// syllabus_coverage_map or the network. Phase two clears six lists and reads one binding
		// row per id, local first.
		if (this.glbObj.ids_only)
		{
		String key = "";
		// For "today", "tomorrow" and "bydate" the key is selected_date; otherwise the syllabus
		// value itself. Either way the subject id is appended, so date D and subject 9 give the
		// key D9.
		if (this.glbObj.syllabus.equals("today") || this.glbObj.syllabus.equals("tomorrow") || this.glbObj.syllabus.equals("bydate"))
			key = this.glbObj.selected_date; 
		else
			key = this.glbObj.syllabus;
	      
		System.out.println("key==========" + key);
		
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
		
		return check;
	}
	
	public boolean get_distinct_dates_for_syllabus() throws IOException
	{
		boolean check = false;
		// Puts the distinct binding dates into distinct_date, the field the notification date
		// readers also write.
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
	
	public boolean get_exam_syllabus_docs() throws IOException
	{
		int i = 0;
		boolean check = false;
		// Phase one, with ids_only set, loads the document ids. Phase two reads each document
		// record local-first with '^' keys, or from the server with request 707 on a miss, and
		// collects the un-escaped file names.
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
		  this.dblib.pme.delim = "\\^";

		  boolean ca = this.dblib.get_from_db(this.glbObj.tlvStr); 
		  if (ca == false)
		  {
		        this.tlvObj.setTlv(707);
		        // On a local miss the request names the document folder and id, such as
		        // EXAMDOC#15.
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
                // Escapes are undone, so a--hash--b--cap--c.pdf becomes a#b^c.pdf.
                file = file.replace("--hash--", "#");
                file = file.replace("--cap--", "^");
                
               this.glbObj.filename_list.add(file);

               // A record from the local database goes to PostDBExec; one from the server is
               // stored with the insert below.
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

                String query = "insert into examsylabusdoctbl(" + 
                      "esdid,fname,instid,classid,secdesc,ctype,teacherid,subid,examid,upldate,upltime,batchid) values " +
                       "('" + sqlText(esdid) + "','" + sqlText(file) + "','" + sqlText(instid) + "','" + sqlText(classid) + "','" + sqlText(secdesc) + "','" + sqlText(ctype) + "','" + sqlText(teacherid) + "','" + sqlText(subid) + "','" + sqlText(this.glbObj.ExamId_for_img) +  "','" + sqlText(upldate) + "','" + sqlText(upltime) + "','" + sqlText(batchid) + "')";
                this.dblib.dbhand.SendQuery(query);
                }

            	this.log.delim = "\\.";
    			this.dblib.pme.delim = "\\.";
                check = true;
            }
         }     
        }
        // Restored on every path so later reads with '.' keys work.
        this.log.delim = "\\.";
		this.dblib.pme.delim = "\\.";
		
		return check;
	}
	
	public boolean get_binding_syllabus_docs( ) throws IOException
	{
		boolean check=false;
		// Same two phases as get_exam_syllabus_docs for syllabus documents, keyed by sdid and
		// stored under sylauto_cur.
		if(glbObj.ids_only)
		{
			tlvObj.setTlv(145);
			do_all_network();
			if( (log.error_code!=0) )
			{
				check=false;
			}
			else
			{
				glbObj.sdid_lst=log.GetValuesFromTbl("syldoctbl.1_sdid");
				check=true;
			}
		}

		if(!glbObj.ids_only)
		{
			glbObj.filename_list=new ArrayList<String>();
			for(int i=0;i<glbObj.sdid_lst.size();i++)
			{
				glbObj.sdid_cur=glbObj.sdid_lst.get(i).toString();
				tlvObj.setTlv(145);
				dblib.pme.delim="\\^";
				log.delim="\\^";
				boolean ca=dblib.get_from_db(glbObj.tlvStr);
				if(!ca)
				{
					// not cached locally: fetch the document record from the server
					tlvObj.setTlv(707);
					// On a local miss the request names the folder and id, such as SYLDOC#15.
					glbObj.tlvStr="SYLDOC#"+glbObj.sdid_cur;
					log.skip_comp=true;
					do_all_network();
					log.skip_comp=false;
				}

				// A local hit sets error_code to 0, as a reply from the server does.
				if( (log.error_code!=0) )
				{
					dblib.pme.delim="\\.";
					log.delim="\\.";
					check=false;
				}
				else
				{

					String file=log.GetValuesFromTbl("syldoctbl^2_fname").get(0).toString();				
					// The escapes used in server paths are undone for the name that is shown.
					file=file.replace("--hash--","#").replace("--cap--", "^");
					glbObj.filename_list.add(file);
					check=true;
						if(ca)
							{
								System.out.println("recieved buff========"+log.rcv_buff);
						dblib.PostDBExec(log.rcv_buff);
						dblib.pme.delim="\\.";
						log.delim="\\.";
							}
						else
						{
					String sdid=log.GetValuesFromTbl("syldoctbl^1_sdid").get(0).toString();
					String instid=log.GetValuesFromTbl("syldoctbl^3_instid").get(0).toString();
					String classid=log.GetValuesFromTbl("syldoctbl^4_classid").get(0).toString();
					String secdesc=log.GetValuesFromTbl("syldoctbl^5_secdesc").get(0).toString();
							String ctype=log.GetValuesFromTbl("syldoctbl^6_ctype").get(0).toString();
							String teacherid=log.GetValuesFromTbl("syldoctbl^7_teacherid").get(0).toString();
							String subid=log.GetValuesFromTbl("syldoctbl^8_subid").get(0).toString();
							String upldate=log.GetValuesFromTbl("syldoctbl^9a_upldate").get(0).toString();
							String upltime=log.GetValuesFromTbl("syldoctbl^9b_upltime").get(0).toString();
							String batchid=log.GetValuesFromTbl("syldoctbl^9c_batchid").get(0).toString();
							String query="insert into syldoctbl(sdid,fname,instid,classid,secdesc,ctype,teacherid,subid,sylauto,upldate,upltime,batchid) values ('"+sdid.replace("'", "''")+"','"+file.replace("'", "''")+"','"+instid.replace("'", "''")+"','"+classid.replace("'", "''")+"','"+secdesc.replace("'", "''")+"','"+ctype.replace("'", "''")+"','"+teacherid.replace("'", "''")+"','"+subid.replace("'", "''")+"','"+glbObj.sylauto_cur+"','"+upldate.replace("'", "''")+"','"+upltime.replace("'", "''")+"','"+batchid.replace("'", "''")+"')";
							dblib.dbhand.SendQuery(query);
							dblib.pme.delim="\\.";
							log.delim="\\.";
						}
				}
			}
		}
		dblib.pme.delim="\\.";
		log.delim="\\.";
		return check;
	}
	
	public boolean get_already_sent_docs() throws IOException {
		boolean check = false;

		if (glbObj.ids_only) {

			// Phase one, with ids_only set, caches book ids per category in books_category_map.
			// Phase two reads each book's link and name local-first, using request 707 with
			// EBOOKS#id on a miss.
			glbObj.bookid_lst = glbObj.books_category_map
					.get(glbObj.distinct_book_caterory_cur);

			if (glbObj.bookid_lst != null)
				return true;

			tlvObj.setTlv(146);
			System.out.println("set tlv====" + glbObj.tlvStr);
			do_all_network();
			if ((log.error_code != 0)) {
				check = false;
			} else {
				glbObj.bookid_lst = log.GetValuesFromTbl("tebooktbl.1_bookid");
				glbObj.books_category_map.put(
						glbObj.distinct_book_caterory_cur, glbObj.bookid_lst);
				check = true;
			}
		}

		if (!glbObj.ids_only) {
			glbObj.file_name_lst = new ArrayList<String>();
			glbObj.book_name_lst = new ArrayList<String>();

			for (int i = 0; i < glbObj.bookid_lst.size(); i++) {
				glbObj.bookid_cur = glbObj.bookid_lst.get(i).toString();
				dblib.pme.delim = "\\^";
				log.delim = "\\^";
				tlvObj.setTlv(146);
				System.out.println("set tlv====" + glbObj.tlvStr);
				// If the credential check fails, '.' is put back before the method returns.
				boolean c = log.check_startup_credentials(glbObj.req_type);
				if (!c) {
					dblib.pme.delim = "\\.";
					log.delim = "\\.";
					return false;
				}

				boolean ca = dblib.get_from_db(glbObj.tlvStr);
				if (!ca) {
					tlvObj.setTlv(707);
					glbObj.tlvStr = "EBOOKS#" + glbObj.bookid_cur;
					log.skip_comp = true;
					do_all_network();
					log.skip_comp = false;
				}

				if ((log.error_code != 0)) {
					dblib.pme.delim = "\\.";
					log.delim = "\\.";
					check = false;
				} else {
					String file = log.GetValuesFromTbl("tebooktbl^2_link")
							.get(0).toString();
					file = file.replace("--hash--", "#").replace("--cap--", "^");
					glbObj.file_name_lst.add(file);
					String book_name = log.GetValuesFromTbl("tebooktbl^3_bookname")
							.get(0).toString();
					glbObj.book_name_lst.add(book_name);

					if (ca) {
						System.out.println("recieved buff========"
								+ log.rcv_buff);
						dblib.PostDBExec(log.rcv_buff);
						dblib.pme.delim = "\\.";
						log.delim = "\\.";
					}

					else
					{
						String book_id = log.GetValuesFromTbl("tebooktbl^1_bookid")
								.get(0).toString();
						String category = log.GetValuesFromTbl("tebooktbl^4_category")
								.get(0).toString();
						String inst_id = log.GetValuesFromTbl("tebooktbl^5_instid")
								.get(0).toString();
						String query = "insert into tebooktbl(bookid,link,bookname,category,instid) values ('"

								+ book_id.replace("'", "''")
								+ "','"
								+ file.replace("'", "''")
								+ "','"
								+ book_name.replace("'", "''")
								+ "','"
								+ category.replace("'", "''") + "','" + inst_id.replace("'", "''") + "')";

						dblib.dbhand.SendQuery(query);
					}
					dblib.pme.delim = "\\.";
					log.delim = "\\.";
					check = true;
				}
			}
			dblib.pme.delim = "\\.";
			log.delim = "\\.";
		}
		return check;
	}

	
	public boolean download_image_books() throws IOException
	{
		boolean check=false;
		
		tlvObj.setTlv(558);
		// Book files sit under a shared EBOOKS folder per category, without an institute id in the
		// path.
		String filename =glbObj. ToteachFilename. replace("#", "--hash--").replace("^", "--cap--");
		glbObj.tlvStr=	"/var/trueguide/EBOOKS/"+glbObj.distinct_book_caterory_cur+"/"+filename;
		
		log.skip_comp=true;
		    do_all_network();
		    log.skip_comp=false;
		    if( (log.error_code!=0) )
			{
				if((log.error_code==200)|(log.error_code==2))
				{
					check=false;
				}
			}
		    else
		    {
		    	// Each listed book file missing from localimagePath is fetched and saved; the
		    	// method returns true once the listing succeeded.
		    	List filename_lst=log.GetImageFileNames(log.rcv_buff);
		    	
		    	String file="";
		    	String fname="";
		    	for(int i=0;i<filename_lst.size();i++)
		    	{
		    		tlvObj.setTlv(558);
		    		fname =filename_lst.get(i).toString().trim();
		    		glbObj.tlvStr = "/var/trueguide/EBOOKS"+"/"+glbObj.distinct_book_caterory_cur+"/"+fname;

		    		File imageFile = new File(glbObj.tlvStr);
		    		 file = imageFile.getName().trim();
		    		boolean chk=log.checkIfFileExists(glbObj.localimagePath+"/"+file);
		    		if(!chk)
		    		{
		    			// only download images that are not stored locally yet
		    			log.skip_comp=true;
		    		    do_all_network();
		    		    log.skip_comp=false;
		    			System.out.println("this.log.error_code"+file);
		    			log.save_image(559, glbObj.localimagePath+"/"+file);
		    		}
		    	}
		    	check= true;
		    }
	        return (check);
	}
	public boolean get_distinct_book_categories() throws IOException
	{
		boolean check=false;
		// A non-null distinct_book_caterory counts as loaded, so the request runs once per object.
		if(glbObj.distinct_book_caterory!=null)
			return true;

		tlvObj.setTlv(147);
		System.out.println("set tlv====" + glbObj.tlvStr);
		do_all_network();
		if( (log.error_code!=0) )
		{
			check=false;
		}
		else
		{

			glbObj.distinct_book_caterory = log
					.GetValuesFromTbl("tebooktbl.1_distinct(category)");
			check = true;
		}
		return check;
	}
	
	public boolean get_splash_img() throws IOException
	{
		boolean check=false;
		
		// Puts the splash image name from the first row into splash_img_name, which
		// downoad_Splash_scrn reads.
		tlvObj.setTlv(148);
		System.out.println("set tlv====" + glbObj.tlvStr);
		do_all_network();
		if( (log.error_code!=0) )
		{
			check=false;
		}	
		else
		{
			glbObj.splash_img_name=log.GetValuesFromTbl("splashtbl.2_spname").get(0).toString();
			check=true;
		}
		
		return check;
	}
	public boolean downoad_Splash_scrn() throws IOException
	{
		boolean check=false;
		
		tlvObj.setTlv(558);
		// One known file, so there is no list to parse. The same path is requested again only when
		// the file is missing locally.
		glbObj.tlvStr = "/var/trueguide/Splash/"+glbObj.splash_img_name;

		log.skip_comp=true;
        do_all_network();
        log.skip_comp=false;
	    if( (log.error_code!=0) )
		{
			if((log.error_code==200)|(log.error_code==2))
			{
				check=false;
			}
		}
	    else
	    {
	    	
	    
	    	String file="";
	    
	    		tlvObj.setTlv(558);
	    		glbObj.tlvStr = "/var/trueguide/Splash"+"/"+glbObj.splash_img_name;

	    		File imageFile = new File(glbObj.tlvStr);
	    		 file = imageFile.getName().trim();
	    		boolean chk=log.checkIfFileExists(glbObj.localimagePath+"/"+file);
	    		if(!chk)
	    		{
	    			log.skip_comp=true;
	    		    do_all_network();
	    		    log.skip_comp=false;
	    		  
	    			System.out.println("this.log.error_code"+file);
	    			log.save_image(559, glbObj.localimagePath+"/"+file);
	    		}
	    	
	    	check= true;
	    }
        return (check);
	}
	public boolean get_distinct_dates_for_notification() throws IOException
	{
		boolean check=false;

		// Writes distinct_date, the same field the syllabus date reader and
		// get_distinct_dates_of_notification use.
		tlvObj.setTlv(149);
		System.out.println("set tlv====" + glbObj.tlvStr);
		do_all_network();
		if( (log.error_code!=0) )
		{
			check=false;
		}
		else
		{
			glbObj.distinct_date =  log.GetValuesFromTbl("tacademicnotificationtbl.1_distinct(ndate)");
					
			check=true;
		}
		return check;
	}
	
	public boolean get_logo() throws IOException
	{
		boolean check=false;

		// Puts the logo name from the first row into logo_name, which downoad_logo reads.
		tlvObj.setTlv(150);
		System.out.println("set tlv====" + glbObj.tlvStr);
		do_all_network();
		if( (log.error_code!=0) )
		{
			check=false;
		}
		else
		{
			glbObj.logo_name=log.GetValuesFromTbl("logotbl.2_logoname").get(0).toString();
			check=true;
		}
		return check;
	}
	
	
public boolean downoad_logo() throws IOException
{
boolean check=false;
		
		tlvObj.setTlv(558);
		// Same one-file steps as the splash download, for the logo folder.
		glbObj.tlvStr = "/var/trueguide/logo/"+glbObj.logo_name;

		log.skip_comp=true;
	    do_all_network();
	    log.skip_comp=false;
	    if( (log.error_code!=0) )
		{
			if((log.error_code==200)|(log.error_code==2))
			{
				check=false;
			}
		}
		    else
		    {
		    	
		    	String file="";
		    			    		tlvObj.setTlv(558);
		    		    		glbObj.tlvStr = "/var/trueguide/logo"+"/"+glbObj.logo_name;

		    		    		File imageFile = new File(glbObj.tlvStr);
		    		    		 file = imageFile.getName().trim();
		    		    		boolean chk=log.checkIfFileExists(glbObj.localimagePath+"/"+file);
		    		    		if(!chk)
		    		    		{
		    		    			log.skip_comp=true;
		    		    		    do_all_network();
		    		    		    log.skip_comp=false;
		    		    		  
		    		    			System.out.println("this.log.error_code"+file);
		    		    			log.save_image(559, glbObj.localimagePath+"/"+file);
		    		    		}
		    		    	
		    		    	check= true;
		    		    
		    }
		        return (check);
	}


	public boolean get_feedback_form() throws IOException
	{
		boolean check=false;

		// Puts the first row's feedback form id into feedback_id.
		tlvObj.setTlv(151);
		System.out.println("set tlv====" + glbObj.tlvStr);
		do_all_network();
		if( (log.error_code!=0) )
		{
			check=false;
		}
		else
		{
			glbObj.feedback_id=log.GetValuesFromTbl("tfbraisetbl.1_fbid").get(0).toString();
			check=true;
		}
		return check;
	}
	public boolean get_count_from_tfeedbackstatustbl() throws IOException {
		boolean check = false;

		// Count of feedback status rows as text, used to tell whether the form was answered.
		tlvObj.setTlv(152);
		do_all_network();
		if ((log.error_code != 0)) {
			check = false;
		} else {
			glbObj.count = log.GetValuesFromTbl("tfeedbackstatustbl.1_count(*)")
					.get(0).toString();
			check = true;
		}
		return check;
	}
	
	public boolean get_feedback_questions() throws IOException {
		boolean check = false;
		tlvObj.setTlv(153);
		System.out.println("set tlv====" + glbObj.tlvStr);
		// Four parallel lists of feedback questions, local database first.
		boolean ca = dblib.get_from_db(glbObj.tlvStr);
		if (!ca)
			do_all_network();

		if ((log.error_code != 0)) {
			check = false;
		} else {
			glbObj.feedback_qid_list = log
					.GetValuesFromTbl("tfeedbackquestiontbl.1_fqueid");
			glbObj.question_id_list = log
					.GetValuesFromTbl("tfeedbackquestiontbl.5_qid");
			glbObj.question_list = log
					.GetValuesFromTbl("tfeedbackquestiontbl.2_question");
			glbObj.feedbackid_list = log
					.GetValuesFromTbl("tfeedbackquestiontbl.4_fbid");
			dblib.PostDBExec(log.rcv_buff);
			check = true;
		}
		return check;
	}

	public boolean insert_feedback_answers() throws IOException {

		boolean ch = false;
		// Walks question_id_list and reads answer_list, optionid_list_new and question_list at the
		// same index, so all four must be at least as long. The result is that of the last answer
		// sent.
		for (int i = 0; i < glbObj.question_id_list.size(); i++) {
			glbObj.questionid_cur = glbObj.question_id_list.get(i).toString();
			glbObj.question_curr = glbObj.question_id_list.get(i).toString();
			glbObj.answer_cur = glbObj.answer_list.get(i).toString();
			glbObj.optid_cur = glbObj.optionid_list_new.get(i).toString();
			glbObj.question_curr = glbObj.question_list.get(i).toString();
			tlvObj.setTlv(154);
			dblib.skip_db_exec=true;
			dblib.get_from_db(glbObj.tlvStr);
			do_all_network();
			if ((log.error_code != 0)) {
				ch = false;
			} else {
				dblib.PostDBExec("tfeedbackanswertbl.1_fbansid");
				ch = true;
			}

		}

		return ch;
	}
	public boolean insert_feedback_status_into_tfeedbackstatustbl()
			throws IOException {
		boolean ch = false;

		// Insert with the feedback status id column passed to PostDBExec.
		tlvObj.setTlv(155);
		dblib.skip_db_exec=true;
		dblib.get_from_db(glbObj.tlvStr);
		do_all_network();
		if ((log.error_code != 0)) {
			ch = false;
		} else {
			dblib.PostDBExec("tfeedbackstatustbl.1_fbstatusid");
			ch = true;
		}

		return ch;

	}
	public boolean get_exam_material_text() throws IOException
	{
		boolean check=false;
		// Three parallel lists of exam material: index, subindex and exam syllabus id.
		tlvObj.setTlv(156);
		System.out.println("set tlv====" + glbObj.tlvStr);
		boolean ca = dblib.get_from_db(glbObj.tlvStr);
		if (!ca)
			do_all_network();

		if((log.error_code!=0))
		{
			check=false;
		}
		else
		{
			glbObj.index_list=log.GetValuesFromTbl("texamsyltbl.1_indx");
			glbObj.subindex_list=log.GetValuesFromTbl("texamsyltbl.2_subindx");
			glbObj.examsylid_list=log.GetValuesFromTbl("texamsyltbl.3_examsylid");
			dblib.PostDBExec(log.rcv_buff);
			check=true;
		}
		return check;
	}
	
	public boolean handleLogin_get_institute_name_and_ip() throws IOException {
		// Reads the name and comma-separated address list of instid_for_det with request 708. The
		// list is then reordered and saved to the config file, or written to the local iptable
		// after clearing it.
		log.error_code=0;
		boolean check = false;
		String tlvstr = "";
		int i = 0;

		tlvObj.setTlv(708);
		glbObj.tlvStr = "pinsttbl.1_type#?&pinsttbl.2_instname#?&pinsttbl.3_expiry#?&pinsttbl.4_status#?&pinsttbl.5_adv#?&pinsttbl.6_smsquota#?&pinsttbl.7_ip1#?&pinsttbl.1_instid_?#=" + "'"
				+ glbObj.instid_for_det + "'&pinsttbl.2_status_?$#=" + "'1'";
		boolean c=log.check_startup_credentials (glbObj.req_type) ;
		if(!c)
			return false;
		do_all_network();
		if ((log.error_code != 0)) {

			check = false;
			return check;
		} else {

			glbObj.instname_ref = log.GetValuesFromTbl("pinsttbl.2_instname").get(0).toString();
			glbObj.ip1=log.GetValuesFromTbl("pinsttbl.7_ip1").get(0).toString();
						check = true;
		}		
		
		// "None" and "NA" mean no list: iptable is cleared and restart stays as it was.
		if(!glbObj.ip1.equals("None") && !glbObj.ip1.equals("NA"))
		{
			if(log.fileOp)
			{
				// store the server IPs in reversed order in the config file
				String tmp = glbObj.ip1;
				String[] split=tmp.split(",");
			// Two entries are swapped and three reversed, so a,b,c becomes c,b,a before
			// save_config.
			if(split.length==2)
			{
				glbObj.ip1=split[1]+","+split[0];
			}
			if(split.length==3)
			{
				glbObj.ip1=split[2]+","+split[1]+","+split[0];
			}			
				
			log.configMap.put("IP", glbObj.ip1);
			log.configFileName=Environment.getExternalStorageDirectory()+"/TrueGuide/Databases/config.txt";
			log.save_config();
			glbObj.restart=true;
				return true;
			}
			String ar_ip1 = "";
			
				
			String tmp = glbObj.ip1;
			
			String[] split= tmp.split(",");
		// The local table gets two entries swapped, or only the first entry otherwise, together
		// with the institute name and id.
		if(split.length==2)
		{
			ar_ip1=split[1]+","+split[0];
		}
	else
			ar_ip1=split[0];
			String query1="delete from iptable";
			
		dblib.dbhand.SendQuery(query1);
		

		String query = "insert into iptable (ip1,instname,instid) values('"+ar_ip1.replace("'", "''")+"','"+glbObj.instname_ref.replace("'", "''")+"','"+glbObj.instid_for_det+"')";
		
		dblib.dbhand.SendQuery(query);
		glbObj.restart=true;
		}
		else
		{
			String query1="delete from iptable";
			dblib.dbhand.SendQuery(query1);
		}

		return check;
	}
	
	public boolean get_distinct_dates_of_notification() throws IOException {
		boolean check = false;
		// Any non-null distinct_date counts as loaded, including one left by the syllabus or the
		// other notification date reader.
		if (glbObj.distinct_date != null)
			return true;

		tlvObj.setTlv(157);
		System.out.println("set tlv====" + glbObj.tlvStr);
		do_all_network();
		if ((log.error_code != 0)) {
			check = false;
		} else {
			glbObj.distinct_date = log
					.GetValuesFromTbl("tacademicnotificationtbl.1_distinct(ndate)");
			check = true;
		}
		return check;

	}

public boolean get_datewise_notifications() throws IOException {

		boolean check = false;
		
		// Puts the notification ids for the chosen date into nid_lst, which
		// get_all_latest_notification_details reads.
		tlvObj.setTlv(158);
		do_all_network();
		System.out.println("In Library" + log.error_code);
		if ((log.error_code != 0)) {
			check = false;
		} else {
			glbObj.nid_lst = log
					.GetValuesFromTbl("tacademicnotificationtbl.1_nid");
			check = true;
		}
		return check;
}
public boolean update_sms_contact() throws IOException {

	// Update with an empty id name passed to PostDBExec.
	tlvObj.setTlv(159);
	boolean ch=false;
	dblib.skip_db_exec=true;
	dblib.get_from_db(glbObj.tlvStr);
	do_all_network();
	if ((log.error_code != 0)) {
		ch = false;
	} else {
		dblib.PostDBExec("");
		ch = true;
	}

	return ch;

}

       
      
   
    
        public boolean get_book_category_libmanagement() throws IOException
  {     
      boolean check = false;
         // Two parallel lists of book category ids and names, local database first.
         tlvObj.setTlv(160);
        System.out.println("set tlv====" + glbObj.tlvStr);
        boolean ca =dblib.get_from_db(glbObj.tlvStr);
           if(!ca) {
         do_all_network();
        }
        if (log.error_code != 0) {
            check = false;
        } else {
            glbObj.lm_catid_lst = log.GetValuesFromTbl("tbookcategorytbl.1_tbookcatid");
               glbObj.lm_catname_lst = log.GetValuesFromTbl("tbookcategorytbl.2_bookcategoryname");
                check = true;
        }

        return check;

    }
          
          public boolean get_book_details_libmanagement() throws IOException
  {     
      boolean check = false;
         // Three parallel lists of book ids, names and authors, local database first.
         tlvObj.setTlv(161);
        System.out.println("set tlv====" + glbObj.tlvStr);
        boolean ca =dblib.get_from_db(glbObj.tlvStr);
           if(!ca) {
         do_all_network();
        }
        if (log.error_code != 0) {
            check = false;
        } else {
            check = true;
               glbObj.lm_bookid_lst = log.GetValuesFromTbl("tbooktbl.1_bookid");
               glbObj.lm_bname_lst = log.GetValuesFromTbl("tbooktbl.3_bname");
               glbObj.lm_author_lst = log.GetValuesFromTbl("tbooktbl.4_author");
              
        }

        return check;

    }
          
    
     public boolean get_count_of_books_libmanagement() throws IOException
  {     
      boolean check = false;
         // Appends one count per call to count_lst, which is not cleared here.
         tlvObj.setTlv(162);
      
         do_all_network();
        
        if (log.error_code != 0) {
            check = false;
        } else {
            glbObj.count_lst.add(log.GetValuesFromTbl("tuniquebooktbl.1_count(*)").get(0).toString());
            check = true;

        }

        return check;

    }
     
         public boolean insert_comp_category() throws IOException  //compcategory
    {

        // Date and time are refreshed first, so the request can use the current values.
        set_system_date_and_time();
        tlvObj.setTlv(163);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (!c) {
            //login failed return from here           
            return false;
        }

        boolean ch = false;
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();

        if (log.error_code != 0) {

            ch = false;
        } else {

            dblib.PostDBExec("compcattbl.1_catid");
            ch = true;
        }
        return ch;

    }

   public boolean get_comp_category() throws IOException {
        boolean check = false;
         // Two parallel lists of complaint category ids and names, local first.
         tlvObj.setTlv(164);
        System.out.println("set tlv====" + glbObj.tlvStr);
        boolean ca =dblib.get_from_db(glbObj.tlvStr);
           if(!ca) {
         do_all_network();
        }
        if (log.error_code != 0) {
            check = false;
        } else {
               glbObj.catid_lst= log.GetValuesFromTbl("compcattbl.1_catid");
               glbObj.category_lst = log.GetValuesFromTbl("compcattbl.2_category");
                 dblib.PostDBExec(log.rcv_buff);
                check = true;
        }

        return check;

    }

        public boolean get_complaints() throws IOException {
        boolean check = false;
         // Seven parallel lists of complaint fields, one entry per complaint row.
         tlvObj.setTlv(165);
        System.out.println("set tlv====" + glbObj.tlvStr);
        boolean ca =dblib.get_from_db(glbObj.tlvStr);
           if(!ca) {
         do_all_network();
        }
        if (log.error_code != 0) {
            check = false;
        } else {
               glbObj.complaintid_lst= log.GetValuesFromTbl("complainttbl.1_compid");
               
               glbObj.complaint_from_lst = log.GetValuesFromTbl("complainttbl.4_compfrom");
                 glbObj.complaint_to_lst = log.GetValuesFromTbl("complainttbl.5_compto");
                 glbObj.complaint_text_lst = log.GetValuesFromTbl("complainttbl.6_comptext");
                  glbObj.complaint_status_lst = log.GetValuesFromTbl("complainttbl.7_status");
                  
                 glbObj.complaint_fromname_lst = log.GetValuesFromTbl("complainttbl.9_fromname");
                 glbObj.complaint_comment_lst = log.GetValuesFromTbl("complainttbl.9c_comment");
                 dblib.PostDBExec(log.rcv_buff);
                check = true;
        }

        return check;

    }

       public boolean  insert_complaint() throws IOException  //student complaint
    {

        // Same insert steps as insert_comp_category, with the complaint id column passed to
        // PostDBExec.
        set_system_date_and_time();
        tlvObj.setTlv(166);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (!c) {
            //login failed return from here           
            return false;
        }

        boolean ch = false;
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();

        if (log.error_code != 0) {

            ch = false;
        } else {

            dblib.PostDBExec("complainttbl.1_compid");
            ch = true;
        }
        return ch;

    }

       public boolean get_username() throws IOException {
        boolean check = false;
        // Puts the first row's user name into user_name, network only.
        tlvObj.setTlv(167);
        System.out.println("set tlv====" + glbObj.tlvStr);
        do_all_network();
        if (log.error_code != 0) {
            check = false;
        } else {
               glbObj.user_name= log.GetValuesFromTbl("tusertbl.1_usrname").get(0).toString();
               check = true;
        }

        return check;

    }

          public boolean get_feedback_raise_details() throws IOException {
        boolean check = false;
        tlvObj.setTlv(168);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (!c) {
            //login failed return from here           
            return false;
        }

       
        do_all_network();
        if (log.error_code != 0) {
            check = false;
        } else {
             // get_option switches what this reply is read as: option ids and texts, or nine
             // parallel lists of feedback raise rows.
             if(glbObj.get_option) {
                     glbObj.optionid_list = log.GetValuesFromTbl("toptionstbl.1_optid");
                     glbObj.option_list = log.GetValuesFromTbl("toptionstbl.3_options");
               }
             else {
                    
                     glbObj.feedback_id_lst = log.GetValuesFromTbl("tfbraisetbl.1_fbid");
                     glbObj.feedback_claasid_lst = log.GetValuesFromTbl("tfbraisetbl.2_classid");
                     glbObj.feedback_sec_lst = log.GetValuesFromTbl("tfbraisetbl.3_secdesc");
                     glbObj.feedback_date_lst = log.GetValuesFromTbl("tfbraisetbl.4_date");
                     glbObj.fb_remark_lst= log.GetValuesFromTbl("tfbraisetbl.5_remark");
                     glbObj.fb_type_lst = log.GetValuesFromTbl("tfbraisetbl.6_type");
                     glbObj.fb_status_lst = log.GetValuesFromTbl("tfbraisetbl.7_status");
                     glbObj.fb_batchid_lst = log.GetValuesFromTbl("tfbraisetbl.8_batchid");
                     glbObj.fb_role_lst = log.GetValuesFromTbl("tfbraisetbl.9_role");
               }
                check = true;
        }

        return check;

    }

       
           
               public List get_list(String val) {

        // A local map, not the ListMap field. With screen and uid set it finds or creates the
        // screen and uid maps in opt_map and returns null while that uid map is empty. Otherwise
        // the list for val comes from the uid map, falling back to genMap.
        Map<String, List> ListMap = null;
         Map<String, Map<String, List>> screenMap = null;
        String screen = glbObj.screen;
        String uid = glbObj.uid;
        System.out.println("screen==>" + screen + " uid==>" + uid);
        if (!screen.isEmpty() && !uid.isEmpty()) {
            screenMap = glbObj.opt_map .get(screen);
            if(screenMap != null) {
                ListMap = screenMap.get(uid);
               
            }
            else {
                screenMap =  new HashMap<>();
                glbObj.opt_map .put(screen,screenMap);
            }
            if (ListMap == null) {
                ListMap = new HashMap<>();
                screenMap.put(uid, ListMap);
                
            }
            if(ListMap.size() <= 0) return null;
        }
       
        if(ListMap == null) return glbObj.genMap.get(val);
        
        List lst =ListMap.get(val);
        if(lst == null) lst = glbObj.genMap.get(val);
        return lst;

    }
               
            public boolean isOptimised() {
        // Returns true only when opt_map already holds a non-empty map for this screen and uid.
        // Both branches point the ListMap field at that uid map, creating it if missing, so
        // get_generic_data_ex can fill it.
        boolean opt = false;
        String screen = "";
        String uid = "";
        Map<String, Map<String, List>> screenMap = null;
        Map<String, List> ListMapTmp = null;
        if (!glbObj.screen.isEmpty() && !glbObj.uid.isEmpty()) {
            opt = true;
            screen = glbObj.screen;
            uid = glbObj.uid;
        }

        System.out.println("XXX optimised screen=" + screen + " uid==" + uid + " >>" + glbObj.screen);
        if (!screen.isEmpty() && !uid.isEmpty()) {
            screenMap = glbObj.opt_map .get(screen);
            if(screenMap != null) 
                ListMapTmp = screenMap.get(uid);
            else {
                screenMap =  new HashMap<>();
                glbObj.opt_map .put(screen,screenMap);
            }
            System.out.println("XXX ListMap=" + ListMapTmp);
            if (ListMapTmp == null) {
                ListMapTmp = new HashMap<>();
                screenMap.put(uid, ListMapTmp);
                glbObj.opt_map .put(screen,screenMap);
                ListMap = ListMapTmp;
                return false;
            }
            else {
                ListMap = ListMapTmp;
                int sz = ListMap.size();
                if (sz > 0) {
                    return true;
                }
            }
        }

        return false;

    }
            
            // Reads the record number that follows the last "record#" marker in the reply.
            public static int getRecordCount (String x) {
            // Reads the number that follows the last "record#" marker, up to the next '&'. For
            // "...&record#300&X^1_1#a" the result is 300. Empty text, an ErrorCode reply or no
            // marker gives 0.
            if(x == null || x.isEmpty()){ 
                return 0;
            }
           if(x.contains("ErrorCode")) return 0;
           int r = x.lastIndexOf("record#");
           if(r < 0) 
               return 0;
           
           String y = x.substring(r);
          System.out.println("r=" + r + " y=" + y);
          String[] split = y.split("&");
          if(split == null || split.length == 0) return 0;
           split = split[0].split("#");
          if(split == null || split.length == 0) return 0; 
          int  rec_no =Integer.parseInt(split[1]);
          System.out.println("REC_NO=" + rec_no);
          return rec_no;
          
        }
         public boolean get_generic_ex(String loadType) {

        // Pages a query in blocks of 300 rows, calling get_generic_data_ex with offsets 0, 300,
        // 600 and so on. The loop stops when the last record number in a reply is below 300. An
        // empty loadType clears genMap first, so the pages build it up from empty.
        glbObj.from_row = 0;
        int temp = 0, i = 0, ret = 0;
        glbObj.req_count = 300;
       
        glbObj.from_row = 0;
        glbObj.to_row = 0;
        if(loadType.isEmpty()){
            glbObj.genMap.clear();
        }
      
        
        glbObj.to_row = 0 + glbObj.from_row + glbObj.req_count;
        boolean rem=true;
        do
        {
            // rem is true only for the first page, the only one that may be answered from opt_map.
            get_generic_data_ex(rem, loadType);
            rem=false;
            temp =  glbObj.to_row;
            glbObj.from_row = temp;
              glbObj.to_row =0+ glbObj.from_row + glbObj.req_count;
            ret = getRecordCount(log.rcv_buff);
            glbObj.tot_rec +=   glbObj.req_count;
            System.out.println("ret==" + ret + " sfadmin.glbObj.req_count=" +  glbObj.req_count );
            if(ret < glbObj.req_count) {
                 glbObj.tot_rec = 0;
                  break;
             }
            System.out.println(">>sfadmin.glbObj.count===" +  glbObj.req_count +  "sfadmin.glbObj.from_row===" +  glbObj.from_row + "sfadmin.glbObj.to_row===" +  glbObj.to_row);
      
        }while(true);
        
        
        return true;

    }

    private void get_generic_data_ex(boolean rem, String loadType) {
        String tlvStr = "",tlvStr2 = "";
         // Only the first page may be answered from opt_map; later pages of the same load go out.
         boolean optimised = rem && isOptimised();
        System.out.println("XXX optimised==>" + optimised);
        if(optimised) {
            log.error_code = 0;
            return;
        }
       
        // Request 709 carries glbObj.tlvStr2 with limit and offset appended, read with '^' keys.
        // The three named load types build the same paged string as an empty loadType.
        glbObj.req_type=709;
        
                
        

        if(loadType.isEmpty()){
            tlvStr=glbObj.tlvStr2+"  limit  "+glbObj.req_count+" offset "+glbObj.from_row;
        }
        if(loadType.equalsIgnoreCase("TAKE_ATT")){
            System.out.println("this.glbObj.tlvStr=" + glbObj.tlvStr);
            tlvStr = glbObj.tlvStr2+"  limit  "+glbObj.req_count+" offset "+glbObj.from_row;
        }
          if(loadType.equalsIgnoreCase("CON_VIEW_ATT")){
           
            tlvStr =glbObj.tlvStr2+"  limit  "+glbObj.req_count+" offset "+glbObj.from_row;
        }
          if(loadType.equalsIgnoreCase("VIEW_ATT")){
         
            tlvStr=glbObj.tlvStr2+"  limit  "+glbObj.req_count+" offset "+glbObj.from_row;
        }
            
            
        System.out.println(">>>>tlvStr="+tlvStr);
        tlvObj.glbObj.tlvStr=tlvStr;
        tlvObj.glbObj.req_type=glbObj.req_type;
        
    
         log.delim = "\\^";
         dblib.pme.delim = "\\^";
      
            
            try {
                do_all_network();
                System.out.println("rcv=" + log.rcv_buff);              
            } catch (IOException ex) {
                Logger.getLogger(trueguideacademiclib.class.getName()).log(Level.SEVERE, null, ex);
            }
        

        if (log.error_code != 0) {

            log.delim = "\\.";
            dblib.pme.delim = "\\.";
            return;
        }

        int rec_len =0;
        int i = 0, z = 0;
        List l1 = log.GetValuesFromTbl("X^1_1");
         if(l1==null || l1.size() <= 0 || !loadType.isEmpty()) {
             log.GetValuesFromTbl("X^2_2");
             log.GetValuesFromTbl("X^3_3");
             log.GetValuesFromTbl("X^4_4");
             log.GetValuesFromTbl("X^5_5");
             log.GetValuesFromTbl("X^6_6");
             log.GetValuesFromTbl("X^7_7");
             log.GetValuesFromTbl("X^8_8");
             log.GetValuesFromTbl("X^9_9");
             log.GetValuesFromTbl("X^10_10");
             log.GetValuesFromTbl("X^11_11");
             log.GetValuesFromTbl("X^12_12");
             log.GetValuesFromTbl("X^13_13");
             log.GetValuesFromTbl("X^14_14");
             log.GetValuesFromTbl("X^15_15");
             log.GetValuesFromTbl("X^16_16");
             log.GetValuesFromTbl("X^17_17");
             log.GetValuesFromTbl("X^18_18");
             log.GetValuesFromTbl("X^19_19");
             log.GetValuesFromTbl("X^20_20");
             log.GetValuesFromTbl("X^21_21");
             log.GetValuesFromTbl("X^22_22");
             log.GetValuesFromTbl("X^23_23");
             log.GetValuesFromTbl("X^24_24");
             log.GetValuesFromTbl("X^25_25");
             log.GetValuesFromTbl("X^26_26");
             log.GetValuesFromTbl("X^27_27");
             log.GetValuesFromTbl("X^28_28");
             log.GetValuesFromTbl("X^29_29");
             log.GetValuesFromTbl("X^30_30");
             log.GetValuesFromTbl("X^31_31");
             log.GetValuesFromTbl("X^32_32");
             
             i = 0;
         }
       
         else  {
             // The column count comes from the first record. With an empty loadType each column z
             // is appended to genMap under "z", and mirrored into ListMap when screen and uid are
             // set.
             rec_len =getRecLen(log.rcv_buff);
             if(ListMap != null) {
                List x = new ArrayList<>();
                x.add(rec_len+ "");
                ListMap.put("records", x);
             }
             if(loadType.isEmpty()) {
                System.out.println("RecLen=" + rec_len + " GEN_LOAD");
                String arg = "";
                 List tmpL = null;
                 ArrayList lst =null;
                // Collect each column of the reply into genMap under its column number
                for( z =1; z <=rec_len; z++)
                {
                    arg = "X^" + z + "_" + z;
                    tmpL = log.GetValuesFromTbl(arg);
                    if(tmpL == null) {
                        log.delim = "\\.";
                        dblib.pme.delim = "\\.";
                       return;
                    }
                     lst =glbObj.genMap.get(z +"");
                    if(lst == null) {
                        lst =new ArrayList<>();
                         glbObj.genMap.put(z + "",lst);
                         lst =glbObj.genMap.get(z +"");
                    }
                          for (i = 0; tmpL != null && i < tmpL.size(); i++) {
                            lst.add(tmpL.get(i).toString());
                               
                        }
                           glbObj.genMap.put(z + "", lst);
                           if(ListMap != null && !glbObj.screen.isEmpty() && !glbObj.uid.isEmpty()) {
                               ListMap.put(z + "", lst);
                           }
                        
                   
                }
                  log.delim = "\\.";
                  dblib.pme.delim = "\\.";
                return;
             
             }
        
         }
      
        
      
        
        
        
        i = 0;
    
        
        
        log.delim = "\\.";
        dblib.pme.delim = "\\.";
        return;

    }
     // Reads the column count from the last field before the second record in the reply.
     private int getRecLen(String l) {
        if(l == null || l.isEmpty()) return 0;
           // Reads the last field before the second record and takes the number after '_' in its
           // name. For a first record ending in "&X^3_3#value" the result is 3. Any shape that
           // does not match gives 0.
           String[] split = l.split("&record#2");
           String pr = split[0];
           String[] sp = pr.split("&");
           if(sp.length <= 0) return 0;
           String last = sp[sp.length - 1];
           if(last == null || last.isEmpty()) return 0;
           String[] lsp = last.split("#");
           if(lsp.length <= 0) return 0;
           String[] msp = lsp[0].split("_");
           if(msp.length != 2) return 0;
           String maxRecords = msp[1];
           
           return Integer.parseInt(maxRecords);
          
    }
    
      public String non_select(String q) {
   
        // Sends q as request 714 and returns the first X^1_1 value of the reply. Error 2 or an
        // empty reply gives "-1", and '.' keys are restored before returning.
        glbObj.req_type=714;
        tlvObj.glbObj.tlvStr=q;
        tlvObj.glbObj.req_type=glbObj.req_type;
    
         log.delim = "\\^";
         dblib.pme.delim = "\\^";
      
            
            try {
                do_all_network();
                System.out.println(" this.glbObj.inc_value=" + log.rcv_buff);              
            } catch (IOException ex) {
                Logger.getLogger(trueguideacademiclib.class.getName()).log(Level.SEVERE, null, ex);
            }
        

        if (log.error_code == 2) {
            log.delim = "\\.";
            dblib.pme.delim = "\\.";
            return "-1";
        }

       
        List l1 = log.GetValuesFromTbl("X^1_1");
               System.out.println("l1=>"+ l1);
         log.delim = "\\.";
         dblib.pme.delim = "\\.";
        if (l1 != null && l1.size() > 0) {
                return l1.get(0).toString();
        }
    
        return "-1";
       
    }
   
     public boolean download_image_syllabus_data_docs() throws IOException {
        boolean check = false;
        // Same listing-then-fetch steps as the other document downloads, for the SYLSUBIND folder
        // of sub_index_id_cur.
        tlvObj.setTlv(558);
        String filename = glbObj.ToteachFilename.replace("#", "--hash--").replace("^", "--cap--");
        glbObj.tlvStr = "/var/trueguide/" + glbObj.inst_id + "/" + "SYLSUBIND" + "/" + glbObj.sub_index_id_cur + "/" + filename;

        log.skip_comp = true;
        do_all_network();
        log.skip_comp = false;
        if (log.error_code != 0) {
            if (log.error_code == 200 | log.error_code == 2) {
                check = false;
            }
            return check;
        } else {
           

            List filename_lst = log.GetImageFileNames(log.rcv_buff);
        
       String fname = "";
        for (int i = 0; i < filename_lst.size(); i++) {
             tlvObj.setTlv(558);
                fname = filename_lst.get(i).toString().trim();
                glbObj.tlvStr = "/var/trueguide/" + glbObj.inst_id + "/" + "SYLSUBIND" + "/" + glbObj.sub_index_id_cur + "/" + fname;
                File imageFile = new File(glbObj.tlvStr);
                String file = imageFile.getName().trim();
                boolean chk = log.checkIfFileExists(glbObj.localimagePath + "/" + file);
                if (!chk) {
                    log.skip_comp = true;
                    do_all_network();
                    log.skip_comp = false;

                    System.out.println("this.log.error_code" + file);

                  log.save_image(559, glbObj.localimagePath + "/"  + file);
                }

        }
                check = true;
        }

        return true;

    }


    
       
    
}
