package belnenix;

import android.os.Environment;

import java.io.File;
import java.io.PrintWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import trueguideserver.StandInServer;

/** Starts the stand-in with a test's seed rows and points config.txt at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {

    protected StandInServer server;
    protected File files;

    /** The seed file under src/test/resources/seeds, or null for none. */
    protected abstract String seed();

    @Before
    public void startServer() throws Exception {
        // The server serves its files from this folder; server paths such as /var/trueguide/...
        // resolve inside it.
        files = new File(RuntimeEnvironment.getApplication().getCacheDir(), "server");
        String seed = seed();
        // Port 0 gives each run a free port.
        server = seed == null ? new StandInServer(0, files)
                : new StandInServer(0, files, new File(getClass().getResource("/seeds/" + seed).toURI()).getPath());
        // Written after the server exists, since the line comes from it.
        writeConfig();
    }

    /** Points config.txt at the stand-in. */
    protected void writeConfig() throws Exception {
        // The library finds its server through this file, so it must be in place before any
        // library is made.
        File config = new File(Environment.getExternalStorageDirectory(), "TrueGuide/Databases/config.txt");
        config.getParentFile().mkdirs();
        try (PrintWriter w = new PrintWriter(config, "UTF-8")) {
            w.println(server.configLine());
        }
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    /** A new library, as an app's screen creates it. */
    protected trueguideacademiclib newLib() {
        trueguideacademiclib lib = new trueguideacademiclib(RuntimeEnvironment.getApplication());
        // The library is initialised with its own log and the application context, as a screen
        // does.
        lib.init_login(lib.log, RuntimeEnvironment.getApplication());
        return lib;
    }

    /** The seeds' student: user 1 (Asha), student 600 of class 21, section A, at institute 11. */
    protected trueguideacademiclib student() throws Exception {
        trueguideacademiclib lib = signedIn("9000000001", "secret1");
        // Set after sign-in; these ids match the rows in every seed.
        lib.glbObj.student_id = "600";
        lib.glbObj.inst_id = "11";
        lib.glbObj.classid = "21";
        lib.glbObj.sec_id = "A";
        lib.glbObj.active_batchid = "3";
        return lib;
    }

    /** Places a file at a server path in the stand-in's folder. */
    protected byte[] put(String serverPath, String content) throws Exception {
        // serverPath looks absolute but is placed inside the server's folder.
        File f = new File(files, serverPath);
        f.getParentFile().mkdirs();
        byte[] bytes = content.getBytes("UTF-8");
        java.nio.file.Files.write(f.toPath(), bytes);
        return bytes;
    }

    /** A library signed in with the mobile number and password. */
    protected trueguideacademiclib signedIn(String mobile, String password) throws Exception {
        trueguideacademiclib lib = newLib();
        lib.Set_MobileNumber(mobile);
        lib.Set_passWord(password);
        // Leaves userid empty if the password is wrong.
        lib.handleLogin_select_user_id();
        return lib;
    }
}
