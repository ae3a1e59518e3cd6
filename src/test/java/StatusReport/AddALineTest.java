/*
 * Checks that StatusReport.AddALine writes a week's lines into the Status file of its folder
 * sorted by date, and that it writes nothing when the folder is absent.
 */
package StatusReport;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.Test;

/** StatusReport.AddALine keeps the week's lines in date order. */
class AddALineTest {

	@Test
	void linesGoInDateOrder() {
		Program.clean();
		new File("order").mkdir();
		StatusReport report = new StatusReport();
		report.setFolderName("order");

		report.AddALine("12.7.2026", "Wednesday 12/9/2026\twed\n");
		report.AddALine("12.7.2026", "Friday 12/11/2026\tfri, after\n");
		report.AddALine("12.7.2026", "Monday 12/7/2026\tmon, before\n");
		report.AddALine("12.7.2026", "Thursday 12/10/2026\tthu, between\n");
		// A later line for a day already present goes after the earlier ones of that day, as the
		// expected order shows for Monday, Wednesday and Friday.
		report.AddALine("12.7.2026", "Wednesday 12/9/2026\twed, same day\n");
		report.AddALine("12.7.2026", "Friday 12/11/2026\tfri, same as last\n");
		report.AddALine("12.7.2026", "Monday 12/7/2026\tmon, same as first\n");

		// Lines are added with a trailing newline but read back without it.
		assertEquals(List.of(
				"Monday 12/7/2026\tmon, before",
				"Monday 12/7/2026\tmon, same as first",
				"Wednesday 12/9/2026\twed",
				"Wednesday 12/9/2026\twed, same day",
				"Thursday 12/10/2026\tthu, between",
				"Friday 12/11/2026\tfri, after",
				"Friday 12/11/2026\tfri, same as last"),
			new ReportFile("order/Status12.7.2026.txt").GetFile());
	}

	/** A week whose folder is gone: the line is not written, and the program goes on. */
	@Test
	void lineForAMissingFolderIsNotWritten() {
		Program.clean();
		StatusReport report = new StatusReport();
		report.setFolderName("gone");

		// Must neither throw nor create the folder.
		report.AddALine("12.7.2026", "Monday 12/7/2026\tmon\n");

		assertFalse(new File("gone").exists());
	}
}
