package academicdblib;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import sqliteDB.TLVParser;
import sqliteDB.sqliteDB_2;
import trueguidelibrary.TrueGuideLibrary;

/**
 * The library's local store: answers requests from the local tables when they hold the rows, and
 * keeps what the server returns or accepts.
 */
public class AcademicDBLib {

    /**
     * Statements parsed by the last get_from_db, kept until PostDBExec runs them and clears the
     * list.
     */
    public sqliteDB_2 dbhand;
    public TLVParser pme;
    /** The next get_from_db only prepares its statement for PostDBExec. */
    public boolean skip_db_exec = false;

    TrueGuideLibrary log;
    /**
     * Set by SetcountQuery and cleared by the next get_from_db, even when that call fails to
     * parse.
     */
    boolean countQuery = false;
    List<TLVParser.Stmt> prepared = new ArrayList<TLVParser.Stmt>();

    public AcademicDBLib(Context context, TrueGuideLibrary log) {
        this.log = log;
        this.dbhand = new sqliteDB_2(context, log.DBfile);
    }

    public void initParser(TrueGuideLibrary log) {
        this.log = log;
        this.pme = new TLVParser();
        // The handle class reads requests with this same parser through a static field, shared by
        // every handle.
        sqliteDB_2.pme = this.pme;
    }

    public void CreateAcademicSchema() {
        InputStream in = AcademicDBLib.class.getResourceAsStream("schema.sql");
        // Statements are split at each ';' and the whitespace after it, and each one is sent
        // alone.
        try (Scanner sc = new Scanner(in, "UTF-8").useDelimiter(";\\s*")) {
            while (sc.hasNext()) {
                // Whole lines starting with "--" are dropped before trimming, so a statement left
                // empty by comments is skipped.
                String st = sc.next().replaceAll("(?m)^--.*$", "").trim();
                if (st.length() > 0)
                    dbhand.SendQuery(st);
            }
        }
        if (!TrueGuideLibrary.fileOp) {
            // The server addresses that an institute gave are kept in iptable.
            List ips = dbhand.fireSelect("select ip1 from iptable", new String[]{"ip1"});
            // The last row of iptable gives the IP entry; an empty table leaves configMap as it
            // was.
            if (!ips.isEmpty())
                log.configMap.put("IP", ips.get(ips.size() - 1).toString());
        }
    }

    /** The next lookup counts as a miss when its count is 0. */
    public void SetcountQuery() {
        countQuery = true;
    }

    /**
     * Answers tlv from the local tables into log.rcv_buff: true when every request in it finds
     * rows with every value, and its answer was kept here before (or it looks one row up by its
     * key). With skip_db_exec, or for a write, it only prepares the statement for PostDBExec.
     */
    public boolean get_from_db(String tlv) {
        boolean count = countQuery;
        countQuery = false;
        List<TLVParser.Stmt> stmts;
        try {
            stmts = pme.parseBatch(tlv);
        } catch (IllegalArgumentException e) {
            System.out.println("local store cannot read request: " + e.getMessage());
            skip_db_exec = false;
            return false;
        }
        // Kept even for a select, so a later PostDBExec with a reply can record which request it
        // answered.
        prepared = stmts;
        // Only the first statement's kind decides; a batch that starts with a select is looked up
        // whole.
        if (skip_db_exec || stmts.isEmpty() || stmts.get(0).kind != TLVParser.SELECT) {
            skip_db_exec = false;
            return false;
        }
        StringBuilder reply = new StringBuilder();
        int records = 0;
        for (TLVParser.Stmt st : stmts) {
            boolean byKey = keyLookup(st);
            // Other lookups are answered only when keepRows recorded this exact SQL and these
            // values in tlvanswered.
            if (!byKey && dbhand.select("select 1 from tlvanswered where request = ?", Arrays.asList(requestKey(st))).isEmpty())
                return false;
            List<String[]> rows = dbhand.select(st.sql, st.params);
            // With the count flag, a first value of "0" counts as a miss, so the caller asks the
            // server.
            if (rows.isEmpty() || (count && rows.get(0)[0].equals("0")))
                return false;
            // Key lookups skip this check; for others, a plain column read as "null" means the row
            // was kept only partly, so it is a miss.
            for (String[] row : byKey ? new ArrayList<String[]>() : rows)
                for (int i = 0; i < st.keys.size() && i < row.length; i++)
                    if (row[i].equals("null") && column(st.keys.get(i)).matches("[a-z_][a-z0-9_]*"))
                        return false;
            // Numbering goes on across statements: rows of the second statement follow those of
            // the first.
            records = TLVParser.appendRecords(reply, st.keys, rows, records);
        }
        log.rcv_buff = reply.toString();
        log.error_code = 0;
        return true;
    }

    /**
     * "" runs the prepared update or delete; a key "table.N_col" runs the prepared inserts with the
     * ids that the server returned under it; a reply keeps its rows in the local tables.
     */
    public void PostDBExec(String arg) {
        if (arg == null)
            return;
        if (arg.startsWith("record#")) {
            keepRows(arg);
        } else if (arg.length() == 0) {
            // Every prepared statement except a select runs, inserts included.
            for (TLVParser.Stmt st : prepared)
                if (st.kind != TLVParser.SELECT)
                    dbhand.exec(st.sql, st.params);
        } else {
            List ids = log.GetValuesFromTbl(arg);
            String col = column(arg);
            int i = 0;
            for (TLVParser.Stmt st : prepared) {
                // setOperationInsert() has a prepared update's columns inserted instead
                if (st.kind != TLVParser.INSERT && !(pme.insertOp && st.kind == TLVParser.UPDATE))
                    continue;
                // Only the written values: for an update, the where values that follow them are
                // dropped.
                List<String> params = new ArrayList<String>(st.params.subList(0, st.cols.size()));
                StringBuilder q = new StringBuilder();
                for (int k = 0; k < params.size(); k++)
                    q.append("?, ");
                String cols = String.join(", ", st.cols);
                // Ids go to the insert statements in order; once they run out, the rest are
                // inserted without one.
                if (ids != null && i < ids.size()) {
                    params.add(ids.get(i++).toString());
                    // The id column comes from the key: "tusertbl.1_usrid" adds usrid.
                    cols += ", " + col;
                    q.append("?, ");
                }
                dbhand.exec("insert into " + st.table + " (" + cols + ") values ("
                        + q.substring(0, q.length() - 2) + ")", params);
            }
        }
        // Both are cleared after any call except a null one, so a second PostDBExec runs nothing.
        pme.insertOp = false;
        prepared = new ArrayList<TLVParser.Stmt>();
    }

    /**
     * Adds each record of a reply to its table, unless the same row is already there. The
     * conditions of the one select that asked for it are kept too, so that it finds the rows again.
     */
    void keepRows(String reply) {
        // Conditions are added only when exactly one statement, a select, was prepared.
        TLVParser.Stmt asked = prepared.size() == 1 && prepared.get(0).kind == TLVParser.SELECT ? prepared.get(0) : null;
        for (TLVParser.Stmt st : prepared)
            if (st.kind == TLVParser.SELECT && reply.contains("&" + st.table))
                dbhand.exec("insert or replace into tlvanswered (request) values (?)", Arrays.asList(requestKey(st)));
        // Splitting at "record#N" and its "&"s leaves one piece per record, plus an empty first
        // piece.
        for (String record : reply.split("&?record#[0-9]+&?")) {
            if (record.length() == 0)
                continue;
            List<String> tables = new ArrayList<String>();
            List<List<String>> cols = new ArrayList<List<String>>(), vals = new ArrayList<List<String>>();
            for (String item : record.split("&")) {
                int h = item.indexOf('#');
                if (h < 0)
                    continue;
                String key = item.substring(0, h), table = key.split("[.^]", 2)[0], col = column(key);
                // Only plain lower-case column names are kept, since they are written into SQL;
                // keys such as expressions are left out.
                if (!col.matches("[a-z_][a-z0-9_]*"))
                    continue;
                int t = tables.indexOf(table);
                if (t < 0) {
                    tables.add(table);
                    cols.add(new ArrayList<String>());
                    vals.add(new ArrayList<String>());
                    t = tables.size() - 1;
                }
                // When a record repeats a column, its first value is kept.
                if (!cols.get(t).contains(col)) {
                    cols.get(t).add(col);
                    vals.get(t).add(item.substring(h + 1));
                }
            }
            int t0 = asked == null || asked.eqCols == null ? -1 : tables.indexOf(asked.table);
            // The select's = conditions fill columns the reply left out, so its where clause
            // matches the kept row.
            for (int i = 0; t0 >= 0 && i < asked.eqCols.size(); i++) {
                if (!cols.get(t0).contains(asked.eqCols.get(i))) {
                    cols.get(t0).add(asked.eqCols.get(i));
                    vals.get(t0).add(asked.eqVals.get(i));
                }
            }
            for (int t = 0; t < tables.size(); t++) {
                List<String> cs = cols.get(t), vs = vals.get(t);
                StringBuilder where = new StringBuilder(), q = new StringBuilder(), set = new StringBuilder(),
                        fits = new StringBuilder(), shares = new StringBuilder();
                for (String c : cs) {
                    where.append(where.length() > 0 ? " and " : "").append(c).append(" = ?");
                    q.append(q.length() > 0 ? ", ?" : "?");
                    set.append(set.length() > 0 ? ", " : "").append(c).append(" = ?");
                    fits.append(" and (").append(c).append(" is null or ").append(c).append(" = ?)");
                    shares.append(shares.length() > 0 ? " or " : "").append(c).append(" = ?");
                }
                // A row already holding all these values is not added again.
                if (!dbhand.select("select 1 from " + tables.get(t) + " where " + where, vs).isEmpty())
                    continue;
                // A row that another request kept with fewer columns is completed, not repeated.
                List<String> params = new ArrayList<String>(vs);
                params.addAll(vs);
                params.addAll(vs);
                // With columns a, b: update t set a = ?, b = ? where (a = ? or b = ?) and (a is
                // null or a = ?) and (b is null or b = ?); if no row changes, the row is inserted.
                if (dbhand.update("update " + tables.get(t) + " set " + set + " where (" + shares + ")" + fits, params) <= 0)
                    dbhand.exec("insert into " + tables.get(t) + " (" + String.join(", ", cs) + ") values (" + q + ")", vs);
            }
        }
    }

    /** A request whose answer the local store has kept, as its SQL and values. */
    static String requestKey(TLVParser.Stmt st) {
        // The list prints as "[v1, v2]", so a select with the one value 5 gives "select ... where
        // a = ? [5]".
        return st.sql + " " + st.params;
    }

    /**
     * A lookup of one row by the key of a table that the library writes whole rows into is
     * answered by the row that holds it.
     */
    boolean keyLookup(TLVParser.Stmt st) {
        // Only a request with a single = condition and a single value qualifies.
        if (st.eqCols == null || st.eqCols.size() != 1 || st.params.size() != 1)
            return false;
        // table_info gives one row per column: index 1 is its name, index 5 its place in the
        // primary key, 0 when outside it.
        for (String[] col : dbhand.select("pragma table_info(" + st.table + ")", null))
            if (col[1].equals(st.eqCols.get(0)))
                return !col[5].equals("0");
        return false;
    }

    /** "table.N_col" gives "col". */
    static String column(String key) {
        // "t.2a_name" gives "name"; a key with no "." or "^" is read whole.
        String[] tc = key.split("[.^]", 2);
        return tc[tc.length - 1].replaceFirst("^[0-9]+[a-z]*_", "");
    }
}
