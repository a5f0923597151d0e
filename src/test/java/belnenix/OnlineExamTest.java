/*
 * Runs a student's online exam end to end against the test server. It finds the question paper and
 * timings, loads each question and its options into glbObj.temp_submit, and scores a fixed set of
 * answers. It then finishes the exam, checks the stored marks, updates the exam status, and
 * downloads question and option images. A second test finishes with no answers, and then again
 * with the server stopped, where the percentage is still computed but no rank is shown.
 */
package belnenix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Online exam. */
public class OnlineExamTest extends StandInTest {

    @Override
    protected String seed() {
        return "online.sql";
    }

    @Test
    public void onlineExam() throws Exception {
        trueguideacademiclib lib = student();
        lib.glbObj.roll_no = "5";
        assertTrue(lib.get_detaisl_from_tonlinexamtbl());
        assertEquals(Arrays.asList("P1"), lib.glbObj.qpaper_id);
        assertTrue(lib.get_qid_tqpapertbl());
        assertTrue(lib.get_exam_timings());
        assertEquals("10:30", lib.glbObj.exm_end_tm);

        // the screen answers 101 right, 102 wrong and 103 right
        int[] answers = {2, 2, 2};
        // After the calls above, qstnid_cur holds the paper's question ids separated by commas;
        // each id also keys temp_submit as an int.
        List<String> qids = Arrays.asList(lib.glbObj.qstnid_cur.split(","));
        for (int i = 0; i < qids.size(); i++) {
            lib.glbObj.qid_cur = qids.get(i);
            assertTrue(lib.get_questions_from_tquestiontbl());
            assertTrue(lib.get_options_from_toptiontbl());
            OnlineObj q = lib.glbObj.temp_submit.get(Integer.parseInt(qids.get(i)));
            q.provided_answer = answers[i];
            // Scores the way the screen does: a right answer earns the allotted marks and a wrong
            // one loses the negative marks, so question 102 stores -1.
            q.marksObtained = q.provided_answer == q.correctAnswer ? q.allotedmakrs : -q.negmarks;
        }
        assertEquals(Arrays.asList("Joule", "Newton", "Watt"), lib.glbObj.temp_submit.get(101).options);
        lib.glbObj.qid_cur = "101";
        assertTrue("a question already held", lib.get_questions_from_tquestiontbl());
        assertEquals(Arrays.asList("Unit of force?"), lib.glbObj.decription_lst);

        // Expected result: 7 marks of 12, and 7 / 12 = 0.583 shows as 58 percent, with one detail
        // row saved per question.
        String summary = lib.finish_exam();
        assertTrue(summary, summary.contains("<TD>ALL</TD><TD>58</TD>"));
        assertTrue(summary, summary.contains("Rank Across institution is 2 "));
        assertEquals("3", server.query("select count(*) from taddmarksdetailstbl where studid = '600' and examid = '55'").get(0)[0]);
        assertEquals("-1", server.query("select obtmarks from taddmarksdetailstbl where qid = '102'").get(0)[0]);
        String[] row = server.query("select marksobt, totmarks, perc from tstudmarkstbl where studid = '600'").get(0);
        assertArrayEquals(new String[]{"7", "12", "58"}, row);

        // Setting start_exam to 1 is expected to move the student's exam row to status 2.
        lib.glbObj.start_exam = "1";
        assertTrue(lib.update_stat_of_online_exam());
        assertEquals("2", server.query("select status from tonlinexamtbl where studid = '600'").get(0)[0]);

        File imgs = new File(files, "/var/trueguide/11/QIMGS/101");
        imgs.mkdirs();
        Files.write(new File(imgs, "q--hash--1.png").toPath(), "question".getBytes("UTF-8"));
        Files.write(new File(imgs, "o1.png").toPath(), "option".getBytes("UTF-8"));
        File local = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qimgs");
        local.mkdirs();
        lib.glbObj.qid_str = "101";
        // A question file name with '#' is stored as --hash-- on the server and locally; the
        // option name has none and keeps its form.
        lib.glbObj.ToteachFilename_q = "q#1.png";
        lib.glbObj.ToteachFilename_op1 = "o1.png";
        lib.glbObj.localimagePath_q = local;
        lib.glbObj.localimagePath_op1 = local;
        assertTrue(lib.download_image_online_exm_docs());
        assertArrayEquals("option".getBytes("UTF-8"), Files.readAllBytes(new File(local, "o1.png").toPath()));
        assertTrue(new File(local, "q--hash--1.png").exists());

        lib.glbObj.qid_cur = "999";
        assertFalse("a question id that the paper does not hold", lib.get_questions_from_tquestiontbl());
    }

    @Test
    public void finishingWithNothingAnsweredOrWithoutTheServer() throws Exception {
        trueguideacademiclib lib = student();
        String summary = lib.finish_exam();
        assertTrue(summary, summary.contains("<TD>ALL</TD><TD>0</TD>"));
        lib.glbObj.qid_cur = "101";
        assertTrue(lib.get_questions_from_tquestiontbl());
        // With only question 101 held and given 4 marks, finishing shows 100 percent even offline,
        // but the rank needs the server's count and is left out.
        lib.glbObj.temp_submit.get(101).marksObtained = 4;
        server.stop();
        summary = lib.finish_exam();
        assertTrue(summary, summary.contains("<TD>ALL</TD><TD>100</TD>"));
        assertFalse("no rank without the server's count", summary.contains("Rank"));
        // Only so stopServer has a running server to stop.
        server = new trueguideserver.StandInServer(0, files);
    }
}
