/*
 * Stand-in for the TrueGuide academic server, which is not to be had: a small HTTP server on
 * loopback that answers the library's requests from H2 tables (PostgreSQL mode, schema
 * trueguide) and from a folder of its own that stands for the server's /var paths. It sends no
 * SMS: an OTP is made when an OTP row is inserted and is read back like any other column.
 */
package trueguideserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sqliteDB.TLVParser;
import trueguidelibrary.TrueGuideLibrary;

public class StandInServer {

    static final String NON_KEYWORDS = "DAY,MONTH,YEAR,VALUE,USER,KEY,DATE,TIME,TYPE,ROLE,LONG,ROW";
    static int instances = 0;

    final HttpServer http;
    final Connection db;
    final File root;
    final SecureRandom random = new SecureRandom();

    /** Starts on the given port (0 for any free one), with its files under root and the seed rows. */
    public StandInServer(int port, File root, String... seedFiles) throws IOException, SQLException {
        this.root = root;
        root.mkdirs();
        db = new org.h2.Driver().connect("jdbc:h2:mem:trueguide" + (instances++) + ";MODE=PostgreSQL;DATABASE_TO_LOWER=TRUE;"
                + "DEFAULT_NULL_ORDERING=HIGH;NON_KEYWORDS=" + NON_KEYWORDS + ";DB_CLOSE_DELAY=-1", new java.util.Properties());
        try (Statement st = db.createStatement(); InputStream in = StandInServer.class.getResourceAsStream("/schema.sql")) {
            runScript(st, new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (String seed : seedFiles)
                runScript(st, new String(Files.readAllBytes(new File(seed).toPath()), StandardCharsets.UTF_8));
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/tg", this::handle);
        http.start();
    }

    static void runScript(Statement st, String script) throws SQLException {
        for (String s : script.replaceAll("(?m)^--.*$", "").split(";\\s*(\\n|$)"))
            if (s.trim().length() > 0)
                st.execute(s);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The line to put in config.txt. */
    public String configLine() {
        return "IP=127.0.0.1:" + port();
    }

    public void stop() throws SQLException {
        http.stop(0);
        db.close();
    }

    /** Runs given SQL against the server tables, for a test that checks what arrived. */
    public List<String[]> query(String sql) throws SQLException {
        try (Statement st = db.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            return rows(rs);
        }
    }

    /** Runs a given statement against the server tables, for a test that sets rows up. */
    public void execute(String sql) throws SQLException {
        try (Statement st = db.createStatement()) {
            st.execute(sql);
        }
    }

    synchronized void handle(HttpExchange ex) throws IOException {
        String type = "", path = "";
        for (String kv : ex.getRequestURI().getRawQuery().split("&")) {
            String[] p = kv.split("=", 2);
            String v = p.length > 1 ? URLDecoder.decode(p[1], "UTF-8") : "";
            if (p[0].equals("type"))
                type = v;
            else if (p[0].equals("path"))
                path = v;
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        Reply r = new Reply();
        try {
            answer(Integer.parseInt(type), path, body, r);
        } catch (SQLException | IOException | RuntimeException e) {
            r.code = 1;
            r.text(e.getMessage() == null ? e.toString() : e.getMessage());
        }
        ex.getResponseHeaders().add("X-Error-Code", String.valueOf(r.code));
        ex.sendResponseHeaders(200, r.body.length == 0 ? -1 : r.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(r.body);
        }
    }

    static class Reply {
        int code = 0;
        byte[] body = new byte[0];

        void text(String s) {
            body = s.getBytes(StandardCharsets.UTF_8);
        }
    }

    File local(String serverPath) {
        return new File(root, serverPath.replaceAll("\\.\\.", ""));
    }

    void answer(int type, String path, byte[] body, Reply r) throws SQLException, IOException {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type == 100 && path.length() > 0) {
            // an upload names its path; a request of type 100 without one is a request
            File up = local(path);
            up.getParentFile().mkdirs();
            Files.write(up.toPath(), body);
            return;
        }
        switch (type) {
            case 557:
                return;
            case 559:
                File down = local(path);
                if (down.isFile())
                    r.body = Files.readAllBytes(down.toPath());
                else
                    r.code = 2;
                return;
            case 558:
            case 601:
                files(type, text, r);
                return;
            case 603:
            case 709:
                rawSelect(type, text, r);
                return;
            case 714:
                try (Statement st = db.createStatement()) {
                    String first;
                    if (st.execute(text)) {
                        List<String[]> rows = rows(st.getResultSet());
                        if (rows.isEmpty()) {
                            r.code = 2;
                            return;
                        }
                        first = rows.get(0)[0];
                    } else {
                        first = String.valueOf(st.getUpdateCount());
                    }
                    r.text("record#1&X^1_1#" + first);
                }
                return;
            case 707:
                document(text, r);
                return;
            case 605:
                try (PreparedStatement ps = db.prepareStatement("select ntype, info from tacademicnotificationtbl where nid = ?")) {
                    ps.setString(1, text);
                    List<String[]> rows = rows(ps.executeQuery());
                    if (rows.isEmpty())
                        r.code = 2;
                    else
                        r.text(rows.get(0)[0] + "#" + rows.get(0)[1]);
                }
                return;
            case 606:
                r.text("record#1&time.time#" + System.currentTimeMillis());
                return;
            default:
                if (type == 95 && text.startsWith("/")) {
                    files(558, text, r);
                    return;
                }
                tlv(text, r);
        }
    }

    /** A document's row for 707 "KIND#id": table, id column, then the columns in reply order. */
    static final String[][] DOCUMENTS = {
            {"SYLDOC", "syldoctbl", "sdid", "sdid,fname,instid,classid,secdesc,ctype,teacherid,subid,sylauto,upldate,upltime,batchid"},
            {"EXAMDOC", "examsylabusdoctbl", "esdid", "esdid,fname,instid,classid,secdesc,ctype,teacherid,subid,examid,upldate,upltime,batchid"},
            {"EBOOKS", "tebooktbl", "bookid", "bookid,link,bookname,category,instid"}};

    void document(String request, Reply r) throws SQLException {
        String[] kindId = request.split("#", 2);
        for (String[] d : DOCUMENTS) {
            if (!d[0].equals(kindId[0]) || kindId.length < 2)
                continue;
            List<String> keys = new ArrayList<String>();
            String[] cols = d[3].split(",");
            for (int i = 0; i < cols.length; i++)
                keys.add(d[1] + "^" + (i < 9 ? String.valueOf(i + 1) : "9" + (char) ('a' + i - 9)) + "_" + cols[i]);
            try (PreparedStatement ps = db.prepareStatement("select " + d[3] + " from " + d[1] + " where " + d[2] + " = ?")) {
                ps.setString(1, kindId[1]);
                try (ResultSet rs = ps.executeQuery()) {
                    reply(keys, rows(rs), r);
                }
            }
            return;
        }
        r.code = 1;
        r.text("unknown document kind: " + request);
    }

    /** 558 lists a folder's files (or names one file); 601 counts a folder's files. */
    void files(int type, String path, Reply r) {
        File f = local(path);
        if (f.isDirectory()) {
            File[] list = f.listFiles(File::isFile);
            java.util.Arrays.sort(list);
            if (type == 601) {
                r.text(String.valueOf(list.length));
                return;
            }
            if (list.length == 0) {
                r.code = 2;
                return;
            }
            StringBuilder sb = new StringBuilder();
            String dir = path.endsWith("/") ? path : path + "/";
            for (File file : list)
                sb.append(sb.length() > 0 ? "&" : "").append(dir).append(file.getName());
            r.text(sb.toString());
        } else if (f.isFile() && type == 558) {
            r.text(f.getName());
        } else {
            r.code = 2;
        }
    }

    static final Pattern FROM = Pattern.compile("(?i)\\bfrom\\s+(?:[a-z_]+\\.)?([a-z_0-9]+)");

    /** 603 names its keys table.N_col, 709 names them X^N_N. */
    void rawSelect(int type, String sql, Reply r) throws SQLException {
        try (Statement st = db.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            ResultSetMetaData md = rs.getMetaData();
            Matcher m = FROM.matcher(sql);
            String table = m.find() ? m.group(1) : "X";
            List<String> keys = new ArrayList<String>();
            for (int i = 1; i <= md.getColumnCount(); i++)
                keys.add(type == 709 ? "X^" + i + "_" + i : table + "." + i + "_" + md.getColumnLabel(i).toLowerCase());
            List<String[]> rows = rows(rs);
            reply(keys, rows, r);
        }
    }

    /** The rows as text; a NULL is sent as "None", as the library expects of a missing value. */
    static List<String[]> rows(ResultSet rs) throws SQLException {
        List<String[]> rows = new ArrayList<String[]>();
        int n = rs.getMetaData().getColumnCount();
        while (rs.next()) {
            String[] row = new String[n];
            for (int i = 0; i < n; i++)
                row[i] = rs.getString(i + 1) == null ? "None" : rs.getString(i + 1);
            rows.add(row);
        }
        return rows;
    }

    static void reply(List<String> keys, List<String[]> rows, Reply r) {
        if (rows.isEmpty()) {
            r.code = 2;
            return;
        }
        StringBuilder sb = new StringBuilder();
        TLVParser.appendRecords(sb, keys, rows, 0);
        r.text(sb.toString());
    }

    /** A request, or several joined by "~", in the request language. */
    void tlv(String text, Reply r) throws SQLException {
        TLVParser parser = new TLVParser();
        int hash = text.indexOf('#');
        if (hash > 0 && text.substring(0, hash).contains("^"))
            parser.delim = "\\^";
        String sep = parser.delim.substring(1);
        StringBuilder sb = new StringBuilder();
        int records = 0;
        boolean selects = false;
        for (TLVParser.Stmt st : parser.parseBatch(text)) {
            try (PreparedStatement ps = db.prepareStatement(st.sql, Statement.RETURN_GENERATED_KEYS)) {
                for (int i = 0; i < st.params.size(); i++)
                    ps.setString(i + 1, st.params.get(i));
                if (st.kind == TLVParser.SELECT) {
                    selects = true;
                    try (ResultSet rs = ps.executeQuery()) {
                        records = TLVParser.appendRecords(sb, st.keys, rows(rs), records);
                    }
                } else {
                    ps.executeUpdate();
                    if (st.kind == TLVParser.INSERT) {
                        String id = identity(st.table);
                        try (ResultSet keys = ps.getGeneratedKeys()) {
                            if (id != null && keys.next()) {
                                String value = keys.getString(1);
                                records = TLVParser.appendRecords(sb, List.of(st.table + sep + "1_" + id),
                                        List.<String[]>of(new String[]{value}), records);
                                if (st.table.equals("otptabel"))
                                    newOtp(value);
                            }
                        }
                    }
                }
            }
        }
        if (selects && records == 0)
            r.code = 2;
        r.text(sb.toString());
    }

    /** The generated id column of a table, if it has one. */
    String identity(String table) throws SQLException {
        try (PreparedStatement ps = db.prepareStatement("select column_name from information_schema.columns "
                + "where table_schema = 'trueguide' and table_name = ? and is_identity = 'YES'")) {
            ps.setString(1, table);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }

    /** Makes the OTP of a new OTP row. */
    void newOtp(String otpid) throws SQLException {
        try (PreparedStatement ps = db.prepareStatement("update otptabel set otp = ? where otpid = ?")) {
            ps.setString(1, String.format("%06d", random.nextInt(1000000)));
            ps.setString(2, otpid);
            ps.executeUpdate();
        }
    }

    /** java trueguideserver.StandInServer [--port N] [--files DIR] [seed.sql ...] */
    public static void main(String[] args) throws Exception {
        int port = TrueGuideLibrary.DEFAULT_PORT;
        File files = new File("target/stand-in-files");
        List<String> seeds = new ArrayList<String>();
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--port"))
                port = Integer.parseInt(args[++i]);
            else if (args[i].equals("--files"))
                files = new File(args[++i]);
            else
                seeds.add(args[i]);
        }
        StandInServer s = new StandInServer(port, files, seeds.toArray(new String[0]));
        System.out.println("Stand-in server listening; put this line in TrueGuide/Databases/config.txt:");
        System.out.println(s.configLine());
    }
}
