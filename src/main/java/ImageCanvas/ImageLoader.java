package ImageCanvas;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.MediaTracker;

import javax.swing.ImageIcon;

/**
 * Loads a picture for a component and draws it at the component's top left.
 */
public class ImageLoader
{
	private Component myOwner;
	private ImageIcon myImage;

	public ImageLoader(Component owner, String fileName)
	{
		myOwner = owner;
		myImage = new ImageIcon(fileName);
	}

	public boolean imageLoaded()
	{
		return myImage.getImageLoadStatus() != MediaTracker.LOADING;
	}

	public void paint(Graphics g)
	{
		g.drawImage(myImage.getImage(), 0, 0, myOwner);
	}
}
