/*
 * Tests the first start from a written preferences file: the frame takes the saved location and
 * size, shows its main parts and shows the notice screen, while a second start does not show it.
 */
package StatusReport;

import static org.junit.jupiter.api.Assertions.*;

import CalbeNor.PreferenceFile;
import CalbeNor.Preferences;

import java.awt.Dimension;
import java.awt.Point;

import org.junit.jupiter.api.Test;

class StartTest {

	@Test
	void startsAtTheSavedPlaceAndShowsTheNoticeOnlyOnce() throws Exception {
		Program.clean();
		Preferences prefs = Preferences.getPreferences();
		prefs.setLocation(new Point(130, 90));
		prefs.setSize(new Dimension(560, 640));
		// Writes the expected place to the file, then sets the in-memory values to something else,
		// so the frame can only get 130,90 and 560x640 from the file.
		new PreferenceFile().write(prefs);
		prefs.setLocation(new Point(0, 0));
		prefs.setSize(new Dimension(10, 10));

		StatusReportFrame frame = Program.start();

		assertTrue(frame.isShowing());
		assertEquals("Accomplishment Tracker 2.0", frame.getTitle());
		assertEquals(new Point(130, 90), frame.getLocation());
		assertEquals(new Dimension(560, 640), frame.getSize());
		assertTrue(frame.logoCanvas.isShowing());
		assertTrue(frame.todoDisplay.accomplishmentList.isShowing());
		assertTrue(frame.statusFileDisplay.accomplishmentList.isShowing());
		assertTrue(frame.slideShowCanvas.isShowing());
		assertEquals(frame.dateDisplay.getFileDate(), frame.statusFileDisplay.statusDateTextField.getText());
		assertTrue(frame.noticeScreen.isShowing());

		// Reading the file brings back "true" over the in-memory "false", which shows the file
		// holds "true" after the first start.
		prefs.setShowNoticeDialog("false");
		new PreferenceFile().read();
		assertEquals("true", prefs.getShowNoticeDialog());

		StatusReportFrame second = Program.start();
		assertNotSame(frame, second);
		assertFalse(second.noticeScreen.isShowing());
	}
}
