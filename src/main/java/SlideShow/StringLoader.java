/*
 * Reads sayings from the named file with the same rules as SlideStringLoader, but returns them as
 * plain Strings and turns a line starting with &&& into a tab.
 */
package SlideShow;

import java.util.Vector;

	public class StringLoader
	{
	    public StringLoader()
	    {
	    }

	    public Vector GetStrings(String fileName)
	    {
	        Vector sayingsVector = new Vector();

	        lineReader lReader = new lineReader();

	        lReader.openFile(fileName);
	        String line = new String();
	        String result = new String();

	        while (line != null)
	        {
	            result = "";

	            line = lReader.readSayingsLine();
	            while (line != null)
	            {
	                if (line.startsWith("*"))
	                {
	                    break;
	                }
	                // Checked before && because every &&& line also starts with &&.
	                if (line.startsWith("&&&"))
	                {

	                    result = result + "\t";
	                }
	                else if (line.startsWith("&&"))
	                {

	                    result = result + "\n";
	                }
	                else
	                {

	                    result = result + " " + line;
	                }
	                line = lReader.readSayingsLine();
	            }
	            // As in SlideStringLoader, an empty string is added when a saying's first read
	            // returns null.
	            sayingsVector.addElement(result);
	        }
	        return sayingsVector;
	    }
	}
