/*
 * Runs the library's media calls against a server seeded from media.sql, using files placed in the
 * server's file area by put, which returns the bytes it stored. The class-material test downloads
 * a period's pictures into a local folder, leaves a file already there untouched, counts pictures
 * and reads study-material text. The upload test sends a profile picture and a document and
 * fetches the document back, and the last test downloads a splash image and an institute logo.
 * Local folders are made under the app's cache directory.
 */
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

/** Class material of a period; pictures and documents up and down; splash and logo. */
public class MediaTest extends StandInTest {

    /**
     * A period's material folder whose segments match the ids student() sets: class 21, section A,
     * subject 31, teacher 41, period 71 and date 2026-12-14; %s takes a feature folder such as
     * toteach or classtask.
     */
    static final String PERIOD = "/var/tmp/11/21/A/31/%s/41/71/2026-12-14/";

    @Override
    protected String seed() {
        return "media.sql";
    }


    /**
     * Returns a folder of that name under the app cache directory, creating it when absent; an
     * existing folder is reused.
     */
    File local(String name) {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        dir.mkdirs();
        return dir;
    }

    @Override
    protected trueguideacademiclib student() throws Exception {
        trueguideacademiclib lib = super.student();
        lib.glbObj.sub_id_cur = "31";
        lib.glbObj.View_todayTT_teacherID_cur = "41";
        lib.glbObj.ttid_cur = "71";
        lib.glbObj.date = "2026-12-14";
        // Downloaded pictures go to the "pics" cache folder unless a test points localimagePath
        // elsewhere.
        lib.glbObj.localimagePath = local("pics");
        return lib;
    }

    @Test
    public void classMaterialOfAPeriod() throws Exception {
        byte[] p1 = put(String.format(PERIOD, "toteach") + "p1.png", "picture one");
        // The stored name keeps the encoded form, and the download below is expected under exactly
        // that name.
        byte[] p2 = put(String.format(PERIOD, "toteach") + "n--hash--2--cap--b.png", "picture two");
        put(String.format(PERIOD, "classtask") + "t1.png", "task");
        put(String.format(PERIOD, "classassign") + "a1.png", "assign one");
        put(String.format(PERIOD, "classassign") + "a2.png", "assign two");
        trueguideacademiclib lib = student();
        File kept = new File(lib.glbObj.localimagePath, "p1.png");
        // p1.png already exists locally with other content, so the check below shows a file
        // already present is not downloaded again.
        Files.write(kept.toPath(), "kept".getBytes("UTF-8"));

        assertTrue(lib.get_to_teach_pic_student());
        assertArrayEquals(p2, Files.readAllBytes(new File(lib.glbObj.localimagePath, "n--hash--2--cap--b.png").toPath()));
        assertArrayEquals("one already there is not fetched again", "kept".getBytes("UTF-8"), Files.readAllBytes(kept.toPath()));
        assertTrue(lib.get_class_task_pic_student());
        assertTrue(lib.get_class_assign_pic_student());
        assertTrue(new File(lib.glbObj.localimagePath, "a2.png").exists());
        // No classnotes folder was put for this period, so the call returns false.
        assertFalse("a folder that does not exist", lib.get_class_notes_pic_student());

        assertTrue(lib.get_toteach_pics_count());
        // Both counts land in element 0 of their arrays: two toteach pictures and two class
        // assignments.
        assertEquals("2", lib.glbObj.toteach_count_lst[0]);
        assertTrue(lib.get_classAssignment_pics_count());
        assertEquals("2", lib.glbObj.classAssign_count_lst[0]);

        lib.glbObj.sub_feature = "toteach";
        assertTrue(lib.get_to_teach_text_count_from_time_tblid());
        assertEquals("2", lib.glbObj.toteach_text_count);
        lib.glbObj.ids_only = true;
        // With ids_only set, only text ids 91 and 92 are read; the second call fills the texts in
        // the same order.
        assertTrue(lib.get_added_study_material_text_for_timetbld());
        assertEquals(Arrays.asList("91", "92"), lib.glbObj.smtextid_lst);
        lib.glbObj.ids_only = false;
        assertTrue(lib.get_added_study_material_text_for_timetbld());
        assertEquals(Arrays.asList("Read chapter 4", "Solve problems 1-5"), lib.glbObj.text_info_lst);

        lib.glbObj.classid_cur = "21";
        lib.glbObj.sec_id_cur = "A";
        lib.glbObj.View_todayTT_timetblid_cur = "71";
        assertTrue(lib.get_Iterated_class_task_pic_student());
        // The call leaves its reply in rcv_buff, and GetImageFileNames turns it into full server
        // paths, here the single classtask picture.
        assertEquals(Arrays.asList(String.format(PERIOD, "classtask") + "t1.png"), lib.log.GetImageFileNames(lib.log.rcv_buff));
    }

    @Test
    public void picturesAndDocumentsUpAndDown() throws Exception {
        trueguideacademiclib lib = student();
        File picture = new File(local("camera"), "me.jpg");
        byte[] bytes = {9, 8, 7, 0, 1, 2};
        Files.write(picture.toPath(), bytes);
        lib.glbObj.imagePath = picture.getPath();
        // The upload is stored under /var/trueguide/pic/ followed by the user id, byte for byte.
        assertTrue(lib.set_save_pic());
        assertArrayEquals(bytes, Files.readAllBytes(new File(files, "/var/trueguide/pic/" + lib.glbObj.userid).toPath()));
        // The profile picture ends up both in the local profile folder, named by the user id, and
        // at serverimagepath on the server.
        assertTrue(lib.set_path_profilepic());
        assertArrayEquals(bytes, Files.readAllBytes(new File(lib.profObj.localimagePath, lib.log.userid).toPath()));
        assertArrayEquals(bytes, Files.readAllBytes(new File(files, lib.profObj.serverimagepath).toPath()));

        lib.glbObj.ToteachFilename = "r#1^x.pdf";
        lib.glbObj.rep_nrid_cur = "12";
        // The name "r#1^x.pdf" is stored as "r--hash--1--cap--x.pdf" in REPDOC/12 of institute 11,
        // and the download uses the same encoded name.
        assertTrue(lib.set_path_addrepidocs_data());
        assertTrue(new File(files, "/var/trueguide/11/REPDOC/12/r--hash--1--cap--x.pdf").exists());
        lib.glbObj.localimagePath = local("downloads");
        assertTrue(lib.download_image_rep_data_docs());
        assertArrayEquals(bytes, Files.readAllBytes(new File(lib.glbObj.localimagePath, "r--hash--1--cap--x.pdf").toPath()));
        // A document not on the server makes the download return false with error code 2.
        lib.glbObj.ToteachFilename = "missing.pdf";
        assertFalse(lib.download_image_rep_data_docs());
        assertEquals(2, lib.getErrorCode());
    }

    @Test
    public void splashAndLogo() throws Exception {
        byte[] splash = put("/var/trueguide/Splash/splash1.png", "splash");
        byte[] logo = put("/var/trueguide/logo/logo1.png", "logo");
        trueguideacademiclib lib = student();
        // get_splash_img reads the image name, and the download then writes that file into the
        // local folder.
        assertTrue(lib.get_splash_img());
        assertEquals("splash1.png", lib.glbObj.splash_img_name);
        assertTrue(lib.downoad_Splash_scrn());
        assertArrayEquals(splash, Files.readAllBytes(new File(lib.glbObj.localimagePath, "splash1.png").toPath()));
        assertTrue(lib.get_logo());
        assertTrue(lib.downoad_logo());
        assertArrayEquals(logo, Files.readAllBytes(new File(lib.glbObj.localimagePath, "logo1.png").toPath()));

        // Institute 12's logo name resolves, but its file was not put on the server, so the
        // download fails.
        lib.glbObj.inst_id = "12";
        assertTrue(lib.get_logo());
        assertFalse("a logo whose file is not on the server", lib.downoad_logo());
    }
}
