/*
 * Reads one request as items joined by "&", each "table.col#value", and builds one Stmt from them.
 * Which items are present decides the kind: select columns win, then insert values, then update
 * assignments, and a request with only conditions becomes a delete. Conditions build the where
 * clause and, while they stay plain "and" equalities, fill eqCols and eqVals. parseBatch runs
 * parse on each "~"-separated request, and appendRecords writes result rows back in the reply
 * format.
 */
package sqliteDB;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the request language of trueguidestudenttlv and turns each request into one SQL
 * statement whose values are bound as parameters. The local store and the server read requests
 * through the same rules.
 */
public class TLVParser {

    public static final int SELECT = 0, INSERT = 1, UPDATE = 2, DELETE = 3;

    /** One request of a batch, as SQL. */
    public static class Stmt {
        public int kind;
        public String table;
        public String sql;
        public List<String> params = new ArrayList<String>();
        /** Reply keys of a select, in the order of its columns. */
        public List<String> keys = new ArrayList<String>();
        /** Columns an insert or update writes. */
        public List<String> cols = new ArrayList<String>();
        /** The column = value conditions of a select whose conditions are all joined by "and". */
        public List<String> eqCols = new ArrayList<String>(), eqVals = new ArrayList<String>();
    }

    /** Splits table from column: "\\." normally, "\\^" while a caller asks for it. */
    public String delim = "\\.";
    /** Set by a caller before PostDBExec: the statement prepared last is an insert. */
    public boolean insertOp = false;

    /**
     * Strips a leading order prefix from a column name, so "1_usrid" and "2a_name" become "usrid"
     * and "name".
     */
    private static final Pattern ORDER = Pattern.compile("^[0-9]+[a-z]*_");
    /**
     * Group 1 is an optional operator, group 2 a quoted value with '' escapes, group 3 a bare
     * value, and group 4 trailing ")". For example "='ab'))" gives "=", "ab" and "))".
     */
    private static final Pattern COND_VALUE = Pattern.compile("^\\s*(>=|<=|<>|!=|=|>|<)?\\s*(?:'((?:[^']|'')*)'|([^')\\s=<>]*))\\s*(\\)*)\\s*$");

    /** Marks the next local write an insert. */
    public void setOperationInsert() {
        insertOp = true;
    }

    /** Requests joined by "~", each read on its own. */
    public List<Stmt> parseBatch(String tlv) {
        List<Stmt> out = new ArrayList<Stmt>();
        // The split ignores "~" inside quotes, and blank pieces are dropped, so an empty batch
        // gives an empty list.
        for (String one : split(tlv, '~')) {
            if (one.trim().length() > 0)
                out.add(parse(one));
        }
        return out;
    }

    public Stmt parse(String tlv) {
        Stmt st = new Stmt();
        StringBuilder select = new StringBuilder(), where = new StringBuilder(), set = new StringBuilder();
        List<String> whereParams = new ArrayList<String>(), setParams = new ArrayList<String>();
        String order = "";
        boolean inserts = false;
        // Splitting outside quotes lets a quoted value hold "&", "~" or "#".
        for (String raw : split(tlv.trim(), '&')) {
            String item = raw.trim();
            if (item.length() == 0)
                continue;
            // A later "__o__" item replaces an earlier one, and only a select uses the order
            // clause.
            if (item.startsWith("__o__")) {
                order = " order by " + item.substring(5);
                continue;
            }
            int hash = indexOutsideQuotes(item, '#');
            if (hash < 0)
                throw new IllegalArgumentException("no # in request item: " + item);
            String name = item.substring(0, hash);
            String value = item.substring(hash + 1);
            // The first item's table names the statement; table prefixes of later items are not
            // compared with it.
            String[] tc = name.split(delim, 2);
            if (tc.length < 2)
                throw new IllegalArgumentException("no table in request item: " + item);
            if (st.table == null)
                st.table = tc[0].trim();
            String col = tc[1];
            // "_?" marks a condition, and the text after it is the link: "+" joins with " or ",
            // anything else with " and ". For example "t.1_mobno_?#='x'" adds "mobno = ?" with
            // value "x".
            int cond = col.indexOf("_?");
            if (cond >= 0) {
                String link = col.substring(cond + 2).trim();
                String column = ORDER.matcher(col.substring(0, cond)).replaceFirst("");
                // Leading "(" characters are kept in the SQL but removed from the column name.
                String parens = column.replaceAll("^(\\(*).*$", "$1");
                column = column.substring(parens.length());
                Matcher m = COND_VALUE.matcher(value);
                if (!m.matches())
                    throw new IllegalArgumentException("unreadable condition: " + item);
                if (where.length() > 0)
                    where.append(link.equals("+") ? " or " : " and ");
                where.append(parens).append(column).append(' ')
                        .append(m.group(1) == null ? "=" : m.group(1)).append(" ?").append(m.group(4));
                String v = m.group(2) != null ? unquote(m.group(2)) : m.group(3);
                whereParams.add(v);
                // Once any "or" link or parenthesis appears, eqCols becomes null and stays null,
                // because the conditions no longer mean plain equalities. Only "=" or a missing
                // operator adds a pair.
                if (link.equals("+") || parens.length() > 0)
                    st.eqCols = null;
                else if (st.eqCols != null && (m.group(1) == null || m.group(1).equals("="))) {
                    st.eqCols.add(column);
                    st.eqVals.add(v);
                }
            } else if (value.trim().equals("?")) {
                if (select.length() > 0)
                    select.append(", ");
                select.append(ORDER.matcher(col).replaceFirst(""));
                st.keys.add(name);
            } else if (value.trim().startsWith("=")) {
                String v = value.trim().substring(1).trim();
                if (set.length() > 0)
                    set.append(", ");
                String column = ORDER.matcher(col).replaceFirst("");
                set.append(column).append(" = ?");
                st.cols.add(column);
                setParams.add(unquote(strip(v, item)));
            } else {
                inserts = true;
                st.cols.add(ORDER.matcher(col).replaceFirst(""));
                setParams.add(unquote(strip(value.trim(), item)));
            }
        }
        if (st.table == null)
            throw new IllegalArgumentException("empty request");
        String w = where.length() > 0 ? " where " + where : "";
        // In a select, set and insert items are left out of the SQL, though cols still lists them.
        if (select.length() > 0) {
            st.kind = SELECT;
            st.sql = "select " + select + " from " + st.table + w + order;
            st.params.addAll(whereParams);
        } else if (inserts) {
            st.kind = INSERT;
            StringBuilder q = new StringBuilder();
            for (int i = 0; i < st.cols.size(); i++)
                q.append(i > 0 ? ", ?" : "?");
            st.sql = "insert into " + st.table + " (" + String.join(", ", st.cols) + ") values (" + q + ")";
            st.params.addAll(setParams);
        } else if (set.length() > 0) {
            st.kind = UPDATE;
            st.sql = "update " + st.table + " set " + set + w;
            // Set values come before where values, matching the order of the "?" in the update.
            st.params.addAll(setParams);
            st.params.addAll(whereParams);
        } else {
            // With no conditions, the delete has no where clause.
            st.kind = DELETE;
            st.sql = "delete from " + st.table + w;
            st.params.addAll(whereParams);
        }
        return st;
    }

    /** Appends rows in the reply format, "record#N&key#value&...", numbering on from the reply. */
    public static int appendRecords(StringBuilder reply, List<String> keys, List<String[]> rows, int records) {
        // Numbering carries on from records and the new count is returned. For example, records 2
        // with two rows writes record#3 and record#4 and returns 4.
        for (String[] row : rows) {
            records++;
            if (reply.length() > 0)
                reply.append('&');
            reply.append("record#").append(records);
            // Row values beyond the keys, or keys beyond the row, are skipped.
            for (int i = 0; i < keys.size() && i < row.length; i++)
                reply.append('&').append(keys.get(i)).append('#').append(row[i]);
        }
        return records;
    }

    private static String strip(String quoted, String item) {
        // Values of fewer than two characters, or not wrapped in single quotes, are rejected.
        if (quoted.length() < 2 || quoted.charAt(0) != '\'' || quoted.charAt(quoted.length() - 1) != '\'')
            throw new IllegalArgumentException("value not quoted: " + item);
        return quoted.substring(1, quoted.length() - 1);
    }

    private static String unquote(String v) {
        return v.replace("''", "'");
    }

    /** Splits on sep where it stands outside a quoted value. */
    static List<String> split(String s, char sep) {
        List<String> out = new ArrayList<String>();
        boolean quoted = false;
        int start = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Each quote flips the state, so a doubled '' inside a value flips twice and leaves it
            // quoted. For example, "a='x&y'&b" splits into "a='x&y'" and "b".
            if (c == '\'')
                quoted = !quoted;
            else if (c == sep && !quoted) {
                out.add(s.substring(start, i));
                start = i + 1;
            }
        }
        // The last piece is always added, so the result has at least one element, possibly empty.
        out.add(s.substring(start));
        return out;
    }

    private static int indexOutsideQuotes(String s, char c) {
        boolean quoted = false;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == '\'')
                quoted = !quoted;
            else if (s.charAt(i) == c && !quoted)
                return i;
        }
        // -1 means no "#" outside quotes, which parse turns into an error.
        return -1;
    }
}
