package trueguidelogin;

/**
 * What the sign-in keeps of the user: mobile number, password, user id, status and OTP.
 */
public class LoginUtil {

    /**
     * otp starts as "None", the same value check_otp_generated resets it to before asking; the
     * other fields start empty.
     */
    String mobileNumber = "", password = "", userID = "", status = "", otp = "None";

    public void SetMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void SetPassword(String password) {
        this.password = password;
    }

    public String GetMobileNumber() {
        return mobileNumber;
    }

    public String GetPassword() {
        return password;
    }

    public String GetUserID() {
        return userID;
    }

    public String GetStatus() {
        return status;
    }

    public String GetOTP() {
        return otp;
    }
}
