package trueguidelogin;

import android.content.Context;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import sqliteDB.sqliteDB_2;
import trueguidelibrary.TrueGuideLibrary;

/**
 * Signs a user up and in against the server's tusertbl and otptabel, and keeps the credentials
 * in the local tusertbl so that a later start signs in by itself.
 */
public class TrueGuideLogin {

    public LoginUtil tutil = new LoginUtil();
    /** The password that get_password recovered. */
    public String rcv_passwd = "";

    TrueGuideLibrary log;
    sqliteDB_2 db;
    String module = "", role = "", version = "", userName = null;

    public TrueGuideLogin(TrueGuideLibrary log) {
        this.log = log;
    }

    /** Opens the local store and loads the credentials kept there. */
    public void InitDbHandler(Context context) {
        // Loads the mobile number and password that signedIn last kept, so a later start can sign
        // in by itself.
        db = new sqliteDB_2(context, log.DBfile);
        List kept = db.fireSelect("select mobno, password from tusertbl where password is not null", new String[]{"mobno", "password"});
        // Fewer than two values means no credentials are kept, and log keeps its own values.
        // Otherwise the first two are taken in the order of the column array.
        if (kept.size() >= 2) {
            log.MobileNumber = kept.get(0).toString();
            log.Password = kept.get(1).toString();
        }
    }

    public void SetttingModuleAndRole(String module, String role, String version) {
        this.module = module;
        this.role = role;
        this.version = version;
    }

    /**
     * Quotes a value for the request text. Inner quotes are doubled and null becomes '': D'Souza
     * gives 'D''Souza'.
     */
    static String q(String v) {
        return "'" + (v == null ? "" : v.replace("'", "''")) + "'";
    }

    /**
     * The length is tlv.length() in chars. Success means log.error_code is 0 once the call
     * returns.
     */
    boolean send(int type, String tlv) throws IOException {
        log.performFulloperation(type, tlv.length(), tlv);
        return log.error_code == 0;
    }

    /**
     * Returns "" rather than null when the key has no values, so the fields filled from it are
     * never null.
     */
    String first(String key) {
        List v = log.GetValuesFromTbl(key);
        return v == null || v.isEmpty() ? "" : v.get(0).toString();
    }

    /** Registers the mobile number and password, not yet confirmed. */
    public boolean reg_insert_user_details() throws IOException {
        // Status '0' marks the user as not yet confirmed. Only confirm_otp sets it to '1'.
        if (!send(9, "tusertbl.mobno#" + q(tutil.mobileNumber) + "&tusertbl.password#" + q(tutil.password)
                + "&tusertbl.status#'0'"))
            return false;
        tutil.userID = first("tusertbl.1_usrid");
        return true;
    }

    public boolean reg_get_usrid() throws IOException {
        if (!send(10, "tusertbl.1_usrid#?&tusertbl.2_status#?&tusertbl.1_mobno_?#=" + q(tutil.mobileNumber)))
            return false;
        tutil.userID = first("tusertbl.1_usrid");
        tutil.status = first("tusertbl.2_status");
        return true;
    }

    /** Asks the server for an OTP for the registered user. */
    public boolean set_otpfun() throws IOException {
        return send(6, "otptabel.usrid#" + q(tutil.userID) + "&otptabel.mobno#" + q(tutil.mobileNumber));
    }

    /** Drops the user's OTP and asks for a new one. */
    public boolean resend_otp() throws IOException {
        // Only the result of the new request is returned.
        send(6, "otptabel.1_usrid_?#=" + q(tutil.userID) + "&otptabel.2_mobno_?$#=" + q(tutil.mobileNumber));
        return set_otpfun();
    }

    /** The OTP the server holds for the mobile number, or "None". */
    public boolean check_otp_generated() throws IOException {
        // Reset first so that a failed request leaves "None" and not an earlier OTP.
        tutil.otp = "None";
        if (!send(4, "otptabel.1_otp#?&otptabel.1_mobno_?#=" + q(tutil.mobileNumber)))
            return false;
        tutil.otp = first("otptabel.1_otp");
        return true;
    }

    public void SetUtilityOpt(String otp) {
        tutil.otp = otp;
    }

    /** Checks the OTP entered; when it matches, the user is confirmed and signed in. */
    public boolean confirm_otp() throws IOException {
        // The OTP is matched together with the mobile number. The user id is then taken from the
        // matching otptabel row.
        if (!send(7, "otptabel.1_usrid#?&otptabel.1_otp_?#=" + q(tutil.otp) + "&otptabel.2_mobno_?$#=" + q(tutil.mobileNumber)))
            return false;
        tutil.userID = first("otptabel.1_usrid");
        // The status is raised only after the OTP matched. If this fails, tutil.status keeps its
        // earlier value.
        if (!send(9, "tusertbl.status#='1'&tusertbl.1_usrid_?#=" + q(tutil.userID)))
            return false;
        tutil.status = "1";
        signedIn();
        return true;
    }

    /** Logs in with the mobile number and password in tutil. */
    public boolean handleLogin_select_user_id() throws IOException {
        // Cleared first so that a failed login leaves no id or status from an earlier user.
        tutil.userID = "";
        tutil.status = "";
        if (!send(10, TrueGuideLibrary.signInRequest(tutil.mobileNumber, tutil.password)))
            return false;
        tutil.userID = first("tusertbl.1_usrid");
        tutil.status = first("tusertbl.2_status");
        // Kept so signedIn can store the name locally. It stays null after a sign-in by OTP.
        userName = first("tusertbl.3_usrname");
        signedIn();
        return true;
    }

    /** The user id and status that the mobile number is registered under, if any. */
    public boolean check_number_already_registered_or_approved() throws IOException {
        // Cleared so that a number with no registration reads as empty id and status.
        tutil.userID = "";
        tutil.status = "";
        return reg_get_usrid();
    }

    /** Recovers the password of the mobile number into rcv_passwd. */
    public boolean get_password() throws IOException {
        // Cleared so that a failed request leaves "".
        rcv_passwd = "";
        if (!send(10, "tusertbl.1_password#?&tusertbl.1_mobno_?#=" + q(tutil.mobileNumber)))
            return false;
        rcv_passwd = first("tusertbl.1_password");
        return true;
    }

    /** True when the kept credentials sign in. */
    public boolean isAutoLogin() {
        // Uses request type 10, the same one this class sends for its selects.
        return log.check_startup_credentials(10);
    }

    /**
     * Marks the user as signed in and keeps the credentials in the local store for the next start.
     */
    void signedIn() {
        log.signIn(tutil.userID);
        log.MobileNumber = tutil.mobileNumber;
        log.Password = tutil.password;
        if (db != null) {
            // The delete runs before the insert, so InitDbHandler always finds a single set of
            // credentials.
            db.SendQuery("delete from tusertbl where password is not null");
            // The values are bound as parameters, so they need no quoting through q.
            db.exec("insert into tusertbl (usrid, mobno, password, status, usrname) values (?, ?, ?, ?, ?)",
                    Arrays.asList(tutil.userID, tutil.mobileNumber, tutil.password, tutil.status, userName));
        }
    }
}
