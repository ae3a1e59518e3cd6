/*
 * Keeps the most recently read lines of a report file in memory and shows them in a list. Each
 * method opens the named file through ReportFile. LoadTA, AddALine and rewriteFile refresh the
 * held lines from disk, so DeleteALine removes by an index counted in whatever was last loaded.
 */
package StatusReport;

import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JList;

public class Report
{
    protected Vector  myVector = new Vector (5);


    public Report ()
    {
    }



    public void LoadTA (String fileName, java.awt.List log)
    {
	ReportFile srf = new ReportFile (fileName);
	
	myVector = srf.GetFile ();

	int len = myVector.size ();
	
	log.removeAll ();
	
	for (int i=0; i<len; i++)
        {
	    String  temp = (String)myVector.elementAt (i);
	    
	    log.add (temp.trim ());
	}
    }



    public void LoadTA (String fileName, JList log)
    {
	ReportFile srf = new ReportFile (fileName);
	
	myVector = srf.GetFile ();

	int len = myVector.size ();

	// The list must use a DefaultListModel, or this cast throws.
	DefaultListModel  dataModel =(DefaultListModel) log.getModel ();
	dataModel.clear ();
	
	for (int i=0; i<len; i++)
        {
	    String  temp = (String)myVector.elementAt (i);
	    dataModel.addElement ((temp.trim ()));
	}
    }



    public void AddALine (String fileName, String newLine)
    {
	ReportFile srf = new ReportFile (fileName);

	srf.AddALine (newLine);
	
	myVector = srf.GetFile ();
    }
    

    public void rewriteFile (String fileName, String newLine)
    {
	ReportFile srf = new ReportFile (fileName);

	srf.WriteFile (myVector);
	
	myVector = srf.GetFile ();
    }

    

    // removes the given line from the loaded lines and writes them back to the file.
    public void DeleteALine (String fileName, int line)
    {
	ReportFile srf = new ReportFile (fileName);
	
	// With no held lines nothing is written; otherwise line must be from 0 to size minus one, or
	// removeElementAt throws.
	if (myVector.size () > 0)
        {
	    myVector.removeElementAt (line);
	    srf.WriteFile (myVector);
	}
    }
}
