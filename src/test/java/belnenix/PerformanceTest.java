/*
 * Checks a student's exams, marks, attendance and concept analysis against seeded exam data. The
 * overridden student() fixes the current class, section, subject, ctype and dates that the queries
 * here read from glbObj. sorted() lets lists be compared when the queries do not fix their order.
 * Each test chains its calls in order, because later calls read ids that earlier calls left in
 * glbObj, such as exam, teacher and user ids.
 */
package belnenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** Exams and marks; attendance; concept analysis. */
public class PerformanceTest extends StandInTest {

    @Override
    protected String seed() {
        return "exams.sql";
    }

    /**
     * Adds current class 21, section A, subject 31 and ctype 0 on top of the base sign-in; the
     * same day goes into both date and todays_date.
     */
    @Override
    protected trueguideacademiclib student() throws Exception {
        trueguideacademiclib lib = super.student();
        lib.glbObj.classid_cur = "21";
        lib.glbObj.sec_id_cur = "A";
        lib.glbObj.sub_id_cur = "31";
        lib.glbObj.ctype_cur = "0";
        lib.glbObj.date = "2026-12-14";
        lib.glbObj.todays_date = "2026-12-14";
        return lib;
    }

    /**
     * Copies before sorting, so the library's own list keeps its order; the raw List parameter
     * accepts any list field.
     */
    static List<String> sorted(List l) {
        List<String> out = new ArrayList<String>(l);
        Collections.sort(out);
        return out;
    }

    @Test
    public void examsAndMarks() throws Exception {
        trueguideacademiclib lib = student();
        assertTrue(lib.get_all_upcoming_examids_from_server());
        assertEquals(Arrays.asList("51", "52"), lib.glbObj.upcoming_exid_lst_opt);
        assertTrue(lib.view_my_upcoming_exams_student());
        assertEquals(Arrays.asList("Unit 1", "Midterm"), lib.glbObj.upcmng_perf_Exmname);
        assertEquals(Arrays.asList("Meera Iyer", "Karan Shah"), lib.glbObj.upcmng_Invigi_name);
        assertTrue(lib.get_all_teacherids_from_server());
        assertTrue(lib.get_all_teachers_for_concerned_subject_student());
        assertEquals(Arrays.asList("41", "42"), lib.glbObj.View_exm_TT_TeacherID);
        assertTrue(lib.get_subname_frm_subid_UpcmngExm());
        assertEquals(Arrays.asList("Physics"), lib.glbObj.sub_name);
        // User ids come back in the same order as teacher ids 41 and 42, and user 3 names the
        // second invigilator listed above.
        assertTrue(lib.get_userid_from_teacherid_student());
        assertEquals(Arrays.asList("2", "3"), lib.glbObj.View_exm_TT_UserID);
        lib.glbObj.View_exm_TT_UserID_cur = "3";
        assertTrue(lib.get_teacher_info_from_usrid());
        assertEquals(Arrays.asList("Karan Shah"), lib.glbObj.View_exm_TT_username);

        // ids_only switches the same call between returning exam ids alone and filling in exam
        // names as well.
        lib.glbObj.ids_only = true;
        assertTrue(lib.get_all_examids_view_my_perf_student());
        assertEquals(Arrays.asList("51", "52"), lib.glbObj.ExamId_MyPerf);
        lib.glbObj.ids_only = false;
        assertTrue(lib.get_all_examids_view_my_perf_student());
        assertEquals(Arrays.asList("Unit 1", "Midterm"), lib.glbObj.Examname_MyPerf);
        assertTrue(lib.get_total_marks_obtained_view_my_perf_student());
        assertEquals(Arrays.asList("40", "70"), lib.glbObj.Marksobt_MyPerf);
        // The delimiter is expected as backslash-dot, the regular expression that matches a
        // literal dot.
        assertEquals("\\.", lib.log.delim);
        assertTrue(lib.select_student_exam());
        assertEquals(Arrays.asList("Midterm", "Unit 1"), sorted(lib.glbObj.distinct_examname_lst));
        assertTrue(lib.select_student_marks_card_all_exam());
        // all_ex_sub_map and all_ex_obt_map are keyed by exam name; Unit 1 covers two subjects,
        // while Midterm has one mark.
        assertEquals(Arrays.asList("Chemistry", "Physics"), sorted(lib.glbObj.all_ex_sub_map.get("Unit 1")));
        assertEquals(Arrays.asList("70"), lib.glbObj.all_ex_obt_map.get("Midterm"));
        assertTrue(lib.select_all_student_completed_exams());
        assertEquals(Arrays.asList("Online 1", "Online 2"), sorted(lib.glbObj.distinct_examname_lst));

        lib.glbObj.sub_id_cur = "33";
        assertFalse("a subject with no exams", lib.get_all_upcoming_examids_from_server());

        lib.glbObj.sub_id_cur = "32";
        assertTrue(lib.get_all_upcoming_examids_from_server());
        assertTrue(lib.view_my_upcoming_exams_student());
        assertEquals(Arrays.asList("Karan Shah", "Meera Iyer"), lib.glbObj.upcmng_Invigi_name);
        lib.glbObj.ids_only = true;
        assertTrue(lib.get_all_examids_view_my_perf_student());
        assertTrue("the last exam has no marks yet", lib.get_total_marks_obtained_view_my_perf_student());
        // The first exam has 35 marks and the last has none yet; that gap is given as NA while the
        // call still succeeds.
        assertEquals(Arrays.asList("35", "NA"), lib.glbObj.Marksobt_MyPerf);
        assertTrue(lib.get_subname_frm_subid_UpcmngExm());
        // With the server stopped, a reply seen before is answered from the local store; the next
        // server is started only so stopServer has one to stop.
        server.stop();
        assertTrue("the local store keeps ordinary replies after it", lib.get_subname_frm_subid_UpcmngExm());
        assertEquals(Arrays.asList("Chemistry"), lib.glbObj.sub_name);
        server = new trueguideserver.StandInServer(0, files);
    }

    @Test
    public void attendance() throws Exception {
        trueguideacademiclib lib = student();
        assertTrue(lib.get_atttype_tinstclstbl());
        assertEquals("0", lib.glbObj.attend_type);
        lib.glbObj.att_from_date = "2026-12-01";
        lib.glbObj.att_to_date = "2026-12-14";
        assertTrue(lib.get_student_attendence());
        // Only dates between att_from_date and att_to_date are expected, three of them for
        // attendance type 0.
        assertEquals(Arrays.asList("2026-12-01", "2026-12-08", "2026-12-10"), sorted(lib.glbObj.att_date_lst));

        lib.glbObj.selected_att_since = "Week";
        lib.glbObj.calculatedweekday = "2026-12-07";
        // Counting a week back from the day, 2 classes were taken and the student's status values
        // sum to 1.
        assertTrue(lib.get_total_number_of_classes_taken_since_a_week());
        assertEquals("2", lib.glbObj.total_classes_count_atend_perf);
        assertTrue(lib.view_my_attendence_prf_student());
        assertEquals("1", lib.glbObj.status_sum_atend_perf);

        lib.glbObj.selected_att_since = "Month";
        lib.glbObj.claculatemonthday = "2026-11-14";
        assertTrue(lib.get_total_number_of_classes_taken_since_a_month());
        assertEquals(Arrays.asList("a1", "a2"), sorted(lib.glbObj.My_atende_perf_timetblid));
        assertTrue(lib.view_my_attendence_prf_month_student());
        assertEquals(Arrays.asList("0", "1", "1"), sorted(lib.glbObj.My_atende_perf_status));
        assertTrue(lib.get_all_attendid_view_my__attendence_perf_student());
        // Statuses 0, 1 and 1 give 2 of 3 classes, and 2 / 3 = 66.67 percent when rounded to two
        // places.
        assertEquals("66.67", lib.glbObj.percentage);
        assertTrue(lib.get_class_timings_view_my_attendence_perf_student());
        assertEquals(Arrays.asList("71", "72"), lib.glbObj.My_atend_perf_TimetblId);
        lib.glbObj.My_atend_perf_TimetblId_cur = "71";
        assertTrue(lib.view_my_attendence_prf_beginning_student());
        assertEquals(Arrays.asList("0", "1"), sorted(lib.glbObj.My_atende_perf_status));

        // Switches the class to attendance type 1 and starts from a newly signed-in library, so
        // lists filled in the first pass do not carry over.
        server.execute("update tinstclasstbl set atttype = '1'");
        lib = student();
        assertTrue(lib.get_atttype_tinstclstbl());
        assertEquals("1", lib.glbObj.attend_type);
        lib.glbObj.att_from_date = "2026-12-01";
        lib.glbObj.att_to_date = "2026-12-14";
        assertTrue(lib.get_student_attendence());
        assertEquals(Arrays.asList("2026-12-09", "2026-12-10"), sorted(lib.glbObj.att_date_lst));
        lib.glbObj.selected_att_since = "Month";
        lib.glbObj.claculatemonthday = "2026-11-14";
        assertTrue(lib.view_my_attendence_prf_student());
        assertEquals("2", lib.glbObj.status_sum_atend_perf);
        assertTrue(lib.get_total_number_of_classes_taken_since_a_month());
        // Type 1 reads other timetable ids, c1 and c2; moving the start to the day itself leaves
        // none, so the call fails.
        assertEquals(Arrays.asList("c1", "c2"), sorted(lib.glbObj.My_atende_perf_timetblid));
        lib.glbObj.claculatemonthday = "2026-12-14";
        assertFalse("no console attendance since the day", lib.get_total_number_of_classes_taken_since_a_month());
    }

    @Test
    public void conceptAnalysis() throws Exception {
        trueguideacademiclib lib = student();
        lib.glbObj.examid_cur = "55";
        // The maps are keyed by concept: C1 has 10 obtained of a 20 maximum, and C2 has 3
        // obtained.
        assertTrue(lib.get_student_concept_analyses());
        assertEquals(Integer.valueOf(10), lib.glbObj.concpt_obt_map.get("C1"));
        assertEquals(Integer.valueOf(20), lib.glbObj.concpt_max_map.get("C1"));
        assertEquals(Integer.valueOf(3), lib.glbObj.concpt_obt_map.get("C2"));
        assertTrue(lib.select_description_from_tconcepttbl());
        // The description, topic and subtopic lists keep one entry per row, duplicates included,
        // so they stay aligned with each other.
        assertEquals(Arrays.asList("Kinematics", "Kinematics", "Laws of motion"), lib.glbObj.student_description_lst);
        assertTrue(lib.select_index_from_pindextbl());
        assertEquals(Arrays.asList("Motion", "Motion", "Force"), lib.glbObj.topic_name_lst);
        assertTrue(lib.select_subndex_from_psubindextbl());
        assertEquals(Arrays.asList("Velocity", "Velocity", "Momentum"), lib.glbObj.subtopic_name_lst);

        lib.glbObj.examid_cur = "99";
        assertFalse("an exam the student did not take", lib.get_student_concept_analyses());
    }
}
