package trueguidelibrary;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The library's link to the server: reads config.txt, sends each request, keeps the reply and its
 * error code, and moves files up and down.
 */
public class TrueGuideLibrary {

    /** The server could not be reached. */
    public static final int UNREACHABLE = 3;
    /** Not signed in. */
    public static final int NOT_SIGNED_IN = 4;
    /**
     * Used for a configured address that carries no port.
     */
    public static final int DEFAULT_PORT = 8080;

    /** Server addresses are kept in config.txt (true) or in the local iptable. */
    public static boolean fileOp = true;
    /** The last reply received, which every instance reads. */
    public static String rcv_buff = "";
    /**
     * One lock for every instance; since it is reentrant, each AppLock needs its own AppUnLock.
     */
    static final ReentrantLock appLock = new ReentrantLock();
    /**
     * Keeps libraries in the order they were added; adding one again replaces its version in
     * place.
     */
    static final Map<String, String> versions = new LinkedHashMap<String, String>();

    public int error_code = 0;
    public boolean skip_comp = false;
    public String delim = "\\.";
    public String userid = "";
    public Map<String, String> configMap = new HashMap<String, String>();
    public String configFileName = "";
    public String Module_ID = "", Role_id = "", version = "";
    public int tgVer = 0;
    public boolean ips_fetched = false;
    public String MobileNumber = "", Password = "";
    public String DBfile = "";
    /** The server path that the last file request named. */
    String lastPath = "";
    final List<Runnable> signInListeners = new ArrayList<Runnable>();

    public TrueGuideLibrary() {
    }

    public TrueGuideLibrary(String configPath) {
        configFileName = configPath;
        File f = new File(configPath);
        // A missing file leaves configMap empty, and save_config later writes the file at
        // configPath.
        if (!f.exists())
            return;
        try {
            for (String line : Files.readAllLines(f.toPath(), StandardCharsets.UTF_8)) {
                int eq = line.indexOf('=');
                // Lines without "=", or starting with it, are skipped; the value runs from the
                // first "=", and a repeated key keeps its last value.
                if (eq > 0)
                    configMap.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            }
        } catch (IOException e) {
            System.out.println("cannot read " + configPath + ": " + e.getMessage());
        }
    }

    public void save_config() throws IOException {
        File f = new File(configFileName);
        if (f.getParentFile() != null)
            f.getParentFile().mkdirs();
        // Lines come out in HashMap order, and comments or other lines of the read file are not
        // kept.
        try (PrintWriter w = new PrintWriter(f, "UTF-8")) {
            for (Map.Entry<String, String> e : configMap.entrySet())
                w.println(e.getKey() + "=" + e.getValue());
        }
    }

    public int getErrorCode() {
        return error_code;
    }

    /** Sends one request; the reply goes to rcv_buff and its code to error_code. */
    public void performFulloperation(int type, int len, String tlv) throws IOException {
        // These types remember tlv as the server path that save_image and sendImage later send.
        if (type == 557 || type == 558 || type == 601)
            lastPath = tlv;
        // len counts characters, not bytes: len 5 of "abcdefg" sends "abcde".
        byte[] reply = exchange(type, "", tlv.substring(0, Math.min(len, tlv.length())).getBytes(StandardCharsets.UTF_8));
        // rcv_buff is shared by every instance, so a reply here replaces what another instance
        // left.
        rcv_buff = reply == null ? "" : new String(reply, StandardCharsets.UTF_8);
    }

    /** The same request off the calling thread; returns the reply. */
    public String do_all_network_thread(final int type, final String tlv) throws IOException {
        // The array carries the thread's exception back to the caller.
        final IOException[] failed = {null};
        Thread t = new Thread(new Runnable() {
            public void run() {
                try {
                    performFulloperation(type, tlv.length(), tlv);
                } catch (IOException e) {
                    failed[0] = e;
                }
            }
        });
        t.start();
        try {
            // join blocks until the request ends, so the caller still waits for it.
            t.join();
        } catch (InterruptedException e) {
            // The interrupt flag is set again before the wait ends in an IOException.
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        if (failed[0] != null)
            throw failed[0];
        return rcv_buff;
    }

    /**
     * Posts body to the first configured server that answers. Returns the reply bytes, or null
     * with error_code UNREACHABLE when none answers.
     */
    byte[] exchange(int type, String path, byte[] body) {
        String ips = configMap.get("IP");
        if (ips == null || ips.trim().length() == 0) {
            error_code = UNREACHABLE;
            return null;
        }
        // IP holds comma-separated addresses, tried in order until one replies.
        for (String ip : ips.split(",")) {
            ip = ip.trim();
            if (ip.length() == 0)
                continue;
            // "server1" becomes "server1:8080"; "server1:9000" is used as it is.
            String host = ip.contains(":") ? ip : ip + ":" + DEFAULT_PORT;
            try {
                URL url = new URL("http://" + host + "/tg?type=" + type + "&path=" + URLEncoder.encode(path, "UTF-8"));
                HttpURLConnection con = (HttpURLConnection) url.openConnection();
                // Times are in milliseconds: 5 s to connect and 60 s to read before the next
                // address is tried.
                con.setConnectTimeout(5000);
                con.setReadTimeout(60000);
                con.setDoOutput(true);
                con.setRequestMethod("POST");
                try (OutputStream out = con.getOutputStream()) {
                    out.write(body);
                }
                String code = con.getHeaderField("X-Error-Code");
                // An HTTP error status makes getInputStream throw, so that address is skipped like
                // an unreachable one.
                byte[] reply = readAll(con.getInputStream());
                // A reply without the header counts as code 1; a non-numeric header skips to the
                // next address.
                error_code = code == null ? 1 : Integer.parseInt(code);
                return reply;
            } catch (IOException | NumberFormatException e) {
                System.out.println("server " + host + " did not answer: " + e.getMessage());
            }
        }
        error_code = UNREACHABLE;
        return null;
    }

    static byte[] readAll(InputStream in) throws IOException {
        try (InputStream i = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = i.read(buf)) > 0; )
                out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    /** The values of key across the records of the last reply, in order; null when absent. */
    public List GetValuesFromTbl(String key) {
        // null, not an empty list, when no item has the key; keys match whole, as in
        // "tusertbl.1_usrid".
        List<String> out = null;
        if (rcv_buff == null)
            return null;
        for (String item : rcv_buff.split("&")) {
            int h = item.indexOf('#');
            if (h > 0 && item.substring(0, h).equals(key)) {
                if (out == null)
                    out = new ArrayList<String>();
                out.add(item.substring(h + 1));
            }
        }
        return out;
    }

    /**
     * True when a user is signed in, or when the kept mobile number and password sign in now;
     * otherwise false with a non-zero error_code.
     */
    public boolean check_startup_credentials(int type) {
        // A signed-in user needs no server call.
        if (userid != null && userid.length() > 0)
            return true;
        if (MobileNumber == null || MobileNumber.length() == 0 || Password == null || Password.length() == 0) {
            error_code = NOT_SIGNED_IN;
            return false;
        }
        try {
            String tlv = signInRequest(MobileNumber, Password);
            performFulloperation(10, tlv.length(), tlv);
        } catch (IOException e) {
            error_code = UNREACHABLE;
        }
        if (error_code != 0) {
            // Code 2 from the server reads as not signed in; other codes are kept.
            if (error_code == 2)
                error_code = NOT_SIGNED_IN;
            return false;
        }
        // The first usrid in the reply becomes the user id.
        signIn(GetValuesFromTbl("tusertbl.1_usrid").get(0).toString());
        return true;
    }

    /** The request that signs a mobile number and password in: user id, status and name. */
    public static String signInRequest(String mobile, String password) {
        // Quotes are doubled the way the parser reads them; the link "$" joins the password
        // condition with and.
        return "tusertbl.1_usrid#?&tusertbl.2_status#?&tusertbl.3_usrname#?&tusertbl.1_mobno_?#='" + mobile.replace("'", "''")
                + "'&tusertbl.2_password_?$#='" + password.replace("'", "''") + "'";
    }

    /** Sets the signed-in user and tells the parts that follow it. */
    public void signIn(String uid) {
        userid = uid;
        // Listeners run on the calling thread in the order they were added.
        for (Runnable r : signInListeners)
            r.run();
    }

    public void addSignInListener(Runnable r) {
        signInListeners.add(r);
    }

    /** The files that a 558 reply names: a folder's full server paths, or one file's name. */
    public List GetImageFileNames(String reply) {
        List<String> out = new ArrayList<String>();
        if (reply == null)
            return out;
        // Pieces are trimmed and blank ones dropped.
        for (String p : reply.split("&"))
            if (p.trim().length() > 0)
                out.add(p.trim());
        return out;
    }

    public boolean checkIfFileExists(String path) {
        return new File(path).exists();
    }

    public void copyFile(String from, String to) throws IOException {
        File dest = new File(to);
        if (dest.getParentFile() != null)
            dest.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(dest)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; )
                out.write(buf, 0, n);
        }
    }

    /** Fetches the bytes of the server path requested last and writes them to localPath. */
    public boolean save_image(int type, String localPath) throws IOException {
        // The server path goes in the URL, and the body is empty.
        byte[] bytes = exchange(type, lastPath, new byte[0]);
        // A reply with a non-zero code writes nothing.
        if (bytes == null || error_code != 0)
            return false;
        File f = new File(localPath);
        if (f.getParentFile() != null)
            f.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(f)) {
            out.write(bytes);
        }
        return true;
    }

    /** Sends the bytes of localPath to the server path that the last 557 named. */
    public boolean sendImage(int type, String localPath) throws IOException {
        // The whole file is read into memory.
        byte[] bytes = Files.readAllBytes(new File(localPath).toPath());
        exchange(type, lastPath, bytes);
        // When no server answers, the code is UNREACHABLE, so this gives false.
        return error_code == 0;
    }

    public void AppLock() {
        appLock.lock();
    }

    public void AppUnLock() {
        // A call from a thread that does not hold the lock does nothing; each call releases one
        // hold.
        if (appLock.isHeldByCurrentThread())
            appLock.unlock();
    }

    public void addVersionInfo(String lib, String version) {
        versions.put(lib, version);
    }

    /** The text with the protocol's special characters in their file-name form. */
    public String replaceSpecial(String s) {
        // "a#b^c" gives "a--hash--b--cap--c".
        return s.replace("#", "--hash--").replace("^", "--cap--");
    }
}
