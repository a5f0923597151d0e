/*
 * Runs the library's institute calls for students seeded from institutes.sql. One test joins an
 * institute: it lists approved institutes for a city, picks classes, sections and rolls, binds the
 * signed-in user to an unbound student row, adds a new roll, and reads institute names again once
 * the server is down. Another loads a signed-in student's institutes, names, expiry dates and
 * status, checks the server clock against the device, and reads the student's name, batch, class,
 * section and contact. The third puts an unreachable address before a reachable one in an
 * institute's address list and checks that, after a new library is built, it leads with the
 * reachable address and signs in through it, in both fileOp modes.
 */
package belnenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import trueguidelibrary.TrueGuideLibrary;
import trueguideserver.StandInServer;

/** Join an institute; load the student's profile and institutes. */
public class InstituteTest extends StandInTest {

    @Override
    protected String seed() {
        // Names the seed script that fills this class's server tables.
        return "institutes.sql";
    }

    @Test
    public void joinAnInstitute() throws Exception {
        // signedIn takes a mobile number and password from the seeded users.
        trueguideacademiclib lib = signedIn("9000000001", "secret1");
        lib.glbObj.city_code = "5";
        lib.glbObj.reg_cur_inst_type = "1";
        assertTrue(lib.reg_get_all_appr_institutions_names());
        assertEquals(Arrays.asList("Hill College", "Lake School"), lib.glbObj.inst_name);

        lib.glbObj.inst_id_reg = "12";
        // Institute 12 has no classes, so the class call returns false; institute 11 has classes
        // 21 and 22.
        assertFalse("an institute with no classes", lib.get_class_names_classids_student());
        lib.glbObj.inst_id_reg = "11";
        assertTrue(lib.get_class_names_classids_student());
        assertEquals(Arrays.asList("21", "22"), lib.glbObj.classid_prof);
        assertTrue(lib.get_classname_from_classid_studereg());
        assertEquals(Arrays.asList("First PUC", "Second PUC"), lib.glbObj.class_names_prof);
        lib.glbObj.classid = "22";
        // With classid "22", the single-class call gives "Second PUC", the second of the two names
        // above.
        assertTrue(lib.get_classname_from_classid());
        assertEquals("Second PUC", lib.glbObj.class_name_cur);

        lib.glbObj.classid_cur = "21";
        assertTrue(lib.select_secids_reg_student());
        assertEquals(Arrays.asList("A", "B"), lib.glbObj.sec_id_prof);
        lib.glbObj.sec_id_cur = "A";
        lib.glbObj.active_batchid = "3";
        // Roll numbers are read for class 21, section A and batch 3.
        assertTrue(lib.select_rolls_reg_student());
        assertEquals(Arrays.asList("1", "2"), lib.glbObj.roll_list);

        lib.glbObj.inst_id = "11";
        lib.glbObj.roll_no = "2";
        // Roll 2 of institute 11 maps to student row 502, and update_student then sets that row's
        // usrid to the signed-in user.
        assertTrue(lib.check_mock_student());
        assertEquals("502", lib.glbObj.Check_mockStudid_cur);
        lib.glbObj.studid_cur = "502";
        lib.glbObj.roll_cur = "2";
        assertTrue(lib.update_student());
        assertEquals(lib.glbObj.userid, server.query("select usrid from tstudenttbl where studid = 502").get(0)[0]);

        lib.glbObj.roll_no = "3";
        // Roll 3 has no row, so insert_reg_student_details adds exactly one for this user.
        assertTrue(lib.insert_reg_student_details());
        assertEquals("1", server.query("select count(*) from tstudenttbl where usrid = '" + lib.glbObj.userid
                + "' and rollno = '3'").get(0)[0]);

        // After the server stops, the approved-institute list for city 5 still comes back with the
        // same two names.
        server.stop();
        lib.glbObj.city_code = "5";
        assertTrue("served from the local store when the server is gone", lib.reg_get_all_appr_institutions_names());
        assertEquals(Arrays.asList("Hill College", "Lake School"), lib.glbObj.inst_name);
        server = new StandInServer(0, files);
    }

    @Test
    public void loadProfileAndInstitutes() throws Exception {
        trueguideacademiclib lib = newLib();
        // A library that never signed in gets false and a nonzero error code.
        assertFalse("not signed in", lib.handleLogin_select_student_id_info());
        assertNotEquals(0, lib.getErrorCode());

        lib = signedIn("9000000002", "secret2");
        assertTrue(lib.handleLogin_select_student_id_info());
        // This student's institutes come back as 12 then 11, and the names, expiry dates and
        // statuses below follow that order.
        assertEquals(Arrays.asList("12", "11"), lib.glbObj.inst_id_lst);
        // set_student_id takes the result key, and get_student_id then returns 503.
        lib.util.set_student_id("tstudenttbl.1_studid");
        assertEquals("503", lib.util.get_student_id());
        lib.set_app_and_unapproved_count();
        assertEquals(2, lib.glbObj.approved_inst_count);

        assertTrue(lib.handleLogin_get_institute_names());
        assertEquals(Arrays.asList("Lake School", "Hill College"), lib.glbObj.instname_lst);
        assertEquals(Arrays.asList("2030-06-01", "2030-01-01"), lib.glbObj.inst_expiry_lst);
        assertEquals("a status for each institute", Arrays.asList("1", "1"), lib.glbObj.inst_status_lst);
        lib.glbObj.instid_for_det = "11";
        // Institute 11 has no address of its own here, so restart stays false, and a new library
        // still signs in with the saved address.
        assertTrue(lib.handleLogin_get_institute_name_and_ip());
        assertFalse("an institute without an address of its own", lib.glbObj.restart);
        assertTrue("the saved address is kept", newLib().isAutoLogin());

        assertTrue(lib.get_epoch_from_server());
        assertTrue(lib.check_server_date_and_system_date());
        // sysDate is set in yyyy-MM-dd form and matches today's device date.
        lib.set_system_date_and_time();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), lib.glbObj.sysDate);

        assertTrue(lib.get_student_name());
        assertEquals("Ravi Kumar", lib.glbObj.student_name);
        assertTrue(lib.get_username());
        assertEquals("Ravi Kumar", lib.glbObj.user_name);
        assertTrue(lib.get_active_batchid());
        assertEquals(Arrays.asList("2026-27"), lib.glbObj.active_batch_name);
        lib.glbObj.classid = "21";
        assertTrue(lib.get_classname_from_classid_student_login());
        assertEquals("First PUC", lib.glbObj.class_name);
        lib.glbObj.sec_id_cur = "B";
        // The section read fills the reply, and set_sectname_from_secid picks "Section B" from it
        // by key.
        lib.get_secname_from_secid_student_login();
        lib.util.set_sectname_from_secid("psectbl.1_secname");
        assertEquals("Section B", lib.util.get_sectname_from_secid());
        lib.glbObj.contact_no = "9111111111";
        // The new contact number is written to this user's row, usrid 2.
        assertTrue(lib.update_sms_contact());
        assertEquals("9111111111", server.query("select contactno from tusertbl where usrid = 2").get(0)[0]);
    }

    @Test
    public void instituteAddressIsUsedAfterARestart() throws Exception {
        // A second server keeps its files under "second" and loads the same seed script, so both
        // hold the same institutes and users.
        StandInServer second = new StandInServer(0, new File(files, "second"),
                new File(getClass().getResource("/seeds/institutes.sql").toURI()).getPath());
        int closed;
        // Binding port 0 picks a free port, and try-with-resources closes it, so nothing is
        // listening there.
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        try {
            // The same steps run once with fileOp on and once off, with the config rewritten
            // before each pass.
            for (boolean fileOp : new boolean[]{true, false}) {
                TrueGuideLibrary.fileOp = fileOp;
                writeConfig();
                // the server sends the addresses in reverse order
                for (StandInServer s : new StandInServer[]{server, second})
                    s.execute("update pinsttbl set ip1 = '127.0.0.1:" + closed + ",127.0.0.1:" + second.port() + "' where instid = '11'");
                // Both servers get the same ip1, closed port first, so the reply is the same
                // whichever one answers.
                trueguideacademiclib lib = signedIn("9000000002", "secret2");
                lib.glbObj.instid_for_det = "11";
                assertTrue(lib.handleLogin_get_institute_name_and_ip());
                // With ip1 now set for institute 11, the address call asks for a restart.
                assertTrue(lib.glbObj.restart);

                trueguideacademiclib restarted = newLib();
                List ip = Arrays.asList(restarted.log.configMap.get("IP").split(","));
                // The new library's IP config leads with the second server's address, not the
                // closed port that comes first in ip1.
                assertEquals("127.0.0.1:" + second.port(), ip.get(0));
                // The new library signs in from its kept credentials and reads the student's
                // institutes through the new address.
                assertTrue(restarted.isAutoLogin());
                restarted.Set_MobileNumber(restarted.glbObj.mobileno);
                restarted.Set_passWord(restarted.glbObj.password);
                restarted.handleLogin_select_user_id();
                assertTrue(restarted.handleLogin_select_student_id_info());
            }
        } finally {
            // The static fileOp flag is reset to true even if an assertion fails, and the second
            // server is stopped.
            TrueGuideLibrary.fileOp = true;
            second.stop();
        }
    }
}
