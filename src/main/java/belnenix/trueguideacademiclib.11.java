package belnenix;

import academicdblib.AcademicDBLib;
import android.content.ContextWrapper;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import trueguidelibrary.TrueGuideLibrary;

public class trueguideacademiclib extends ContextWrapper
{
   public trueguidestudentglb glbObj=new trueguidestudentglb();
   public trueguidestudenttlv tlvObj=new trueguidestudenttlv(glbObj);
   public TrueGuideLibrary log=new TrueGuideLibrary(path);
   public AcademicDBLib dblib=null;

	/**
	 * Runs in two passes selected by glbObj.ids_only. The first pass fills sdid_lst with document
	 * ids; the second needs that list and fetches one record per id into filename_list. Calling
	 * the second pass first throws on a null list.
	 */
	public boolean get_binding_syllabus_docs( ) throws IOException
	{
		boolean check=false;
		if(glbObj.ids_only)
		{
			tlvObj.setTlv(145);
			do_all_network();
			if( (log.error_code!=0) )
			{
				check=false;
			}
			else
			{
				glbObj.sdid_lst=log.GetValuesFromTbl("syldoctbl.1_sdid");
				check=true;
			}
		}

		if(!glbObj.ids_only)
		{
			glbObj.filename_list=new ArrayList<String>();
			for(int i=0;i<glbObj.sdid_lst.size();i++)
			{
				glbObj.sdid_cur=glbObj.sdid_lst.get(i).toString();
				tlvObj.setTlv(145);
				// The per-record lookup uses '^' as the column delimiter ("syldoctbl^2_fname"), so
				// both parsers switch to it here. Every exit path must restore '.', which the
				// id-list queries rely on.
				dblib.pme.delim="\\^";
				log.delim="\\^";
				// If the record is found in the local database, its buffer is used and the network
				// call is skipped.
				boolean ca=dblib.get_from_db(glbObj.tlvStr);
				if(!ca)
				{
					// not cached locally: fetch the document record from the server
					tlvObj.setTlv(707);
					glbObj.tlvStr="SYLDOC#"+glbObj.sdid_cur;
					// skip_comp is set only around this fetch and is cleared right after it, so
					// later requests are unaffected.
					log.skip_comp=true;
					do_all_network();
					log.skip_comp=false;
				}

				// After a local hit, error_code still holds the value from the previous request.
				if( (log.error_code!=0) )
				{
					dblib.pme.delim="\\.";
					log.delim="\\.";
					check=false;
				}
				else
				{

					String file=log.GetValuesFromTbl("syldoctbl^2_fname").get(0).toString();				
					// The server encodes '#' and '^' in file names as "--hash--" and "--cap--",
					// since those characters are field separators. They are decoded before the
					// name is shown or stored.
					file=file.replace("--hash--","#").replace("--cap--", "^");
					glbObj.filename_list.add(file);
						// A cached record is replayed through PostDBExec. A freshly fetched one is
						// inserted into the local table, so the next lookup hits the cache.
						if(ca)
							{
								System.out.println("recieved buff========"+log.rcv_buff);
						dblib.PostDBExec(log.rcv_buff);
						dblib.pme.delim="\\.";
						log.delim="\\.";
							}
						else
						{
					String sdid=log.GetValuesFromTbl("syldoctbl^1_sdid").get(0).toString();
					String instid=log.GetValuesFromTbl("syldoctbl^3_instid").get(0).toString();
					String classid=log.GetValuesFromTbl("syldoctbl^4_classid").get(0).toString();
					String secdesc=log.GetValuesFromTbl("syldoctbl^5_secdesc").get(0).toString();
							String ctype=log.GetValuesFromTbl("syldoctbl^6_ctype").get(0).toString();
							String teacherid=log.GetValuesFromTbl("syldoctbl^7_teacherid").get(0).toString();
							String subid=log.GetValuesFromTbl("syldoctbl^8_subid").get(0).toString();
							String upldate=log.GetValuesFromTbl("syldoctbl^9a_upldate").get(0).toString();
							String upltime=log.GetValuesFromTbl("syldoctbl^9b_upltime").get(0).toString();
							String batchid=log.GetValuesFromTbl("syldoctbl^9c_batchid").get(0).toString();
							// Each value has its single quotes doubled to escape them inside the
							// SQL literal. sylauto_cur is not escaped.
							String query="insert into syldoctbl(sdid,fname,instid,classid,secdesc,ctype,teacherid,subid,sylauto,upldate,upltime,batchid) values ('"+sdid.replace("'", "''")+"','"+file.replace("'", "''")+"','"+instid.replace("'", "''")+"','"+classid.replace("'", "''")+"','"+secdesc.replace("'", "''")+"','"+ctype.replace("'", "''")+"','"+teacherid.replace("'", "''")+"','"+subid.replace("'", "''")+"','"+glbObj.sylauto_cur+"','"+upldate.replace("'", "''")+"','"+upltime.replace("'", "''")+"','"+batchid.replace("'", "''")+"')";
							dblib.dbhand.SendQuery(query);
							dblib.pme.delim="\\.";
							log.delim="\\.";
						}
				}
			}
		}
		// The '.' delimiter is restored even if the list was empty or the last record failed.
		dblib.pme.delim="\\.";
		log.delim="\\.";
		return check;
	}
	
	/**
	 * Same two-pass scheme as the syllabus docs. Book ids are cached per category in
	 * books_category_map, so a category is queried from the server only once.
	 */
	public boolean get_already_sent_docs() throws IOException {
		boolean check = false;

		if (glbObj.ids_only) {

			glbObj.bookid_lst = glbObj.books_category_map
					.get(glbObj.distinct_book_caterory_cur);

			// A cached category returns true at once, without a network call.
			if (glbObj.bookid_lst != null)
				return true;

			tlvObj.setTlv(146);
			System.out.println("set tlv====" + glbObj.tlvStr);
			do_all_network();
			if ((log.error_code != 0)) {
				check = false;
			} else {
				glbObj.bookid_lst = log.GetValuesFromTbl("tebooktbl.1_bookid");
				glbObj.books_category_map.put(
						glbObj.distinct_book_caterory_cur, glbObj.bookid_lst);
				check = true;
			}
		}

		if (!glbObj.ids_only) {
			glbObj.file_name_lst = new ArrayList<String>();
			glbObj.book_name_lst = new ArrayList<String>();

			for (int i = 0; i < glbObj.bookid_lst.size(); i++) {
				glbObj.bookid_cur = glbObj.bookid_lst.get(i).toString();
				dblib.pme.delim = "\\^";
				log.delim = "\\^";
				tlvObj.setTlv(146);
				System.out.println("set tlv====" + glbObj.tlvStr);
				// If the credential check fails, the method returns with the '^' delimiter still
				// set.
				boolean c = log.check_startup_credentials(glbObj.req_type);
				if (!c)
					return false;

				boolean ca = dblib.get_from_db(glbObj.tlvStr);
				if (!ca) {
					tlvObj.setTlv(707);
					glbObj.tlvStr = "EBOOKS#" + glbObj.bookid_cur;
					log.skip_comp = true;
					do_all_network();
					log.skip_comp = false;
				}

				if ((log.error_code != 0)) {
					dblib.pme.delim = "\\.";
					log.delim = "\\.";
					check = false;
				} else {
					String file = log.GetValuesFromTbl("tebooktbl^2_link")
							.get(0).toString();
					file = file.replace("--hash--", "#").replace("--cap--", "^");
					glbObj.file_name_lst.add(file);
					String book_name = log.GetValuesFromTbl("tebooktbl^3_bookname")
							.get(0).toString();
					glbObj.book_name_lst.add(book_name);

					if (ca) {
						System.out.println("recieved buff========"
								+ log.rcv_buff);
						dblib.PostDBExec(log.rcv_buff);
						dblib.pme.delim = "\\.";
						log.delim = "\\.";
					}

					else
					{
						String book_id = log.GetValuesFromTbl("tebooktbl^1_bookid")
								.get(0).toString();
						String category = log.GetValuesFromTbl("tebooktbl^4_category")
								.get(0).toString();
						String inst_id = log.GetValuesFromTbl("tebooktbl^5_instid")
								.get(0).toString();
						String query = "insert into tebooktbl(bookid,link,bookname,category,instid) values ('"

								+ book_id.replace("'", "''")
								+ "','"
								+ file.replace("'", "''")
								+ "','"
								+ book_name.replace("'", "''")
								+ "','"
								+ category.replace("'", "''") + "','" + inst_id.replace("'", "''") + "')";

						dblib.dbhand.SendQuery(query);
					}
					dblib.pme.delim = "\\.";
					log.delim = "\\.";
					check = true;
				}
			}
			dblib.pme.delim = "\\.";
			log.delim = "\\.";
		}
		// check is forced to true, so a failed book fetch is never reported to the caller.
		check = true;
		return check;
	}

	
	/**
	 * First lists the image files in the category directory on the server, then downloads each one
	 * that is missing under localimagePath. File names are encoded the same way as above, with '#'
	 * and '^' replaced.
	 */
	public boolean download_image_books() throws IOException
	{
		boolean check=false;
		
		tlvObj.setTlv(558);
		String filename =glbObj. ToteachFilename. replace("#", "--hash--").replace("^", "--cap--");
		glbObj.tlvStr=	"/var/trueguide/EBOOKS/"+glbObj.distinct_book_caterory_cur+"/"+filename;
		
		log.skip_comp=true;
		    do_all_network();
		    log.skip_comp=false;
		    // Any error returns false. The inner test on 200 or 2 does not change the result.
		    if( (log.error_code!=0) )
			{
				if((log.error_code==200)|(log.error_code==2))
				{
					check=false;
				}
			}
		    else
		    {
		    	List filename_lst=log.GetImageFileNames(log.rcv_buff);
		    	
		    	String file="";
		    	String fname="";
		    	for(int i=0;i<filename_lst.size();i++)
		    	{
		    		tlvObj.setTlv(558);
		    		fname =filename_lst.get(i).toString().trim();
		    		glbObj.tlvStr = "/var/trueguide/EBOOKS"+"/"+glbObj.distinct_book_caterory_cur+"/"+fname;

		    		File imageFile = new File(glbObj.tlvStr);
		    		 // Only the base name is used locally, so images from different categories
		    		 // that share a name use the same local file.
		    		 file = imageFile.getName().trim();
		    		boolean chk=log.checkIfFileExists(glbObj.localimagePath+"/"+file);
		    		if(!chk)
		    		{
		    			// only download images that are not stored locally yet
		    			log.skip_comp=true;
		    		    do_all_network();
		    		    log.skip_comp=false;
		    		    File files = new File(glbObj.localimagePath, file);
		    			System.out.println("this.log.error_code"+file);
		    			// Each image is saved under the same base name it has on the server.
		    			log.save_image(559, glbObj.localimagePath+"/"+file);
		    		}
		    	}
		    	check= true;
		    }
	        return (check);
	}
	public boolean get_distinct_book_categories() throws IOException
	{
		boolean check=false;
		// The category list is fetched once per session. A non-null list, even an empty one, is
		// reused.
		if(glbObj.distinct_book_caterory!=null)
			return true;

		tlvObj.setTlv(147);
		System.out.println("set tlv====" + glbObj.tlvStr);
		do_all_network();
		if( (log.error_code!=0) )
		{
			check=false;
		}
		else
		{

			glbObj.distinct_book_caterory = log
					.GetValuesFromTbl("tebooktbl.1_distinct(category)");
			check = true;
		}
		return check;
	}
	
	public boolean get_splash_img() throws IOException
	{
		boolean check=false;
		
		tlvObj.setTlv(148);
		System.out.println("set tlv====" + glbObj.tlvStr);
		do_all_network();
		if( (log.error_code!=0) )
		{
			check=false;
		}	
		else
		{
			glbObj.splash_img_name=log.GetValuesFromTbl("splashtbl.2_spname").get(0).toString();
			check=true;
		}
		
		return check;
	}
	/**
	 * Same steps as the logo download: list the server directory, then fetch the single named
	 * splash file only if it is not already stored locally.
	 */
	public boolean downoad_Splash_scrn() throws IOException
	{
		boolean check=false;
		
		tlvObj.setTlv(558);
		glbObj.tlvStr = "/var/trueguide/Splash/"+glbObj.splash_img_name;

		log.skip_comp=true;
        do_all_network();
        log.skip_comp=false;
	    if( (log.error_code!=0) )
		{
			if((log.error_code==200)|(log.error_code==2))
			{
				check=false;
			}
		}
	    else
	    {
	    	List filename_lst=log.GetImageFileNames(log.rcv_buff);
	    	
	    
	    	String file="";
	    	String fname="";
	    
	    		tlvObj.setTlv(558);
	    		glbObj.tlvStr = "/var/trueguide/Splash"+"/"+glbObj.splash_img_name;

	    		File imageFile = new File(glbObj.tlvStr);
	    		 file = imageFile.getName().trim();
	    		boolean chk=log.checkIfFileExists(glbObj.localimagePath+"/"+file);
	    		if(!chk)
	    		{
	    			log.skip_comp=true;
	    		    do_all_network();
	    		    log.skip_comp=false;
	    		    File files = new File(glbObj.localimagePath, file);
	    		  
	    			System.out.println("this.log.error_code"+file);
	    			log.save_image(559, glbObj.localimagePath+"/"+file);
	    		}
	    	
	    	check= true;
	    }
        return (check);
	}
	public boolean get_distinct_dates_for_notification() throws IOException
	{
		boolean check=false;

		tlvObj.setTlv(149);
		System.out.println("set tlv====" + glbObj.tlvStr);
		do_all_network();
		if( (log.error_code!=0) )
		{
			check=false;
		}
		else
		{
			glbObj.distinct_date =  log.GetValuesFromTbl("tacademicnotificationtbl.1_distinct(ndate)");
					
			check=true;
		}
		return check;
	}
	
	public boolean get_logo() throws IOException
	{
		boolean check=false;

		tlvObj.setTlv(150);
		System.out.println("set tlv====" + glbObj.tlvStr);
		do_all_network();
		if( (log.error_code!=0) )
		{
			check=false;
		}
		else
		{
			glbObj.logo_name=log.GetValuesFromTbl("logotbl.2_logoname").get(0).toString();
			check=true;
		}
		return check;
	}
	
	
/**
 * Needs logo_name, which get_logo sets.
 */
public boolean downoad_logo() throws IOException
{
boolean check=false;
		
		tlvObj.setTlv(558);
		glbObj.tlvStr = "/var/trueguide/logo/"+glbObj.logo_name;

		log.skip_comp=true;
	    do_all_network();
	    log.skip_comp=false;
	    if( (log.error_code!=0) )
		{
			if((log.error_code==200)|(log.error_code==2))
			{
				check=false;
			}
		}
		    else
		    {
		    	List filename_lst=log.GetImageFileNames(log.rcv_buff);
		    	
		    	String file="";
		    	String fname="";
		    			    		tlvObj.setTlv(558);
		    		    		glbObj.tlvStr = "/var/trueguide/logo"+"/"+glbObj.logo_name;

		    		    		File imageFile = new File(glbObj.tlvStr);
		    		    		 file = imageFile.getName().trim();
		    		    		boolean chk=log.checkIfFileExists(glbObj.localimagePath+"/"+file);
		    		    		if(!chk)
		    		    		{
		    		    			log.skip_comp=true;
		    		    		    do_all_network();
		    		    		    log.skip_comp=false;
		    		    		    File files = new File(glbObj.localimagePath, file);
		    		    		  
		    		    			System.out.println("this.log.error_code"+file);
		    		    			log.save_image(559, glbObj.localimagePath+"/"+file);
		    		    		}
		    		    	
		    		    	check= true;
		    		    
		    }
		        return (check);
	}


	public boolean get_feedback_form() throws IOException
	{
		boolean check=false;

		tlvObj.setTlv(151);
		System.out.println("set tlv====" + glbObj.tlvStr);
		do_all_network();
		if( (log.error_code!=0) )
		{
			check=false;
		}
		else
		{
			glbObj.feedback_id=log.GetValuesFromTbl("tfbraisetbl.1_fbid").get(0).toString();
			check=true;
		}
		return check;
	}
	public boolean get_count_from_tfeedbackstatustbl() throws IOException {
		boolean check = false;

		tlvObj.setTlv(152);
		do_all_network();
		if ((log.error_code != 0)) {
			check = false;
		} else {
			glbObj.count = log.GetValuesFromTbl("tfeedbackstatustbl.1_count(*)")
					.get(0).toString();
			check = true;
		}
		return check;
	}
	
	public boolean get_feedback_questions() throws IOException {
		boolean check = false;
		tlvObj.setTlv(153);
		System.out.println("set tlv====" + glbObj.tlvStr);
		// A cached result is used without a network call. On a successful network fetch the
		// response is written to the local database through PostDBExec.
		boolean ca = dblib.get_from_db(glbObj.tlvStr);
		if (!ca)
			do_all_network();

		if ((log.error_code != 0)) {
			check = false;
		} else {
			glbObj.feedback_qid_list = log
					.GetValuesFromTbl("tfeedbackquestiontbl.1_fqueid");
			glbObj.question_id_list = log
					.GetValuesFromTbl("tfeedbackquestiontbl.5_qid");
			glbObj.question_list = log
					.GetValuesFromTbl("tfeedbackquestiontbl.2_question");
			glbObj.feedbackid_list = log
					.GetValuesFromTbl("tfeedbackquestiontbl.4_fbid");
			dblib.PostDBExec(log.rcv_buff);
			check = true;
		}
		return check;
	}

	/**
	 * All lists are indexed together, so answer_list and optionid_list_new must be at least as
	 * long as question_id_list. The result reflects only the last answer sent; earlier failures
	 * are overwritten.
	 */
	public boolean insert_feedback_answers() throws IOException {

		boolean ch = false;
		for (int i = 0; i < glbObj.question_id_list.size(); i++) {
			glbObj.questionid_cur = glbObj.question_id_list.get(i).toString();
			glbObj.question_curr = glbObj.question_id_list.get(i).toString();
			glbObj.answer_cur = glbObj.answer_list.get(i).toString();
			glbObj.optid_cur = glbObj.optionid_list_new.get(i).toString();
			glbObj.question_curr = glbObj.question_list.get(i).toString();
			tlvObj.setTlv(154);
			// skip_db_exec is set before get_from_db on this write request, and the request is
			// always sent to the server.
			dblib.skip_db_exec=true;
			boolean ca = dblib.get_from_db(glbObj.tlvStr);
			do_all_network();
			if ((log.error_code != 0)) {
				ch = false;
			} else {
				dblib.PostDBExec("tfeedbackanswertbl.1_fbansid");
				ch = true;
			}

		}

		return ch;
	}
	public boolean insert_feedback_status_into_tfeedbackstatustbl()
			throws IOException {
		boolean ch = false;

		tlvObj.setTlv(155);
		dblib.skip_db_exec=true;
		boolean ca = dblib.get_from_db(glbObj.tlvStr);
		do_all_network();
		if ((log.error_code != 0)) {
			ch = false;
		} else {
			dblib.PostDBExec("tfeedbackstatustbl.1_fbstatusid");
			ch = true;
		}

		return ch;

	}
	public boolean get_exam_material_text() throws IOException
	{
		boolean check=false;
		tlvObj.setTlv(156);
		System.out.println("set tlv====" + glbObj.tlvStr);
		boolean ca = dblib.get_from_db(glbObj.tlvStr);
		if (!ca)
			do_all_network();

		if((log.error_code!=0))
		{
			check=false;
		}
		else
		{
			glbObj.index_list=log.GetValuesFromTbl("texamsyltbl.1_indx");
			glbObj.subindex_list=log.GetValuesFromTbl("texamsyltbl.2_subindx");
			glbObj.examsylid_list=log.GetValuesFromTbl("texamsyltbl.3_examsylid");
			dblib.PostDBExec(log.rcv_buff);
			check=true;
		}
		return check;
	}
	
	public boolean handleLogin_get_institute_name_and_ip() throws IOException {
		log.error_code=0;
		boolean check = false;
		String tlvstr = "";
		int i = 0;

		tlvObj.setTlv(708);
		glbObj.tlvStr = "pinsttbl.1_type#?&pinsttbl.2_instname#?&pinsttbl.3_expiry#?&pinsttbl.4_status#?&pinsttbl.5_adv#?&pinsttbl.6_smsquota#?&pinsttbl.7_ip1#?&pinsttbl.1_instid_?#=" + "'"
				+ glbObj.instid_for_det + "'&pinsttbl.2_status_?$#=" + "'1'";
		boolean c=log.check_startup_credentials (glbObj.req_type) ;
		if(!c)
			return false;
		do_all_network();
		if ((log.error_code != 0)) {

			check = false;
			return check;
		} else {

			glbObj.instname_ref = log.GetValuesFromTbl("pinsttbl.2_instname").get(0).toString();
			glbObj.ip1=log.GetValuesFromTbl("pinsttbl.7_ip1").get(0).toString();
						check = true;
		}		
		
		// "None" and "NA" mean the institute has no dedicated IP, so the stored iptable row is
		// cleared and check stays true without a restart.
		if(!glbObj.ip1.equals("None") && !glbObj.ip1.equals("NA"))
		{
			// With file-based config the IP list goes to config.txt and the method returns early,
			// so iptable is never touched on this path.
			if(log.fileOp)
			{
				// store the server IPs in reversed order in the config file
				String tmp = glbObj.ip1;
				// Only 2 or 3 comma-separated entries are reversed here; any other count is stored
				// unchanged as received.
				String[] split=tmp.split(",");
			if(split.length==2)
			{
				glbObj.ip1=split[1]+","+split[0];
			}
			if(split.length==3)
			{
				glbObj.ip1=split[2]+","+split[1]+","+split[0];
			}			
				
			log.configMap.put("IP", glbObj.ip1);
			log.configFileName=Environment.getExternalStorageDirectory()+"/TrueGuide/Databases/config.txt";
			log.save_config();
			glbObj.restart=true;
				return true;
			}
			String ar_ip1 = "";
			
				
			String tmp = glbObj.ip1;
			
			// Unlike the config path, three entries are not reversed here: only the first one is
			// kept. For example, "a,b,c" stores "a" and "a,b" stores "b,a".
			String[] split= tmp.split(",");
		if(split.length==2)
		{
			ar_ip1=split[1]+","+split[0];
		}
	else
			ar_ip1=split[0];
			// The table is emptied first so that only one IP row exists after the insert.
			String query1="delete from iptable";
			
		dblib.dbhand.SendQuery(query1);
		

		String query = "insert into iptable (ip1,instname,instid) values('"+ar_ip1.replace("'", "''")+"','"+glbObj.instname_ref.replace("'", "''")+"','"+glbObj.instid_for_det+"')";
		
		dblib.dbhand.SendQuery(query);
		glbObj.restart=true;
		}
		else
		{
			String query1="delete from iptable";
			dblib.dbhand.SendQuery(query1);
		}

		return check;
	}
	
	public boolean get_distinct_dates_of_notification() throws IOException {
		boolean check = false;
		// As with the categories, the dates are fetched only once while distinct_date is non-null.
		// get_distinct_dates_for_notification fills the same field but always refetches.
		if (glbObj.distinct_date != null)
			return true;

		tlvObj.setTlv(157);
		System.out.println("set tlv====" + glbObj.tlvStr);
		do_all_network();
		if ((log.error_code != 0)) {
			check = false;
		} else {
			glbObj.distinct_date = log
					.GetValuesFromTbl("tacademicnotificationtbl.1_distinct(ndate)");
			check = true;
		}
		return check;

	}

public boolean get_datewise_notifications() throws IOException {

		boolean check = false;
		
		tlvObj.setTlv(158);
		do_all_network();
		System.out.println("In Library" + log.error_code);
		if ((log.error_code != 0)) {
			check = false;
		} else {
			glbObj.nid_lst = log
					.GetValuesFromTbl("tacademicnotificationtbl.1_nid");
			check = true;
		}
		return check;
}
public boolean update_sms_contact() throws IOException {

	boolean check = false;
	tlvObj.setTlv(159);
	boolean ch=false;
	dblib.skip_db_exec=true;
	boolean ca = dblib.get_from_db(glbObj.tlvStr);
	do_all_network();
	if ((log.error_code != 0)) {
		ch = false;
	} else {
		dblib.PostDBExec("");
		ch = true;
	}

	return ch;

}

}
