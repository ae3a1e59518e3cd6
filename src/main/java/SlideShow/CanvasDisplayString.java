/*
 * Word-wraps a block of text to a fixed pixel width and draws it either centered in a frame area
 * or left-aligned from its top. The constructor splits the text at newline characters, drops
 * leading spaces, and breaks each piece at spaces into lines that fit the frame width, measured
 * with the given component's font metrics. Each line is stored with its measured width while the
 * total height is summed. Wrapping happens once, at construction, so a new size or font needs a
 * new instance, and both draw methods fall back to a placeholder text when the lines are taller
 * than the frame.
 */
package SlideShow;

import StatusReport.FontSize;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.util.Vector;

public class CanvasDisplayString
{
	/**
	 * Height of one line from the font metrics; also the step between baselines when drawing.
	 */
	private int myLineHeight;
	/**
	 * One line height per stored line, used to center the block vertically.
	 */
	private int myTotalHeight;
	private Vector myDisplayLineVector;
	private Font myFont;
	private Dimension myFrameSize;
	private FontMetrics myFM;
	private Point myOffSet = new Point(0,0);
	
	public CanvasDisplayString(Component frame, Dimension frameSize, String displayString)
	{
		myFont = FontSize.getSlideShowFontSize().getFont();
		init(frame, frameSize, displayString);
	}
	
	public CanvasDisplayString(Component frame, Dimension frameSize, String displayString, Font font)
	{
		myFont = font;
		init(frame, frameSize, displayString);
	}
	
	private void init(Component frame, Dimension frameSize, String displayString)
	{
		myDisplayLineVector = new Vector(5);
		// Copied so that later changes to the caller's Dimension do not change the wrap width.
		myFrameSize = new Dimension(frameSize);
		myFM = frame.getFontMetrics(myFont);
		myLineHeight = myFM.getHeight();
		myTotalHeight = 0;
		handleLineFeeds(displayString);
	
	}
	//This method must be called before the CanvasDisplayString is drawn.
	//Give it the offset to the frame area where it should be drawn.
	public void initOffsets(Point offset)
	{
		myOffSet = offset;
	}
	private void handleLineFeeds(String displayString)
	{
		// Each pass takes the text before the first newline as one paragraph; an empty paragraph,
		// as between two consecutive newlines, still yields a line of width 0, giving a blank
		// line.
		while (StripFrontSpaces(displayString).indexOf("\n")>=0)
		{
			displayString = StripFrontSpaces(displayString);
			int index = displayString.indexOf("\n");
			String tempString = 
				StripFrontSpaces(displayString.substring(0, index));
			DivideString(tempString);
			displayString = 
				displayString.substring(index+1, displayString.length());
		}
		//Handle the last line.
		DivideString(displayString);
	}
	
	/**
	 * Removes only leading space characters, recursing once per space; tabs and newlines are kept.
	 */
	private String StripFrontSpaces(String stringToStrip)
	{
		if (stringToStrip.length() <=0)
		{
			return "";
			
		}
		if (stringToStrip.indexOf(" ") != 0)
		{
			return stringToStrip;
		}
		return StripFrontSpaces(stringToStrip.substring(1,
				stringToStrip.length()));
	}
	//This is the big guy. We take the string sent to us and break 
	//it up into 
	//screen sized pieces. 
	private void DivideString(String displayString)
	{
		int index =1;
		// Loops while the rest is wider than the frame; a rest that fits, even exactly, is emitted
		// whole after the loop.
		while(desiredWidth() < myFM.stringWidth(displayString) 
				&& displayString.length()>0)
		{
			//First strip leading spaces
			displayString = StripFrontSpaces(displayString);
			//Now lets try to find the next break that will break a line.
			index = findIndexForSubString(displayString);
			// findIndexForSubString returns length plus one to skip the space after the fitted
			// piece, which runs past the end when nothing was cut.
			if (index > displayString.length())
				index = displayString.length();
			String tempString = StripFrontSpaces(
						displayString.substring(0, index));
			if (!tempString.equals("\n"))
			{
				if (tempString.length() > 0)
					addToDisplayLineVector(
							tempString,
							myFM.stringWidth(tempString));
			}
			displayString = displayString.substring(index, 
					displayString.length());
		}		
		if (!StripFrontSpaces(displayString).equals("\n"))
		{
			addToDisplayLineVector(StripFrontSpaces(displayString),
					myFM.stringWidth(StripFrontSpaces(displayString)));
		}		
	}
	
	/**
	 * Returns where to cut by dropping the last word until the piece is narrower than the frame or
	 * has no space left. Example with frame width 100: if "aaa bbb ccc" and "aaa bbb" measure at
	 * least 100 pixels and "aaa" measures 40, it returns 4, so "aaa" becomes a line and "bbb ccc"
	 * is wrapped next. A single word wider than the frame comes back whole and gets a line of its
	 * own.
	 */
	private int findIndexForSubString(String stringToAnalyze)
	{
		stringToAnalyze = StripFrontSpaces(stringToAnalyze);
		int nextIndex = stringToAnalyze.lastIndexOf(" ");
		if (desiredWidth() <= myFM.stringWidth(stringToAnalyze) 
				&& nextIndex >= 0)
		{
			return findIndexForSubString(stringToAnalyze.substring(
					0,
					nextIndex));
		}
		else
		{
			return stringToAnalyze.length() + 1;
		}
	}
	
	private void addToDisplayLineVector(String stringToAdd, int pixelWidth)
	{
		DisplayLine dl = new DisplayLine(StripFrontSpaces(stringToAdd), 
				pixelWidth);
		myDisplayLineVector.addElement(dl);
		myTotalHeight += myLineHeight;
	}
	
	private int desiredWidth()
	{
		return myFrameSize.width;
	}
	
	public void drawCenteredString(Graphics g)
	{
		int i=0;
		int numberOfLines = myDisplayLineVector.size();
		//First determine the center of the frame area.
		int centerX = myOffSet.x + (myFrameSize.width / 2 ) - 2;
		// The middle line's baseline sits half a line below the frame's center.
		int centerY = myOffSet.y + (myFrameSize.height / 2) 
				+ (myLineHeight / 2);
		g.setFont(myFont);
		g.setColor(Color.black);
		// Example: frame height 200, line height 20 and three lines give centerY 110 past the
		// offset and baselines at 80, 100 and 120.
		int startY = centerY - (myTotalHeight / 2);
		int startX;
		// Equals the total height exceeding the frame height, since each stored line adds one line
		// height.
		if (numberOfLines * myLineHeight > myFrameSize.height)
		{
			startX = centerX 
			- (myFM.stringWidth("<Space for Rent>")/2);
			g.drawString("<Space for Rent>",startX,centerY);
			return;
		}
		for (i=0; i < numberOfLines; i++)
		{
			DisplayLine currentLine = 
							(DisplayLine)myDisplayLineVector.elementAt(i);
			startX = centerX - (currentLine.getWidth() / 2);
			g.drawString(currentLine.getString(), 
					startX, 
					startY);
			startY += myLineHeight;
		}
	}
	
	public void drawString(Graphics g)
	{
		int i=0;
		int numberOfLines = myDisplayLineVector.size();
		g.setFont(myFont);
		g.setColor(Color.black);
		// First baseline one line below the top, so the first line stays inside the frame.
		int startY = myOffSet.y + myLineHeight;
		if (numberOfLines * myLineHeight > myFrameSize.height)
		{
			g.drawString("<This Space for Rent>",myOffSet.x,startY);
			return;
		}
		for (i=0; i < numberOfLines; i++)
		{
			g.setColor(Color.black);
			DisplayLine currentLine = 
							(DisplayLine)myDisplayLineVector.elementAt(i);
			// Lines are indented 20 pixels; the placeholder above is not.
			g.drawString(currentLine.getString(), 
					myOffSet.x + 20, 
					startY);
			startY += myLineHeight;
		}
	}
	
}
