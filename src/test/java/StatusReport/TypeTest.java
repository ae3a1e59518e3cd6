/*
 * Tests the type switch and the user's own types. Switching between work and home changes the
 * background colour, the to-do list and the folder that entries are written to, and the last
 * folder is saved at once. Own types are added and deleted in the manager window opened by Manage.
 * Apply copies them to the pulldown and creates a folder for each, while Cancel discards the
 * changes. A second start must show the same list, selection and folder.
 */
package StatusReport;

import static org.junit.jupiter.api.Assertions.*;

import CalbeNor.PreferenceFile;
import CalbeNor.Preferences;

import SydaTo.SydaToFrame;

import java.awt.TextField;
import java.io.File;

import javax.swing.JComboBox;
import javax.swing.JList;

import org.junit.jupiter.api.Test;

/** The type switch and the own types. */
class TypeTest {

	/**
	 * Overwrites the in-memory value first, so the result can only come from the file.
	 */
	static String lastFolderSaved() {
		Preferences.getPreferences().setLastFolder("not read");
		return new PreferenceFile().read().getLastFolder();
	}

	/**
	 * Types the text and clicks the to-do button, which adds an entry to the current type's
	 * folder.
	 */
	static void addToDo(StatusReportFrame frame, String text) throws Exception {
		Program.onEdt(() -> frame.enterAccomplishmentContainer.accomplishmentTextField.setText(text));
		Program.click(frame.enterAccomplishmentContainer.addToToDoButton);
	}

	@Test
	void eachTypeHasItsFolderListsAndColour() throws Exception {
		Program.clean();
		StatusReportFrame frame = Program.start();
		AccSwitchContainer types = frame.accDisplay;
		addToDo(frame, "work item");

		Program.click(types.homeCb);
		assertEquals(types.homeColor, frame.backgroundComponent.getBackground());
		// Each type has its own list, so the work item added above is absent here.
		assertEquals(0, frame.todoDisplay.accomplishmentList.getModel().getSize());
		addToDo(frame, "home item");
		assertEquals("home item", new ReportFile("home/ToDo.txt").GetFile().lastElement());
		assertFalse(new ReportFile("work/ToDo.txt").GetFile().contains("home item"));
		// Switching the type saves the last folder at once, with no need to close the window.
		assertEquals("home", lastFolderSaved());

		Program.click(types.workCb);
		assertEquals(types.workColor, frame.backgroundComponent.getBackground());
		assertEquals("work item", frame.todoDisplay.accomplishmentList.getModel().getElementAt(0));
		assertEquals("work", lastFolderSaved());
	}

	static SydaToFrame manage(StatusReportFrame frame) throws Exception {
		Program.click(Program.button(frame, "Manage"));
		// Returns the most recently created manager window, since Manage opens a new one each
		// time.
		return Program.newest(SydaToFrame.class);
	}

	static void add(SydaToFrame manager, String type) throws Exception {
		// The first text field holds the name of the type to add.
		Program.onEdt(() -> Program.all(manager, TextField.class).get(0).setText(type));
		Program.click(Program.button(manager, "Add"));
	}

	@Test
	void manageOwnTypes() throws Exception {
		Program.clean();
		StatusReportFrame frame = Program.start();
		JComboBox pulldown = Program.all(frame.accDisplay.pulldownManager, JComboBox.class).get(0);

		Program.click(frame.accDisplay.otherCb);
		// With no own types yet, choosing Other leaves the folder at "work".
		assertEquals("work", frame.enterAccomplishmentContainer.getFolderName());
		SydaToFrame manager = manage(frame);
		add(manager, "Project 1");
		add(manager, "Project 2");
		JList choices = Program.all(manager, JList.class).get(0);
		// Nothing is selected, so Delete removes nothing and both entries stay.
		Program.click(Program.button(manager, "Delete"));
		assertEquals(2, choices.getModel().getSize());
		// Selects "Project 2" so the next Delete removes it, leaving only "Project 1".
		Program.onEdt(() -> choices.setSelectedIndex(1));
		Program.click(Program.button(manager, "Delete"));
		// Apply closes the manager, fills the pulldown, creates the folder and switches the entry
		// folder to the first own type.
		Program.click(Program.button(manager, "Apply"));
		assertFalse(manager.isVisible());
		assertEquals(1, pulldown.getItemCount());
		assertEquals("Project 1", pulldown.getItemAt(0));
		assertTrue(new File("Project 1").isDirectory());
		assertEquals("Project 1", frame.enterAccomplishmentContainer.getFolderName());
		assertEquals(frame.accDisplay.otherColor, frame.backgroundComponent.getBackground());
		addToDo(frame, "own item");
		assertEquals("own item", new ReportFile("Project 1/ToDo.txt").GetFile().lastElement());

		manager = manage(frame);
		add(manager, "Project 3");
		Program.click(Program.button(manager, "Apply"));
		assertEquals(2, pulldown.getItemCount());
		assertTrue(new File("Project 3").isDirectory());

		manager = manage(frame);
		// Added and then cancelled, so the pulldown keeps its two items.
		add(manager, "Not kept");
		Program.click(Program.button(manager, "Cancel"));
		assertEquals(2, pulldown.getItemCount());

		// The next start must read back both own types in order, keep Other selected and use the
		// same folder.
		StatusReportFrame next = Program.start();
		JComboBox nextPulldown = Program.all(next.accDisplay.pulldownManager, JComboBox.class).get(0);
		assertEquals(2, nextPulldown.getItemCount());
		assertEquals("Project 3", nextPulldown.getItemAt(1));
		assertTrue(next.accDisplay.otherCb.isSelected());
		assertEquals(frame.enterAccomplishmentContainer.getFolderName(), next.enterAccomplishmentContainer.getFolderName());
	}
}
