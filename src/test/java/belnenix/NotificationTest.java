/*
 * Drives a signed-in student's notification flow against the test server in one test. It records
 * today's epoch, fetches notification ids and texts, advances the stored latest epoch, and lists
 * dates and per-date ids. It then downloads an attached document and reads the texts again with
 * the server stopped. Each library call reads its inputs from fields of lib.glbObj and writes its
 * results back there, so the steps must run in this order.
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

/** Notifications. */
public class NotificationTest extends StandInTest {

    @Override
    protected String seed() {
        return "notifications.sql";
    }

    @Test
    public void notifications() throws Exception {
        trueguideacademiclib lib = student();
        lib.glbObj.notification_date = "2026-12-14";
        lib.insert_todays_date_into_epoch_table();
        assertTrue(lib.get_todays_latest_notification_epoch());
        assertEquals(0L, (long) lib.glbObj.epoch);
        assertTrue(lib.get_my_all_latest_notifications());
        assertEquals(Arrays.asList("n3", "n2", "n1"), lib.glbObj.nid_lst);
        assertFalse("a second fetch within 30 seconds", lib.get_my_all_latest_notifications());
        assertEquals(2, lib.getErrorCode());

        assertTrue(lib.get_all_latest_notification_details());
        assertEquals(Arrays.asList("Fee reminder", "Bring lab coats", "Holiday on Friday"), lib.glbObj.ninfo_lst);
        // Takes the first fetched epoch as the new value, so after update_latest_epoch the stored
        // latest epoch reads back as 3000 instead of 0.
        lib.glbObj.epoch = Long.parseLong(lib.glbObj.epoch_lst.get(0).toString());
        assertTrue(lib.update_latest_epoch());
        assertTrue(lib.get_todays_latest_notification_epoch());
        assertEquals(3000L, (long) lib.glbObj.epoch);
        assertTrue(lib.get_todays_notifications_from_db_less_than_latest_epoch());
        assertEquals(Arrays.asList("n3", "n2", "n1"), lib.glbObj.db_nid_lst);

        assertTrue(lib.get_distinct_dates_for_notification());
        assertEquals(Arrays.asList("2026-12-14"), lib.glbObj.distinct_date);
        // Cleared so the second date query is seen to fill the list itself; it then holds both
        // seeded dates, not only the notification date set above.
        lib.glbObj.distinct_date = null;
        assertTrue(lib.get_distinct_dates_of_notification());
        assertEquals(Arrays.asList("2026-12-10", "2026-12-14"), lib.glbObj.distinct_date);
        lib.glbObj.distinct_date_cur = "2026-12-10";
        assertTrue(lib.get_datewise_notifications());
        assertEquals(Arrays.asList("n6"), lib.glbObj.nid_lst);

        // The server-side path uses institute 11 and notification n3, and the '#' of fee#1.pdf is
        // written as --hash-- both there and in the local copy.
        File doc = new File(files, "/var/trueguide/11/NOTIDOC/n3/fee--hash--1.pdf");
        doc.getParentFile().mkdirs();
        Files.write(doc.toPath(), "fees".getBytes("UTF-8"));
        lib.glbObj.localimagePath = new File(RuntimeEnvironment.getApplication().getCacheDir(), "noti");
        lib.glbObj.notiid_cur = "n3";
        lib.glbObj.ToteachFilename = "fee#1.pdf";
        assertTrue(lib.download_image_noti_data_docs());
        assertArrayEquals("fees".getBytes("UTF-8"), Files.readAllBytes(new File(lib.glbObj.localimagePath, "fee--hash--1.pdf").toPath()));

        server.stop();
        // The id list is set again so the detail lookup has the three ids to read while the server
        // is down.
        lib.glbObj.nid_lst = Arrays.asList("n3", "n2", "n1");
        assertTrue("the second pass reads them locally", lib.get_all_latest_notification_details());
        assertEquals(Arrays.asList("Fee reminder", "Bring lab coats", "Holiday on Friday"), lib.glbObj.ninfo_lst);
        // Only so stopServer has a running server to stop; config.txt is not rewritten for it.
        server = new trueguideserver.StandInServer(0, files);
    }
}
