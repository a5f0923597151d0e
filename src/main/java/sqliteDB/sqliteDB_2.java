package sqliteDB;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The handle on the app's local SQLite database.
 */
public class sqliteDB_2 {

    /** The request parser that the local store reads requests with. */
    public static TLVParser pme = null;

    /** One open handle per database file, shared by every part that opens it. */
    static final Map<String, SQLiteDatabase> open = new HashMap<String, SQLiteDatabase>();

    SQLiteDatabase db;

    public sqliteDB_2(Context context, String dbfile) {
        String path = context.getDatabasePath(dbfile).getPath();
        synchronized (open) {
            db = open.get(path);
            // A cached handle is replaced once it is closed or its file is gone.
            if (db == null || !db.isOpen() || !new File(path).exists()) {
                // A bare name opens the file in the app's database folder, the same path used as
                // the key.
                db = context.openOrCreateDatabase(dbfile, Context.MODE_PRIVATE, null);
                open.put(path, db);
            }
        }
    }

    /** Runs one statement that returns no rows; false when SQLite refuses it. */
    public boolean SendQuery(String sql) {
        try {
            // execSQL runs one statement; errors are printed, not thrown.
            db.execSQL(sql);
            return true;
        } catch (SQLException e) {
            System.out.println("local query failed: " + sql + " : " + e.getMessage());
            return false;
        }
    }

    /** The values of cols for every row, row by row, in one list. */
    public List fireSelect(String sql, String[] cols) {
        List<String> out = new ArrayList<String>();
        // Values are taken by position, up to cols.length per row: cols {a, b} with rows (1, 2)
        // and (3, 4) give [1, 2, 3, 4].
        for (String[] row : select(sql, null))
            for (int i = 0; i < cols.length && i < row.length; i++)
                out.add(row[i]);
        return out;
    }

    /** Rows of a select with bound values; an empty list when it fails. */
    public List<String[]> select(String sql, List<String> params) {
        List<String[]> rows = new ArrayList<String[]>();
        // null params binds nothing; values are bound as text.
        try (Cursor c = db.rawQuery(sql, params == null ? null : params.toArray(new String[0]))) {
            while (c.moveToNext()) {
                String[] row = new String[c.getColumnCount()];
                for (int i = 0; i < row.length; i++)
                    row[i] = c.isNull(i) ? "null" : c.getString(i);
                rows.add(row);
            }
        } catch (SQLException e) {
            // A failed select looks the same as one that found no rows.
            System.out.println("local select failed: " + sql + " : " + e.getMessage());
        }
        return rows;
    }

    /** Runs an update or delete with bound values; the number of rows it changed, or -1. */
    public int update(String sql, List<String> params) {
        try (SQLiteStatement st = db.compileStatement(sql)) {
            // params must not be null, here or in exec.
            st.bindAllArgsAsStrings(params.toArray(new String[0]));
            return st.executeUpdateDelete();
        } catch (SQLException e) {
            System.out.println("local write failed: " + sql + " : " + e.getMessage());
            return -1;
        }
    }

    /** Runs one write with bound values. */
    public boolean exec(String sql, List<String> params) {
        try {
            db.execSQL(sql, params.toArray());
            return true;
        } catch (SQLException e) {
            System.out.println("local write failed: " + sql + " : " + e.getMessage());
            return false;
        }
    }
}
