/*
 * Builds and runs the tracker's main window: the constructor turns preference writes off,
 * registers the frame with both FontSize objects and hooks the desktop About, Preferences and Quit
 * actions, while initComponents nests the date, entry, to-do, slide show and status panels, builds
 * the menus, restores the last chosen accomplishment and turns preference writes back on. Every
 * menu item shares one listener, which picks its action by comparing the item's text.
 * switchAccomplishment is the path an accomplishment change takes: background colour, folder
 * names, directory check, file listings, then saved preferences.
 */
package StatusReport;

import ImageCanvas.SplashCanvas;

import CalbeNor.AllAccomplishmentsFrame;
import CalbeNor.ColorComponent;
import CalbeNor.EnsureSubDirectory;
import CalbeNor.InfoFrame;
import CalbeNor.PosSizeFrameSaver;
import CalbeNor.Preferences;
import CalbeNor.PreferencesFrame;
import CalbeNor.YCenteredBorderLayout;

import SlideShow.SlideShowCanvas;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.border.Border;

public
class StatusReportFrame extends PosSizeFrameSaver
                        implements ActionListener {
	AccSwitchContainer accDisplay;
    DateDisplayContainer dateDisplay;
    SplashCanvas logoCanvas;
	EnterAccContainer enterAccomplishmentContainer; 
	FileDisplayContainer todoDisplay;
	SlideShowCanvas slideShowCanvas;
	StatusDisplayContainer statusFileDisplay;

	ColorComponent backgroundComponent = new ColorComponent();
	/**
	 * switchAccomplishment does nothing while this is false; initComponents sets it just before
	 * accDisplay.init and setAccomplishment, so a switch triggered by those steps is applied.
	 */
	boolean initialized = false;
	boolean haveSetFocus = false;
	JPanel north = null;
	JPanel northNorth = null;
	JPanel northNorthSouth = null;
	ColorComponent southNorth = null;
    JMenuItem showSlideShowMI = null;
		
	InfoFrame aboutScreen;
	InfoFrame helpScreen;
	InfoFrame noticeScreen;
	PreferencesFrame prefsFrame;
		
public StatusReportFrame() {
	super();
	try {
		// Paired with ignoreWrites(false) on the last line of initComponents, so the writeOutPrefs
		// calls made by fontChanged and switchAccomplishment during setup fall inside this span.
		preferenceFile.ignoreWrites(true);

		FontSize.getFontSize().registerFrame(this);
		FontSize.getSlideShowFontSize().registerFrame(this);

		// Any exception from here on is only printed, so the frame can still come up partly built.
		initializeWindow();

		// the macOS application menu
		if (Desktop.isDesktopSupported()) {
			Desktop desktop = Desktop.getDesktop();
			if (desktop.isSupported(Desktop.Action.APP_ABOUT))
				desktop.setAboutHandler(e -> handleAbout());
			if (desktop.isSupported(Desktop.Action.APP_PREFERENCES))
				desktop.setPreferencesHandler(e -> handlePrefs());
			if (desktop.isSupported(Desktop.Action.APP_QUIT_HANDLER))
				desktop.setQuitHandler((e, response) -> { handleQuit(); response.performQuit(); });
		}
	} catch (Exception e) {
		System.out.println("initializeWindow threw exception " + e);	
	}
}
/**
 * Both layout helpers give a 5-pixel horizontal and vertical gap, so every nested panel is spaced
 * alike.
 */
public BorderLayout getGappedBorderLayout() {
	BorderLayout mainBorderLayout = new BorderLayout();
	mainBorderLayout.setHgap(5);
	mainBorderLayout.setVgap(5);	
	return mainBorderLayout;	
}
public GridLayout getGappedGridLayout(int row, int col) {
	GridLayout mainGridLayout = new GridLayout(row, col);
	mainGridLayout.setHgap(5);
	mainGridLayout.setVgap(5);	
	return mainGridLayout;	
}
/**
 * Builds the frame's components, menus and info screens.
 */
public void initComponents() throws Exception {
    setTitle("Accomplishment Tracker 2.0");

    logoCanvas = new SplashCanvas(
		this,
		"support"+System.getProperty("file.separator")+"title.gif",
		"support"+System.getProperty("file.separator")+"splash.gif",
		new Dimension(140, 50));
    
	enterAccomplishmentContainer = new EnterAccContainer();
	accDisplay = new AccSwitchContainer(this);
	todoDisplay = new FileDisplayContainer("ToDo List:");
	slideShowCanvas = new SlideShowCanvas(true);
	statusFileDisplay = new StatusDisplayContainer("Accomplishments for the Week of:");
	// DateDisplayContainer is given the status display, so statusFileDisplay must be created
	// first.
	dateDisplay = new DateDisplayContainer(statusFileDisplay);


	// Needs all three displays already built; it is handed references to them.
	enterAccomplishmentContainer.initialize(
		dateDisplay, todoDisplay, statusFileDisplay);

	Border paneEdge = BorderFactory.createEmptyBorder(5,5,5,5);
	backgroundComponent.setBorder(paneEdge);
	backgroundComponent.setLayout(getGappedBorderLayout());
		
	north = new JPanel (getGappedBorderLayout());
	northNorth = new JPanel (getGappedBorderLayout());
        
	// The date display is centred beside the logo in a row that sits under the accomplishment
	// switcher.
	northNorthSouth = new JPanel (new YCenteredBorderLayout());
	northNorthSouth.add(dateDisplay, BorderLayout.CENTER);
	northNorthSouth.add(logoCanvas, BorderLayout.EAST);
		
	northNorth.add(accDisplay, BorderLayout.NORTH);
	northNorth.add(northNorthSouth, BorderLayout.CENTER);
		
	north.add(northNorth,BorderLayout.NORTH);
	north.add(enterAccomplishmentContainer, BorderLayout.CENTER);
	backgroundComponent.add(north,BorderLayout.NORTH);

	//The "south" is the big grid that has all the status stuff in it
	ColorComponent south = new ColorComponent(getGappedBorderLayout());
	// Kept as a field because showSlideShow and hideSlideShow later add the canvas to this panel's
	// east side or take it off the layout.
	southNorth = new ColorComponent(getGappedBorderLayout());
	southNorth.add(todoDisplay, BorderLayout.CENTER);
	southNorth.add(slideShowCanvas, BorderLayout.EAST);	
	south.add(southNorth, BorderLayout.NORTH);
	south.add(statusFileDisplay, BorderLayout.CENTER);
	backgroundComponent.add(south,BorderLayout.CENTER);
	getContentPane().add(backgroundComponent);

	// setupMenus ends by calling setSlideShowVisible, which uses southNorth and slideShowCanvas,
	// so the panels above must exist before this call.
	setupMenus();
	initialized = true;
	accDisplay.init();
	accDisplay.SetupCheckBoxes();
	fontChanged();
	setSlideShowVisible();
	// Selects the folder saved last time.
	setAccomplishment(preferences.getLastFolder());

	aboutScreen = new InfoFrame(
		"About Accomplishment Tracker",
    	"support"+System.getProperty("file.separator")+"splash.gif",
    	"about.htm");
	
	aboutScreen.setSize(new java.awt.Dimension(520, 515));
	
	helpScreen = new InfoFrame(
		"Accomplishment Tracker Help",
    	"support"+System.getProperty("file.separator")+"splash.gif",
    	"helpfile.htm");
	
	noticeScreen = new InfoFrame(
		"About Accomplishment Tracker",
    	"support"+System.getProperty("file.separator")+"splash.gif",
    	"notice.htm");
	noticeScreen.setSize(new java.awt.Dimension(600, 560));

	prefsFrame = new PreferencesFrame();

    readWindowSize();
	preferenceFile.ignoreWrites(false);
}
/**
 * Shows the notice screen once, remembering in the preferences that it was shown.
 */
public void showNotice() {
	// The stored string "false" means the notice has not been seen; it is flipped to "true" and
	// saved before showing, so it opens on a single launch only.
	String noticeShown = preferences.getShowNoticeDialog();
	if (noticeShown.equals("false")) {
		preferences.setShowNoticeDialog("true");
		writeOutPrefs();
		noticeScreen.setVisible(true);
		}
}
/**
 * @return boolean
 */
public boolean initialized() {
	return initialized;
}
protected void setupMenus() {
	JMenuBar menuBar = new JMenuBar();
	
	setJMenuBar(menuBar);
	
	JMenu slideShowMenu = new JMenu("Settings");

	// Accelerators use the meta key, e.g. Meta+T toggles the slide show.
	showSlideShowMI = new JMenuItem("Toggle SlideShow", KeyEvent.VK_T);
	showSlideShowMI.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_T, ActionEvent.META_MASK));
	addToMenu(slideShowMenu, showSlideShowMI);

	JMenuItem prefMI = new JMenuItem("Preferences", KeyEvent.VK_P);
	prefMI.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, ActionEvent.META_MASK));
		
	addToMenu(slideShowMenu, prefMI);
		
	JMenu helpMenu = new JMenu("Info");
	JMenuItem mi = new JMenuItem("About Accomplishment Tracker");
	addToMenu(helpMenu, mi);

	mi = new JMenuItem("Accomplishment Tracker Help");
	addToMenu(helpMenu, mi);
	mi = new JMenuItem("Registering Info");
	addToMenu(helpMenu, mi);
	// This divider is a real item with the shared listener; its text matches no branch in
	// actionPerformed, so choosing it does nothing.
	mi = new JMenuItem("---------------------------");
	addToMenu(helpMenu, mi);

	JMenuItem allAccompMI = new JMenuItem("Accomplishments For This Type", KeyEvent.VK_A);
	allAccompMI.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A, ActionEvent.META_MASK));
	addToMenu(helpMenu, allAccompMI);
	menuBar.add(helpMenu);
	menuBar.add(slideShowMenu);

	setSlideShowVisible();
}
protected void addToMenu(JMenu menu, JMenuItem menuItem) {
  menu.add(menuItem);
  // Every item reports here, and actionPerformed dispatches by label, so a renamed item needs the
  // matching string changed there too.
  menuItem.addActionListener(this);
}
     
protected void switchAccomplishment(String newAccString, Color newColor) {
	if (initialized) {
		changeBackColor(newColor);

		//make the displays reflect this accomplishment
		todoDisplay.setFolderName(newAccString);
		statusFileDisplay.setFolderName(newAccString);

		//make sure the directory is there
		EnsureSubDirectory esd = new EnsureSubDirectory();
		// The folder is created if needed before either display lists files from it.
		esd.ensureDirectory(enterAccomplishmentContainer.getFolderName());

		//List the to-be-done file
		todoDisplay.ListFile(enterAccomplishmentContainer.getFileName());
		//insure the status display is changed to match the new accomplishment
		statusFileDisplay.ListFile(dateDisplay.getFileDate());

		//make it the new setting
		preferences.setLastFolder(newAccString);
		// Saving the folder is what lets setAccomplishment restore it on the next start.
		writeOutPrefs();
	}
}
public void setAccomplishment(String newAccomp) {
	accDisplay.selectAccomplishment(newAccomp);
}
public void componentShown(ComponentEvent e) {
	enterAccomplishmentContainer.gainFocus();
}
private void changeBackColor(Color newColor) {
	backgroundComponent.setBackground(newColor);
	north.setBackground(newColor);
	northNorth.setBackground(newColor);
	northNorthSouth.setBackground(newColor);

	// Focus and logo redraw run only when the window is showing; a logo height of 0 means it has
	// not been sized yet, so checkSize runs instead of a repaint.
	if (isVisible()) {
		enterAccomplishmentContainer.gainFocus();
		if (logoCanvas.getSize().height == 0) {
			logoCanvas.checkSize();
		} else {
			logoCanvas.update(logoCanvas.getGraphics());
		}
	}
}
public void fontChanged() {
	enterAccomplishmentContainer.fontChanged();
	accDisplay.fontChanged();
	statusFileDisplay.fontChanged();
	todoDisplay.fontChanged();
	dateDisplay.fontChanged();
	// The slide show is reloaded so it picks up the new slide show font size.
	slideShowCanvas.load();
	writeOutPrefs();
}

private boolean mShown = false;

public void addNotify() {
	super.addNotify();
	// mShown limits the shift to the first addNotify; without it each later call would push the
	// components down by another inset.
	if (mShown)
		return;

	// shift components down by the top inset to account for the menubar
	Insets insets = getInsets();
	Component[] components = getComponents();
	for(int i = 0; i < components.length; i++) {
		Point location = components[i].getLocation();
		// Example: with a 22-pixel top inset, a component at (0, 0) moves to (0, 22).
		location.move(location.x, location.y + insets.top);
		components[i].setLocation(location);
	}
	mShown = true;
}

public void actionPerformed(ActionEvent e) {
	String menuItemString = ((JMenuItem)e.getSource()).getText();
	if (menuItemString.equals("About Accomplishment Tracker")) {
		aboutScreen.setVisible(true);//show this
	}
	else if (menuItemString.equals("Accomplishment Tracker Help")) {
		helpScreen.setVisible(true);//show this
	}
	else if (menuItemString.equals("Registering Info")) {
		noticeScreen.setVisible(true);//show this
	}
	else if (menuItemString.equals("Accomplishments For This Type")) {
		// A new frame is made on each choice, built from the folder held in the preferences.
		AllAccomplishmentsFrame allAccompScreen = new AllAccomplishmentsFrame(Preferences.getPreferences().getLastFolder());
		allAccompScreen.setVisible(true);//show this		

	}
	else if (menuItemString.equals("Preferences")) {
		prefsFrame.setVisible(true);//show this
	}
	else if (menuItemString.equals("Toggle SlideShow")) {
		// Flips the saved flag; setSlideShowVisible then shows or hides the canvas to match it and
		// checks the window size.
		preferences.setShowSlideShow(!preferences.getShowSlideShow());
		setSlideShowVisible();
		writeOutPrefs();
	}
}
public void handleAbout() {
	aboutScreen.setVisible(true);
}
public void handleQuit() {
	writeOutPrefs();
}
public void handlePrefs() {
	// A new PreferencesFrame is made on each call here, apart from the prefsFrame the menu item
	// shows.
	PreferencesFrame prefFrame = new PreferencesFrame();
	prefFrame.setVisible(true);
}
public void setSlideShowVisible() {
	if (preferences.getShowSlideShow()) {
		showSlideShow();
	} else {
		hideSlideShow();
	}

	checkWindowSize();
}
protected void showSlideShow() {
	// Re-adding to the east side puts the canvas back in the layout that hideSlideShow removed it
	// from.
	southNorth.add(slideShowCanvas, BorderLayout.EAST);	
	slideShowCanvas.setVisible(true);
}

protected void hideSlideShow() {
	// The canvas is dropped from the layout only, not from the panel, and hidden, so showSlideShow
	// can add it back.
	southNorth.getLayout().removeLayoutComponent(slideShowCanvas);
	slideShowCanvas.setVisible(false);
}
public EnterAccContainer getEnterAccContainer() {
	return enterAccomplishmentContainer;
}
}
