/*
 * Covers transport, library and e-book, complaint and grievance, and feedback calls for the seeded
 * student against the test server. Each test chains library calls whose inputs and results pass
 * through lib.glbObj. It checks rows written on the server through server.query. In several places
 * it stops the server to see which replies the local store still gives. ebooksBeforeSigningIn also
 * checks what a library that has not logged in may read.
 */
package belnenix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Transport; library and e-books; complaints and grievances; feedback. */
public class ServicesTest extends StandInTest {

    @Override
    protected String seed() {
        return "services.sql";
    }


    @Test
    public void transport() throws Exception {
        // Seed rows dated with the text TODAY are given the current date as yyyy-MM-dd, so the
        // driver positions belong to the day the test runs.
        server.execute("update tdrivertracktbl set date = '" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "' where date = 'TODAY'");
        trueguideacademiclib lib = student();
        assertTrue(lib.get_student_route());
        assertEquals(Arrays.asList("r1", "r3"), lib.glbObj.routid_lst);
        assertTrue(lib.get_routename_from_routeid());
        assertEquals("Depot", lib.glbObj.tripfrom_cur);
        assertTrue(lib.get_driverid());
        assertEquals(Arrays.asList("dr1", "dr3"), lib.glbObj.driverid_lst);
        assertTrue("each driver on the student's own route", lib.get_driver_lat_long());
        // lat_lst is checked as a single text value, 13.01, not as a list.
        assertEquals("13.01", lib.glbObj.lat_lst);
        lib.glbObj.routid_lst = Arrays.asList("r9");
        assertFalse("a route with no driver", lib.get_driverid());
    }

    @Test
    public void libraryAndEbooks() throws Exception {
        trueguideacademiclib lib = student();
        assertTrue(lib.get_book_category_libmanagement());
        assertEquals(Arrays.asList("Physics", "Poetry", "Empty shelf"), lib.glbObj.lm_catname_lst);
        // Category c1 holds two books, and book b1 has two copies; c3 is seeded with no books, so
        // its lookup fails.
        lib.glbObj.lm_catid_cur = "c1";
        assertTrue(lib.get_book_details_libmanagement());
        assertEquals(Arrays.asList("Mechanics", "Optics"), lib.glbObj.lm_bname_lst);
        lib.glbObj.lm_bookid_cur = "b1";
        assertTrue(lib.get_count_of_books_libmanagement());
        assertEquals(Arrays.asList("2"), lib.glbObj.count_lst);
        lib.glbObj.lm_catid_cur = "c3";
        assertFalse("an empty category", lib.get_book_details_libmanagement());

        assertTrue(lib.get_distinct_book_categories());
        assertEquals(Arrays.asList("Grammar", "Science"), PerformanceTest.sorted(lib.glbObj.distinct_book_caterory));
        lib.glbObj.distinct_book_caterory_cur = "Science";
        // The same call returns book ids when ids_only is true and file names when it is false;
        // the names keep '#' as stored.
        lib.glbObj.ids_only = true;
        assertTrue(lib.get_already_sent_docs());
        assertEquals(Arrays.asList("e1", "e2"), lib.glbObj.bookid_lst);
        lib.glbObj.ids_only = false;
        assertTrue(lib.get_already_sent_docs());
        assertEquals(Arrays.asList("atoms#1.png", "cells.png"), lib.glbObj.file_name_lst);

        // On the server the cover lives under EBOOKS and its category, with '#' written as
        // --hash--; the local copy uses that form too.
        File cover = new File(files, "/var/trueguide/EBOOKS/Science/atoms--hash--1.png");
        cover.getParentFile().mkdirs();
        Files.write(cover.toPath(), "cover".getBytes("UTF-8"));
        lib.glbObj.localimagePath = new File(RuntimeEnvironment.getApplication().getCacheDir(), "books");
        lib.glbObj.ToteachFilename = "atoms#1.png";
        assertTrue(lib.download_image_books());
        assertArrayEquals("cover".getBytes("UTF-8"), Files.readAllBytes(new File(lib.glbObj.localimagePath, "atoms--hash--1.png").toPath()));

        // Science was read while the server ran, so it is answered locally; Grammar was never
        // requested, so the offline lookup fails.
        server.stop();
        assertTrue("e-books from the local store", lib.get_already_sent_docs());
        assertEquals(Arrays.asList("Atoms", "Cells"), lib.glbObj.book_name_lst);
        lib.glbObj.distinct_book_caterory_cur = "Grammar";
        lib.glbObj.ids_only = true;
        assertFalse("a category that the server did not answer", lib.get_already_sent_docs());
        // Only so stopServer has a running server to stop.
        server = new trueguideserver.StandInServer(0, files);
    }

    @Test
    public void ebooksBeforeSigningIn() throws Exception {
        // newLib has not logged in: ids are readable, but the fuller request is refused until
        // login.
        trueguideacademiclib lib = newLib();
        lib.glbObj.distinct_book_caterory_cur = "Science";
        lib.glbObj.ids_only = true;
        assertTrue(lib.get_already_sent_docs());
        lib.glbObj.ids_only = false;
        assertFalse("not signed in", lib.get_already_sent_docs());
        lib.Set_MobileNumber("9000000001");
        lib.Set_passWord("secret1");
        lib.handleLogin_select_user_id();
        assertTrue(lib.get_credentials());
        // After login, get_credentials still succeeds with the server down, answered from the
        // local store.
        server.stop();
        assertTrue("the local store still reads requests", lib.get_credentials());
        server = new trueguideserver.StandInServer(0, files);
    }

    @Test
    public void complaintsAndGrievances() throws Exception {
        trueguideacademiclib lib = student();
        lib.glbObj.category = "Transport";
        assertTrue(lib.insert_comp_category());
        assertTrue(lib.get_comp_category());
        assertEquals(Arrays.asList("Canteen", "Transport"), lib.glbObj.category_lst);
        lib.glbObj.catid_cur = "99";
        assertFalse("a category with no complaints", lib.get_complaints());
        // catid_lst runs parallel to category_lst, so index 1 is the Transport category just
        // added.
        lib.glbObj.catid_cur = lib.glbObj.catid_lst.get(1).toString();
        lib.glbObj.category_cur = "Transport";
        // The apostrophe checks that a quote in typed text is stored and read back unchanged.
        lib.glbObj.comp = "Bus isn't on time";
        lib.glbObj.comp_to = "admin";
        lib.glbObj.user_name = "Asha Rao";
        assertTrue(lib.insert_complaint());
        assertTrue(lib.get_complaints());
        assertEquals(Arrays.asList("Bus isn't on time"), lib.glbObj.complaint_text_lst);

        assertTrue(lib.get_grieavance_catgory_list());
        assertEquals(Arrays.asList("Harassment", "Facilities"), lib.glbObj.g_catgory_name_lst);
        lib.glbObj.sel_cat_id = "g2";
        lib.glbObj.sel_cat_name = "Facilities";
        lib.glbObj.com_sub_cur = "Fans";
        lib.glbObj.com_desc_cur = "Fans don't work";
        assertTrue(lib.insert_grieavance_complaint_details());
        // The grievance row carries the student id 600 in its roleid column.
        assertEquals("Fans don't work", server.query("select compdesc from tcomplaintbl where roleid = '600'").get(0)[0]);
    }

    @Test
    public void feedback() throws Exception {
        trueguideacademiclib lib = student();
        assertTrue(lib.get_feedback_form());
        assertEquals("fb1", lib.glbObj.feedback_id);
        // count stays 0 until insert_feedback_status_into_tfeedbackstatustbl runs, and reads 1
        // afterwards.
        assertTrue(lib.get_count_from_tfeedbackstatustbl());
        assertEquals("0", lib.glbObj.count);
        lib.glbObj.feedback_id_cur = "fb2";
        assertFalse("a form with no questions", lib.get_feedback_questions());
        lib.glbObj.feedback_id_cur = "fb1";
        assertTrue(lib.get_feedback_questions());
        assertEquals(Arrays.asList("Pace of classes?", "Clarity?"), lib.glbObj.question_list);
        // answer_list and optionid_list_new are parallel, one entry per question, which gives two
        // answer rows for fb1.
        lib.glbObj.answer_list = Arrays.asList("Good", "Poor");
        lib.glbObj.optionid_list_new = Arrays.asList("o1", "o2");
        lib.glbObj.feedback_role = "Student";
        assertTrue(lib.insert_feedback_answers());
        assertTrue(lib.insert_feedback_status_into_tfeedbackstatustbl());
        assertTrue(lib.get_count_from_tfeedbackstatustbl());
        assertEquals("1", lib.glbObj.count);
        assertEquals("2", server.query("select count(*) from tfeedbackanswertbl where fbid = 'fb1'").get(0)[0]);

        // get_option chooses between listing the options of question q1 and listing the form's
        // remarks.
        lib.glbObj.get_option = true;
        lib.glbObj.qid_cur = "q1";
        assertTrue(lib.get_feedback_raise_details());
        assertEquals(Arrays.asList("Good", "Poor"), lib.glbObj.option_list);
        lib.glbObj.get_option = false;
        assertTrue(lib.get_feedback_raise_details());
        assertEquals(Arrays.asList("Term feedback"), lib.glbObj.fb_remark_lst);

        server.stop();
        // The fb1 questions were read earlier, so the stopped server does not matter here.
        assertTrue("questions from the local store", lib.get_feedback_questions());
        server = new trueguideserver.StandInServer(0, files);
    }
}
