/*
 * Checks the date buttons of the running program and the date rules under them: weekday and
 * display styles, the status-line head that pullOutDate reads back, and how a date maps to its
 * week's file date for a due day and date style. The Preferences singleton is shared by every
 * test, so each test ends by restoring the default style and Monday due day.
 */
package StatusReport;

import static org.junit.jupiter.api.Assertions.*;

import CalbeNor.Preferences;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The date buttons, and the date rules that the week's files rest on. */
class DateTest {

	@AfterEach
	void defaults() {
		Preferences.getPreferences().setDateStyle("mo/day/year");
		Preferences.getPreferences().setStatusReportDueOn("Monday");
	}

	static String shown(Calendar day) {
		Date d = day.getTime();
		// Builds the date field's expected text in the default mo/day/year style: a leading space,
		// the full US weekday, a comma, the lower-case month abbreviation, then day/year.
		return " " + new SimpleDateFormat("EEEE", Locale.US).format(d) + ", "
			+ new SimpleDateFormat("MMM", Locale.US).format(d).toLowerCase() + "/"
			+ new SimpleDateFormat("d/yyyy").format(d);
	}

	static String weekOf(Calendar day) {
		Calendar monday = (Calendar) day.clone();
		// Steps back to the Monday of the week, the default due day, and formats it with unpadded
		// numbers as the file dates are.
		while (monday.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY)
			monday.add(Calendar.DATE, -1);
		return new SimpleDateFormat("M.d.yyyy").format(monday.getTime());
	}

	static Calendar today(int plusDays) {
		Calendar day = Calendar.getInstance();
		day.add(Calendar.DATE, plusDays);
		return day;
	}

	@Test
	void dateButtonsMoveTheDateAndSwitchTheWeeksList() throws Exception {
		Program.clean();
		StatusReportFrame frame = Program.start();
		DateDisplayContainer dates = frame.dateDisplay;
		assertEquals(shown(today(0)), dates.dateTextField.getText());

		Program.onEdt(() -> frame.enterAccomplishmentContainer.AddToday("this week"));
		Program.click(dates.nextDayButton);
		assertEquals(shown(today(1)), dates.dateTextField.getText());
		Program.click(dates.prevDayButton);
		Program.click(dates.prevDayButton);
		assertEquals(shown(today(-1)), dates.dateTextField.getText());

		// From one day before today, eight steps forward land a week ahead, so the week's list
		// shows next week's file, still empty.
		for (int i = 0; i < 8; i++)
			Program.click(dates.nextDayButton);
		assertEquals(weekOf(today(7)), frame.statusFileDisplay.statusDateTextField.getText());
		assertEquals(0, frame.statusFileDisplay.accomplishmentList.getModel().getSize());

		Program.click(dates.todayButton);
		assertEquals(weekOf(today(0)), frame.statusFileDisplay.statusDateTextField.getText());
		assertEquals(1, frame.statusFileDisplay.accomplishmentList.getModel().getSize());

		Preferences.getPreferences().setDateStyle("yr/mo/day");
		Program.click(dates.todayButton);
		// In yr/mo/day style the year leads the date part; a click on Today redraws the field in
		// that style.
		assertTrue(dates.dateTextField.getText().contains(", " + today(0).get(Calendar.YEAR) + "/"));
	}

	static StatusReportDate on(int year, int month, int day) {
		return new StatusReportDate() {{
			// GregorianCalendar months start at zero, hence month - 1.
			date = new GregorianCalendar(year, month - 1, day).getTime();
		}};
	}

	@Test
	void theWeeksFileDateIsTheLastWeekStartOnOrBeforeTheDate() {
		// 2026-12-07 is a Monday
		assertEquals("12.7.2026", on(2026, 12, 7).getFileDate());
		assertEquals("12.7.2026", on(2026, 12, 9).getFileDate());
		assertEquals("12.7.2026", on(2026, 12, 13).getFileDate());
		assertEquals("11.30.2026", on(2026, 12, 6).getFileDate());

		Preferences.getPreferences().setStatusReportDueOn("Wednesday");
		// With Wednesday due, the Tuesday maps back to the Wednesday six days earlier, while that
		// Wednesday and the Thursday after it map to the Wednesday itself.
		assertEquals("12.2.2026", on(2026, 12, 8).getFileDate());
		assertEquals("12.9.2026", on(2026, 12, 9).getFileDate());
		assertEquals("12.9.2026", on(2026, 12, 10).getFileDate());

		Preferences.getPreferences().setDateStyle("day/mo/year");
		// The date style reorders the numbers of the file date too, day first or year first.
		assertEquals("9.12.2026", on(2026, 12, 10).getFileDate());
		Preferences.getPreferences().setDateStyle("yr/mo/day");
		assertEquals("2026.12.9", on(2026, 12, 10).getFileDate());
	}

	@Test
	void dateStylesAndTheStatusLineHeadThatIsReadBack() {
		StatusReportDate date = on(1998, 2, 1);
		assertEquals("Sunday", date.getDay());
		assertEquals("feb/1/1998", date.getDisplayDate());
		Preferences.getPreferences().setDateStyle("day/mo/year");
		assertEquals("1/feb/1998", date.getDisplayDate());
		Preferences.getPreferences().setDateStyle("yr/mo/day");
		assertEquals("1998/feb/1", date.getDisplayDate());

		assertEquals("Sunday 2/1/1998\t", date.getString());
		// The 3/4 after the tab does not disturb reading the date from the head.
		Date read = new StatusReport().pullOutDate(date.getString() + "sent 3/4 of it");
		assertEquals("1998-02-01", new SimpleDateFormat("yyyy-MM-dd").format(read));

		// Steps cross a month end both ways, and getString keeps numeric month/day/year whatever
		// the date style.
		date.decrementDate();
		assertEquals("Saturday 1/31/1998\t", date.getString());
		date.incrementDate();
		date.incrementDate();
		assertEquals("Monday 2/2/1998\t", date.getString());
	}
}
