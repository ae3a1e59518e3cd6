/*
 * Holds one wrapped line of text with its pixel width, measured once so drawing can center the
 * line without measuring again.
 */
package SlideShow;

public class DisplayLine
{
	private int myWidthInPixels;
	private String myValue;
	
	public DisplayLine(String value, int width)
	{
		myWidthInPixels = width;
		myValue = value;
	}
	
	public int getWidth()
	{
		return myWidthInPixels;
	}
	
	public String getString()
	{
		return myValue;
	}
}
