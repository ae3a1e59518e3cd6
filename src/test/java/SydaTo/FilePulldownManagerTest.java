/*
 * Tests that FilePulldownManager saves its list in support/acctyp and reads it back. Each call to
 * manager() builds a new instance and calls init, which reads the file, so a later instance sees
 * what an earlier setVector wrote.
 */
package SydaTo;

import static org.junit.jupiter.api.Assertions.*;

import StatusReport.Program;

import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.Test;

class FilePulldownManagerTest {

	static FilePulldownManager manager() {
		FilePulldownManager manager = new FilePulldownManager(null, "support/acctyp", "Types", "Own types");
		manager.init();
		return manager;
	}

	@Test
	void theListWrittenIsReadBackAndAMissingFileLeavesItEmpty() {
		Program.clean();
		// With no list file, the list is empty and nothing is selected.
		assertTrue(manager().otherAccomplishments.isEmpty());
		assertNull(manager().getSelectedItem());

		manager().setVector(new Vector(List.of("Garden", "Club")));

		FilePulldownManager next = manager();
		assertEquals(List.of("Garden", "Club"), next.otherAccomplishments);
		assertEquals(2, next.otherChooser.getItemCount());
		// The first item read is selected by default.
		assertEquals("Garden", next.getSelectedItem());
	}
}
