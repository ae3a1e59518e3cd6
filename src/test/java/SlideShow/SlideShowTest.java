/*
 * Checks the slideshow: the started program shows a canvas that paints text and changes its thread
 * after the eight-second switch, and SlideStringLoader, StringLoader and TextWrapContainer read
 * and lay out sayings. Each paint check goes through textLines, so tests compare counts of text
 * lines, not pixels.
 */
package SlideShow;

import static org.junit.jupiter.api.Assertions.*;

import StatusReport.Program;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.FileWriter;
import java.util.List;
import java.util.Vector;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

/** The slideshow, the sayings file and TextWrapContainer. */
class SlideShowTest {

	/** Paints into a white picture and counts the bands of rows that hold text. */
	static int textLines(Dimension size, Consumer<Graphics> painter) {
		// TYPE_INT_RGB has no alpha, so getRGB returns opaque values and a pure black pixel equals
		// Color.black.getRGB(); grey anti-aliased edges never count as text.
		BufferedImage image = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, size.width, size.height);
		painter.accept(g);
		int bands = 0;
		boolean inText = false;
		for (int y = 0; y < size.height; y++) {
			boolean text = false;
			for (int x = 0; x < size.width && !text; x++)
				text = image.getRGB(x, y) == Color.black.getRGB();
			// A band is counted only on the step from a row without black to a row with it, so two
			// text lines with no white row between them count as one.
			if (text && !inText)
				bands++;
			inText = text;
		}
		return bands;
	}

	@Test
	void slideShowShowsASayingAndSwitchesEveryEightSeconds() throws Exception {
		Program.clean();
		SlideShowCanvas canvas = Program.all(Program.start(), SlideShowCanvas.class).get(0);
		assertTrue(canvas.isShowing());
		assertTrue(textLines(canvas.getSize(), g -> canvas.paint(g)) > 0);

		// support/strings.lut: comments, then four sayings, the second broken by "&&"
		Vector sayings = new SlideStringLoader().GetStrings(canvas, new Dimension(400, 200));
		// The count is one more than the four sayings; the sayings-format test below shows the
		// loader ending with an empty entry after the last *.
		assertEquals(5, sayings.size());
		assertEquals(1, textLines(new Dimension(400, 200), g -> ((CanvasDisplayString) sayings.get(0)).drawCenteredString(g)));
		assertEquals(2, textLines(new Dimension(400, 200), g -> ((CanvasDisplayString) sayings.get(1)).drawCenteredString(g)));
		assertEquals(1, textLines(new Dimension(400, 200), g -> ((CanvasDisplayString) sayings.get(2)).drawCenteredString(g)));

		// Waits up to ten seconds, eight for the switch plus slack, for the first thread to end,
		// then lets the canvas store its successor; if the first thread never ends, the same
		// thread is still there and assertNotSame fails.
		Thread first = canvas.mySSThread;
		first.join(8000 + 2000);
		Thread.sleep(200);
		assertNotSame(first, canvas.mySSThread);
		assertTrue(canvas.mySSThread.isAlive());
	}

	@Test
	void stringLoaderReadsTheSayingsFormat() throws Exception {
		Program.clean();
		try (FileWriter out = new FileWriter("sayings.lut")) {
			out.write("// a comment\nfirst\n&&\nsecond\n*\n// another\nthird\n&&&\nfourth\n*\n");
		}
		// The expected list shows the format: lines starting with // are skipped, each kept line
		// gets a leading space, && becomes a newline and &&& a tab, * ends a saying, and an empty
		// entry follows the last *.
		assertEquals(List.of(" first\n second", " third\t fourth", ""), new StringLoader().GetStrings("sayings.lut"));
	}

	@Test
	void textWrapContainerWrapsToItsWidth() {
		Font font = new Font("Dialog", Font.PLAIN, 12);
		String text = "one two three four five six seven eight nine ten";
		Component narrow = new TextWrapContainer(text, new Dimension(90, 300), font);
		Component wide = new TextWrapContainer(text, new Dimension(600, 300), font);
		assertTrue(textLines(new Dimension(600, 300), g -> narrow.paint(g)) >= 4);
		assertEquals(1, textLines(new Dimension(600, 300), g -> wide.paint(g)));
	}
}
