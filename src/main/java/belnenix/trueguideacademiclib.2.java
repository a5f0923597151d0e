package belnenix;

import academicdblib.AcademicDBLib;
import android.content.ContextWrapper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import trueguidelibrary.TrueGuideLibrary;

/**
 * Holds the shared request state in glbObj and runs each request through log. Every method first
 * fills glbObj.tlvStr and the TLV, then calls do_all_network(), so two calls must not overlap on
 * one instance.
 */
public class trueguideacademiclib extends ContextWrapper
 {
	
	/**
	 * Must stay declared before tlvObj, because fields initialise in order and tlvObj is built
	 * from this instance.
	 */
	public trueguidestudentglb glbObj = new trueguidestudentglb();
	public trueguidestudenttlv tlvObj = new trueguidestudenttlv(glbObj);
	public TrueGuideLibrary log = new TrueGuideLibrary(path);
	/**
	 * Starts as null, so it must be assigned before any method that calls dblib runs.
	 */
	public AcademicDBLib dblib = null;
	
	
	/**
	 * Uploads the local file glbObj.imagePath as a report document. Returns true even when the
	 * request reports an error, because error_code is not checked here.
	 */
	public boolean set_path_addrepidocs_data() throws IOException {
		// 557 is the TLV used for uploads in this class. Downloads use 558, and saving uses 559.
		tlvObj.setTlv(557);
		

		String filename = glbObj.ToteachFilename;
		// '#' and '^' are escaped so the name is safe in the server path
		String file = filename.replace("#", "--hash--").replace("^","--cap--");

		// Example: inst_id 7, rep_nrid_cur 12 and the name "a#b^c.pdf" give
		// "/var/trueguide/7/REPDOC/12/a--hash--b--cap--c.pdf".
		glbObj.tlvStr = "/var/trueguide/" + glbObj.inst_id + "/REPDOC/" + glbObj.rep_nrid_cur + "/"
		+ file;
		System.out.println("file name======" + file);


		File image = new File(glbObj.localimagePath, file);
		System.out.println("Copying image to++++++++"+ glbObj.localimagePath.toString() + "/" + file);

		
		// The copy happens before the lock, and the upload reads the copy, so the copy must finish
		// first.
		log.copyFile(glbObj.imagePath, glbObj.localimagePath.toString() + "/" + file);
		
		// The lock stays held across the request and the upload, so they run as one step.
		// AppUnLock must be reached after sendImage.
		log.AppLock();

		 // skip_comp is set only around do_all_network() and reset right after, so later calls run
		 // with it false.
		 log.skip_comp = true;
		do_all_network();
		 log.skip_comp = false;
			 
		 log.sendImage(100,	glbObj.localimagePath.toString() + "/" +file);
		
		 log.AppUnLock();
		
		return true;

		

	}
	
	
	
	/**
	 * Fetches the list of report documents, then downloads each one that is missing locally. Any
	 * nonzero error on the first request returns false. Whatever the code, check is still false at
	 * that point.
	 */
	public boolean download_image_rep_data_docs() throws IOException
	{
			boolean check = false;
			tlvObj.setTlv(558);
		
			String filename = glbObj.ToteachFilename;
			
			
			String changename = filename.replace("#", "--hash--").replace("^","--cap--");
			
			glbObj.tlvStr = "/var/trueguide/" + glbObj.inst_id + "/REPDOC/" + glbObj.rep_nrid_cur + "/" + changename;
		
			log.skip_comp = true;
			do_all_network();
			log.skip_comp = false;
		
			if (log.error_code != 0) {
				if( ((log.error_code==200)|(log.error_code==2)) != false)
					check=false;
				return check;
			}

			// Entries are trimmed, and only the last path part is kept as the local name. Two
			// server files with the same base name share one local file, and the second is
			// skipped.
			List filename_lst = log.GetImageFileNames(log.rcv_buff);

			String fname = "";

			for (int i = 0; i < filename_lst.size(); i++) 
			{
			// The TLV is reset for every file, because the previous call's request state is left
			// behind in glbObj.
			tlvObj.setTlv(558);
			fname = filename_lst.get(i).toString().trim();
					
			glbObj.tlvStr = "/var/trueguide/" + glbObj.inst_id + "/REPDOC/" + glbObj.rep_nrid_cur + "/" + fname;
			
			File tmpFile = new File(glbObj.tlvStr);
			String file = tmpFile.getName().trim();

			// only files not already stored locally are downloaded
			boolean chk = log.checkIfFileExists(glbObj.localimagePath+ "/" + file);
			if (chk == false) 
			{
				log.skip_comp = true;
				do_all_network();
				log.skip_comp = false;

				File image = new File(glbObj.localimagePath, file);

				System.out.println("this.log.error_code" + file);
				// Per-file errors from the fetch above are not checked before saving, and the
				// method still returns true.
				log.save_image(559, glbObj.localimagePath + "/" + file);

			}

			}

			return true;

			
	}
	
	
	
	/**
	 * Same flow as the report download, but under NOTIDOC, keyed by notiid_cur.
	 */
	public boolean download_image_noti_data_docs() throws IOException
	{
			boolean check = false;
			tlvObj.setTlv(558);
		
			String filename = glbObj.ToteachFilename;
			
			
			String changename = filename.replace("#", "--hash--").replace("^","--cap--");
			
			glbObj.tlvStr = "/var/trueguide/" + glbObj.inst_id + "/NOTIDOC/" + glbObj.notiid_cur + "/" + changename;
		
			log.skip_comp = true;
			do_all_network();
			log.skip_comp = false;
		
			if (log.error_code != 0) 
			{
				if( ((log.error_code==200)|(log.error_code==2)) != false)
					check=false;
				return check;
			}

			List filename_lst = log.GetImageFileNames(log.rcv_buff);
			

			String fname = "";

			for (int i = 0; i < filename_lst.size(); i++) 
			{
			tlvObj.setTlv(558);
			fname = filename_lst.get(i).toString().trim();
					
			glbObj.tlvStr = "/var/trueguide/" + glbObj.inst_id + "/NOTIDOC/" + glbObj.notiid_cur + "/" + fname;
			
			File tmpFile = new File(glbObj.tlvStr);
			String file = tmpFile.getName().trim();

			boolean chk = log.checkIfFileExists(glbObj.localimagePath+ "/" + file);
			if (chk == false) 
			{
				log.skip_comp = true;
				do_all_network();
				log.skip_comp = false;

				File image = new File(glbObj.localimagePath, file);

				System.out.println("this.log.error_code" + file);
				log.save_image(559, glbObj.localimagePath + "/" + file);

			}

			}

			return true;

			
	}
	
	
	
	/**
	 * Returns false before any request if the startup credentials fail. Otherwise it tries the
	 * local DB first and falls back to the network.
	 */
	public boolean select_subids_count_student() throws IOException
	{
		boolean check=false;
		String count="";
		tlvObj.setTlv(14);
		
		boolean bCred = log.check_startup_credentials(glbObj.req_type);
		if (bCred == false)
			return false;
		
		dblib.SetcountQuery();
		
		boolean bync = dblib.get_from_db(glbObj.tlvStr);
		
		if (bync == false) 
		{
			do_all_network();
		}

		 
		if (log.error_code != 0)
			check=false;
		else 
		{
				// Only the first row is read, and it is kept as a string in sub_id_count.
				count = log.GetValuesFromTbl("tstudsubtbl.1_count(*)").get(0).toString();
				glbObj.sub_id_count=count;
				check = true;
		}
		
		
		return check;

	}
	
	
	/**
	 * Builds one combined request from every subject id. With ids A, B and C the TLV strings join
	 * as "tA~tB~tC". An empty sub_id sends an empty string. sub_id_cur is left set to the last id.
	 */
	public boolean get_subnames_from_subid() throws IOException
	{
		 String tlvstr="";
		 int j=0;
		 
			// one request per subject id, joined with '~'
			for (j=0;j<glbObj.sub_id.size(); j++)
			{
				glbObj.sub_id_cur = glbObj.sub_id.get(j).toString();
				System.out.println("Class ids cur-->" + glbObj.sub_id_cur);
				
				tlvObj.setTlv(15);
				if(j>0)
					tlvstr=tlvstr+"~"+glbObj.tlvStr;
				else
					tlvstr=tlvstr+glbObj.tlvStr;
			}
		 
		 // The combined string replaces the last single TLV string before the send.
		 glbObj.tlvStr="";
		 glbObj.tlvStr=tlvstr;
		 
		 
		
			boolean check=false;
			 boolean bCred = log.check_startup_credentials(glbObj.req_type);
			if (bCred == false)
				return false;
			
			boolean bync = dblib.get_from_db(glbObj.tlvStr);
			
			if (bync == false) {
				do_all_network();
			}

			
			
			 
			if (log.error_code != 0)
				check=false;
			else {
				
					
					glbObj.sub_name = log.GetValuesFromTbl("psubtbl.1_subname");
					
					// The received buffer is passed to dblib only on success, after the values
					// have been read from it.
					dblib.PostDBExec(log.rcv_buff);
					check=true;
			}
			
			return check;

	}
	
	/**
	 * Same cached-or-network pattern as the other queries; the class ids go to classid_prof.
	 */
	public boolean get_class_names_classids_student() throws IOException
	{
		
		boolean check=false;
		
		tlvObj.setTlv(17);
		
		boolean bCred = log.check_startup_credentials(glbObj.req_type);
		if (bCred == false)
			return false;
		
		boolean bync = dblib.get_from_db(glbObj.tlvStr);
		
		if (bync == false) 
		{
			do_all_network();
		}
		
		 
		if (log.error_code != 0)
			check=false;
		else 
		{
			
				
				glbObj.classid_prof = log.GetValuesFromTbl("tinstclasstbl.1_classid");
				
				dblib.PostDBExec(log.rcv_buff);
				check = true;
		}
		
		return check;

	}
	
	
	public boolean get_classname_from_classid() throws IOException
	{
		boolean check=false;
		tlvObj.setTlv(18);
		
		 boolean bCred = log.check_startup_credentials(glbObj.req_type);
		if (bCred == false)
			return false;
		
		
		boolean bync = dblib.get_from_db(glbObj.tlvStr);

		if (bync == false) {
			do_all_network();
		}
		
		 
		if (log.error_code != 0)
			check=false;
		else 
		{
				// Takes the first row only. An empty result makes get(0) throw.
				glbObj.class_name_cur = log.GetValuesFromTbl("pclasstbl.1_classname").get(0).toString();
				
				dblib.PostDBExec(log.rcv_buff);
				
				check = true;	
				
		}
		
		
		return check;
		
		
	}
	
	
	/**
	 * The section descriptions are stored in sec_id_prof.
	 */
	public boolean select_secids_reg_student() throws IOException
	{
		
		boolean ret = false;
		tlvObj.setTlv(19);

		boolean bCred = log.check_startup_credentials(glbObj.req_type);
		if (bCred == false)
			return false;

		boolean bync = dblib.get_from_db(glbObj.tlvStr);

		if (bync == false) {
			do_all_network();
		}

		if (log.error_code != 0)
			ret = false;
		else {
				glbObj.sec_id_prof = log.GetValuesFromTbl("tclasectbl.1_secdesc");
				
				dblib.PostDBExec(log.rcv_buff);
				ret = true;

		}

		return ret;

		
		
	}
	
	
	
	/**
	 * Registers the profile picture path keyed by userid. The image is sent only when that request
	 * succeeds.
	 */
	public boolean set_save_pic() throws IOException
	{
		boolean check=false;
		tlvObj.setTlv(557);

		glbObj.tlvStr = "/var/trueguide/pic/" + glbObj.userid;

		log.skip_comp = true;
		do_all_network();
		log.skip_comp = false;
		
		if (log.error_code != 0)
		{
			check=false;
				
		}
		else
		{
			log.sendImage(100, glbObj.imagePath);
			check=true;
		}
				
		
		
		return check;

		
	}
	
	/**
	 * Lists the class-task images for the current class, section, subject, teacher, timetable slot
	 * and date. The path ends in "/" so a directory listing is requested.
	 */
	public boolean get_class_task_pic_student() throws IOException
	{
		boolean check=false;
		tlvObj.setTlv(558);
		
		
	
		glbObj.tlvStr = "/var/tmp/"+glbObj.inst_id+"/"+glbObj.classid + "/"+glbObj.sec_id+"/"+glbObj.sub_id_cur+"/classtask/"+glbObj.View_todayTT_teacherID_cur+"/"+glbObj.ttid_cur + "/" + glbObj.date + "/";
		
		log.skip_comp = true;
		do_all_network();
		log.skip_comp = false;
		
		
		// only error codes 2 and 200 stop here; other errors still read the file list
		if (log.error_code != 0) 
		{
			if( ((log.error_code==2)|(log.error_code==200)) != false)
			{
				check=false;
				return check;
			}
		}

		
		List filename = log.GetImageFileNames(log.rcv_buff);
		System.out.println("File Name---->" + filename);

		String fname = "";

		for (int i = 0; i < filename.size(); i++) 
		{
			tlvObj.setTlv(558);
			fname = filename.get(i).toString().trim();
			
			// Here the full server path comes from the list itself. The document downloads instead
			// rebuild it from the base folder.
			glbObj.tlvStr = fname;

			File tmpFile = new File(glbObj.tlvStr);
			String file = tmpFile.getName().trim();

			System.out.println("this.log.error_code" + file);
	
			boolean chk = log.checkIfFileExists(glbObj.localimagePath + "/"+ file);
			if (chk == false) 
			{
				log.skip_comp = true;
				do_all_network();
				log.skip_comp = false;

				File image = new File(glbObj.localimagePath, file);
				log.save_image(559, glbObj.localimagePath + "/" + file);

			}
			
		}

		return true;
		
	}
	
	
	public boolean get_to_teach_pic_student() throws IOException
	{
		boolean check=false;
		tlvObj.setTlv(558);
		
		
	
		glbObj.tlvStr = "/var/tmp/"+glbObj.inst_id+"/"+glbObj.classid + "/"+glbObj.sec_id+"/"+glbObj.sub_id_cur+"/toteach/"+glbObj.View_todayTT_teacherID_cur+"/"+glbObj.ttid_cur + "/" + glbObj.date + "/";
		
		log.skip_comp = true;
		do_all_network();
		log.skip_comp = false;
		
		
		// only error codes 2 and 200 stop here; other errors still read the file list
		if (log.error_code != 0) 
		{
			if( ((log.error_code==2)|(log.error_code==200)) != false)
			{
				check=false;
				return check;
			}
		}

		
		List filename = log.GetImageFileNames(log.rcv_buff);
		System.out.println("File Name---->" + filename);

		String fname = "";

		for (int i = 0; i < filename.size(); i++) 
		{
			tlvObj.setTlv(558);
			fname = filename.get(i).toString().trim();
			
			glbObj.tlvStr = fname;
			System.out.println("sending image path to get from server"+glbObj.tlvStr);

			File tmpFile = new File(glbObj.tlvStr);
			String file = tmpFile.getName().trim();
			System.out.println("name of file to save"+file);
			
			System.out.println("Creating Directories");
			
			boolean chk = log.checkIfFileExists(glbObj.localimagePath + "/"+ file);
			if (chk == false) 
			{
				log.skip_comp = true;
				do_all_network();
				log.skip_comp = false;

				File image = new File(glbObj.localimagePath, file);
				System.out.println("Created path successfully");
				System.out.println("Image Saving in mobile"+glbObj.localimagePath
						+ "/" + file);

				log.save_image(559, glbObj.localimagePath + "/" + file);

	
			}
			
		}

		return true;
		
	}
	
	
/**
 * Unlike the task and to-teach variants, any nonzero error returns false here.
 */
public boolean get_class_notes_pic_student() throws IOException
{
		boolean check=false;
		tlvObj.setTlv(558);
			
		glbObj.tlvStr = "/var/tmp/"+glbObj.inst_id+"/"+glbObj.classid + "/"+glbObj.sec_id+"/"+glbObj.sub_id_cur+"/classnotes/"+glbObj.View_todayTT_teacherID_cur+"/"+glbObj.ttid_cur + "/" + glbObj.date + "/";
	
		log.skip_comp = true;
		do_all_network();
		log.skip_comp = false;
		
		
		if (log.error_code != 0) 
		{
			if( ((log.error_code==2)|(log.error_code==200)) != false)
				check=false;
			return check;
		}

		
		List filename = log.GetImageFileNames(log.rcv_buff);
		System.out.println("File Name---->" + filename);

		String fname = "";

		for (int i = 0; i < filename.size(); i++) 
		{
			tlvObj.setTlv(558);
			fname = filename.get(i).toString().trim();
			
			glbObj.tlvStr = fname;

			File tmpFile = new File(glbObj.tlvStr);
			String file = tmpFile.getName().trim();

			System.out.println("this.log.error_code" + file);
			System.out.println("local image path"+ glbObj.localimagePath);

			boolean chk = log.checkIfFileExists(glbObj.localimagePath + "/"+ file);
			if (chk == false) 
			{
				log.skip_comp = true;
				do_all_network();
				log.skip_comp = false;

				File image = new File(glbObj.localimagePath, file);

				System.out.println("this.log.error_code" + file+"=========ing"+image);
				log.save_image(559, glbObj.localimagePath + "/" + file);

	

			}
			
		}

		
		return true;

}


/**
 * Any nonzero error returns false, as in class notes.
 */
public boolean get_class_assign_pic_student() throws IOException
{
		boolean check=false;
		tlvObj.setTlv(558);
		
	
		glbObj.tlvStr = "/var/tmp/"+glbObj.inst_id+"/"+glbObj.classid + "/"+glbObj.sec_id+"/"+glbObj.sub_id_cur+"/classassign/"+glbObj.View_todayTT_teacherID_cur+"/"+glbObj.ttid_cur + "/" + glbObj.date + "/";
		
		log.skip_comp = true;
		do_all_network();
		log.skip_comp = false;
		
		
		if (log.error_code != 0) 
		{
			if( ((log.error_code==2)|(log.error_code==200)) != false)
				check=false;
			return check;
		}

		
		List filename = log.GetImageFileNames(log.rcv_buff);
		System.out.println("File Name---->" + filename);

		String fname = "";

		for (int i = 0; i < filename.size(); i++) 
		{
			tlvObj.setTlv(558);
			fname = filename.get(i).toString().trim();
			
			glbObj.tlvStr = fname;

			File tmpFile = new File(glbObj.tlvStr);
			String file = tmpFile.getName().trim();

			System.out.println("this.log.error_code" + file);

			boolean chk = log.checkIfFileExists(glbObj.localimagePath + "/"+ file);
			if (chk == false) 
			{
				log.skip_comp = true;
				do_all_network();
				log.skip_comp = false;

				File image = new File(glbObj.localimagePath, file);

				log.save_image(559, glbObj.localimagePath + "/" + file);

				
			}
			
		}

		
		return true;
		
		
}
		
		
		

/**
 * The exam syllabus path is keyed by the upcoming exam's subject, exam id, exam date and teacher.
 */
public boolean get_examsyl() throws IOException
{
	boolean check=false;
		tlvObj.setTlv(558);
	
	
	glbObj.tlvStr = "/var/tmp/"+ glbObj.inst_id + "/"+glbObj.classid + "/"+glbObj.sec_id+"/"+glbObj.upcmng_perf_SubId_cur+"/examsyl/"+glbObj.ExamId_for_img+"/"+glbObj.upcmng_perf_ExmDate_cur+"/"+glbObj.View_exm_TT_TeacherID_cur+"/";
	
	log.skip_comp = true;
	do_all_network();
	log.skip_comp = false;
	
	
	if (log.error_code != 0) 
	{
		if( ((log.error_code==2)|(log.error_code==200)) != false)
			check=false;
		return check;
	}

	
	List filename = log.GetImageFileNames(log.rcv_buff);
	System.out.println("File Name---->" + filename);

	String fname = "";

	for (int i = 0; i < filename.size(); i++) 
	{
		tlvObj.setTlv(558);
		fname = filename.get(i).toString().trim();
		
		glbObj.tlvStr = fname;

		File tmpFile = new File(glbObj.tlvStr);
		String file = tmpFile.getName().trim();

		boolean chk = log.checkIfFileExists(glbObj.localimagePath + "/"+ file);
		if (chk == false) 
		{
			log.skip_comp = true;
			do_all_network();
			log.skip_comp = false;

			File image = new File(glbObj.localimagePath, file);

			System.out.println("this.log.error_code" + file);
			log.save_image(559, glbObj.localimagePath + "/" + file);
			

		}
		
	}

	return true;
	
}


/**
 * Same as get_examsyl, but for the examnotes folder.
 */
public boolean get_examnotes() throws IOException
{
	boolean check=false;
	tlvObj.setTlv(558);
	
	
	glbObj.tlvStr = "/var/tmp/" + glbObj.inst_id + "/"+glbObj.classid + "/"+glbObj.sec_id+"/"+glbObj.upcmng_perf_SubId_cur+"/examnotes/"+glbObj.ExamId_for_img+"/"+glbObj.upcmng_perf_ExmDate_cur+"/"+glbObj.View_exm_TT_TeacherID_cur+"/";
	
	log.skip_comp = true;
	do_all_network();
	log.skip_comp = false;
	
	
	if (log.error_code != 0) 
	{
		if( ((log.error_code==200)|(log.error_code==2)) != false)
			check=false;
		return check;
	}

	
	List filename = log.GetImageFileNames(log.rcv_buff);
	System.out.println("File Name---->" + filename);

	String fname = "";

	for (int i = 0; i < filename.size(); i++) 
	{
		tlvObj.setTlv(558);
		fname = filename.get(i).toString().trim();
		
		glbObj.tlvStr = fname;

		File tmpFile = new File(glbObj.tlvStr);
		String file = tmpFile.getName().trim();

		boolean chk = log.checkIfFileExists(glbObj.localimagePath + "/"+ file);
		if (chk == false) 
		{
			log.skip_comp = true;
			do_all_network();
			log.skip_comp = false;

			File image = new File(glbObj.localimagePath, file);

			System.out.println("this.log.error_code" + file);
			log.save_image(559, glbObj.localimagePath + "/" + file);

			

		}
		
	}

	return true;
	
}

/**
 * Only lists the files and records which ones are already local. Nothing is downloaded here.
 */
public boolean get_syllabus() throws IOException
{
	boolean check=false;
	tlvObj.setTlv(558);

	glbObj.tlvStr = "/var/tmp/" + glbObj.inst_id + "/"+glbObj.classid + "/"+glbObj.sec_id+"/"+glbObj.teacherid_cur+"/"+glbObj.syl_coverage_subid_cur+"/"+glbObj.sylauto_cur;
	
	log.skip_comp = true;
	do_all_network();
	log.skip_comp = false;
	
	
	if (log.error_code != 0) 
	{
		if( ((log.error_code==200)|(log.error_code==2)) != false)
			check=false;
		return check;
	}

	
	 // This list is kept in glbObj, so the file_exist entries line up with it by index.
	 glbObj.filename = log.GetImageFileNames(log.rcv_buff);
	System.out.println("File Name---->" + glbObj.filename);

	String fname = "";
	// "1" marks a file already stored locally, "0" one still to fetch
	glbObj.file_exist = new ArrayList();
	
	

	for (int i = 0; i < glbObj.filename.size(); i++) 
	{
		tlvObj.setTlv(558);
		fname = glbObj.filename.get(i).toString().trim();
		
		
		glbObj.tlvStr = fname;

		File tmpFile = new File(glbObj.tlvStr);
		String file = tmpFile.getName().trim();

		boolean chk = log.checkIfFileExists(glbObj.localimagePath+ "/" + file);
		if (chk == true) 
		{
			glbObj.file_exist.add("1");
				
		}
		else
			glbObj.file_exist.add("0");
		
	}

	return true;

	
}



 /**
  * Same flow as the report download, but under EXAMDOC, keyed by examsylid_cur.
  */
 public boolean download_image() throws IOException {
		boolean check = false;
		tlvObj.setTlv(558);
	
		String filename = glbObj.ToteachFilename;
		
		
		String changename = filename.replace("#", "--hash--").replace("^","--cap--");
		
		glbObj.tlvStr = "/var/trueguide/" + glbObj.inst_id + "/EXAMDOC/" + glbObj.examsylid_cur + "/" + changename;
	
		log.skip_comp = true;
		do_all_network();
		log.skip_comp = false;
	
		if (log.error_code != 0) {
			
			if( ((log.error_code==200)|(log.error_code==2)) != false)
				check=false;
			return check;
		}

		List filename_lst = log.GetImageFileNames(log.rcv_buff);

		String fname = "";

		for (int i = 0; i < filename_lst.size(); i++) 
		{
			tlvObj.setTlv(558);
			fname = filename_lst.get(i).toString().trim();
					
			glbObj.tlvStr = "/var/trueguide/" + glbObj.inst_id + "/EXAMDOC/" + glbObj.examsylid_cur + "/" + fname;
			
			File tmpFile = new File(glbObj.tlvStr);
			String file = tmpFile.getName().trim();

			boolean chk = log.checkIfFileExists(glbObj.localimagePath+ "/" + file);
			if (chk == false) 
			{
				log.skip_comp = true;
				do_all_network();
				log.skip_comp = false;

				File image = new File(glbObj.localimagePath, file);

				System.out.println("this.log.error_code" + file);
				log.save_image(559, glbObj.localimagePath + "/" + file);

			}

		}

		return true;

		
}

 

}
