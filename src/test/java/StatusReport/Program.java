package StatusReport;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

/** Starts the program as StatusReportApp does, in the tests' own working directory, and drives it. */
public class Program {

	/** Removes what earlier runs wrote, so that this is the program's first start. */
	public static void clean() {
		// Removes everything in the working directory except support, plus the preference and type
		// files kept inside support.
		for (File f : new File(".").listFiles()) {
			if (!f.getName().equals("support"))
				delete(f);
		}
		new File("support/srprefs").delete();
		new File("support/acctyp").delete();
	}

	static void delete(File f) {
		// listFiles gives null for plain files. Contents go first, because File.delete fails on a
		// non-empty directory.
		File[] inside = f.listFiles();
		if (inside != null)
			for (File g : inside)
				delete(g);
		f.delete();
	}

	public static StatusReportFrame start() throws Exception {
		// Frames from earlier tests remain in Frame.getFrames, so the newest one is taken.
		new StatusReportApp();
		StatusReportFrame frame = newest(StatusReportFrame.class);
		// Lets the start-up events finish before the frame is used.
		idle();
		return frame;
	}

	/** The last made window of that class. */
	public static <T> T newest(Class<T> type) {
		T found = null;
		for (Frame f : Frame.getFrames())
			if (type.isInstance(f))
				found = type.cast(f);
		return found;
	}

	public static void onEdt(Runnable action) throws Exception {
		SwingUtilities.invokeAndWait(action);
	}

	public static <T> T onEdt(Callable<T> action) throws Exception {
		AtomicReference<T> result = new AtomicReference<>();
		// Checked exceptions are wrapped, because the task passed to invokeAndWait cannot throw
		// them.
		SwingUtilities.invokeAndWait(() -> {
			try {
				result.set(action.call());
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		return result.get();
	}

	/** Lets the events already queued run. */
	public static void idle() throws Exception {
		// invokeAndWait of an empty task returns only after everything queued before it has run.
		onEdt(() -> {});
	}

	public static void click(AbstractButton button) throws Exception {
		onEdt(() -> button.doClick());
	}

	/** Sends a key release to the listeners of the component, as a key press of the user does. */
	public static void release(Component c, int keyCode, int modifiers) throws Exception {
		// Calls the component's own listeners directly rather than posting to the queue; listeners
		// on parents are not reached.
		KeyEvent e = new KeyEvent(c, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), modifiers, keyCode, KeyEvent.CHAR_UNDEFINED);
		onEdt(() -> {
			for (KeyListener l : c.getKeyListeners())
				l.keyReleased(e);
		});
	}

	/** All components of that class inside the container, in the order they were added. */
	public static <T> List<T> all(Container c, Class<T> type) {
		// Depth-first: a match comes before the matches inside it.
		List<T> found = new ArrayList<>();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child))
				found.add(type.cast(child));
			if (child instanceof Container)
				found.addAll(all((Container) child, type));
		}
		return found;
	}

	public static AbstractButton button(Container c, String text) {
		for (AbstractButton b : all(c, AbstractButton.class))
			if (text.equals(b.getText()))
				return b;
		throw new AssertionError("no button " + text);
	}

	public static JMenuItem menuItem(StatusReportFrame frame, String text) {
		for (int i = 0; i < frame.getJMenuBar().getMenuCount(); i++)
			for (int j = 0; j < frame.getJMenuBar().getMenu(i).getItemCount(); j++)
				if (frame.getJMenuBar().getMenu(i).getItem(j).getText().equals(text))
					return frame.getJMenuBar().getMenu(i).getItem(j);
		throw new AssertionError("no menu item " + text);
	}

	/** Answers the next dialog with the button of that text, or with its window's close control for null; get() says whether one came. */
	public static AtomicReference<String> answerDialog(String buttonText) {
		AtomicReference<String> shown = new AtomicReference<>();
		// Polls every 100 ms, up to 100 times, and stops once a dialog has been seen. Clicks are
		// sent with invokeLater so they run inside the dialog's event loop.
		Thread answerer = new Thread(() -> {
			for (int i = 0; i < 100 && shown.get() == null; i++) {
				for (Window w : Window.getWindows()) {
					if (w instanceof JDialog && w.isShowing()) {
						shown.set(((JDialog) w).getTitle());
						if (buttonText == null) {
							SwingUtilities.invokeLater(() -> w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING)));
						} else {
							AbstractButton b = button((JDialog) w, buttonText);
							SwingUtilities.invokeLater(() -> b.doClick());
						}
					}
				}
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		// Daemon, so a dialog that never comes does not keep the JVM alive.
		answerer.setDaemon(true);
		answerer.start();
		return shown;
	}
}
