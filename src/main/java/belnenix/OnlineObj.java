/*
 * Data holder for one question's text, options, correct and given answer, marks and ids, with no
 * behaviour of its own.
 */
package belnenix;

import java.util.ArrayList;
import java.util.List;

public class OnlineObj 
{
	public String questions="";
	public int tot_options;
	public int negmarks;
	List<String> options = new ArrayList<String>();
	public int correctAnswer;
	public int marksObtained=0;
	public int allotedmakrs;
	public int provided_answer;
	public int concept_id;
	public int index;
	public int sub_index;
	public int sub_id;
}
