package StatusReport;

import java.awt.List;
import java.util.Date;

import javax.swing.JList;

/**
 * A report kept in one file per week, under folderName as folderName/Status<date>.txt. Each public
 * call turns the week's date into that file name before handing off to Report.
 */
public
class StatusReport extends Report {
	String folderName	= new String();

public StatusReport() {
	super();
	// Lines go to "work" until setFolderName picks another folder.
	folderName = "work";
}
public void LoadTA (String newdate, java.awt.List log) {
	super.LoadTA(getFileName(newdate), log);
}
public void LoadTA (String newdate, JList log) {
	super.LoadTA(getFileName(newdate), log);
}
public void DeleteALine (String newdate, int index){
	super.DeleteALine(getFileName(newdate), index);
}
public void AddALine (String newdate, String newLine) {
	int i = 0;
	int len = myVector.size();
	
	// Nothing loaded yet: just append the line.
	if (len <= 0) {
		super.AddALine(getFileName(newdate), newLine);
		return;
	}
/*
 * Compare date fields to find order of insertion.
 */
	Date itemDate = pullOutDate(newLine);

// See if the first date should be inserted into the Vector.
	i = findInsertionPointByDate(itemDate, 0);
	
	// The result rule, which AddALineTest checks: a line whose date is already present goes after
	// the last line with that date, and other lines go before the first later date.
	i = skipEqualDates(itemDate, i);
	i = findInsertionPointByDate(itemDate, i);
	// An index equal to the size means the new line sorts after every loaded line.
	if (i == len) 
		myVector.addElement(newLine);
	else
		myVector.insertElementAt(newLine,i);
	// The file is written only after the vector holds the line in its sorted place.
	rewriteFile(getFileName(newdate),newLine);
}
/*
 * Finds the insertion position by date order. If the date matches the
 * first entry's date, control passes directly to skipEqualDates;
 * otherwise it walks past the earlier dates and then lets
 * skipEqualDates skip entries with an equal date.
 */
public int findInsertionPointByDate(Date itemDate, int current) {
	int i = current;
	int len = myVector.size();
	boolean fAfter = false;
	// Element 0 is read unguarded, so the vector must not be empty; AddALine returns early when it
	// is.
	Date compareDate = pullOutDate((String) myVector.elementAt(0));

	if (itemDate.equals(compareDate))
		return (skipEqualDates(itemDate, i)); // Day Match--skip the equal dates
		
	// Each pass reads element i and then increments i, so on exit i is one past the first entry
	// that is not earlier. For Mon, Wed, Fri and a Thu item, i ends at 3, and the step back below
	// gives 2, before Fri.
	while (itemDate.after(compareDate) == true && i < len) { // walk through list til other side hit.
		compareDate = pullOutDate((String) myVector.elementAt(i));
		fAfter = true;
		i++;
	}
	// When the walk runs off the end, the item is after every entry, nothing is stepped back and i
	// stays at the size.
	if (itemDate.after(compareDate) == false && fAfter == true) // not first or last
		--i;
	if (i > len) // keep the index within the vector
		i = len;
	return (skipEqualDates(itemDate, i)); // Return an insertion point based on dates only.
}
/*
 * Starting at the given position, walks past the entries whose date
 * equals the new item's date and returns the resulting position.
 */
public int skipEqualDates(Date itemDate, int current) {
	int i = current;
	int len = myVector.size();
	// At the end there is no entry to compare, and elementAt(current) would be out of range.
	if (i == len)
		return (i);
	Date compareDate = (pullOutDate((String) myVector.elementAt(current))); // Place to start checking.
	boolean fAfter = false;
	// Same walk-and-step-back pattern as above: the result is the index just past the last entry
	// with an equal date.
	while (itemDate.equals(compareDate) == true && i < len) { // walk through list til other side hit.
	compareDate = pullOutDate((String) myVector.elementAt(i));
	fAfter = true;
	i++;
	}
	if (itemDate.equals(compareDate) == false && fAfter == true) // not first or last
		--i;
	return (i);
}
/**
 * Parses the month/day/year date that follows the first space in a log line.
 * @return java.util.Date
 */
public Date pullOutDate(String LineToAnalyze) {
	int posFound;									
	// The line must contain a space, and the text after it must start month/day/year. For example,
	// "Sunday 2/1/1998\tsent 3/4 of it" gives 1 Feb 1998.
	posFound = LineToAnalyze.indexOf(" ");
	String work = LineToAnalyze.substring(posFound,LineToAnalyze.length()).trim();
	// Log files have format: date --tab-- time -- tab-- Text line.
	Date date = new Date(0);
	// Date months count from 0, hence the -1. Every date built here keeps the time of day of
	// Date(0), so equals compares only the day.
	date.setMonth(getNextDateNumber(work) - 1);
	work = stripFirstDatePart(work);
	date.setDate(getNextDateNumber(work));
	work = stripFirstDatePart(work);
	// setYear counts from 1900. getInt cuts at the tab, so slashes in the text after the year are
	// never read.
	date.setYear(getInt(work) -1900);
	return (date);
}

private int getNextDateNumber(String dstring) {
	int index = dstring.indexOf("/");
	return getInt(dstring.substring(0, index));
}
/**
 * Returns -1 for anything that is not a number. Integer.decode also reads 0x and # prefixes, and
 * treats a leading 0 as octal.
 */
private int getInt(String string) {
	int index = string.indexOf("\t");
	// A tab at index 0 is not cut here; trim removes it.
	if (index > 0) {
		string = string.substring(0, index);
	}
	try {
		return Integer.decode(string.trim()).intValue();
	} catch (Exception e) {
		return -1;
	}
}

private String stripFirstDatePart(String dstring) {
	dstring = dstring.trim();
	int index = dstring.indexOf("/");
	// With no slash, index is -1 and the whole trimmed string comes back.
	dstring = dstring.substring(index+1, dstring.length());
	return dstring;
}

/**
 * Sets the folderName attribute to reflect the type of accomplishment
 * this report represents.  The accomplishment
 * tracker will supply the string.
 */
public void setFolderName(String newName) {
	folderName = newName;//report instance
}
public String getFileName(String date) {
	// For example, "order" and "12.7.2026" give "order/Status12.7.2026.txt".
	return folderName+"/Status"+date+".txt";
}
}
