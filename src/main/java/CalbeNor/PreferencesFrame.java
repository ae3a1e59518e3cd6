/*
 * A window for editing the date style, the report day that starts the week, and the main and
 * slide-show font names and sizes. The constructor builds the combo boxes, styles them with the
 * current main font, preselects each from Preferences and FontSize, then lays the rows into an
 * eight-row grid. Pressing Ok pushes the choices into the two FontSize objects and the Preferences
 * singleton, hides the window, saves the preferences through PreferenceFile and finally calls
 * fontChanged on the main FontSize; Cancel only hides the window.
 */
package CalbeNor;

import StatusReport.FontSize;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

public class PreferencesFrame extends JFrame {

	String[] daysOfWeek = {
						"Sunday","Monday","Tuesday","Wednesday","Thursday","Friday","Saturday"
						};


	/**
	 * Entries must equal the text stored in Preferences, since setSelectedItem matches by
	 * equality; a stored value not in this list leaves the box's selection unchanged.
	 */
	String[] dateStyles = {
						"mo/day/year",
						"day/mo/year",
						"yr/mo/day"
						};

	/**
	 * Compared with Integer.toString of the current FontSize sizes, so a current size not listed
	 * here, such as 11, leaves the first entry, 6, selected.
	 */
	String[] fontSizes = {
						"6",
						"8",
						"9",
						"10",
						"12",
						"14",
						"16",
						"18",
						"20",
						"22",
						"24"
						};

	JLabel statusReportDueOnLabel = new JLabel( "Week Begins on :");
	JLabel statusReportDueOnNoteLabel = new JLabel( "(if my Status Reports are dues on Tuesday, my week begins on Wednesday)");
	JComboBox statusReportDueOn = null;

	JLabel dateStyleLabel = new JLabel( "Date Style:");
	JComboBox dateStyle = null;

	JLabel mainFontLabel = new JLabel( "Main Font:");
	JComboBox mainFontType= null;
	JComboBox mainFontSize = null;

	JLabel slideShowFontLabel = new JLabel( "SlideShow Font:");
	JComboBox slideShowFontType = null;
	JComboBox slideShowFontSize = null;

    SizedButton okButton = new SizedButton( "Ok" );
    SizedButton cancelButton = new SizedButton("Cancel");

	/**
	 * Must run after the constructor creates the combo boxes, which start as null; the buttons
	 * then re-measure themselves for the new font.
	 */
	private void setComponentFontSize() {
		dateStyleLabel.setFont( FontSize.getFontSize().getFont() );
		dateStyle.setFont( FontSize.getFontSize().getFont() );
		statusReportDueOnLabel.setFont( FontSize.getFontSize().getFont() );
		statusReportDueOn.setFont( FontSize.getFontSize().getFont() );

		mainFontLabel.setFont( FontSize.getFontSize().getFont() );
		mainFontSize.setFont( FontSize.getFontSize().getFont() );
		mainFontType.setFont( FontSize.getFontSize().getFont() );

		slideShowFontLabel.setFont( FontSize.getFontSize().getFont() );
		slideShowFontSize.setFont( FontSize.getFontSize().getFont() );
		slideShowFontType.setFont( FontSize.getFontSize().getFont() );

		okButton.resizeBasedOnFontChange();
		cancelButton.resizeBasedOnFontChange();
	}

	/**
	 * Reads the current settings when called, and it is called only from the constructor, so the
	 * boxes show the values at construction time.
	 */
	private void setComponentSelectedItem() {
		statusReportDueOn.setSelectedItem( Preferences.getPreferences().getStatusReportDueOn() );
		dateStyle.setSelectedItem( Preferences.getPreferences().getDateStyle() );
		mainFontSize.setSelectedItem( Integer.toString( FontSize.getFontSize().getSize() ) );
		mainFontType.setSelectedItem( FontSize.getFontSize().getName() );

		slideShowFontSize.setSelectedItem( Integer.toString( FontSize.getSlideShowFontSize().getSize() ) );
		slideShowFontType.setSelectedItem( FontSize.getSlideShowFontSize().getName() );
	}

	public PreferencesFrame() {
		super("Preferences");
		setLocation( 50, 50 );
		setSize( new Dimension (640,500));

		dateStyle = new JComboBox(dateStyles);
		statusReportDueOn = new JComboBox( daysOfWeek);

		mainFontSize = new JComboBox( fontSizes );
		slideShowFontSize = new JComboBox( fontSizes );
		// Both font lists hold the AWT toolkit's font names, which setSelectedItem compares with
		// the FontSize names.
		mainFontType = new JComboBox( Toolkit.getDefaultToolkit().getFontList());
		slideShowFontType = new JComboBox( Toolkit.getDefaultToolkit().getFontList());

		setComponentFontSize();
		setComponentSelectedItem();

		getContentPane().setLayout(new BorderLayout());

		// Eight rows: report day, its note, a spacer, date style, main font, slide-show font, an
		// empty panel and the buttons; a ninth component would make GridLayout split into two
		// columns.
		ColorComponent backPanel =new ColorComponent( new GridLayout( 8,1) );
		Border paneEdge = BorderFactory.createEmptyBorder(5,5,5,5);
		backPanel.setBorder( paneEdge );


		ColorComponent veryveryverytop =new ColorComponent(new FlowLayout(FlowLayout.LEFT));
		veryveryverytop.add( statusReportDueOnLabel );
		veryveryverytop.add( statusReportDueOn );
		backPanel.add( veryveryverytop );

		ColorComponent veryverytop =new ColorComponent(new FlowLayout(FlowLayout.LEFT));
		veryverytop.add( statusReportDueOnNoteLabel );
		backPanel.add( veryverytop );

		ColorComponent space =new ColorComponent( new FlowLayout(FlowLayout.LEFT) );
		backPanel.add(space);

		ColorComponent verytop =new ColorComponent(new FlowLayout(FlowLayout.LEFT));
		verytop.add( dateStyleLabel );
		verytop.add( dateStyle );
		backPanel.add( verytop );

		ColorComponent top =new ColorComponent(new FlowLayout(FlowLayout.LEFT));
		top.add( mainFontLabel );
		top.add( mainFontType );
		top.add( mainFontSize );
		backPanel.add( top );

		ColorComponent middle =new ColorComponent(new FlowLayout(FlowLayout.LEFT));
		middle.add( slideShowFontLabel );
		middle.add( slideShowFontType );
		middle.add( slideShowFontSize );
		backPanel.add( middle );


		backPanel.add( new JPanel() );

		ColorComponent bottom =new ColorComponent(new FlowLayout(FlowLayout.RIGHT));
		bottom.add( okButton );
		bottom.add( cancelButton );
		backPanel.add( bottom );

		getContentPane().add(backPanel);
		// pack sizes the frame to its contents, replacing the 640 by 500 size set above.
		pack();

		okButton.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent e) {
								okButtonActionPerformed(e);
							}
						});

		cancelButton.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent e) {
								cancelButtonActionPerformed(e);
							}
						});
	}


	public void okButtonActionPerformed(ActionEvent e) {

		// If either size fails to parse, both fonts fall back to size 10, including the main size
		// even when it had already been applied.
		try {
			String temp = (String) mainFontSize.getSelectedItem();
			FontSize.getFontSize().setFontSize( Integer.decode( temp.trim()) );
			temp = (String) slideShowFontSize.getSelectedItem();
			FontSize.getSlideShowFontSize().setFontSize( Integer.decode( temp.trim()) );
		} catch (java.lang.NumberFormatException e1) {
			System.out.println( "PreferencesFrame.okButtonActionPerformed :could not convert to integer this, one of the font entries");
			FontSize.getFontSize().setFontSize( 10 );
			FontSize.getSlideShowFontSize().setFontSize( 10 );
		}

		// Font names are applied outside the try, so they are set even when the sizes fall back.
		String temp = (String) mainFontType.getSelectedItem();
		FontSize.getFontSize().setFontName( temp.trim() );
		temp = (String) slideShowFontType.getSelectedItem();
		FontSize.getSlideShowFontSize().setFontName( temp.trim() );


        temp =  (String) dateStyle.getSelectedItem();
        Preferences.getPreferences().setDateStyle( temp.trim() );

        temp =  (String) statusReportDueOn.getSelectedItem();
        Preferences.getPreferences().setStatusReportDueOn( temp.trim() );


    	// fontChanged runs last, after both FontSize objects and Preferences hold the new values
    	// and the file has been written.
    	setVisible(false);

        PreferenceFile pFile = new PreferenceFile();
        pFile.write( Preferences.getPreferences() );

        FontSize.getFontSize().fontChanged();
	}

	public void cancelButtonActionPerformed(ActionEvent e) {
	    setVisible(false);
	}
}
