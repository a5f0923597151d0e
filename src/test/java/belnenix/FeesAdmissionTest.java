/*
 * Runs the library's fee and admission-form calls for student 600 against a server seeded from
 * fees.sql. The fees test binds profiles to the student, splits other fee profiles into those with
 * and without transactions, then reads fee accounts, paid amounts, transaction ids and dates keyed
 * by fee id. The admission test inserts a student record, updates it, reads it back, and adds
 * caste, sub-caste and occupation names, checking that each read returns seeded entries followed
 * by the new one. Names with apostrophes and ids that do not exist are included.
 */
package belnenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Fees; admission form. */
public class FeesAdmissionTest extends StandInTest {

    @Override
    protected String seed() {
        // Names the seed script that fills this class's server tables.
        return "fees.sql";
    }

    @Override
    protected trueguideacademiclib student() throws Exception {
        trueguideacademiclib lib = super.student();
        // Fee and admission calls here act on studid_ctrlpnl "600".
        lib.glbObj.studid_ctrlpnl = "600";
        return lib;
    }

    @Test
    public void fees() throws Exception {
        trueguideacademiclib lib = student();
        assertTrue(lib.check_whether_student_binded_to_admission_fees_profile());
        assertEquals(Arrays.asList("p1"), lib.glbObj.adm_fees_profid_lst);
        // The id and name lists are matched by position, so p2 is "Bus" and p3 is "Hostel"; p2 has
        // transactions and p3 does not, giving present ["p2"] and absent ["Hostel"].
        lib.glbObj.other_fees_profid_lst = Arrays.asList("p2", "p3");
        lib.glbObj.other_fees_profile_lst = Arrays.asList("Bus", "Hostel");
        lib.glbObj.profile_type = "2";
        lib.glbObj.from_feature = "Library";
        assertTrue(lib.get_student_other_fees_profile_transaction_count_details());
        assertEquals(Arrays.asList("p2"), lib.glbObj.profid_lst_details_present);
        assertEquals("a profile with no transactions", Arrays.asList("Hostel"), lib.glbObj.profid_name_lst_details_abscent);
        assertTrue(lib.get_student_fees_details());
        assertEquals(Arrays.asList("2000"), lib.glbObj.balance_lst1);
        assertEquals(Arrays.asList("500"), lib.glbObj.concession_amount_cur_lst);

        // With ids_only set, get_fees_details fills only the fee ids f1 and f2.
        lib.glbObj.ids_only = true;
        assertTrue(lib.get_fees_details());
        assertEquals(Arrays.asList("f1", "f2"), lib.glbObj.sfidlst);
        lib.glbObj.ids_only = false;
        // Called twice with ids_only off; the paid, remaining and fine lists still hold two
        // entries in f1, f2 order, so a repeat does not append.
        assertTrue(lib.get_fees_details());
        assertTrue("the screen opened again", lib.get_fees_details());
        assertEquals(Arrays.asList("20000", "3000"), lib.glbObj.paid_fees_lst);
        assertEquals(Arrays.asList("0", "100"), lib.glbObj.remaining_access_lst);
        assertEquals(Arrays.asList("0", "25"), lib.glbObj.rem_fine_lst);
        assertTrue(lib.get_all_fees_transaction_ids_from_server());
        // Transaction ids are grouped per fee id; f2 has t1, t2 and t3.
        assertEquals(Arrays.asList("t1", "t2", "t3"), lib.glbObj.sftransid_lst_map.get("f2"));
        assertTrue(lib.get_transaction_summary());
        // A fee id with no payments maps to an empty list, not a missing key.
        assertEquals("an account with no payments yet", Arrays.asList(), lib.glbObj.trans_date_lst_map.get("f1"));
        assertEquals(Arrays.asList("2026-06-20", "2026-07-01"), lib.glbObj.trans_date_lst_map.get("f2"));
    }

    @Test
    public void admissionForm() throws Exception {
        trueguideacademiclib lib = student();
        // The admission calls use ctrl_userid, set here to the signed-in user.
        lib.glbObj.ctrl_userid = lib.glbObj.userid;
        // The count reads "0" before the insert and "1" after it, so one row is added per student.
        assertTrue(lib.get_admission_detail_inserted_count());
        assertEquals("0", lib.glbObj.stud_info_count);
        lib.glbObj.title = "Ms";
        lib.glbObj.first_name = "Asha";
        // The apostrophe in the last name checks that insert and update keep it intact.
        lib.glbObj.last_name = "D'Souza";
        assertTrue(lib.insert_puc_student_details());
        // The inserted row carries institute id 11 for student 600.
        assertEquals("11", server.query("select instid from tstudentinformationtbl where studid = '600'").get(0)[0]);
        // A trailing apostrophe in the updated first name must also survive the round trip.
        lib.glbObj.first_name = "Asha K'";
        assertTrue(lib.update_puc_student_admission_details());
        assertTrue(lib.get_admission_detail_inserted_count());
        assertEquals("1", lib.glbObj.stud_info_count);
        assertTrue(lib.get_puc_student_admission_details());
        assertEquals("Asha K'", lib.glbObj.first_name);
        assertEquals("D'Souza", lib.glbObj.last_name);

        lib.glbObj.caste_name = "Caste C";
        // The new caste gets id 3 and appears after the two seeded castes in both the id and name
        // lists.
        assertTrue(lib.insert_caste_name());
        assertTrue(lib.get_caste_nameid());
        assertEquals(Arrays.asList("1", "2", "3"), lib.glbObj.caste_nameid_lst);
        assertTrue(lib.get_caste_name());
        assertEquals(Arrays.asList("Caste A", "Caste B", "Caste C"), lib.glbObj.caste_name_lst);
        lib.glbObj.sub_caste_name = "Sub B";
        assertTrue(lib.insert_sub_caste_name());
        assertTrue(lib.get_sub_caste_nameid());
        assertTrue(lib.get_sub_caste_name());
        assertEquals(Arrays.asList("Sub A", "Sub B"), lib.glbObj.sub_caste_name_lst);

        // Each occupation list reads as two seeded names followed by the one just inserted.
        lib.glbObj.fthr_occptn = "Pilot";
        assertTrue(lib.insert_father_occupation());
        assertTrue(lib.get_father_occptnid());
        assertTrue(lib.get_father_occptn());
        assertEquals(Arrays.asList("Farmer", "Teacher", "Pilot"), lib.glbObj.fther_occ_lst);
        lib.glbObj.mthr_occptn = "Nurse";
        assertTrue(lib.insert_mthr_occupation());
        assertTrue(lib.get_mother_occptnid());
        assertTrue(lib.get_mother_occptn());
        assertEquals(Arrays.asList("Doctor", "Engineer", "Nurse"), lib.glbObj.mthr_occptn_lst);
        lib.glbObj.grdian_occptn = "Chef";
        assertTrue(lib.insert_guardian_occupation());
        assertTrue(lib.get_guardian_occptnid());
        assertTrue(lib.get_guardian_occptn());
        assertEquals(Arrays.asList("Clerk", "Driver", "Chef"), lib.glbObj.grdian_occptn_lst);
        assertTrue(lib.get_reserv_cat_names());
        assertEquals(Arrays.asList("General", "OBC"), lib.glbObj.rsvcat_name_lst);

        // An id with no row makes the name read return false instead of an empty success.
        lib.glbObj.fther_occid_lst = Arrays.asList("99");
        assertFalse("an occupation id that does not exist", lib.get_father_occptn());
        lib.glbObj.caste_nameid_lst = Arrays.asList("99");
        assertFalse("a caste id that does not exist", lib.get_caste_name());
    }
}
