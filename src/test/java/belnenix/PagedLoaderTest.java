/*
 * Loads 705 book rows through get_generic_ex and checks that the cached result still answers once
 * the server is stopped. It then restarts the server and checks the results of non_select.
 * Throughout, it checks that complaint categories added at each stage are kept in the local
 * database.
 */
package belnenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The paged data loader. */
public class PagedLoaderTest extends StandInTest {

    @Override
    protected String seed() {
        return "login.sql";
    }

    @Test
    public void pagedLoader() throws Exception {
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 705; i++)
            rows.append(i > 1 ? ", " : "").append("('b").append(i).append("', 'Book ").append(i).append("')");
        server.execute("insert into tbooktbl (bookid, bname) values " + rows);
        trueguideacademiclib lib = student();
        // Casting the number after 'b' sorts the rows numerically, so b705 comes last; a text sort
        // would end at b99.
        lib.glbObj.tlvStr2 = "select bookid, bname from tbooktbl order by cast(substring(bookid, 2) as int)";
        lib.glbObj.screen = "library";
        lib.glbObj.uid = "1";
        assertTrue(lib.get_generic_ex(""));
        // get_list takes a column number counted from 1: column 1 gives the ids and column 2 gives
        // the names.
        assertEquals(705, lib.get_list("1").size());
        assertEquals("Book 705", lib.get_list("2").get(704));
        assertEquals("\\.", lib.log.delim);
        lib.glbObj.category = "Canteen";
        assertTrue(lib.insert_comp_category());

        server.stop();
        lib.glbObj.tlvStr2 = "select bname from tbooktbl";
        // The changed query is not run; the result cached for this screen and uid is returned, so
        // column 1 still holds ids.
        assertTrue("the same screen and uid are answered from opt_map", lib.get_generic_ex(""));
        assertEquals("b1", lib.get_list("1").get(0));
        server = new trueguideserver.StandInServer(0, files,
                new java.io.File(getClass().getResource("/seeds/login.sql").toURI()).getPath());
        // The new server listens on a different free port, so the config map is pointed at it
        // before any further call.
        lib.log.configMap.put("IP", "127.0.0.1:" + server.port());

        // non_select is expected to return 1 here for the one updated row, and -1 when the
        // statement fails or a select finds no row.
        assertEquals("1", lib.non_select("update tusertbl set usrname = 'Asha R' where mobno = '9000000001'"));
        assertEquals("Asha R", server.query("select usrname from tusertbl where mobno = '9000000001'").get(0)[0]);
        assertEquals("a statement the stand-in refuses", "-1", lib.non_select("update nosuchtable set x = 1"));
        assertEquals("a select that finds no row", "-1", lib.non_select("select usrname from tusertbl where mobno = '0'"));
        lib.glbObj.category = "Library";
        assertTrue(lib.insert_comp_category());

        lib.glbObj.uid = "2";
        lib.glbObj.tlvStr2 = "select bname from tbooktbl where bookid = 'none'";
        assertTrue("an empty page", lib.get_generic_ex(""));
        lib.glbObj.category = "Notices";
        assertTrue(lib.insert_comp_category());
        assertEquals("categories added after the loads are kept locally", Arrays.asList("Canteen", "Library", "Notices"),
                lib.dblib.dbhand.fireSelect("select category from compcattbl order by category", new String[]{"category"}));
    }
}
