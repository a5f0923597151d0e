package belnenix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Syllabus coverage; syllabus and exam documents. */
public class SyllabusTest extends StandInTest {

    /**
     * The second test rebuilds its server from the same /seeds/syllabus.sql resource.
     */
    @Override
    protected String seed() {
        return "syllabus.sql";
    }


    /**
     * Sets the ids, date and type fields, all as text, that the lookups below read. The docs
     * folder under the Robolectric application's cache is created here because the download checks
     * read saved files back from it.
     */
    @Override
    protected trueguideacademiclib student() throws Exception {
        trueguideacademiclib lib = super.student();
        lib.glbObj.sub_id_cur = "31";
        lib.glbObj.syl_coverage_subid_cur = "31";
        lib.glbObj.ttid_cur = "71";
        lib.glbObj.date = "2026-12-14";
        lib.glbObj.ctype_cur = "0";
        lib.glbObj.student_insttype_cur = "1";
        lib.glbObj.localimagePath = new File(RuntimeEnvironment.getApplication().getCacheDir(), "docs");
        lib.glbObj.localimagePath.mkdirs();
        return lib;
    }

    @Test
    public void syllabusCoverage() throws Exception {
        trueguideacademiclib lib = student();
        assertTrue(lib.get_syllabus_bindings_for_timetblid());
        assertEquals("2", lib.glbObj.Syllabus_count);
        assertTrue(lib.get_all_binded_indexes());
        assertEquals(Arrays.asList("201", "202"), lib.glbObj.sylauto_lst);
        assertTrue(lib.get_all_binded_subindexes());
        assertEquals(Arrays.asList("1", "2"), lib.glbObj.syll_indx_lst);
        assertTrue(lib.get_index_text_from_index());
        assertEquals(Arrays.asList("Motion", "Force"), lib.glbObj.index_text_lst);
        assertTrue(lib.get_subindex_text_from_index());
        assertEquals(Arrays.asList("Speed", "N"), lib.glbObj.subindex_text_lst);

        assertTrue(lib.get_all_teachers_for_selected_subject());
        assertEquals(Arrays.asList("41", "42"), lib.glbObj.task_teacherid_lst);
        // A user id of -1 is expected to come back named "All", giving one name per id.
        lib.glbObj.task_usrid_lst = Arrays.asList("2", "-1");
        assertTrue(lib.get_personal_details_from_userids());
        assertEquals(Arrays.asList("Meera Iyer", "All"), lib.glbObj.user_name_lst);
        lib.glbObj.teacherid_join_sub = "41";
        assertTrue(lib.get_covered_indexes_by_teacherid_and_subid());
        assertEquals(Arrays.asList("1", "2"), lib.glbObj.covered_syllabus_indx_lst);
        assertTrue(lib.get_index_text_by_index_id());
        assertEquals(Arrays.asList("3", "2"), lib.glbObj.covered_syllanus_index_duration);
        assertTrue(lib.get_number_of_classes_taken_to_cover_index());
        assertEquals("2", lib.glbObj.clases_taken_count);
        // With index 1 chosen, its sub-indexes are Speed and Velocity, whereas the bound sub-index
        // texts above were Speed and N.
        lib.glbObj.syl_coverage_indx = "1";
        assertTrue(lib.get_subindx_for_the_selected_index());
        assertEquals(Arrays.asList("1", "2"), lib.glbObj.covered_syllabus_subindx_lst);
        assertTrue(lib.get_subindx_text_from_subindx());
        assertEquals(Arrays.asList("Speed", "Velocity"), lib.glbObj.covered_syllabus_subindex_text_lst);

        // The order matters: get_all_topics fails until get_all_subject_index_from_server has run.
        assertFalse("topics before the indexes are loaded", lib.get_all_topics());
        assertTrue(lib.get_all_subject_index_from_server());
        assertTrue(lib.get_all_topics());
        assertEquals(Arrays.asList("Motion", "Force"), lib.glbObj.topic_lst);
        lib.glbObj.main_index = "1";
        assertTrue(lib.get_all_subindexes_from_server());
        assertTrue(lib.get_sub_index_details_from_index());
        assertEquals(Arrays.asList("Speed", "Velocity"), lib.glbObj.sub_topic_lst);

        lib.glbObj.teacher_insttype_cur = "1";
        lib.glbObj.syllabus = "covered";
        // The first call runs with ids_only set; only the second, without it, is expected to give
        // the names in false_indx_lst_new.
        lib.glbObj.ids_only = true;
        assertTrue(lib.get_all_binded_index());
        lib.glbObj.ids_only = false;
        assertTrue(lib.get_all_binded_index());
        assertEquals(Arrays.asList("Motion", "Force"), lib.glbObj.false_indx_lst_new);
        assertTrue(lib.get_distinct_dates_for_syllabus());
        assertEquals(Arrays.asList("2026-12-14", "2026-12-15"), lib.glbObj.distinct_date);

        put("/var/tmp/11/21/A/41/31/201/a.png", "a");
        put("/var/tmp/11/21/A/41/31/201/b.png", "b");
        // Only a.png also exists locally, so file_exist is expected to read "1" for it and "0" for
        // b.png.
        Files.write(new File(lib.glbObj.localimagePath, "a.png").toPath(), new byte[]{1});
        lib.glbObj.teacherid_cur = "41";
        lib.glbObj.sylauto_cur = "201";
        assertTrue(lib.get_syllabus());
        assertEquals(Arrays.asList("1", "0"), lib.glbObj.file_exist);
        // A '#' in a file name becomes "--hash--" both on the server and in the saved copy:
        // sub#1.pdf of sub-index 5 is stored as sub--hash--1.pdf.
        byte[] doc = put("/var/trueguide/11/SYLSUBIND/5/sub--hash--1.pdf", "sub-index document");
        lib.glbObj.sub_index_id_cur = "5";
        lib.glbObj.ToteachFilename = "sub#1.pdf";
        assertTrue(lib.download_image_syllabus_data_docs());
        assertArrayEquals(doc, Files.readAllBytes(new File(lib.glbObj.localimagePath, "sub--hash--1.pdf").toPath()));
    }

    @Test
    public void syllabusAndExamDocuments() throws Exception {
        trueguideacademiclib lib = student();
        lib.glbObj.View_todayTT_teacherID_cur = "41";
        lib.glbObj.sylauto_cur = "201";
        // As with the index calls, the ids_only pass gives the ids 301 and 302 and the full pass
        // gives their names, which keep '#' and '^'.
        lib.glbObj.ids_only = true;
        assertTrue(lib.get_binding_syllabus_docs());
        assertEquals(Arrays.asList("301", "302"), lib.glbObj.sdid_lst);
        lib.glbObj.ids_only = false;
        assertTrue(lib.get_binding_syllabus_docs());
        assertEquals(Arrays.asList("notes#1.pdf", "map^2.png"), lib.glbObj.filename_list);
        byte[] notes = put("/var/trueguide/11/SYLDOC/201/notes--hash--1.pdf", "notes");
        lib.glbObj.ToteachFilename = "notes#1.pdf";
        assertTrue(lib.download_binding_syllabus_docs());
        assertArrayEquals(notes, Files.readAllBytes(new File(lib.glbObj.localimagePath, "notes--hash--1.pdf").toPath()));

        lib.glbObj.ExamId_for_img = "51";
        lib.glbObj.examsylid_cur = "61";
        lib.glbObj.ids_only = true;
        assertTrue(lib.get_exam_syllabus_docs());
        assertEquals(Arrays.asList("401", "402"), lib.glbObj.examsyll_doc_id_lst);
        lib.glbObj.ids_only = false;
        assertTrue(lib.get_exam_syllabus_docs());
        assertEquals(Arrays.asList("q#a.pdf", "key.pdf"), lib.glbObj.filename_list);
        // The exam document folder is named by exam syllabus 61, not by exam 51.
        byte[] paper = put("/var/trueguide/11/EXAMDOC/61/q--hash--a.pdf", "paper");
        lib.glbObj.ToteachFilename = "q#a.pdf";
        assertTrue(lib.download_image());
        assertArrayEquals(paper, Files.readAllBytes(new File(lib.glbObj.localimagePath, "q--hash--a.pdf").toPath()));
        assertTrue(lib.get_exam_material_text());
        assertEquals(Arrays.asList("61", "62"), lib.glbObj.examsylid_list);
        // This path carries subject 31, exam 51, the exam date and teacher 41, matching the fields
        // set below.
        byte[] syl = put("/var/tmp/11/21/A/31/examsyl/51/2026-12-20/41/s.png", "exam syllabus");
        lib.glbObj.upcmng_perf_SubId_cur = "31";
        lib.glbObj.upcmng_perf_ExmDate_cur = "2026-12-20";
        lib.glbObj.View_exm_TT_TeacherID_cur = "41";
        assertTrue(lib.get_examsyl());
        assertArrayEquals(syl, Files.readAllBytes(new File(lib.glbObj.localimagePath, "s.png").toPath()));
        assertFalse("no exam notes for the exam", lib.get_examnotes());

        // With the server stopped, the document lists are still expected, read from what the
        // earlier calls stored locally.
        server.stop();
        assertTrue("documents read again from the local store", lib.get_binding_syllabus_docs());
        assertEquals(Arrays.asList("notes#1.pdf", "map^2.png"), lib.glbObj.filename_list);
        assertTrue(lib.get_exam_syllabus_docs());
        assertEquals(Arrays.asList("q#a.pdf", "key.pdf"), lib.glbObj.filename_list);
        // A fresh server on a free port gets the same files and seed; the config and the IP entry
        // are rewritten because the old port is gone.
        server = new trueguideserver.StandInServer(0, files,
                new File(getClass().getResource("/seeds/syllabus.sql").toURI()).getPath());
        writeConfig();
        lib.log.configMap.put("IP", "127.0.0.1:" + server.port());
        // An id the seed does not hold makes the lookup fail; delim is then expected to end in the
        // dot separator.
        lib.glbObj.sdid_lst = Arrays.asList("999");
        assertFalse("a document id that the server does not hold", lib.get_binding_syllabus_docs());
        assertEquals(".", lib.log.delim.substring(1));
    }
}
