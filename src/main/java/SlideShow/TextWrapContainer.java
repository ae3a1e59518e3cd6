/*
 * AWT component that draws a string word-wrapped to its own size, left-aligned from its location.
 * Each paint builds a new CanvasDisplayString from the current size, with the given font or else
 * the font from FontSize.getSlideShowFontSize(), so a resize takes effect at the next paint. With
 * debug on it also outlines its bounds.
 */
package SlideShow;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;

public class TextWrapContainer extends Component
{
	CanvasDisplayString displayString;
	private String myString;
	/**
	 * Null selects the CanvasDisplayString constructor that uses the slideshow font.
	 */
	private Font myFont = null;
	boolean debugFlag = false;
	
	public TextWrapContainer(String newString, Dimension size)
	{
		init(newString, size);
	}
	
	public TextWrapContainer(
			String newString, 
			Dimension size, 
			Font font)
	{
		myFont = font;
		init(newString, size);
	}
	
	public void init(String newString, Dimension size)
	{
		myString = newString;
		setSize(size);
	}
	
	public void setDebug(boolean debug)
	{
		debugFlag = debug;
	}
	
	public void paint(Graphics g)
	{
		if (myFont == null)
			displayString = new CanvasDisplayString(this, getSize(), myString);
		else
			displayString = 
				new CanvasDisplayString(
						this, 
						getSize(), 
						myString,
						myFont);
		// The component's location is the text offset, the same point the debug outline starts at.
		displayString.initOffsets(getLocation());
		if (debugFlag)
		{
			g.setColor(Color.black);
			g.drawRect(
					getLocation().x, 
					getLocation().y, 
					getSize().width, 
					getSize().height);
		}
		displayString.drawString(g);
	}
}
