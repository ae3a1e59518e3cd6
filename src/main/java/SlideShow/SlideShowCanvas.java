/*
 * Panel that shows one slide image with one wrapped saying centered over it and changes both every
 * eight seconds. The constructor loads slideN.gif from the support directory for N = 0, 1, 2 and
 * so on until a file is missing, then load() sizes the panel from the slideshow font and wraps the
 * sayings from SlideStringLoader to the current panel size. Each SSThread sleeps, calls
 * switchSlides() once and ends, and switchSlides() starts the next thread, so the timers form a
 * chain. myLoadingFlag stops painting and switching while load() replaces the sayings.
 */
package SlideShow;

import ImageCanvas.ImageLoader;

import StatusReport.FontSize;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.io.File;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Shows a slide image together with a centered saying and switches them periodically.
 */
public class SlideShowCanvas extends JPanel implements ComponentListener
{
    /**
     * Current timer thread; replaced by each switchSlides() call that gets past the loading check.
     */
    SSThread mySSThread;
    private Vector mySlideVector;

    /**
     * Waits eight seconds and then tells the canvas to switch to the next slide.
     */
    static class SSThread extends Thread
    {
        SlideShowCanvas mySSCanvas;

        SSThread(SlideShowCanvas sSCanvas)
        {
            super("SSThread");

            setPriority(Thread.MIN_PRIORITY);
            mySSCanvas = sSCanvas;
            start();
        }

        @Override
        public void run()
        {
            try
            {
                sleep(8000);
            }
            catch (InterruptedException e)
            {
                // An interrupted sleep still falls through to the switch.
                System.out.println("SlideShowCanvas:run() :caught interupted exception" + e);
            }
            mySSCanvas.switchSlides();
        }
    }

    private int myNumberOfImages = 0;
    private int myCurrentSlideIndex = 0;
    private Vector myStringVector;
    private int myCurrentStringIndex = 0;
    private String myImageExtension = new String(".gif");
    /**
     * Returned by all three size getters, so load() changing it changes the preferred, minimum and
     * maximum sizes together.
     */
    private Dimension mySize = new Dimension(145,265);
    private boolean myRandomFlag;
    private boolean myLoadingFlag = true;

    public SlideShowCanvas(boolean random)
    {
        mySlideVector = new Vector();
        myStringVector = new Vector();
        myRandomFlag = random;
        String fileName = getNextFileName();

        while (new File(fileName).exists())
        {

            mySlideVector.addElement(new ImageLoader(this,fileName));
            fileName = getNextFileName();

        }
        // getNextFileName() counted the first name that did not exist
        myNumberOfImages--;
        load();
        mySSThread = new SSThread(this);
        addComponentListener(this);

    }

    public void load()
    {
        myLoadingFlag = true;
        // Example: a font height of 10 gives 145 by 265, the starting value of mySize.
        mySize.width = 65+FontSize.getSlideShowFontSize().getFontHeight()*8;
        mySize.height = 235+FontSize.getSlideShowFontSize().getFontHeight()*3;
        Dimension size = getSize();

        myStringVector.removeAllElements();
        SlideStringLoader stringLoader = new SlideStringLoader();

        // Sayings are wrapped to the panel's current size less 33 by 23 pixels, not to mySize, and
        // are drawn at offset (18,12) in paint().
        myStringVector =
            stringLoader.GetStrings(this, new Dimension(size.width-33,size.height-23));

        repaint();
        myLoadingFlag = false;

    }

    private String getNextFileName()
    {
        // The number comes from myNumberOfImages, so during the constructor's scan the counter
        // doubles as the next slide number.
        String returnString =  "support" + System.getProperty("file.separator") + "slide" + myNumberOfImages + myImageExtension;

        myNumberOfImages++;
        return returnString;
    }

    @Override
    public void paint(Graphics g)
    {
        //Make sure that we are fully loaded
        if (myLoadingFlag)
        {
            return;
        }
        if (myNumberOfImages == 0)
        {
            return;
        }
        Dimension size = getSize();
        g.setColor(Color.white);
        g.fillRect(0,0,size.width,size.height);
        ImageLoader currentSlide =
                (ImageLoader)mySlideVector.elementAt(myCurrentSlideIndex);
        currentSlide.paint(g);
        CanvasDisplayString currentString =
                (CanvasDisplayString)myStringVector.elementAt(myCurrentStringIndex);
        // Offsets are set on every paint because load() or a resize can replace the sayings.
        currentString.initOffsets(new Point(18,12));
        currentString.drawCenteredString(g);

    }

    public void switchSlides()
    {
        if (myLoadingFlag)
        {
            return;
        }

        advanceSlides();

        repaint();
        mySSThread = new SSThread(this);
    }

    private void advanceSlides()
    {
        if (myRandomFlag)
        {
            // Random mode picks any slide, but a saying only from 0 to size minus 2.
            myCurrentSlideIndex  = (int)(myNumberOfImages * Math.random());
            myCurrentStringIndex =
                (int)((myStringVector.size()-1) * Math.random());
        }
        else
        {
            myCurrentSlideIndex++;
            myCurrentStringIndex++;
        }
        // The wrap-around also serves sequential mode; with the string check below, the vector's
        // last saying is never selected, which SlideStringLoader can fill with an empty saying.
        // Example: with 4 sayings the index cycles 0, 1, 2.
        if (myCurrentSlideIndex >= myNumberOfImages)
        {
            myCurrentSlideIndex = 0;
        }
        if (myCurrentStringIndex >= myStringVector.size()-1)
        {
            myCurrentStringIndex = 0;
        }

    }
    @Override
    public Dimension getPreferredSize()
    {
        return mySize;
    }
    @Override
    public Dimension getMaximumSize()
    {
        return mySize;
    }
    @Override
    public Dimension getMinimumSize()
    {
        return mySize;
    }

    @Override
    public void update(Graphics g)
    {
        if (myLoadingFlag)
        {
            return;
        }
        // Drawing is skipped until the current slide's image reports it has loaded.
        ImageLoader iLoader = (ImageLoader)mySlideVector.elementAt(myCurrentSlideIndex);
        if (iLoader != null)
        {
            if (iLoader.imageLoaded())
            {
                super.update(g);
            }
        }
    }

    public void componentHidden(ComponentEvent e)
    {}

    public void componentMoved(ComponentEvent e)
    {}

    public void componentResized(ComponentEvent e)
    {
        // Rewraps every saying for the new size with the same margins as load(); the current
        // indexes are kept.
        Dimension size = getSize();
        SlideStringLoader stringLoader = new SlideStringLoader();
        myStringVector =
            stringLoader.GetStrings(this,
                                    new Dimension(size.width-33,
                                                  size.height-23));
    }

    public void componentShown(ComponentEvent e)
    {}

}
