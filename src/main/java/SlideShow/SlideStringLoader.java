package SlideShow;

import java.awt.Canvas;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JPanel;

public class SlideStringLoader
{

	  public Vector GetStrings(Canvas frame, Dimension frameSize)
	    {
	        Vector sayingsVector = new Vector();

	        lineReader lReader = new lineReader();

	        lReader.openFile(new StringBuffer("support").append(System.getProperty("file.separator")).append("strings.lut").toString());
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
	                if (line.startsWith("&&"))
	                {

	                    result = new StringBuffer(String.valueOf(result)).append("\n").toString();
	                }
	                else
	                {

	                    result = new StringBuffer(String.valueOf(result)).append(" ").append(line).toString();
	                }
	                line = lReader.readSayingsLine();
	            }
	            CanvasDisplayString cds =
	                new CanvasDisplayString(frame, frameSize, result);
	            sayingsVector.addElement(cds);
	        }
	        return sayingsVector;
	    }
	  
	  public Vector GetStrings(JPanel frame, Dimension frameSize)
	    {
	        Vector sayingsVector = new Vector();

	        lineReader lReader = new lineReader();

	        lReader.openFile(new StringBuffer("support").append(System.getProperty("file.separator")).append("strings.lut").toString());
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
	                if (line.startsWith("&&"))
	                {

	                    result = new StringBuffer(String.valueOf(result)).append("\n").toString();
	                }
	                else
	                {

	                    result = new StringBuffer(String.valueOf(result)).append(" ").append(line).toString();
	                }
	                line = lReader.readSayingsLine();
	            }
	            CanvasDisplayString cds =
	                new CanvasDisplayString(frame, frameSize, result);
	            sayingsVector.addElement(cds);
	        }
	        return sayingsVector;
	    }

}
