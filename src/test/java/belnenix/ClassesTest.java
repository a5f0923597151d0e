/*
 * Runs the academic library's subject and timetable calls against a server seeded from classes.sql
 * and checks the lists each call leaves in glbObj. The subjects test reads the student's subject
 * count, ids and names, changes the joined set by inserting and deleting rows and checks the
 * server table, then stops the server to see which lookups still answer. The timetable test moves
 * every consent date to today, reads today's, tomorrow's and a weekday's periods, and follows
 * teacher ids to user ids and names.
 */
package belnenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

/** Subjects; timetable. */
public class ClassesTest extends StandInTest {

    /**
     * Names the seed script that fills this class's server tables.
     */
    @Override
    protected String seed() {
        return "classes.sql";
    }

    /**
     * Every test here works as a student with roll number "5", set on top of whatever the base
     * student() prepares.
     */
    @Override
    protected trueguideacademiclib student() throws Exception {
        trueguideacademiclib lib = super.student();
        lib.glbObj.roll_no = "5";
        return lib;
    }

    @Test
    public void subjects() throws Exception {
        // A library that never signed in gets "" from get_prepop even with institute type and
        // class set, so the signed-in call below is what gives "Success".
        trueguideacademiclib signedOut = newLib();
        signedOut.glbObj.insttype_cur = "1";
        signedOut.glbObj.classid = "21";
        assertEquals("not signed in", "", signedOut.get_prepop());
        trueguideacademiclib lib = student();
        // The count call reports "1" while the id list holds three subjects, so the two calls are
        // checked separately.
        assertTrue(lib.select_subids_count_student());
        assertEquals("1", lib.glbObj.sub_id_count);
        assertTrue(lib.select_subids_jiv_student());
        assertEquals(Arrays.asList("31", "32", "33"), lib.glbObj.sub_id);
        assertTrue(lib.get_subnames_from_subid());
        assertEquals(Arrays.asList("Physics", "Chemistry", "Biology"), lib.glbObj.sub_name);
        assertTrue(lib.check_joined_subjects_student());
        assertEquals(Arrays.asList("31", "32", "33"), lib.glbObj.CheckJoinedSub);
        assertTrue(lib.get_class_subcount_from_classid());
        assertEquals("3", lib.glbObj.class_sub_id_count);

        // Before any change, today's timetable subject list holds only subject 31.
        assertTrue(lib.get_stud_subjects());
        assertEquals(Arrays.asList("31"), lib.glbObj.View_todayTT_subid);
        lib.glbObj.sub_id = Arrays.asList("32", "33");
        // Adding 32 and 33 and then deleting 31 must leave exactly 32 and 33 for student 600;
        // order by subid keeps the comparison stable.
        assertTrue(lib.insert_into_student_sub_table());
        lib.glbObj.sub_id_cur = "31";
        assertTrue(lib.delete_from_stud_sub_tbl());
        assertEquals(Arrays.asList("32", "33"), column(server.query("select subid from tstudsubtbl where studid = '600' order by subid")));
        // Tomorrow's, the week's and the tstudsubtbl reads all return the changed set, not the
        // seeded one.
        assertTrue(lib.get_stud_subjects_tmrw());
        assertEquals(Arrays.asList("32", "33"), lib.glbObj.sub_id);
        assertTrue(lib.get_stud_subjects_week());
        assertEquals(Arrays.asList("32", "33"), lib.glbObj.sub_id);
        assertTrue(lib.get_subids_from_tstudsubtbl());
        assertEquals(Arrays.asList("32", "33"), lib.glbObj.sub_id_lst);

        lib.glbObj.insttype_cur = "1";
        assertEquals("Success", lib.get_prepop());
        assertEquals(Arrays.asList("31", "32", "33"), lib.glbObj.psubids);
        // A second get_prepop on the same library still answers "Success".
        assertEquals("Success", lib.get_prepop());

        // With the server stopped, the name and joined-subject calls still succeed, and the joined
        // list is 32 and 33, so the offline answer reflects the insert and delete made while
        // online.
        server.stop();
        lib.glbObj.sub_id = Arrays.asList("31", "32", "33");
        assertTrue("names served locally", lib.get_subnames_from_subid());
        assertEquals(Arrays.asList("Physics", "Chemistry", "Biology"), lib.glbObj.sub_name);
        assertTrue("joined subjects served locally", lib.get_stud_subjects());
        assertEquals(Arrays.asList("32", "33"), lib.glbObj.View_todayTT_subid);
        // An id with no subject name makes get_sub_names return false even offline.
        lib.glbObj.sub_id_cur = "99";
        assertFalse("a subject id with no name", lib.get_sub_names());
        // A new server on port 0 over the same files takes the stopped one's place in the field.
        server = new trueguideserver.StandInServer(0, files);
    }

    @Test
    public void timetable() throws Exception {
        trueguideacademiclib lib = student();
        // Consent dates are set to today as yyyy-MM-dd so the consent rows fall on the day the
        // calls look up.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        server.execute("update tconsenttbl set condate = '" + today + "'");
        lib.glbObj.day = "Mon";
        assertTrue(lib.get_all_todays_timetblids_from_server());
        // Monday yields periods 71 and 72; the teacher, start time and name lists below follow
        // that order.
        assertEquals(Arrays.asList("71", "72"), lib.glbObj.View_todaysTime_timetblId_lst_opt);
        assertTrue(lib.get_today_time_table_student());
        assertEquals(Arrays.asList("41", "42"), lib.glbObj.View_todayTT_teacherID);
        assertEquals(Arrays.asList("09:00", "10:00"), lib.glbObj.View_todayTT_starttime);
        assertTrue(lib.get_userid_info_from_teacherid_student());
        assertTrue(lib.get_teacher_info_from_usrid_student());
        assertEquals(Arrays.asList("Meera Iyer", "Karan Shah"), lib.glbObj.View_todayTT_Username);
        assertTrue(lib.get_today_time_table_tconsettbl());
        // Both lists stay two long after the second call, so repeating the call does not append;
        // "--" and "0" mark the period with no consent teacher.
        assertTrue("the screen opened again", lib.get_today_time_table_tconsettbl());
        assertEquals(Arrays.asList("Karan Shah", "--"), lib.glbObj.consent_teacher_name);
        assertEquals(Arrays.asList("1", "0"), lib.glbObj.consent_ttid_count);

        lib.glbObj.day = "Tue";
        assertTrue(lib.get_all_tomm_timetblids_from_server());
        assertTrue(lib.get_tommorrow_time_table_student());
        assertEquals(Arrays.asList("33"), lib.glbObj.View_tomTimeTblSubids);
        assertTrue(lib.get_userid_info_from_teacherid_student_tmrw());
        assertTrue(lib.get_teacher_info_from_usrid_student_tmrw());
        assertEquals(Arrays.asList("Meera Iyer"), lib.glbObj.View_tomTT_Username);

        // A day with no periods returns false and leaves error code 2.
        lib.glbObj.day = "Sun";
        assertFalse("no periods on a day", lib.get_all_todays_timetblids_from_server());
        assertEquals(2, lib.getErrorCode());

        // Only Wednesday is mapped to a date, yet the whole-week call succeeds.
        lib.glbObj.Days_to_Date = new HashMap<String, String>();
        lib.glbObj.Days_to_Date.put("Wed", "2026-12-16");
        assertTrue("Mon and Tue are cached; the rest of the week is fetched", lib.get_all_fullweek_timetblids_from_server_all_teachers());
        lib.glbObj.day = "Wed";
        assertTrue(lib.get_all_fullweek_timetblids_from_server());
        assertTrue(lib.get_fullweek_time_table_student());
        // Wednesday resolves to the single period 74 taught by Karan Shah.
        assertEquals(Arrays.asList("74"), lib.glbObj.View_todayTT_timetblid);
        assertTrue(lib.get_userid_info_from_teacherid_student_week());
        assertTrue(lib.get_teacher_info_from_usrid_student_week());
        assertEquals(Arrays.asList("Karan Shah"), lib.glbObj.View_FullweekTT_username);
    }

    /**
     * Collects the first field of each row in row order; no rows gives an empty list.
     */
    static List<String> column(List<String[]> rows) {
        List<String> out = new java.util.ArrayList<String>();
        for (String[] r : rows)
            out.add(r[0]);
        return out;
    }
}
