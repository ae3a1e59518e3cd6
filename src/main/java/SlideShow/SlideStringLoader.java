/*
 * Builds the slideshow sayings from the strings.lut file in the support directory. Lines come
 * through lineReader, which drops lines starting with //; a line starting with * ends a saying, a
 * line starting with && adds a line break, and any other line is appended after a space. Each
 * saying becomes a CanvasDisplayString wrapped to the given size with the given component's font
 * metrics. Both overloads do the same, one for an AWT Canvas and one for a JPanel.
 */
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

	        lReader.openFile("support" + System.getProperty("file.separator") + "strings.lut");
	        String line = new String();
	        String result = new String();

	        // A saying is added even when its first read returns null, so the vector ends with an
	        // empty saying when the file ends right after a * line, and holds a single empty
	        // saying when the file cannot be opened.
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

	                    result = result + "\n";
	                }
	                else
	                {

	                    // Example: Hello, world, &&, Bye and * give " Hello world\n Bye";
	                    // CanvasDisplayString strips the leading spaces later.
	                    result = result + " " + line;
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

	        lReader.openFile("support" + System.getProperty("file.separator") + "strings.lut");
	        String line = new String();
	        String result = new String();

	        // Same reading rules as the Canvas overload above.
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

	                    result = result + "\n";
	                }
	                else
	                {

	                    result = result + " " + line;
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
