/*
 * Holds the application's user settings in one shared instance, reachable only through
 * getPreferences because the constructor is private. Most values, including the slide-show flag
 * and the font sizes, are stored as strings, which PreferenceFile serializes directly;
 * PreferencesFrame and PreferenceFile both read and update this same object.
 */
package CalbeNor;

import java.awt.Dimension;
import java.awt.Point;

public class Preferences {

	/**
	 * Created eagerly at class load, so every caller shares these defaults until a setter or
	 * PreferenceFile.read replaces them.
	 */
	static Preferences	sPreferences = new Preferences();

	/**
	 * The setters store the given Point and Dimension references themselves, so a caller that
	 * later mutates its object changes the stored setting too.
	 */
	protected Point		location = new Point(50,50);
	protected Dimension	size = new Dimension(520,620);
	/**
	 * Kept as the text true or false; see getShowSlideShow for how any other text is treated.
	 */
	protected String	showSlideShow = "true";
	protected String	lastFolder = "work";

	protected String	mainFontName = "Geneva";
	protected String	mainFontSize = "10";
	protected String 	slideShowFontName = "Geneva";
	protected String 	slideShowFontSize = "10";


  /** dateStyle : mo/day/year (feb/1/1998)
   *              day/mo/year (1/feb/1998)
   *				  yr/mo/day (1998/feb/1)
   **/
	protected String 	dateStyle = "mo/day/year";


  /** the Week or Forecast starts on a particular day. This is the day of the week which the status reports are due
   *  for the team(s). if Tuesday, then the week encompasses Wednesday to Tuesday
   */
	protected String 	statusReportDueOn = "Monday";

	/** Whether to show the Notice Dialog.
	  */
	protected String 	showNoticeDialog = "false";

	private Preferences() {}
	static public Preferences	getPreferences()	{ return sPreferences; }

	public Point getLocation() { return location; }
	public void setLocation( Point newPoint ) { location = newPoint; }

    public Dimension getSize() {return size; }
    public void setSize( Dimension newDim ) { size = newDim; }

	public String getShowSlideShowString() { return showSlideShow; }
	/**
	 * Only the exact lowercase string true yields true; any other text, such as TRUE, reads as
	 * false, and a null value throws NullPointerException.
	 */
	public boolean getShowSlideShow() { if (showSlideShow.equals("true")) return true; return false;}
    /**
     * Stores the text unchecked, which is how PreferenceFile.read restores the flag; the boolean
     * overload below writes only true or false.
     */
    public void setShowSlideShow( String flag )   { showSlideShow = flag;	}
    public void setShowSlideShow( boolean flag )   { if (flag) showSlideShow = "true";	else showSlideShow = "false";}

    public String getLastFolder()	{	return lastFolder;	}
    public void setLastFolder( String folder )   { lastFolder = folder;	}

    public String getMainFontName()	{	return mainFontName;	}
    public void setMainFontName( String name )   { mainFontName = name;	}

    public String getMainFontSize()	{	return mainFontSize;	}
    public void setMainFontSize( String size )   { mainFontSize = size;	}

    public String getSlideShowFontName()	{	return slideShowFontName;	}
    public void setSlideShowFontName( String name )   { slideShowFontName = name;	}

    public String getSlideShowFontSize()	{	return slideShowFontSize;	}
    public void setSlideShowFontSize( String size )   { slideShowFontSize = size;	}


    public String getDateStyle() { return dateStyle;}
    public void setDateStyle( String newDateStyle ) { dateStyle = newDateStyle; }

    public String getStatusReportDueOn() { return statusReportDueOn;}
    public void setStatusReportDueOn( String newDay ) { statusReportDueOn = newDay; }

    public String getShowNoticeDialog() { return showNoticeDialog;}
    public void setShowNoticeDialog( String newshowNoticeDialog ) { showNoticeDialog = newshowNoticeDialog; }

  	/**
  	 * Prints every setting between rows of asterisks to standard output as a side effect and
  	 * returns an empty string, so string concatenation with this object triggers the dump.
  	 */
  	public String toString() {
  		System.out.println("**********************************");
		System.out.println("getLocation : " + getLocation());
	    System.out.println("getSize : " + getSize());
	   	System.out.println("getShowSlideShow : " + getShowSlideShow());
	    System.out.println("getLastFolder : " + getLastFolder());
		System.out.println("getMainFontName : " + getMainFontName());
		System.out.println("getMainFontSize : " + getMainFontSize());
		System.out.println("getSlideShowFontName : " + getSlideShowFontName());
		System.out.println("getSlideShowFontSize : " + getSlideShowFontSize());
		System.out.println("getDateStyle : " + getDateStyle());
		System.out.println("getStatusReportDueOn : " + getStatusReportDueOn());
		System.out.println("getShowNoticeDialog : " + getShowNoticeDialog());
  		System.out.println("**********************************");

        return "";
  	}

}
