package CalbeNor;

import StatusReport.FontSize;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/**
 * A frame that keeps its location and size, and the fonts, in the preferences file,
 * and saves them when it is closed.
 */
public class PosSizeFrameSaver extends JFrame implements ComponentListener {

	protected PreferenceFile preferenceFile = new PreferenceFile();
	protected Preferences preferences = preferenceFile.read();

	public PosSizeFrameSaver() {
		super();
	}

	/**
	 * Hooks up the listeners and puts the saved fonts in force.
	 */
	public void initializeWindow() {
		addComponentListener( this );
		addWindowListener( new WindowAdapter() {
							public void windowClosing( WindowEvent e ) {
								writeOutPrefs();
								System.exit( 0 );
							}
						});

		FontSize.getFontSize().setFontName( preferences.getMainFontName() );
		FontSize.getFontSize().setFontSize( Integer.decode( preferences.getMainFontSize() ) );
		FontSize.getSlideShowFontSize().setFontName( preferences.getSlideShowFontName() );
		FontSize.getSlideShowFontSize().setFontSize( Integer.decode( preferences.getSlideShowFontSize() ) );
	}

	/**
	 * Puts the window at the saved location and size, and shows it.
	 */
	public void readWindowSize() {
		setLocation( preferences.getLocation() );
		setSize( preferences.getSize() );
		setVisible( true );
	}

	/**
	 * Lays the window out again, so that a shown or hidden part appears at once.
	 */
	public void checkWindowSize() {
		getContentPane().invalidate();
		validate();
		repaint();
	}

	public void writeOutPrefs() {
		// before the window is shown, its place is still the saved one
		if ( isShowing() ) {
			preferences.setLocation( getLocation() );
			preferences.setSize( getSize() );
		}
		preferences.setMainFontName( FontSize.getFontSize().getName() );
		preferences.setMainFontSize( Integer.toString( FontSize.getFontSize().getSize() ) );
		preferences.setSlideShowFontName( FontSize.getSlideShowFontSize().getName() );
		preferences.setSlideShowFontSize( Integer.toString( FontSize.getSlideShowFontSize().getSize() ) );
		preferenceFile.write( preferences );
	}

	public void componentMoved( ComponentEvent e ) {
		writeOutPrefs();
	}

	public void componentResized( ComponentEvent e ) {
		writeOutPrefs();
	}

	public void componentShown( ComponentEvent e ) {
	}

	public void componentHidden( ComponentEvent e ) {
	}
}
