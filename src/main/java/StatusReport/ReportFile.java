/*
 * Reads and writes a text file line by line, trimming every line on both paths. WriteFile empties
 * the file and writes a whole Vector, while AddALine appends one line. Both go through OpenFile,
 * WriteLine and CloseFile, which share the writer fields, so WriteLine only writes between an
 * OpenFile and a CloseFile. Errors are printed to standard output rather than thrown.
 */
package StatusReport;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Vector;

public class ReportFile
{
    /**
     * Set by OpenFile and flushed and closed by CloseFile; null before the first OpenFile.
     */
    FileWriter myFileWriter;
    BufferedWriter myBufferedWriter;

    protected String FileName = new String ();


    public ReportFile (String fileName)
    {
	ChangeFile (fileName);
    }


    public void ChangeFile (String newFileName)
    {
	FileName = newFileName;
    }

   
    // creates the file, or empties it if it already exists.
    private void CreateFile () 
    {
	try
        {
	    FileOutputStream  temp = new FileOutputStream
		(FileName, false);
	    
	    temp.close ();
	}
	catch (Exception e)
        {
	    System.out.println ("ReportFile.CreateFile() : " + e.toString ());
	}
    }


    private void OpenFile ()
    {
	try
        {
	    // The true flag opens in append mode, so WriteFile relies on CreateFile having truncated
	    // the file first.
	    myFileWriter = new FileWriter (FileName, true);
	    myBufferedWriter = new BufferedWriter (myFileWriter);
	}
	catch (Exception e)
        {
	    // if opening fails, create the file and try once more.
	    CreateFile ();
	    try
	    {
		myFileWriter = new FileWriter (FileName, true);
		myBufferedWriter = new BufferedWriter (myFileWriter);
	    }
	    catch (Exception e2)
	    {
		System.out.println ("ReportFile.OpenFile() : " + e2.toString ());
	    }
	}
    }


    public Vector GetFile ()
    {
	Vector  tempVector = new Vector ();

	
	BufferedReader myBufferedReader;
	try
        {
	    FileReader myFileReader = new FileReader (FileName);
	    myBufferedReader = new BufferedReader (myFileReader);
	}
	catch (Exception e)
        {
	    // A file that cannot be opened reads as an empty Vector, so a missing file simply gives no
	    // lines.
	    return (tempVector);
	}
	
	try
        {
	    String  line = myBufferedReader.readLine ();
	    
	    while (line != null)
            {
		tempVector.addElement (line.trim ());
		line = myBufferedReader.readLine ();
	    }
	    
	    return (tempVector);
	}
	catch (Exception e)
        {
	    // On a read error the lines gathered so far are still returned.
	    System.out.println ("ReportFile.GetFile() File Not Found : " + FileName);
	    return (tempVector);
	}
    }



    public  void  WriteFile  (Vector  fileData)
    {
	int  len = fileData.size ();

	CreateFile ();
	OpenFile ();

	for  (int  i = 0; i < len; i++)
        {
	    WriteLine ((String) fileData.elementAt (i));
	}

	CloseFile ();
    }



    public void WriteLine (String newLine)
    {
	try
        {
	    myBufferedWriter.write (newLine.trim ());
	    myBufferedWriter.newLine ();
	}
	catch (Exception e)
        {
	    System.out.println (e.toString ());
	}
    }



    public void AddALine (String newLine)
    {
	OpenFile ();
	WriteLine (newLine);
	CloseFile ();
    }


    private void CloseFile ()
    {
	try
        {
	    // Flushing pushes buffered text out before the underlying writer is closed; failures here
	    // are ignored.
	    myBufferedWriter.flush ();
	    myFileWriter.close ();
	}
	catch (Exception e)
        {
	}
    }
}
