package trueguidelibrary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import trueguideserver.StandInServer;

public class TrueGuideLibraryTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void repliesAreReadByKeyAcrossRecords() {
        TrueGuideLibrary log = new TrueGuideLibrary();
        // Each record begins with record#N; an empty value reads as "", a key found in no record
        // gives null, and a new instance sees the same rcv_buff.
        log.rcv_buff = "record#1&t^1_a#x&t^2_b#&record#2&t^1_a#y&t^2_b#z";
        assertEquals(Arrays.asList("x", "y"), log.GetValuesFromTbl("t^1_a"));
        assertEquals(Arrays.asList("", "z"), log.GetValuesFromTbl("t^2_b"));
        assertNull(log.GetValuesFromTbl("t^3_c"));
        assertEquals("the last reply is seen by every instance", Arrays.asList("x", "y"), new TrueGuideLibrary().GetValuesFromTbl("t^1_a"));
    }

    @Test
    public void configIsReadAndSaved() throws Exception {
        File cfg = tmp.newFile("config.txt");
        // The IP value keeps the whole text after =, commas included.
        Files.write(cfg.toPath(), "IP=127.0.0.1:9,10.0.0.1\nOTHER=1\n".getBytes());
        TrueGuideLibrary log = new TrueGuideLibrary(cfg.getPath());
        assertEquals("127.0.0.1:9,10.0.0.1", log.configMap.get("IP"));
        log.configMap.put("IP", "127.0.0.1:10");
        log.save_config();
        assertEquals("127.0.0.1:10", new TrueGuideLibrary(cfg.getPath()).configMap.get("IP"));
    }

    @Test
    public void unreachableServerAndNoSignIn() throws Exception {
        int port;
        // The socket is closed before use, so nothing listens on that port.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        TrueGuideLibrary log = new TrueGuideLibrary();
        log.configMap.put("IP", "127.0.0.1:" + port);
        log.performFulloperation(10, 3, "x#?");
        assertEquals(TrueGuideLibrary.UNREACHABLE, log.error_code);
        assertFalse(log.check_startup_credentials(10));
        assertEquals(TrueGuideLibrary.NOT_SIGNED_IN, log.error_code);
    }

    @Test
    public void filesGoUpAndComeDown() throws Exception {
        StandInServer server = new StandInServer(0, tmp.newFolder("server"));
        try {
            TrueGuideLibrary log = new TrueGuideLibrary();
            log.configMap.put("IP", "127.0.0.1:" + server.port());
            File local = tmp.newFile("a#b.png");
            byte[] bytes = {1, 2, 3, 0, 5};
            Files.write(local.toPath(), bytes);
            String path = "/var/trueguide/7/REPDOC/12/a--hash--b.png";
            log.performFulloperation(557, path.length(), path);
            log.sendImage(100, local.getPath());
            assertEquals(0, log.error_code);

            String folder = "/var/trueguide/7/REPDOC/12/";
            log.performFulloperation(558, folder.length(), folder);
            assertEquals(Arrays.asList(folder + "a--hash--b.png"), log.GetImageFileNames(log.rcv_buff));
            log.performFulloperation(558, path.length(), path);
            assertEquals(Arrays.asList("a--hash--b.png"), log.GetImageFileNames(log.rcv_buff));
            File back = new File(tmp.getRoot(), "down/a.png");
            // save_image is expected to create the missing down folder and write back the same
            // five bytes.
            assertTrue(log.save_image(559, back.getPath()));
            assertArrayEquals(bytes, Files.readAllBytes(back.toPath()));

            log.performFulloperation(558, 27, "/var/trueguide/7/REPDOC/13/");
            assertEquals(2, log.error_code);
        } finally {
            server.stop();
        }
    }
}
