/*
 * Tests sign-up with an OTP, and login with a stored password, against seeded users. Sign-up
 * creates the user, asks for an OTP, resends it and confirms only the newest code, after which the
 * user row has status 1. The login test signs in first with a wrong password and then with the
 * right one. It then changes the password to one holding a quote, and starts a new library that
 * logs in automatically with the saved details.
 */
package belnenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** Sign up with OTP; log in, stay logged in, recover the password. */
public class SignInTest extends StandInTest {

    @Override
    protected String seed() {
        return "login.sql";
    }

    @Test
    public void signUpWithOtp() throws Exception {
        trueguideacademiclib lib = newLib();
        lib.Set_MobileNumber("9000000099");
        lib.Set_passWord("pw99");
        lib.Set_ModuleIDAndRoleID();
        assertTrue(lib.Reg_InsertDetails());
        lib.Reg_Get_UserID();
        assertNotEquals("", lib.glbObj.userid);
        lib.glbObj.mobileno = "9000000099";
        assertFalse("no OTP before one is asked for", lib.check_otp_generated());
        assertTrue(lib.Set_OtpFun());
        assertTrue(lib.check_otp_generated());
        String otp = lib.glbObj.check_opt_gen;
        assertTrue(lib.resend_otp());
        lib.check_otp_generated();
        String resent = lib.glbObj.check_opt_gen;
        // If the resent OTP happens to match the first one, x is used instead, so this attempt is
        // still a wrong code.
        lib.setotp(resent.equals(otp) ? "x" : otp);
        assertFalse("an OTP that was replaced is refused", lib.ConfirmOtp());
        lib.setotp(resent);
        assertTrue(lib.ConfirmOtp());
        List<String[]> row = server.query("select status from tusertbl where mobno = '9000000099'");
        assertEquals("1", row.get(0)[0]);
        assertTrue(lib.log.check_startup_credentials(0));
    }

    @Test
    public void logInStayLoggedInAndRecoverPassword() throws Exception {
        trueguideacademiclib lib = signedIn("9000000002", "wrong");
        assertEquals("", lib.glbObj.userid);
        assertFalse("a wrong password does not sign in", lib.log.check_startup_credentials(11));
        assertNotEquals(0, lib.getErrorCode());

        lib = signedIn("9000000002", "secret2");
        assertNotEquals("", lib.glbObj.userid);
        assertEquals("1", lib.glbObj.status);
        assertTrue(lib.get_credentials());
        assertEquals("9000000002", lib.glbObj.mobile_no);

        lib.glbObj.update_password = true;
        lib.glbObj.new_password = "chang'ed2"; // a typed password may hold a quote
        assertTrue(lib.update_credentials());

        // A new library reads the saved login, so it starts with auto-login on and the mobile
        // number filled in.
        trueguideacademiclib restarted = newLib();
        assertTrue(restarted.isAutoLogin());
        assertEquals("9000000002", restarted.glbObj.mobileno);

        restarted.Set_MobileNumber("9000000002");
        // GetPassword is expected to return the changed password with its quote intact.
        restarted.GetPassword();
        assertEquals("chang'ed2", restarted.glbObj.password);
        // Looking the number up again gives the same user id as the earlier sign-in.
        restarted.check_number_already_registered_or_approved();
        assertEquals(lib.glbObj.userid, restarted.glbObj.userid);
    }
}
