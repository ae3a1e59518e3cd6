/*
 * Tests that settings changed in the Preferences window, in the type switch, by the slideshow
 * toggle and by moving the window are written to support/srprefs and take effect when the frame is
 * started again. Each test drives the UI through Program helpers on the event thread, then checks
 * the file through readAsTheNextStart. The second test closes the window while a SecurityManager
 * catches System.exit, so the exit status and the saved location can be checked without ending the
 * test JVM.
 */
package StatusReport;

import static org.junit.jupiter.api.Assertions.*;

import CalbeNor.PreferenceFile;
import CalbeNor.Preferences;
import CalbeNor.PreferencesFrame;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import javax.swing.JComboBox;

import org.junit.jupiter.api.Test;

/** The settings that are remembered, and quitting. */
class SettingsTest {

	/** The combo boxes of the Preferences window: week start, date style, main font and size, slideshow font and size. */
	static List<JComboBox> openPreferences(StatusReportFrame frame) throws Exception {
		// Clicks the menu item and returns the combo boxes in window order, so callers pick boxes
		// by index.
		Program.click(Program.menuItem(frame, "Preferences"));
		assertTrue(frame.prefsFrame.isShowing());
		return Program.all(frame.prefsFrame, JComboBox.class);
	}

	/**
	 * Sets the in-memory preferences to values no test expects before reading the file, so the
	 * assertions that follow can only pass on values read from disk.
	 */
	static Preferences readAsTheNextStart() {
		Preferences prefs = Preferences.getPreferences();
		prefs.setLocation(new Point(1, 1));
		prefs.setStatusReportDueOn("Sunday");
		prefs.setDateStyle("mo/day/year");
		prefs.setMainFontSize("6");
		prefs.setShowSlideShow(true);
		prefs.setLastFolder("work");
		return new PreferenceFile().read();
	}

	@Test
	void settingsChangedInTheProgramAreInForceAtTheNextStart() throws Exception {
		// Starts from a clean state so values from an earlier run cannot satisfy the checks.
		Program.clean();
		StatusReportFrame frame = Program.start();

		List<JComboBox> boxes = openPreferences(frame);
		Program.onEdt(() -> {
			// Indexes 0, 1 and 3 are week start, date style and main font size; index 2, the main
			// font, stays as it is.
			boxes.get(0).setSelectedItem("Wednesday");
			boxes.get(1).setSelectedItem("day/mo/year");
			boxes.get(3).setSelectedItem("14");
		});
		Program.click(Program.button(frame.prefsFrame, "Ok"));
		assertFalse(frame.prefsFrame.isShowing());
		// The new size is in force at once, before any restart.
		assertEquals(14, FontSize.getFontSize().getSize());
		// Steps back a day at a time to the latest Wednesday, or today if it is one; from a Friday
		// the loop runs twice.
		Calendar wednesday = Calendar.getInstance();
		while (wednesday.get(Calendar.DAY_OF_WEEK) != Calendar.WEDNESDAY)
			wednesday.add(Calendar.DATE, -1);
		assertEquals(new SimpleDateFormat("d.M.yyyy").format(wednesday.getTime()), frame.statusFileDisplay.statusDateTextField.getText());
		// Expects a leading space, a weekday name, a comma, then day, a three-letter lowercase
		// month and a four-digit year.
		assertTrue(frame.dateDisplay.dateTextField.getText().matches(" \\w+day, \\d+/[a-z]{3}/\\d{4}"));

		Program.click(Program.menuItem(frame, "Toggle SlideShow"));
		assertFalse(frame.slideShowCanvas.isVisible());
		Program.click(frame.accDisplay.homeCb);
		Program.onEdt(() -> frame.setBounds(210, 160, 600, 650));
		// The new location reaches Preferences only after the move is handled, so this polls up to
		// 50 times, 100 ms apart, about five seconds in all.
		for (int i = 0; i < 50 && !Preferences.getPreferences().getLocation().equals(new Point(210, 160)); i++)
			Thread.sleep(100);

		Preferences saved = readAsTheNextStart();
		assertEquals("Wednesday", saved.getStatusReportDueOn());
		assertEquals("day/mo/year", saved.getDateStyle());
		assertEquals("14", saved.getMainFontSize());
		assertFalse(saved.getShowSlideShow());
		assertEquals("home", saved.getLastFolder());
		assertEquals(new Point(210, 160), saved.getLocation());
		assertEquals(new Dimension(600, 650), saved.getSize());

		// Sets a different size so the check after the restart shows that 14 came from the file.
		FontSize.getFontSize().setFontSize(10);
		StatusReportFrame next = Program.start();
		assertEquals(14, FontSize.getFontSize().getSize());
		assertFalse(next.slideShowCanvas.isVisible());
		assertTrue(next.accDisplay.homeCb.isSelected());
		assertEquals(new Point(210, 160), next.getLocation());

		// read where the program writes it, on the event thread, never in the middle of a write
		byte[] before = Program.onEdt(() -> Files.readAllBytes(new File("support/srprefs").toPath()));
		List<JComboBox> again = openPreferences(next);
		// Chooses a different date style; Cancel must throw it away and leave the file unchanged
		// byte for byte.
		Program.onEdt(() -> again.get(1).setSelectedItem("yr/mo/day"));
		Program.click(Program.button(next.prefsFrame, "Cancel"));
		assertEquals("day/mo/year", Preferences.getPreferences().getDateStyle());
		assertArrayEquals(before, Program.onEdt(() -> Files.readAllBytes(new File("support/srprefs").toPath())));
	}

	@Test
	void closingTheWindowSavesThePreferencesAndEndsTheProgram() throws Exception {
		Program.clean();
		StatusReportFrame frame = Program.start();
		// Deleting the file means the location read at the end can only come from what closing the
		// window wrote.
		new File("support/srprefs").delete();
		// An array lets the anonymous class record the status; -1 shows that exit was never
		// called.
		int[] exitStatus = {-1};
		System.setSecurityManager(new SecurityManager() {
			// Allows every other permission so that installing this manager and the rest of the
			// test can go on.
			public void checkPermission(Permission perm) {}
			public void checkExit(int status) {
				exitStatus[0] = status;
				// Throwing keeps the JVM alive after the status has been recorded.
				throw new SecurityException("exit trapped by the test");
			}
		});
		try {
			// The trapped exit may surface here as an exception, which is expected and ignored.
			Program.onEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
		} catch (Exception expected) {
		} finally {
			// Removed in finally so that later tests run without the manager.
			System.setSecurityManager(null);
		}
		assertEquals(0, exitStatus[0]);
		assertEquals(frame.getLocation(), readAsTheNextStart().getLocation());
	}
}
