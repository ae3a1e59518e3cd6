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
	                if (line.startsWith("&&&"))
	                {

	                    result = new StringBuffer(String.valueOf(result)).append("\t").toString();
	                }
	                else if (line.startsWith("&&"))
	                {

	                    result = new StringBuffer(String.valueOf(result)).append("\n").toString();
	                }
	                else
	                {

	                    result = new StringBuffer(String.valueOf(result)).append(" ").append(line).toString();
	                }
	                line = lReader.readSayingsLine();
	            }
	            sayingsVector.addElement(result);
	        }
	        return sayingsVector;
	    }
	}
