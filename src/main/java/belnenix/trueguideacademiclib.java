package belnenix;

import academicdblib.AcademicDBLib;

import academicerrorlib.AcademicErrorLib;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Environment;

import gpslocationlib.GPSLocationLib;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import sqliteDB.sqliteDB_2;

import tgprofilelib.TGProfileLib;

import trueguidelibrary.TrueGuideLibrary;

import trueguidelogin.TrueGuideLogin;

public class trueguideacademiclib extends ContextWrapper {
    Map<String, List> ListMap = null;
    public trueguidestudentglb      glbObj = new trueguidestudentglb();
    public trueguidestudenttlv      tlvObj =  new trueguidestudenttlv(glbObj);
    String path= Environment.getExternalStorageDirectory()+ "/TrueGuide/Databases/config.txt";
    public TrueGuideLibrary log =  new TrueGuideLibrary(path);
    public TrueGuideLogin loginobj = null;
    public trueguidestudentutil util = new trueguidestudentutil();
    public AcademicErrorLib error;
    public int principlelib_errcode=0;
    public static String version_id="TGA-W-7thJan2020",libname="StudentLib";
    public String version="0";
    public String[] feature={"",""};
    public sqliteDB_2 db =null;
    public AcademicDBLib dblib =null;
    public TGProfileLib profObj = null;
    public GPSLocationLib gps = null;
    public OnlineObj onlineobj = null;
    public boolean thread_call = false;
    public trueguideacademiclib(Context base)

    {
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
        this.loginobj = new TrueGuideLogin(this.log);
        this.loginobj.InitDbHandler(base);

    }
    public void Set_MobileNumber(String mbl){
        this.loginobj.tutil.SetMobileNumber(mbl);
    }
    public void Set_passWord(String pass){
        this.loginobj.tutil.SetPassword(pass);
    }
    public boolean Reg_Get_UserID() throws IOException {
        boolean check = false;
        boolean registered=this.loginobj.reg_get_usrid();
        System.out.println("Boolean check-->"+registered);
        glbObj.userid=loginobj.tutil.GetUserID();
        System.out.println("error code inside -->"+glbObj.userid);
        return check;
    }
    public boolean isAutoLogin(){
        boolean islogin = this.loginobj.isAutoLogin();
        if(islogin) {
            glbObj.mobileno = this.log.MobileNumber;
            glbObj.password = this.log.Password;
        }
        return islogin;
    }
    public boolean resend_otp() throws IOException {
        boolean check = this.loginobj.resend_otp();
        return check;
    }
    public boolean Set_OtpFun() throws IOException {
        boolean check =  this.loginobj.set_otpfun();
        return check;
    }
    public void setotp(String otp) throws IOException {
        this.loginobj.SetUtilityOpt(otp);
    }
    public boolean ConfirmOtp() throws IOException {
        boolean check = this.loginobj.confirm_otp();
        return check;
    }
    public void Set_ModuleIDAndRoleID() throws IOException {
        this.log.Module_ID="academic";
        this.log.Role_id ="student";
        version = "13";
        this.log.version =version;
        this.loginobj.SetttingModuleAndRole(this.log.Module_ID,this.log.Role_id,this.version);
    }
    public boolean do_all_network() throws IOException {
        if (thread_call) {
            this.log.rcv_buff = this.log.do_all_network_thread(tlvObj.glbObj.req_type, tlvObj.glbObj.tlvStr);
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
                check = (this.log.error_code == 200) | (this.log.error_code == 2) ? false : false;
                return check;
            }
            filename_lst = this.log.GetImageFileNames(this.log.rcv_buff);
            for (int i = 0; i < filename_lst.size(); i++) {
                this.tlvObj.setTlv(558);
                fname = filename_lst.get(i).toString().trim();
                this.glbObj.tlvStr = "/var/trueguide/" + this.glbObj.inst_id + "/QIMGS/" + this.glbObj.qid_str + "/" + fname;
                File a = new File(this.glbObj.tlvStr);
                String file = a.getName().trim();
                boolean chk = this.log.checkIfFileExists(this.glbObj.localimagePath + "/" + file);
                if (chk != true) {
                    this.log.skip_comp = true;
                    do_all_network();
                    File sdcard = new File(this.glbObj.localimagePath, file);
                    this.log.skip_comp = false;
                    System.out.println("this.log.error_code" + file);
                    this.log.save_image(559, this.glbObj.localimagePath + "/" + file);

                }

            }
        }else
        {
            if(this.glbObj.ToteachFilename_q.length() > 0) {
                this.tlvObj.setTlv(558);
                filename = this.glbObj.ToteachFilename_q.replace("#", "--hash--");
                filename = filename.replace("^", "--cap--");
                this.glbObj.tlvStr = "/var/trueguide/" + this.glbObj.inst_id + "/QIMGS/" + this.glbObj.qid_str + "/" + filename;
                this.log.skip_comp = true;
                do_all_network();
                this.log.skip_comp = false;
                if (this.log.error_code != 0) {
                    check = (this.log.error_code == 200) | (this.log.error_code == 2) ? false : false;
                    return check;
                }
                filename_lst = this.log.GetImageFileNames(this.log.rcv_buff);
                for (int i = 0; i < filename_lst.size(); i++) {
                    this.tlvObj.setTlv(558);
                    fname = filename_lst.get(i).toString().trim();
                    this.glbObj.tlvStr = "/var/trueguide/" + this.glbObj.inst_id + "/QIMGS/" + this.glbObj.qid_str + "/" + fname;
                    File a = new File(this.glbObj.tlvStr);
                    String file = a.getName().trim();
                    boolean chk = this.log.checkIfFileExists(this.glbObj.localimagePath_q + "/" + file);
                    if (chk != true) {
                        this.log.skip_comp = true;
                        do_all_network();
                        File sdcard = new File(this.glbObj.localimagePath_q, file);
                        this.log.skip_comp = false;
                        System.out.println("this.log.error_code" + file);
                        this.log.save_image(559, this.glbObj.localimagePath_q + "/" + file);

                    }

                }
            }
            if(this.glbObj.ToteachFilename_op1.length() > 0) {
                this.tlvObj.setTlv(558);
                filename = this.glbObj.ToteachFilename_op1.replace("#", "--hash--");
                filename = filename.replace("^", "--cap--");
                this.glbObj.tlvStr = "/var/trueguide/" + this.glbObj.inst_id + "/QIMGS/" + this.glbObj.qid_str + "/" + filename;
                this.log.skip_comp = true;
                do_all_network();
                this.log.skip_comp = false;
                if (this.log.error_code != 0) {
                    check = (this.log.error_code == 200) | (this.log.error_code == 2) ? false : false;
                    return check;
                }
                filename_lst = this.log.GetImageFileNames(this.log.rcv_buff);
                for (int i = 0; i < filename_lst.size(); i++) {
                    this.tlvObj.setTlv(558);
                    fname = filename_lst.get(i).toString().trim();
                    this.glbObj.tlvStr = "/var/trueguide/" + this.glbObj.inst_id + "/QIMGS/" + this.glbObj.qid_str + "/" + fname;
                    File a = new File(this.glbObj.tlvStr);
                    String file = a.getName().trim();
                    boolean chk = this.log.checkIfFileExists(this.glbObj.localimagePath_op1 + "/" + file);
                    if (chk != true) {
                        this.log.skip_comp = true;
                        do_all_network();
                        File sdcard = new File(this.glbObj.localimagePath_op1, file);
                        this.log.skip_comp = false;
                        System.out.println("this.log.error_code" + file);
                        this.log.save_image(559, this.glbObj.localimagePath_op1 + "/" + file);

                    }

                }
            }
            if(this.glbObj.ToteachFilename_op2.length() > 0) {
                this.tlvObj.setTlv(558);
                filename = this.glbObj.ToteachFilename_op2.replace("#", "--hash--");
                filename = filename.replace("^", "--cap--");
                this.glbObj.tlvStr = "/var/trueguide/" + this.glbObj.inst_id + "/QIMGS/" + this.glbObj.qid_str + "/" + filename;
                this.log.skip_comp = true;
                do_all_network();
                this.log.skip_comp = false;
                if (this.log.error_code != 0) {
                    check = (this.log.error_code == 200) | (this.log.error_code == 2) ? false : false;
                    return check;
                }
                filename_lst = this.log.GetImageFileNames(this.log.rcv_buff);
                for (int i = 0; i < filename_lst.size(); i++) {
                    this.tlvObj.setTlv(558);
                    fname = filename_lst.get(i).toString().trim();
                    this.glbObj.tlvStr = "/var/trueguide/" + this.glbObj.inst_id + "/QIMGS/" + this.glbObj.qid_str + "/" + fname;
                    File a = new File(this.glbObj.tlvStr);
                    String file = a.getName().trim();
                    boolean chk = this.log.checkIfFileExists(this.glbObj.localimagePath_op2 + "/" + file);
                    if (chk != true) {
                        this.log.skip_comp = true;
                        do_all_network();
                        File sdcard = new File(this.glbObj.localimagePath_op2, file);
                        this.log.skip_comp = false;
                        System.out.println("this.log.error_code" + file);
                        this.log.save_image(559, this.glbObj.localimagePath_op2 + "/" + file);

                    }

                }
            }
            if(this.glbObj.ToteachFilename_op3.length() > 0) {
                this.tlvObj.setTlv(558);
                filename = this.glbObj.ToteachFilename_op3.replace("#", "--hash--");
                filename = filename.replace("^", "--cap--");
                this.glbObj.tlvStr = "/var/trueguide/" + this.glbObj.inst_id + "/QIMGS/" + this.glbObj.qid_str + "/" + filename;
                this.log.skip_comp = true;
                do_all_network();
                this.log.skip_comp = false;
                if (this.log.error_code != 0) {
                    check = (this.log.error_code == 200) | (this.log.error_code == 2) ? false : false;
                    return check;
                }
                filename_lst = this.log.GetImageFileNames(this.log.rcv_buff);
                for (int i = 0; i < filename_lst.size(); i++) {
                    this.tlvObj.setTlv(558);
                    fname = filename_lst.get(i).toString().trim();
                    this.glbObj.tlvStr = "/var/trueguide/" + this.glbObj.inst_id + "/QIMGS/" + this.glbObj.qid_str + "/" + fname;
                    File a = new File(this.glbObj.tlvStr);
                    String file = a.getName().trim();
                    boolean chk = this.log.checkIfFileExists(this.glbObj.localimagePath_op3 + "/" + file);
                    if (chk != true) {
                        this.log.skip_comp = true;
                        do_all_network();
                        File sdcard = new File(this.glbObj.localimagePath_op3, file);
                        this.log.skip_comp = false;
                        System.out.println("this.log.error_code" + file);
                        this.log.save_image(559, this.glbObj.localimagePath_op3 + "/" + file);

                    }

                }
            }
            if(this.glbObj.ToteachFilename_op4.length() > 0) {
                this.tlvObj.setTlv(558);
                filename = this.glbObj.ToteachFilename_op4.replace("#", "--hash--");
                filename = filename.replace("^", "--cap--");
                this.glbObj.tlvStr = "/var/trueguide/" + this.glbObj.inst_id + "/QIMGS/" + this.glbObj.qid_str + "/" + filename;
                this.log.skip_comp = true;
                do_all_network();
                this.log.skip_comp = false;
                if (this.log.error_code != 0) {
                    check = (this.log.error_code == 200) | (this.log.error_code == 2) ? false : false;
                    return check;
                }
                filename_lst = this.log.GetImageFileNames(this.log.rcv_buff);
                for (int i = 0; i < filename_lst.size(); i++) {
                    this.tlvObj.setTlv(558);
                    fname = filename_lst.get(i).toString().trim();
                    this.glbObj.tlvStr = "/var/trueguide/" + this.glbObj.inst_id + "/QIMGS/" + this.glbObj.qid_str + "/" + fname;
                    File a = new File(this.glbObj.tlvStr);
                    String file = a.getName().trim();
                    boolean chk = this.log.checkIfFileExists(this.glbObj.localimagePath_op4 + "/" + file);
                    if (chk != true) {
                        this.log.skip_comp = true;
                        do_all_network();
                        File sdcard = new File(this.glbObj.localimagePath_op4, file);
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
        this.loginobj.handleLogin_select_user_id();
        glbObj.userid=this.loginobj.tutil.GetUserID();
        glbObj.status=this.loginobj.tutil.GetStatus();
        return check;
    }
    public boolean check_otp_generated() throws IOException {
        boolean ret = true;
        this.loginobj.tutil.SetMobileNumber(glbObj.mobileno);
        this.loginobj.check_otp_generated();
        glbObj.check_opt_gen=this.loginobj.tutil.GetOTP();
        if(glbObj.check_opt_gen.equals("None"))
            ret = false;

        return ret;
    }
    public boolean reg_get_all_appr_institutions_names() throws IOException {
        this.tlvObj.setTlv(16);
        boolean c = this.log.check_startup_credentials(glbObj.req_type);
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
    this.loginobj.get_password();
    glbObj.password=this.loginobj.rcv_passwd;
        this.log.error_code=0;
        System.out.println("Get password func--->" + glbObj.password);

    }

    public boolean check_number_already_registered_or_approved() throws IOException {

        boolean check = false;
        this.loginobj.check_number_already_registered_or_approved();
        glbObj.userid=this.loginobj.tutil.GetUserID();
        glbObj.status=this.loginobj.tutil.GetStatus();
        return check;
    }
    public boolean handleLogin_select_student_id_info() throws IOException {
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
        boolean check=false;
        String rcvd="";
        glbObj.tlvStr = "epochtbl.1_epoch#?&epochtbl.1_ndate_?#='" + glbObj.notification_date+"'";
        dblib.get_from_db(glbObj.tlvStr);
        boolean ca = dblib.get_from_db(glbObj.tlvStr);
        if(!ca) {
            this.log.error_code = 2;
            check = false;
        }
        else {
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
        String q="insert into epochtbl (ndate) values('"+glbObj.notification_date+"')";
        this.dblib.dbhand.SendQuery(q);
        return true;
    }
    public void set_epoch_to_take_next_notification(int time_slice){
        glbObj.next_notification_fectch_epoch = glbObj.notification_fetch_epoch + time_slice;
    }
    public void set_current_notification_epoch_time(){
        glbObj.notification_fetch_epoch = System.currentTimeMillis();
    }
    public boolean ready_to_fectch_notication(){
        System.out.println("current epoch=="+glbObj.notification_fetch_epoch);
        System.out.println("next epoch=="+glbObj.next_notification_fectch_epoch);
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
        String toappend ="",toappend1 ="";
        glbObj.tlvStr = "";
        glbObj.tlvStr = "select nid,epoch from trueguide.tacademicnotificationtbl where instid='"+this.glbObj.inst_id+"' and ((ntorole='allinststud' and ntouid='-1') or (ntorole='student' and ntouid='"+this.glbObj.userid+"') or" +
                "(ntorole='allstudent' and ntouid='-1' and classid='"+this.glbObj.classid+"' and secdesc='"+this.glbObj.sec_id+"'))";
        if(this.glbObj.epoch == 0)
             glbObj.tlvStr += "  and ndate='"+glbObj.notification_date+"' order by epoch desc";
        else
            glbObj.tlvStr += " and epoch>'"+this.glbObj.epoch+"' order by epoch desc";
          boolean c = this.log.check_startup_credentials(glbObj.req_type);
        if(!c)
            return false;
        System.out.println("formed tlv===="+glbObj.tlvStr);
            this.log.skip_comp = true;
            thread_call = true;
            do_all_network();
            thread_call = false;
            this.log.skip_comp = false;
            if (this.log.error_code == 2) {
                set_epoch_to_take_next_notification(30000);
                System.out.println("next notification fetch epoch========="+this.glbObj.next_notification_fectch_epoch);
            }

            if (this.log.error_code != 0)
                check = false;
            else {
                glbObj.nid_lst = this.log.GetValuesFromTbl("tacademicnotificationtbl.1_nid");
                glbObj.epoch_lst = this.log.GetValuesFromTbl("tacademicnotificationtbl.2_epoch");
                set_epoch_to_take_next_notification(30000);
                System.out.println("this.glbObj.nid_lst===========" + this.glbObj.nid_lst);
                System.out.println("next notification fetch epoch========="+this.glbObj.next_notification_fectch_epoch);

            }
        return check;
    }

}
