/*
 * Checks that TLVParser turns request text into SQL with ? parameters, the statement kind and the
 * reply keys, and that it refuses malformed text with IllegalArgumentException.
 */
package sqliteDB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class TLVParserTest {

    /**
     * JUnit makes a new instance for each test, so the delimiter set in the second test does not
     * carry over.
     */
    TLVParser p = new TLVParser();

    @Test
    public void selectsWithEveryOperatorLinkAndParenthesis() {
        // Keys ending in #? are selected columns, and _? keys are conditions with the operator and
        // value after #. A $ joins a condition to the previous one with and, a + with or, the
        // parentheses in the keys group them, and __o__ gives the order by.
        TLVParser.Stmt st = p.parse("ttimetbl.1_timetblid#?&ttimetbl.2_count(*)#?&ttimetbl.1_instid_?#='7'"
                + "&ttimetbl.4_((day_?$#='Mon'&ttimetbl.5_status_?$#>='1')&ttimetbl.6_(extrdate_?+#<'2026-01-01'"
                + "&ttimetbl.7_stime_?$#>'09:00'&ttimetbl.8_etime_?$#<='10:00'))&__o__stime,etime ");
        assertEquals(TLVParser.SELECT, st.kind);
        assertEquals("select timetblid, count(*) from ttimetbl where instid = ? and ((day = ? and status >= ?)"
                + " or (extrdate < ? and stime > ? and etime <= ?)) order by stime,etime", st.sql);
        assertEquals(Arrays.asList("7", "Mon", "1", "2026-01-01", "09:00", "10:00"), st.params);
        assertEquals(Arrays.asList("ttimetbl.1_timetblid", "ttimetbl.2_count(*)"), st.keys);
    }

    @Test
    public void capDelimiterDistinctAndQuotedValues() {
        p.delim = "\\^";
        // Quoted values keep & and # as text, and '' becomes one quote; 9a is read as a key index
        // too.
        TLVParser.Stmt st = p.parse("syldoctbl^1_distinct indx#?&syldoctbl^9a_fname#?&syldoctbl^1_fname_?#='it''s a&b#c'");
        assertEquals("select distinct indx, fname from syldoctbl where fname = ?", st.sql);
        assertEquals(Arrays.asList("it's a&b#c"), st.params);
        assertEquals(Arrays.asList("syldoctbl^1_distinct indx", "syldoctbl^9a_fname"), st.keys);
    }

    @Test
    public void insertsUpdatesDeletesAndBatches() {
        // Quoted values alone make an insert, assignments with conditions make an update, and
        // conditions alone make a delete; ~ splits the batch, and an unquoted 5 still becomes a
        // parameter.
        List<TLVParser.Stmt> b = p.parseBatch("tstudsubtbl.studid#'3'&tstudsubtbl.subid#'8'~"
                + "tusertbl.password#='x'&tusertbl.1_usrid_?#=5~tstudsubtbl.1_studid_?#='3'&tstudsubtbl.2_subid_?$#='8'");
        assertEquals(3, b.size());
        assertEquals("insert into tstudsubtbl (studid, subid) values (?, ?)", b.get(0).sql);
        assertEquals(Arrays.asList("3", "8"), b.get(0).params);
        assertEquals(TLVParser.UPDATE, b.get(1).kind);
        assertEquals("update tusertbl set password = ? where usrid = ?", b.get(1).sql);
        assertEquals(Arrays.asList("x", "5"), b.get(1).params);
        assertEquals("delete from tstudsubtbl where studid = ? and subid = ?", b.get(2).sql);
    }

    @Test
    public void unreadableRequestsAreRefused() {
        for (String bad : new String[]{"tusertbl.1_usrid", "usrid#?", "tusertbl.1_mobno_?#=='x'", "tusertbl.mobno#x", ""}) {
            try {
                p.parseBatch(bad.isEmpty() ? "&" : bad);
                fail("read: " + bad);
            } catch (IllegalArgumentException expected) {
            }
        }
    }
}
