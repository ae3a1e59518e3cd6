package StatusReport;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.util.Vector;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JList;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** The description field, the ToDo list and the week's list. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class EntryTest {

	static StatusReportFrame frame;
	static EnterAccContainer entry;
	static FileDisplayContainer todo;
	static StatusDisplayContainer week;

	@BeforeAll
	static void start() throws Exception {
		Program.clean();
		frame = Program.start();
		entry = frame.enterAccomplishmentContainer;
		todo = frame.todoDisplay;
		week = frame.statusFileDisplay;
	}

	static Vector todoFile() {
		return new ReportFile("work/ToDo.txt").GetFile();
	}

	static Vector weekFile() {
		// Named by the file date of the date display, the week the list shows.
		return new ReportFile("work/Status" + frame.dateDisplay.getFileDate() + ".txt").GetFile();
	}

	static Vector shown(JList list) {
		Vector lines = new Vector();
		for (int i = 0; i < list.getModel().getSize(); i++)
			lines.add(list.getModel().getElementAt(i));
		return lines;
	}

	/**
	 * Components are touched on the event thread, and invokeAndWait returns only when done, so the
	 * next click sees the text.
	 */
	static void type(String text) throws Exception {
		Program.onEdt(() -> entry.accomplishmentTextField.setText(text));
	}

	static void select(JList list, String item) throws Exception {
		Program.onEdt(() -> list.setSelectedValue(item, false));
	}

	/** Runs first, while nothing has been selected since the start; then again once both lists are emptied. */
	@Test
	@Order(1)
	void nothingSelectedOrListEmptiedChangesNeitherFile() throws Exception {
		// Two items in each list, so the checks below run against files that are not empty.
		for (String s : new String[] {"first", "second"}) {
			type(s);
			Program.click(entry.addToToDoButton);
			type(s);
			Program.click(entry.addToTodayButton);
		}
		Vector todoBefore = todoFile();
		Vector weekBefore = weekFile();
		// Nothing is selected yet, so none of these buttons may change a file or load text into
		// the field.
		Program.click(todo.removeButton);
		Program.click(todo.accomplishButton);
		Program.click(todo.editButton);
		Program.click(week.removeButton);
		Program.click(week.editButton);
		assertEquals(todoBefore, todoFile());
		assertEquals(weekBefore, weekFile());
		assertEquals("", entry.getCurrentText());

		// Selecting the first item and removing twice empties each list, so after a removal a
		// selection is still in place for the next one.
		Program.onEdt(() -> todo.accomplishmentList.setSelectedIndex(0));
		Program.click(todo.removeButton);
		Program.click(todo.removeButton);
		Program.onEdt(() -> week.accomplishmentList.setSelectedIndex(0));
		Program.click(week.removeButton);
		Program.click(week.removeButton);
		assertTrue(todoFile().isEmpty());
		assertTrue(weekFile().isEmpty());
		// With the lists empty, Accomplish and Edit must add nothing.
		Program.click(todo.accomplishButton);
		Program.click(todo.editButton);
		Program.click(week.editButton);
		assertTrue(weekFile().isEmpty());
		assertEquals("", entry.getCurrentText());
	}

	@Test
	void addToToDoByButtonAndByEnter() throws Exception {
		type("call the bank");
		Program.click(entry.addToToDoButton);
		type("buy stamps");
		Program.release(entry.accomplishmentTextField, KeyEvent.VK_ENTER, 0);

		assertTrue(todoFile().containsAll(java.util.List.of("call the bank", "buy stamps")));
		assertEquals("buy stamps", todoFile().lastElement());
		assertTrue(shown(todo.accomplishmentList).containsAll(java.util.List.of("call the bank", "buy stamps")));
		assertEquals("", entry.getCurrentText());
	}

	@Test
	void addToSelectedDateByButtonAndByShiftEnter() throws Exception {
		String head = frame.dateDisplay.getString();
		type("wrote the plan");
		Program.click(entry.addToTodayButton);
		type("met the team");
		Program.release(entry.accomplishmentTextField, KeyEvent.VK_ENTER, KeyEvent.SHIFT_DOWN_MASK);

		// head ends with a tab; trimming it and adding \t back gives the form stored in the file.
		assertTrue(weekFile().contains(head.trim() + "\twrote the plan"));
		assertTrue(weekFile().contains(head.trim() + "\tmet the team"));
		assertTrue(shown(week.accomplishmentList).contains(head.trim() + "\tmet the team"));
		assertFalse(todoFile().contains("met the team"));
		assertEquals("", entry.getCurrentText());
	}

	@Test
	void accomplishByButtonAndByEnter() throws Exception {
		String head = frame.dateDisplay.getString().trim();
		type("fix the door");
		Program.click(entry.addToToDoButton);
		type("paint the door");
		Program.click(entry.addToToDoButton);

		select(todo.accomplishmentList, "fix the door");
		Program.click(todo.accomplishButton);
		select(todo.accomplishmentList, "paint the door");
		Program.release(todo.accomplishmentList, KeyEvent.VK_ENTER, 0);

		assertFalse(todoFile().contains("fix the door"));
		assertFalse(todoFile().contains("paint the door"));
		assertTrue(weekFile().contains(head + "\tfix the door"));
		assertTrue(shown(week.accomplishmentList).contains(head + "\tpaint the door"));
	}

	/** Edit asks first when the field holds text, and No changes nothing; then Edit, Delete and Backspace. */
	static void editAndDelete(JList list, AbstractButton edit, AbstractButton delete,
			AbstractButton add, Supplier<Vector> file, String head) throws Exception {
		for (String s : new String[] {"edit me", "delete me", "backspace me"}) {
			type(s);
			Program.click(add);
		}

		select(list, head + "edit me");
		type("half typed");
		// Edit with text in the field asks first; answering No keeps both the field and the item.
		var asked = Program.answerDialog("No");
		Program.click(edit);
		assertNotNull(asked.get());
		assertEquals("half typed", entry.getCurrentText());
		assertTrue(file.get().contains(head + "edit me"));

		select(list, head + "edit me");
		// Closing the dialog by its window control counts as No.
		asked = Program.answerDialog(null);
		Program.click(edit);
		assertNotNull(asked.get());
		assertEquals("half typed", entry.getCurrentText());
		assertTrue(file.get().contains(head + "edit me"));

		type("");
		select(list, head + "edit me");
		// With an empty field, Edit puts the item's text, without its head, into the field and
		// takes the item out of the file.
		Program.click(edit);
		assertEquals("edit me", entry.getCurrentText());
		assertFalse(file.get().contains(head + "edit me"));

		select(list, head + "delete me");
		Program.click(delete);
		select(list, head + "backspace me");
		Program.release(list, KeyEvent.VK_BACK_SPACE, 0);
		assertFalse(file.get().contains(head + "delete me"));
		assertFalse(file.get().contains(head + "backspace me"));
		assertFalse(shown(list).contains(head + "backspace me"));
		// Clears the field so later tests start with it empty.
		type("");
	}

	@Test
	void editAndDeleteToDoItems() throws Exception {
		editAndDelete(todo.accomplishmentList, todo.editButton, todo.removeButton,
			entry.addToToDoButton, EntryTest::todoFile, "");
	}

	@Test
	void editAndDeleteAccomplishments() throws Exception {
		editAndDelete(week.accomplishmentList, week.editButton, week.removeButton,
			entry.addToTodayButton, EntryTest::weekFile, frame.dateDisplay.getString());
	}
}
