package StatusReport;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JList;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 2 to 6: the description field, the ToDo list and the week's list. */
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
		return new ReportFile("work/Status" + frame.dateDisplay.getFileDate() + ".txt").GetFile();
	}

	static Vector shown(JList list) {
		Vector lines = new Vector();
		for (int i = 0; i < list.getModel().getSize(); i++)
			lines.add(list.getModel().getElementAt(i));
		return lines;
	}

	static void type(String text) throws Exception {
		Program.onEdt(() -> entry.accomplishmentTextField.setText(text));
	}

	static void select(JList list, String item) throws Exception {
		Program.onEdt(() -> list.setSelectedValue(item, false));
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

	@Test
	void editAndDeleteToDoItems() throws Exception {
		for (String s : new String[] {"edit me", "delete me", "backspace me"}) {
			type(s);
			Program.click(entry.addToToDoButton);
		}

		select(todo.accomplishmentList, "edit me");
		type("half typed");
		var asked = Program.answerDialog("No");
		Program.click(todo.editButton);
		assertNotNull(asked.get());
		assertEquals("half typed", entry.getCurrentText());
		assertTrue(todoFile().contains("edit me"));

		type("");
		select(todo.accomplishmentList, "edit me");
		Program.click(todo.editButton);
		assertEquals("edit me", entry.getCurrentText());
		assertFalse(todoFile().contains("edit me"));

		select(todo.accomplishmentList, "delete me");
		Program.click(todo.removeButton);
		select(todo.accomplishmentList, "backspace me");
		Program.release(todo.accomplishmentList, KeyEvent.VK_BACK_SPACE, 0);
		assertFalse(todoFile().contains("delete me"));
		assertFalse(todoFile().contains("backspace me"));
		assertFalse(shown(todo.accomplishmentList).contains("backspace me"));
	}

	@Test
	void editAndDeleteAccomplishments() throws Exception {
		String head = frame.dateDisplay.getString().trim();
		for (String s : new String[] {"edit done", "delete done", "backspace done"}) {
			type(s);
			Program.click(entry.addToTodayButton);
		}

		select(week.accomplishmentList, head + "\tedit done");
		type("half typed");
		var asked = Program.answerDialog("No");
		Program.click(week.editButton);
		assertNotNull(asked.get());
		assertEquals("half typed", entry.getCurrentText());
		assertTrue(weekFile().contains(head + "\tedit done"));

		type("");
		select(week.accomplishmentList, head + "\tedit done");
		Program.click(week.editButton);
		assertEquals("edit done", entry.getCurrentText());
		assertFalse(weekFile().contains(head + "\tedit done"));

		select(week.accomplishmentList, head + "\tdelete done");
		Program.click(week.removeButton);
		select(week.accomplishmentList, head + "\tbackspace done");
		Program.release(week.accomplishmentList, KeyEvent.VK_BACK_SPACE, 0);
		assertFalse(weekFile().contains(head + "\tdelete done"));
		assertFalse(weekFile().contains(head + "\tbackspace done"));
		assertFalse(shown(week.accomplishmentList).contains(head + "\tbackspace done"));
		type("");
	}
}
