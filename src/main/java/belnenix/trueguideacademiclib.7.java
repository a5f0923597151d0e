package belnenix;

import academicdblib.AcademicDBLib;
import android.content.ContextWrapper;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import trueguidelibrary.TrueGuideLibrary;

public class trueguideacademiclib extends ContextWrapper {
	public trueguidestudentglb glbObj = new trueguidestudentglb();
	public trueguidestudenttlv tlvObj = new trueguidestudenttlv(glbObj);
	public TrueGuideLibrary log = new TrueGuideLibrary(path);
	public AcademicDBLib dblib = null;

	public boolean get_all_subject_index_from_server() throws IOException {
		boolean check = false;
		tlvObj.setTlv(81);
		boolean c = log.check_startup_credentials(glbObj.req_type);
		if (c == false)
			return false;
		glbObj.index_lst = glbObj.subwise_indexes_map
				.get(glbObj.sub_id_cur);
		// A subject's index list found in the map is a cache hit. error_code is set to 0 so
		// callers that test it see success without any network call.
		if (glbObj.index_lst != null) {
			log.error_code = 0;
			return true;
		}
		do_all_network();
		if (log.error_code != 0)
			check = false;
		else {
			glbObj.index_lst = log
					.GetValuesFromTbl("pindextable.1_indx");
			glbObj.issubindx_lst = log
					.GetValuesFromTbl("pindextable.2_issubindx");
			// Both lists are cached under the same sub_id_cur, so a later hit returns indexes and
			// is-subindex flags from the same reply.
			glbObj.subwise_indexes_map.put(glbObj.sub_id_cur,
					glbObj.index_lst);
			glbObj.subwise_issubindexes_map.put(glbObj.sub_id_cur,
					glbObj.issubindx_lst);
			check = true;
		}
		return check;
	}

	/*
	 * 2nd level of indexsing
	 *
	 * TABLE NAME
	 * 	psubindextable
	 *
	 * 	FIELDS
	 * 	1_sindex
	 * */

	public boolean get_all_subindexes_from_server() throws IOException {

		tlvObj.setTlv(83);
		boolean c = log.check_startup_credentials(glbObj.req_type);
		if (c == false)
			return false;
		boolean ch = false;
		// Sub-indexes are cached per main_index in the same way as the subject indexes above.
		glbObj.sub_index_lst  =glbObj.subindex_map.get(glbObj.main_index);
		if(glbObj.sub_index_lst!=null)
		{
			log.error_code = 0;
			return true;
		}
		do_all_network();
		if (log.error_code != 0)
			ch = false;
		else {
			glbObj.sub_index_lst = log
					.GetValuesFromTbl("psubindextable.1_sindex");
			glbObj.subindex_map.put(glbObj.main_index,glbObj.sub_index_lst);
			ch = true;
		}
		return ch;
	}

	/*
	 * we can call sub index details from this in-house function
	 * using sub_indx from index
	 * */
	public boolean get_sub_index_details_from_index() throws IOException
	{
		 log.error_code = 0;
		boolean ch = false;
		glbObj.sub_topic_lst.clear();
		glbObj.sub_index_lst  =glbObj.subindex_map.get(glbObj.main_index);
		System.out.println("sub index list from map============"+glbObj.sub_index_lst);
		// This depends on get_all_subindexes_from_server having filled subindex_map for
		// main_index. Without it the method returns false and does no work.
		if(glbObj.sub_index_lst==null)
		{
			log.error_code = 0;
			return false;
		}
		for(int i =0 ; i<glbObj.sub_index_lst.size();i++)
		{
			glbObj.sub_index_cur = glbObj.sub_index_lst.get(i).toString();
			tlvObj.setTlv(80);
			boolean c = log.check_startup_credentials(glbObj.req_type);
			if (c == false)
				return false;
			// The local database is tried first, and the network is used only when it gives no
			// answer. The reply is then passed to PostDBExec.
			boolean ca = dblib.get_from_db(glbObj.tlvStr);
			System.out.println("Reply buff-->"+log.rcv_buff+" boolean->"+ca);
			if(!ca)
				do_all_network();

			if (log.error_code != 0)
				ch = false;
			else {
				glbObj.sub_topic_lst.add(log
						.GetValuesFromTbl("psubindextable.2_subtopic").get(0)
						.toString());
				// The result reflects only the last sub-index, because each pass overwrites ch.
				ch = true;
				dblib.PostDBExec(log.rcv_buff);
			}
		}
		return ch;
	}
	
	public boolean get_all_topics() throws IOException {

		glbObj.topic_lst.clear();
		glbObj.issubindx_lst.clear();
		glbObj.index_lst = glbObj.subwise_indexes_map
				.get(glbObj.sub_id_cur);
		// subwise_indexes_map must already hold sub_id_cur, filled by
		// get_all_subject_index_from_server. On a miss the method returns false with topic_lst and
		// issubindx_lst left empty.
		if(glbObj.index_lst==null)
		{
			return false;
		}
		int i =0;
		for (i = 0; i < glbObj.index_lst.size(); i++) {
			glbObj.cur_subject_index = glbObj.index_lst
					.get(i).toString();
			tlvObj.setTlv(82);
			boolean ca = dblib.get_from_db(glbObj.tlvStr);
			if(!ca)
				do_all_network();
			// The method stops at the first failed index. The topics collected up to that point
			// stay in topic_lst.
			if (log.error_code != 0)
				return false;
			else {
				glbObj.topic_lst.add(log
						.GetValuesFromTbl("pindextable.2_topic").get(0)
						.toString());
				glbObj.issubindx_lst
						.add(log.GetValuesFromTbl(
								"pindextable.3_issubindx").get(0).toString());
				dblib.PostDBExec(log.rcv_buff);
			}
		}

		return true;
	}
	
	public boolean get_atttype_tinstclstbl() throws IOException
	{
		tlvObj.setTlv(84);
		boolean c = log.check_startup_credentials(glbObj.req_type);
		if (c == false)
			return false;
		// Any non-empty attend_type counts as already loaded, so it is fetched once. attend_type
		// must not be null here.
		if(glbObj.attend_type.length()>0)
			return true;
		do_all_network();
		if (log.error_code != 0)
			return false;
		else
		{
			glbObj.attend_type = log
					.GetValuesFromTbl("tinstclasstbl.1_atttype").get(0)
					.toString();
			System.out.println("this.glbObj.atttype_lst===="+glbObj.attend_type);
		}
		
		return true;
	}
	
	public boolean get_student_route() throws IOException {
		boolean check = false;
		tlvObj.setTlv(85);
		boolean c = log.check_startup_credentials(glbObj.req_type);
		if (c == false)
			return false;
		do_all_network();
		if (log.error_code != 0)
			check = false;
		else {
			glbObj.routid_lst = log
					.GetValuesFromTbl("tstudentroutetbl.1_routid");
			check = true;
		}
		return check;
	}
	
	public boolean get_driverid() throws IOException {
		glbObj.driverid_lst.clear();
		int i=0;
		// This walks routid_lst as set by get_student_route. driverid_lst is filled in the same
		// order, one driver for each route.
		for ( i =0 ; i<glbObj.routid_lst.size();i++) {
			glbObj.routid_lst_cur = glbObj.routid_lst.get(i)
					.toString();
			tlvObj.setTlv(86);
			do_all_network();
			if (log.error_code != 0)
				return false;
			else {
				glbObj.driverid_lst.add(log
						.GetValuesFromTbl("tdriverroutetbl.1_driverid").get(0)
						.toString());
			}
		}
		return true;
	}
	
	
	public boolean get_driver_lat_long() throws IOException {
		// sysDate, sysTime and leave_day are set before the loop because the requests built by
		// setTlv(87) come after this point.
		set_system_date_and_time();
		int i=0;
		// Each driver overwrites lat_lst, long_lst and date_lst, so after the loop they hold only
		// the last driver's position.
		for ( i =0 ; i<glbObj.driverid_lst.size();i++) {
			glbObj.driverid_lst_cur = glbObj.driverid_lst.get(i)
					.toString();
			tlvObj.setTlv(87);
			do_all_network();
			if (log.error_code != 0)
				return false;
			else {			
				glbObj.lat_lst = log
						.GetValuesFromTbl("tdrivertracktbl.1_lat").get(0)
						.toString();
				glbObj.long_lst = log
						.GetValuesFromTbl("tdrivertracktbl.2_long").get(0)
						.toString();
				glbObj.date_lst = log
						.GetValuesFromTbl("tdrivertracktbl.3_date");
				System.out.println("this.glbObj.lat_lst===="+glbObj.lat_lst);
				System.out.println("this.glbObj.long_lst======"+glbObj.long_lst);
				System.out.println("this.glbObj.date_lst========"+glbObj.date_lst);
			}
		}
		return true;
	}
	
	public void set_system_date_and_time()
	{
		// The pattern puts date and time into one string with '#' between them, so one split gives
		// dt[0] in yyyy-MM-dd form and dt[1] in HH:mm form, both read from the same instant.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd#HH:mm");
		Date date = new Date();
		String today_date = dateFormat.format(date);
		String[] dt = today_date.split("#");
		glbObj.sysDate = dt[0];
		glbObj.sysTime = dt[1];
		// Locale.ENGLISH keeps the short day name in English, such as "Mon", whatever the device
		// locale is.
		glbObj.leave_day=new SimpleDateFormat("EE", Locale.ENGLISH).format(date.getTime());
	}	
	
	public boolean get_routename_from_routeid() throws IOException {
		boolean check = false;
		String tlvstr = "";
		int i =0;
		// Each route id gets its own request string, and the strings are joined with "~". Three
		// route ids give "r1~r2~r3", which goes out as a single network call.
		for(i =0 ;i<glbObj.routid_lst.size();i++)
		{
			glbObj.routeid = glbObj.routid_lst.get(i).toString();
			tlvObj.setTlv(88);
			if(i >0)
			{
			// This reads the glbObj.tlvStr that setTlv(88) has just built for the current routeid.
			tlvstr = tlvstr +"~"+ glbObj.tlvStr;
			}
			else
			{
				tlvstr = tlvstr + glbObj.tlvStr;
			}
		}
		glbObj.tlvStr = "";
		// The joined string replaces the last single request before the credential check and the
		// network call use it.
		glbObj.tlvStr = tlvstr;
		boolean c = log.check_startup_credentials(glbObj.req_type);
		if (c == false)
			return false;
		do_all_network();
		if (log.error_code != 0)
			check = false;
		else {
			// Only the first row of the reply is kept, so tripfrom_cur and tripto_cur describe one
			// route even when several ids were sent.
			glbObj.tripfrom_cur = log.GetValuesFromTbl("troutetbl.1_tripfrom").get(0).toString();
			glbObj.tripto_cur = log.GetValuesFromTbl("troutetbl.2_tripto").get(0).toString();
			check = true;
		}
		return check;
	}
	
	public boolean get_admission_detail_inserted_count() throws IOException
	{
		tlvObj.setTlv(89);
		boolean c = log.check_startup_credentials(glbObj.req_type);
		if (c == false)
			return false;
		do_all_network();
		boolean check = false;
		if (log.error_code == 0) {
			glbObj.stud_info_count = log.GetValuesFromTbl("tstudentinformationtbl.1_count(*)").get(0).toString();
			check = true;
		}
		else
			check = false;
		return check;
	}
	
	public boolean insert_puc_student_details() throws IOException
	{
		boolean check = false;
		tlvObj.setTlv(90);
		boolean ch;ch=false;
		// skip_db_exec is set before get_from_db on this insert path, and the network call runs
		// whatever get_from_db returns.
		dblib.skip_db_exec = true;
		 dblib.get_from_db(glbObj.tlvStr);
		do_all_network();
		if (log.error_code != 0)
			check = false;
		else 
		{
			// The column name given here is handed to PostDBExec after a successful insert,
			// instead of the reply buffer that the read paths pass.
			dblib.PostDBExec("tstudentinformationtbl.1_studinfoid");
			check = true;
		}
		return check;
	}

	/*
	 * Update admission details function
	 * */
	public boolean update_puc_student_admission_details() throws IOException
	{
		boolean check = false;
		tlvObj.setTlv(91);
		boolean c = log.check_startup_credentials(glbObj.req_type);
		if (c == false)
			return false;
		dblib.skip_db_exec = true;
		dblib.get_from_db(glbObj.tlvStr);
		do_all_network();
		if (log.error_code != 0)
			check = false;
		else 
		{
			// An empty string is passed because this update returns no id column.
			dblib.PostDBExec("");
			check = true;
		}
		return check;
	}

	public boolean get_fees_details() throws IOException
	{
		boolean check = false;
		// With ids_only set, only the sfid list is fetched. A later call with ids_only cleared
		// walks that sfidlst, so the first mode must run before the second.
		if(glbObj.ids_only)
		{
		tlvObj.setTlv(110);
		
		do_all_network();
		if (log.error_code != 0)
			check = false;
		else {
			glbObj.sfidlst = log
					.GetValuesFromTbl("tstudfeestbl.1_sfid");
			check = true;
		} }
		if(!glbObj.ids_only)
		{
			glbObj.last_trans_lst.clear();
			glbObj.total_fees_lst.clear();
			glbObj.paid_fees_lst.clear();
			glbObj.balance_lst.clear();
			glbObj.concession_lst.clear();
			glbObj.status_lst.clear();
		// Lists are added to in sfidlst order, so position i matches sfidlst.get(i). The result
		// reflects only the last sfid, because check is reset on every pass.
		for(int i=0 ;i<glbObj.sfidlst.size();i++)
		{
			glbObj.sfid_lst = glbObj.sfidlst.get(i).toString();
			tlvObj.setTlv(110);
			boolean c = log.check_startup_credentials(glbObj.req_type);
			if (c == false)
				return false;
			do_all_network();
		check = false;
		
			System.out.println("In Library"+log.error_code);
		
		if (log.error_code != 0)
			check = false;
		else {
			glbObj.last_trans_lst.add(log
					.GetValuesFromTbl("tstudfeestbl.2_lasttransdate").get(0).toString());
			glbObj.total_fees_lst.add(log
					.GetValuesFromTbl("tstudfeestbl.3_totclgfees").get(0).toString());
			glbObj.paid_fees_lst.add(log
					.GetValuesFromTbl("tstudfeestbl.4_feespaid").get(0).toString());
			glbObj.balance_lst.add(log
					.GetValuesFromTbl("tstudfeestbl.5_balance").get(0).toString());
			glbObj.concession_lst.add(log
					.GetValuesFromTbl("tstudfeestbl.7_concession").get(0).toString());
			glbObj.status_lst.add(log
					.GetValuesFromTbl("tstudfeestbl.6_status").get(0).toString());
			glbObj.remaining_access_lst.add(log
					.GetValuesFromTbl("tstudfeestbl.8_remaccess").get(0).toString());
			glbObj.rem_fine_lst.add(log
					.GetValuesFromTbl("tstudfeestbl.9_remfine").get(0).toString());
			glbObj.rem_interest_lst.add(log
					.GetValuesFromTbl("tstudfeestbl.9a_remintr").get(0).toString());
			check = true;
		} }}
		
		return check;
	}
	
	public boolean get_caste_name() throws IOException
	{
		glbObj.caste_name_lst.clear();
		boolean check = false;
		for(int i=0 ;i<glbObj.caste_nameid_lst.size();i++)
		{
			glbObj.cast_name_cur = glbObj.caste_nameid_lst.get(i).toString();
			tlvObj.setTlv(92);
			boolean c = log.check_startup_credentials(glbObj.req_type);
			if (c == false)
				return false;
			// The local database is tried first, with the network as fallback. check becomes true
			// once the loop has run at least once, whatever error_code is.
			boolean ca = dblib.get_from_db(glbObj.tlvStr);
			if(!ca)
				do_all_network();

			check = true;
		}
		return check;
	}
			
	
	public boolean get_all_fees_transaction_ids_from_server() throws IOException
	{
		boolean check = false;
		int b =0;
		for( b =0 ; b<glbObj.sfidlst.size();b++) {
			glbObj.sfid_lst = glbObj.sfidlst.get(b).toString();
			// An sfid that is already in the map is skipped. If every sfid is cached, the method
			// makes no calls and returns false.
			List<String> sftransid_lst = glbObj.sftransid_lst_map
					.get(glbObj.sfid_lst);
			if (sftransid_lst == null) {
				tlvObj.setTlv(111);
				boolean c = log.check_startup_credentials(glbObj.req_type);
				if (c == false)
					return false;
				do_all_network();
				if (log.error_code != 0)
					check = false;
				else 
				{
					sftransid_lst = log
							.GetValuesFromTbl("tstudfeestranstbl.1_sftransid");
					check = true;
					glbObj.sftransid_lst_map.put(glbObj.sfid_lst,
							sftransid_lst);
				}
			}
		}
		return check;
	}


	
	public boolean get_transaction_summary() throws IOException
	{
		boolean check = false;
		int b =0;
		for( b =0 ; b<glbObj.sfidlst.size();b++) {
			// Fresh lists are made for each sfid because each set is stored in the per-sfid maps
			// below. Clearing and reusing one list would change the entries already stored.
			glbObj.trans_date_lst = new ArrayList<String>();
			glbObj.fees_paid_lst = new ArrayList<String>();
			glbObj.mode_lst = new ArrayList<String>();
			glbObj.scholarship_lst = new ArrayList<String>();
			glbObj.checkno_lst = new ArrayList<String>();
			glbObj.checkdate_lst = new ArrayList<String>();
			glbObj.bankname_lst = new ArrayList<String>();
			glbObj.ddno_lst = new ArrayList<String>();
			glbObj.dddate_lst = new ArrayList<String>();
			glbObj.scholtype_lst = new ArrayList<String>();
			glbObj.scholid_lst = new ArrayList<String>();
			glbObj.remark_lst = new ArrayList<String>();

			glbObj.sfid_lst = glbObj.sfidlst.get(b).toString();
			List<String> dt_lst = glbObj.trans_date_lst_map
					.get(glbObj.sfid_lst);
			// Only an sfid with no cached date list is fetched. For a cached sfid the glbObj lists
			// stay as the empty lists made above, and its map entries are not touched.
			if (dt_lst == null) {
				// sftransid_lst_map must already hold this sfid, filled by
				// get_all_fees_transaction_ids_from_server; otherwise the loop below has no list
				// to walk.
				glbObj.sftransid_lst = glbObj.sftransid_lst_map
						.get(glbObj.sfid_lst);
				int i=0;
				for ( i = 0; i < glbObj.sftransid_lst.size(); i++) {
					glbObj.sftransid_cur = glbObj.sftransid_lst.get(i)
							.toString();
					tlvObj.setTlv(112);
					boolean c = log.check_startup_credentials(glbObj.req_type);
					if (c == false)
						return false;
					boolean ca = dblib.get_from_db(glbObj.tlvStr);
					if(!ca)
						do_all_network();
					System.out.println("In Library"+log.error_code);
					if (log.error_code != 0)
						check = false;
					else 
					{
					  // The mode is read first because transactions whose mode matches one of the
					  // markers below are left out of every summary list.
					  String mode = log
								.GetValuesFromTbl("tstudfeestranstbl.3_mode")
								.get(0).toString();
						// adjustment, refund and disperse entries are left out of the summary
						if (mode.contains("Fine Add")
								|| mode.contains("Interest Add")
								|| mode.contains("Access Amount Add")
								|| mode.contains("Excess Amount Refund(")
								|| mode.contains("Excess Amount Disperse(")
								|| mode.contains("Paid Fee Refund")
								|| mode.contains("Access Amount Refund(")
								|| mode.contains("Access Amount Disperse(")
								|| mode.contains("Excess Amount Disperse-")
								|| mode.contains("Access Amount Disperse-")
								|| mode.contains("Excess Amount Disperse -")
								|| mode.contains("Access Amount Disperse -")
								|| mode.contains("BY EXCESS AMOUNT")
								|| mode.contains("BALANCE PAY BY EXCESS AMOUNT")) {

						} else 
						{
							glbObj.trans_date_lst
									.add(log
											.GetValuesFromTbl(
													"tstudfeestranstbl.1_transdate")
											.get(0).toString());
							glbObj.fees_paid_lst
									.add(log
											.GetValuesFromTbl(
													"tstudfeestranstbl.2_feespaid")
											.get(0).toString());
							glbObj.mode_lst.add(log
									.GetValuesFromTbl(
											"tstudfeestranstbl.3_mode").get(0)
									.toString());
							glbObj.scholarship_lst.add(log
									.GetValuesFromTbl(
											"tstudfeestranstbl.4_scholarship")
									.get(0).toString());
							glbObj.checkno_lst.add(log
									.GetValuesFromTbl(
											"tstudfeestranstbl.5_checkno")
									.get(0).toString());
							glbObj.checkdate_lst
									.add(log
											.GetValuesFromTbl(
													"tstudfeestranstbl.6_checkdate")
											.get(0).toString());
							glbObj.bankname_lst
									.add(log
											.GetValuesFromTbl(
													"tstudfeestranstbl.7_bankname")
											.get(0).toString());
							glbObj.ddno_lst.add(log
									.GetValuesFromTbl(
											"tstudfeestranstbl.8_ddno")
									.get(0).toString());
							glbObj.dddate_lst
									.add(log
											.GetValuesFromTbl(
													"tstudfeestranstbl.9_dddate")
											.get(0).toString());
							glbObj.scholtype_lst
									.add(log
											.GetValuesFromTbl(
													"tstudfeestranstbl.9a_scholtype")
											.get(0).toString());
							glbObj.scholid_lst
									.add(log
											.GetValuesFromTbl(
													"tstudfeestranstbl.9b_schid")
											.get(0).toString());
							glbObj.remark_lst
									.add(log
											.GetValuesFromTbl(
													"tstudfeestranstbl.9g_remark")
											.get(0).toString());
							// PostDBExec only runs for transactions that are kept in the summary.
							dblib.PostDBExec(log.rcv_buff);
							check = true;
						}
					}
				}
				// All twelve maps are written together under the same sfid, so index i refers to
				// the same transaction in every list.
				glbObj.trans_date_lst_map.put(glbObj.sfid_lst,
						glbObj.trans_date_lst);
				glbObj.fees_paid_lst_map.put(glbObj.sfid_lst,
						glbObj.fees_paid_lst);
				glbObj.mode_lst_map.put(glbObj.sfid_lst, glbObj.mode_lst);
				glbObj.scholarship_lst_map.put(glbObj.sfid_lst,
						glbObj.scholarship_lst);
				glbObj.checkno_lst_map.put(glbObj.sfid_lst,
						glbObj.checkno_lst);
				glbObj.checkdate_lst_map.put(glbObj.sfid_lst,
						glbObj.checkdate_lst);
				glbObj.bankname_lst_map.put(glbObj.sfid_lst,
						glbObj.bankname_lst);
				glbObj.ddno_lst_map.put(glbObj.sfid_lst, glbObj.ddno_lst);
				glbObj.dddate_lst_map
						.put(glbObj.sfid_lst, glbObj.dddate_lst);
				glbObj.scholtype_lst_map.put(glbObj.sfid_lst,
						glbObj.scholtype_lst);
				glbObj.scholid_lst_map.put(glbObj.sfid_lst,
						glbObj.scholid_lst);
				glbObj.remark_lst_map.put(glbObj.sfid_lst,
						glbObj.remark_lst);
			}
		}
		return check;
	}
	
	public boolean insert_caste_name() throws IOException
	{
		boolean check = false;
		tlvObj.setTlv(93);
		boolean c = log.check_startup_credentials(glbObj.req_type);
		if (c == false)
			return false;
		boolean ch = false;
		// skip_db_exec is set before get_from_db, as in the other insert methods. PostDBExec
		// receives the new casteid column name.
		dblib.skip_db_exec = true;
		dblib.get_from_db(glbObj.tlvStr);
		do_all_network();
		if (log.error_code != 0)
			ch = false;
		else 
		{
			dblib.PostDBExec("pcastetbl.1_casteid");
			ch = true;
		}
		return ch;
	}
	
	public boolean get_sub_caste_name() throws IOException
	{
		glbObj.sub_caste_name_lst.clear();
		boolean check = false;
		for(int i=0 ;i<glbObj.sub_caste_nameid_lst.size();i++)
		{
			glbObj.subcast_name_cur = glbObj.sub_caste_nameid_lst.get(i).toString();
			tlvObj.setTlv(94);
			boolean c = log.check_startup_credentials(glbObj.req_type);
			if (c == false)
				return false;
			// The local database is tried first, with the network as fallback. Names are added in
			// the order of sub_caste_nameid_lst.
			boolean ca = dblib.get_from_db(glbObj.tlvStr);
			if(!ca)
				do_all_network();
		
		System.out.println("In Library"+log.error_code);
		if (log.error_code != 0)
			check = false;
		else {
			glbObj.sub_caste_name_lst.add(log
					.GetValuesFromTbl("psubcastetbl.1_subcaste").get(0).toString());
			dblib.PostDBExec(log.rcv_buff);
			check = true;
			} }
		// The result reflects only the last id, because check is overwritten on each pass.
		return check;
	}
	
	public boolean insert_sub_caste_name() throws IOException
	{
		boolean check = false;
		tlvObj.setTlv(95);
		boolean c = log.check_startup_credentials(glbObj.req_type);
		if (c == false)
			return false;
		boolean ch = false;
		// The same insert sequence as insert_caste_name is used, with the subcasteid column name
		// passed to PostDBExec.
		dblib.skip_db_exec = true;
		dblib.get_from_db(glbObj.tlvStr);
		do_all_network();
		if (log.error_code != 0)
			ch = false;
		else 
		{			
			dblib.PostDBExec("psubcastetbl.1_subcasteid");
			ch = true;
		}
		return ch;
	}

}
