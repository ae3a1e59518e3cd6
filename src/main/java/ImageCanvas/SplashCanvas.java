/*
 * A fixed-size canvas that paints the splash image until its frame reports itself initialized, and
 * the title image after that. Both images are drawn at the top left by their own loaders.
 */
package ImageCanvas;

import StatusReport.StatusReportFrame;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Shows the splash picture until its frame is initialized, and the title picture from then on.
 */
public class SplashCanvas extends Canvas
{
	private StatusReportFrame myFrame;
	private ImageLoader myTitle;
	private ImageLoader mySplash;
	private Dimension mySize;

	public SplashCanvas(StatusReportFrame frame, String titleFile, String splashFile, Dimension size)
	{
		myFrame = frame;
		myTitle = new ImageLoader(this, titleFile);
		mySplash = new ImageLoader(this, splashFile);
		mySize = size;
		setSize(size);
	}

	/**
	 * Restores the stored size if a layout left the canvas with zero height. It calls getParent(),
	 * so the canvas must already be inside a container.
	 */
	public void checkSize()
	{
		if (getSize().height == 0)
		{
			setSize(mySize);
			getParent().validate();
		}
	}

	public void paint(Graphics g)
	{
		if (myFrame.initialized())
			myTitle.paint(g);
		else
			mySplash.paint(g);
	}

	/**
	 * Preferred and minimum sizes are both the stored size, so layouts keep the canvas at that
	 * fixed size.
	 */
	public Dimension getPreferredSize()
	{
		return mySize;
	}

	public Dimension getMinimumSize()
	{
		return mySize;
	}
}
