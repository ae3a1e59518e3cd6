/*
 * Checks the Info menu windows and the all-accomplishments window through the running program.
 * Each info page must show the picture and, within a few seconds, text with its heading; the
 * all-accomplishments window must list only the chosen type's lines from every week, oldest first.
 */
package StatusReport;

import static org.junit.jupiter.api.Assertions.*;

import CalbeNor.AllAccomplishmentsFrame;
import CalbeNor.InfoFrame;

import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JList;

import org.junit.jupiter.api.Test;

/** The info pages and all accomplishments of a type. */
class InfoTest {

	static String text(JEditorPane page) throws Exception {
		return page.getDocument().getText(0, page.getDocument().getLength());
	}

	static void showsPage(StatusReportFrame frame, String menuText, InfoFrame screen, String heading) throws Exception {
		Program.click(Program.menuItem(frame, menuText));
		assertTrue(screen.isShowing());
		// A width of 145 shows the picture was loaded.
		assertEquals(145, Program.all(screen, JLabel.class).get(0).getIcon().getIconWidth());
		JEditorPane page = Program.all(screen, JEditorPane.class).get(0);
		// setPage may load the page in the background, so the text is polled every 100 ms for up
		// to five seconds.
		for (int i = 0; i < 50 && !text(page).contains(heading); i++)
			Thread.sleep(100);
		assertTrue(text(page).contains(heading), text(page));
	}

	@Test
	void infoMenuShowsEachPageWithThePicture() throws Exception {
		Program.clean();
		StatusReportFrame frame = Program.start();
		// Hidden first, so the isShowing check after its menu item depends on that item.
		Program.onEdt(() -> frame.noticeScreen.setVisible(false));
		showsPage(frame, "About Accomplishment Tracker", frame.aboutScreen, "Keeps a ToDo list");
		showsPage(frame, "Accomplishment Tracker Help", frame.helpScreen, "Add to ToDo");
		showsPage(frame, "Registering Info", frame.noticeScreen, "Registering Info");
	}

	@Test
	void allAccomplishmentsOfTheTypeInDateOrder() throws Exception {
		Program.clean();
		StatusReportFrame frame = Program.start();
		String today = frame.dateDisplay.getString();
		Program.onEdt(() -> frame.enterAccomplishmentContainer.AddToday("this week"));
		for (int i = 0; i < 7; i++)
			Program.click(frame.dateDisplay.prevDayButton);
		String weekAgo = frame.dateDisplay.getString();
		Program.onEdt(() -> frame.enterAccomplishmentContainer.AddToday("last week"));
		// The line added while home is selected must not appear in the work list; workCb then
		// selects work again before the menu item is used.
		Program.click(frame.accDisplay.homeCb);
		Program.onEdt(() -> frame.enterAccomplishmentContainer.AddToday("at home"));
		Program.click(frame.accDisplay.workCb);

		Program.click(Program.menuItem(frame, "Accomplishments For This Type"));
		AllAccomplishmentsFrame all = Program.newest(AllAccomplishmentsFrame.class);
		assertTrue(all.isShowing());
		JList list = Program.all(all, JList.class).get(0);
		assertEquals(2, list.getModel().getSize());
		// The older line comes first though it was added second, since AllAccomplishmentsFrame
		// sorts all weeks' lines by their date.
		assertEquals(weekAgo + "last week", list.getModel().getElementAt(0));
		assertEquals(today + "this week", list.getModel().getElementAt(1));
	}
}
