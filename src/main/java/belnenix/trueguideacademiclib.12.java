package belnenix;

import academicdblib.AcademicDBLib;
import android.content.ContextWrapper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import trueguidelibrary.TrueGuideLibrary;

public class trueguideacademiclib extends ContextWrapper {
       Map<String, List> ListMap = null;
       
       public trueguidestudentglb glbObj = new trueguidestudentglb();
      public trueguidestudenttlv tlvObj = new trueguidestudenttlv(glbObj);
      
      public TrueGuideLibrary log = new TrueGuideLibrary(path); 
      public AcademicDBLib dblib = null; 
   
    
        public boolean get_book_category_libmanagement() throws IOException
  {     
      boolean check = false;
         tlvObj.setTlv(160);
        System.out.println("set tlv====" + glbObj.tlvStr);
        boolean ca =dblib.get_from_db(glbObj.tlvStr);
           if(!ca) {
         do_all_network();
        }
        if (log.error_code != 0) {
            check = false;
        } else {
            glbObj.lm_catid_lst = log.GetValuesFromTbl("tbookcategorytbl.1_tbookcatid");
               glbObj.lm_catname_lst = log.GetValuesFromTbl("tbookcategorytbl.2_bookcategoryname");
                check = true;
        }

        return check;

    }
          
          public boolean get_book_details_libmanagement() throws IOException
  {     
      boolean check = false;
         tlvObj.setTlv(161);
        System.out.println("set tlv====" + glbObj.tlvStr);
        boolean ca =dblib.get_from_db(glbObj.tlvStr);
           if(!ca) {
         do_all_network();
        }
        if (log.error_code != 0) {
            check = false;
        } else {
            check = true;
               glbObj.lm_bookid_lst = log.GetValuesFromTbl("tbooktbl.1_bookid");
               glbObj.lm_bname_lst = log.GetValuesFromTbl("tbooktbl.3_bname");
               glbObj.lm_author_lst = log.GetValuesFromTbl("tbooktbl.4_author");
              
        }

        return check;

    }
          
    
     public boolean get_count_of_books_libmanagement() throws IOException
  {     
      boolean check = false;
         tlvObj.setTlv(162);
      
         do_all_network();
        
        if (log.error_code != 0) {
            check = false;
        } else {
            glbObj.count_lst.add(log.GetValuesFromTbl("tuniquebooktbl.1_count(*)").get(0).toString());
            check = true;

        }

        return check;

    }
     
         public boolean insert_comp_category() throws IOException  //compcategory
    {

        boolean check = false;
        set_system_date_and_time();
        tlvObj.setTlv(163);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (!c) {
            //login failed return from here           
            return false;
        }

        boolean ch = false;
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();

        if (log.error_code != 0) {

            ch = false;
        } else {

            dblib.PostDBExec("compcattbl.1_catid");
            ch = true;
        }
        return ch;

    }

   public boolean get_comp_category() throws IOException {
        boolean check = false;
         tlvObj.setTlv(164);
        System.out.println("set tlv====" + glbObj.tlvStr);
        boolean ca =dblib.get_from_db(glbObj.tlvStr);
           if(!ca) {
         do_all_network();
        }
        if (log.error_code != 0) {
            check = false;
        } else {
               glbObj.catid_lst= log.GetValuesFromTbl("compcattbl.1_catid");
               glbObj.category_lst = log.GetValuesFromTbl("compcattbl.2_category");
                 dblib.PostDBExec(log.rcv_buff);
                check = true;
        }

        return check;

    }

        public boolean get_complaints() throws IOException {
        boolean check = false;
         tlvObj.setTlv(165);
        System.out.println("set tlv====" + glbObj.tlvStr);
        boolean ca =dblib.get_from_db(glbObj.tlvStr);
           if(!ca) {
         do_all_network();
        }
        if (log.error_code != 0) {
            check = false;
        } else {
               glbObj.complaintid_lst= log.GetValuesFromTbl("complainttbl.1_compid");
               
               glbObj.complaint_from_lst = log.GetValuesFromTbl("complainttbl.4_compfrom");
                 glbObj.complaint_to_lst = log.GetValuesFromTbl("complainttbl.5_compto");
                 glbObj.complaint_text_lst = log.GetValuesFromTbl("complainttbl.6_comptext");
                  glbObj.complaint_status_lst = log.GetValuesFromTbl("complainttbl.7_status");
                  
                 glbObj.complaint_fromname_lst = log.GetValuesFromTbl("complainttbl.9_fromname");
                 glbObj.complaint_comment_lst = log.GetValuesFromTbl("complainttbl.9c_comment");
                 dblib.PostDBExec(log.rcv_buff);
                check = true;
        }

        return check;

    }

       public boolean  insert_complaint() throws IOException  //student complaint
    {

        boolean check = false;
        set_system_date_and_time();
        tlvObj.setTlv(166);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (!c) {
            //login failed return from here           
            return false;
        }

        boolean ch = false;
        dblib.skip_db_exec = true;
        dblib.get_from_db(glbObj.tlvStr);
        do_all_network();

        if (log.error_code != 0) {

            ch = false;
        } else {

            dblib.PostDBExec("complainttbl.1_compid");
            ch = true;
        }
        return ch;

    }

       public boolean get_username() throws IOException {
        boolean check = false;
        tlvObj.setTlv(167);
        System.out.println("set tlv====" + glbObj.tlvStr);
        do_all_network();
        if (log.error_code != 0) {
            check = false;
        } else {
               glbObj.user_name= log.GetValuesFromTbl("tusertbl.1_usrname").get(0).toString();
               check = true;
        }

        return check;

    }

          public boolean get_feedback_raise_details() throws IOException {
        boolean check = false;
        tlvObj.setTlv(168);
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (!c) {
            //login failed return from here           
            return false;
        }

       
        do_all_network();
        if (log.error_code != 0) {
            check = false;
        } else {
             if(glbObj.get_option) {
                     glbObj.optionid_list = log.GetValuesFromTbl("toptionstbl.1_optid");
                     glbObj.option_list = log.GetValuesFromTbl("toptionstbl.3_options");
               }
             else {
                    
                     glbObj.feedback_id_lst = log.GetValuesFromTbl("tfbraisetbl.1_fbid");
                     glbObj.feedback_claasid_lst = log.GetValuesFromTbl("tfbraisetbl.2_classid");
                     glbObj.feedback_sec_lst = log.GetValuesFromTbl("tfbraisetbl.3_secdesc");
                     glbObj.feedback_date_lst = log.GetValuesFromTbl("tfbraisetbl.4_date");
                     glbObj.fb_remark_lst= log.GetValuesFromTbl("tfbraisetbl.5_remark");
                     glbObj.fb_type_lst = log.GetValuesFromTbl("tfbraisetbl.6_type");
                     glbObj.fb_status_lst = log.GetValuesFromTbl("tfbraisetbl.7_status");
                     glbObj.fb_batchid_lst = log.GetValuesFromTbl("tfbraisetbl.8_batchid");
                     glbObj.fb_role_lst = log.GetValuesFromTbl("tfbraisetbl.9_role");
               }
                check = true;
        }

        return check;

    }

       
           
               public List get_list(String val) {

        Map<String, List> ListMap = null;
         Map<String, Map<String, List>> screenMap = null;
        String screen = glbObj.screen;
        String uid = glbObj.uid;
        System.out.println("screen==>" + screen + " uid==>" + uid);
        if (!screen.isEmpty() && !uid.isEmpty()) {
            screenMap = glbObj.opt_map .get(screen);
            if(screenMap != null) {
                ListMap = screenMap.get(uid);
               
            }
            else {
                screenMap =  new HashMap<>();
                glbObj.opt_map .put(screen,screenMap);
            }
            if (ListMap == null) {
                ListMap = new HashMap<>();
                screenMap.put(uid, ListMap);
                
            }
            if(ListMap.size() <= 0) return null;
        }
       
        if(ListMap == null) return glbObj.genMap.get(val);
        
        List lst =ListMap.get(val);
        if(lst == null) lst = glbObj.genMap.get(val);
        return lst;

    }
               
            public boolean isOptimised() {
        boolean opt = false;
        String screen = "";
        String uid = "";
        Map<String, Map<String, List>> screenMap = null;
        Map<String, List> ListMapTmp = null;
        if (!glbObj.screen.isEmpty() && !glbObj.uid.isEmpty()) {
            opt = true;
            screen = glbObj.screen;
            uid = glbObj.uid;
        }

        System.out.println("XXX optimised screen=" + screen + " uid==" + uid + " >>" + glbObj.screen);
        if (!screen.isEmpty() && !uid.isEmpty()) {
            screenMap = glbObj.opt_map .get(screen);
            if(screenMap != null) 
                ListMapTmp = screenMap.get(uid);
            else {
                screenMap =  new HashMap<>();
                glbObj.opt_map .put(screen,screenMap);
            }
            System.out.println("XXX ListMap=" + ListMapTmp);
            if (ListMapTmp == null) {
                ListMapTmp = new HashMap<>();
                screenMap.put(uid, ListMapTmp);
                glbObj.opt_map .put(screen,screenMap);
                ListMap = ListMapTmp;
                return false;
            }
            else {
                ListMap = ListMapTmp;
                int sz = ListMap.size();
                if (sz > 0) {
                    return true;
                }
            }
        }

        return false;

    }
            
            // Reads the record number that follows the last "record#" marker in the reply.
            public static int getRecordCount (String x) {
            if(x == null || x.isEmpty()){ 
                return 0;
            }
           if(x.contains("ErrorCode")) return 0;
           int r = x.lastIndexOf("record");
           if(r < 0) 
               return 0;
           
           String y = x.substring(r);
          System.out.println("r=" + r + " y=" + y);
          String[] split = y.split("&");
          if(split == null || split.length == 0) return 0;
           split = split[0].split("#");
          if(split == null || split.length == 0) return 0; 
          int  rec_no =Integer.parseInt(split[1]);
          System.out.println("REC_NO=" + rec_no);
          return rec_no;
          
        }
         public boolean get_generic_ex(String loadType) {

        glbObj.from_row = 0;
        int temp = 0, i = 0, ret = 0;
        glbObj.req_count = 300;
       
        glbObj.from_row = 0;
        glbObj.to_row = 0;
        if(loadType.isEmpty()){
            glbObj.genMap.clear();
        }
      
        
        glbObj.to_row = 0 + glbObj.from_row + glbObj.req_count;
        boolean rem=true;
        do
        {
            get_generic_data_ex(rem, loadType);
            rem=false;
            temp =  glbObj.to_row;
            glbObj.from_row = temp;
              glbObj.to_row =0+ glbObj.from_row + glbObj.req_count;
            ret = getRecordCount(log.rcv_buff);
            glbObj.tot_rec +=   glbObj.req_count;
            System.out.println("ret==" + ret + " sfadmin.glbObj.req_count=" +  glbObj.req_count );
            if(ret < glbObj.req_count) {
                 glbObj.tot_rec = 0;
                  break;
             }
            System.out.println(">>sfadmin.glbObj.count===" +  glbObj.req_count +  "sfadmin.glbObj.from_row===" +  glbObj.from_row + "sfadmin.glbObj.to_row===" +  glbObj.to_row);
      
        }while(true);
        
        
        return true;

    }

    private void get_generic_data_ex(boolean rem, String loadType) {
        String tlvStr = "",tlvStr2 = "";
         boolean optimised = isOptimised();
        System.out.println("XXX optimised==>" + optimised);
        if(optimised) {
            log.error_code = 0;
            return;
        }
       
        glbObj.req_type=709;
        
                
        

        if(loadType.isEmpty()){
            tlvStr=glbObj.tlvStr2+"  limit  "+glbObj.req_count+" offset "+glbObj.from_row;
        }
        if(loadType.equalsIgnoreCase("TAKE_ATT")){
            System.out.println("this.glbObj.tlvStr=" + glbObj.tlvStr);
            tlvStr = glbObj.tlvStr2+"  limit  "+glbObj.req_count+" offset "+glbObj.from_row;
        }
          if(loadType.equalsIgnoreCase("CON_VIEW_ATT")){
           
            tlvStr =glbObj.tlvStr2+"  limit  "+glbObj.req_count+" offset "+glbObj.from_row;
        }
          if(loadType.equalsIgnoreCase("VIEW_ATT")){
         
            tlvStr=glbObj.tlvStr2+"  limit  "+glbObj.req_count+" offset "+glbObj.from_row;
        }
            
            
        System.out.println(">>>>tlvStr="+tlvStr);
        tlvObj.glbObj.tlvStr=tlvStr;
        tlvObj.glbObj.req_type=glbObj.req_type;
        
    
         log.delim = "\\^";
         dblib.pme.delim = "\\^";
      
            
            try {
                do_all_network();
                System.out.println("rcv=" + log.rcv_buff);              
            } catch (IOException ex) {
                Logger.getLogger(trueguideacademiclib.class.getName()).log(Level.SEVERE, null, ex);
            }
        

        if (log.error_code != 0) {

          
            return;
        }

        int rec_len =0;
        int i = 0, z = 0;
        List l1 = log.GetValuesFromTbl("X^1_1");
         if(l1==null || l1.size() <= 0 || !loadType.isEmpty()) {
             log.GetValuesFromTbl("X^2_2");
             log.GetValuesFromTbl("X^3_3");
             log.GetValuesFromTbl("X^4_4");
             log.GetValuesFromTbl("X^5_5");
             log.GetValuesFromTbl("X^6_6");
             log.GetValuesFromTbl("X^7_7");
             log.GetValuesFromTbl("X^8_8");
             log.GetValuesFromTbl("X^9_9");
             log.GetValuesFromTbl("X^10_10");
             log.GetValuesFromTbl("X^11_11");
             log.GetValuesFromTbl("X^12_12");
             log.GetValuesFromTbl("X^13_13");
             log.GetValuesFromTbl("X^14_14");
             log.GetValuesFromTbl("X^15_15");
             log.GetValuesFromTbl("X^16_16");
             log.GetValuesFromTbl("X^17_17");
             log.GetValuesFromTbl("X^18_18");
             log.GetValuesFromTbl("X^19_19");
             log.GetValuesFromTbl("X^20_20");
             log.GetValuesFromTbl("X^21_21");
             log.GetValuesFromTbl("X^22_22");
             log.GetValuesFromTbl("X^23_23");
             log.GetValuesFromTbl("X^24_24");
             log.GetValuesFromTbl("X^25_25");
             log.GetValuesFromTbl("X^26_26");
             log.GetValuesFromTbl("X^27_27");
             log.GetValuesFromTbl("X^28_28");
             log.GetValuesFromTbl("X^29_29");
             log.GetValuesFromTbl("X^30_30");
             log.GetValuesFromTbl("X^31_31");
             log.GetValuesFromTbl("X^32_32");
             
             i = 0;
         }
       
         else  {
             rec_len =getRecLen(log.rcv_buff);
             if(ListMap != null) {
                List x = new ArrayList<>();
                x.add(rec_len+ "");
                ListMap.put("records", x);
             }
             if(loadType.isEmpty()) {
                System.out.println("RecLen=" + rec_len + " GEN_LOAD");
                String arg = "";
                 List tmpL = null;
                 ArrayList lst =null;
                // Collect each column of the reply into genMap under its column number
                for( z =1; z <=rec_len; z++)
                {
                    arg = "X^" + z + "_" + z;
                    tmpL = log.GetValuesFromTbl(arg);
                    if(tmpL == null) {
                        log.delim = "\\.";
                       return;
                    }
                     lst =glbObj.genMap.get(z +"");
                    if(lst == null) {
                        lst =new ArrayList<>();
                         glbObj.genMap.put(z + "",lst);
                         lst =glbObj.genMap.get(z +"");
                    }
                          for (i = 0; tmpL != null && i < tmpL.size(); i++) {
                            lst.add(tmpL.get(i).toString());
                               
                        }
                           glbObj.genMap.put(z + "", lst);
                           if(ListMap != null && !glbObj.screen.isEmpty() && !glbObj.uid.isEmpty()) {
                               ListMap.put(z + "", lst);
                           }
                        
                   
                }
                  log.delim = "\\.";
                return;
             
             }
        
         }
      
        
      
        
        
        
        i = 0;
    
        
        
        log.delim = "\\.";
        dblib.pme.delim = "\\.";
        return;

    }
     // Reads the column count from the last field before the second record in the reply.
     private int getRecLen(String l) {
        if(l == null || l.isEmpty()) return 0;
           String[] split = l.split("&record#2");
           String pr = split[0];
           String[] sp = pr.split("&");
           if(sp.length <= 0) return 0;
           String last = sp[sp.length - 1];
           if(last == null || last.isEmpty()) return 0;
           String[] lsp = last.split("#");
           if(lsp.length <= 0) return 0;
           String[] msp = lsp[0].split("_");
           if(msp.length != 2) return 0;
           String maxRecords = msp[1];
           
           return Integer.parseInt(maxRecords);
          
    }
    
      public String non_select(String q) {
   
        glbObj.req_type=714;
        tlvObj.glbObj.tlvStr=q;
        tlvObj.glbObj.req_type=glbObj.req_type;
    
         log.delim = "\\^";
         dblib.pme.delim = "\\^";
      
            
            try {
                do_all_network();
                System.out.println(" this.glbObj.inc_value=" + log.rcv_buff);              
            } catch (IOException ex) {
                Logger.getLogger(trueguideacademiclib.class.getName()).log(Level.SEVERE, null, ex);
            }
        

        if (log.error_code == 2) {
            return "-1";
        }

       
        List l1 = log.GetValuesFromTbl("X^1_1");
               System.out.println("l1=>"+ l1);
         log.delim = "\\.";
         dblib.pme.delim = "\\.";
        if (l1 != null && l1.size() > 0) {
                return l1.get(0).toString();
        }
    
        return "-1";
       
    }
   
     public boolean download_image_syllabus_data_docs() throws IOException {
        boolean check = false;
        tlvObj.setTlv(558);
        String filename = glbObj.ToteachFilename.replace("#", "--hash--").replace("^", "--cap--");
        glbObj.tlvStr = "/var/trueguide/" + glbObj.inst_id + "/" + "SYLSUBIND" + "/" + glbObj.sub_index_id_cur + "/" + filename;

        log.skip_comp = true;
        do_all_network();
        log.skip_comp = false;
        if (log.error_code != 0) {
            if (log.error_code == 200 | log.error_code == 2) {
                check = false;
            }
            return check;
        } else {
           

            List filename_lst = log.GetImageFileNames(log.rcv_buff);
        
       String fname = "";
        for (int i = 0; i < filename_lst.size(); i++) {
             tlvObj.setTlv(558);
                fname = filename_lst.get(i).toString().trim();
                glbObj.tlvStr = "/var/trueguide/" + glbObj.inst_id + "/" + "SYLSUBIND" + "/" + glbObj.sub_index_id_cur + "/" + fname;
                File imageFile = new File(glbObj.tlvStr);
                String file = imageFile.getName().trim();
                boolean chk = log.checkIfFileExists(glbObj.localimagePath + "/" + file);
                if (!chk) {
                    log.skip_comp = true;
                    do_all_network();
                    log.skip_comp = false;

                    File file1 = new File(glbObj.localimagePath, file);
                    System.out.println("this.log.error_code" + file);

                  log.save_image(559, glbObj.localimagePath + "/"  + file);
                }

        }
                check = true;
        }

        return true;

    }


    
       
    
}
