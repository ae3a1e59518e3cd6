/*
 * Saves and restores the shared Preferences singleton as eleven Java-serialized objects in the
 * srprefs file of a support folder under the working directory. The order in which write emits
 * values and read consumes them must match exactly, so adding or reordering a setting means
 * changing both methods. Errors in either direction are only printed to standard output.
 */
package CalbeNor;

import java.awt.Dimension;
import java.awt.Point;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class PreferenceFile {

	/**
	 * When true, write returns without touching the file; read is unaffected.
	 */
	protected boolean ignoreWritesFlag = false;

	public void ignoreWrites(  boolean flag ) {
		ignoreWritesFlag = flag;
	}

	/**
	 * Any exception stops reading midway: settings already read keep their file values, the rest
	 * keep what the singleton held, and the same object is returned either way.
	 */
	public Preferences read() {
		Preferences prefs = Preferences.getPreferences();

		try {
		    FileInputStream in = new FileInputStream("support"+System.getProperty("file.separator")+"srprefs");
		    ObjectInputStream s = new ObjectInputStream(in);
		    prefs.setLocation( (Point) s.readObject());
		    prefs.setSize( (Dimension) s.readObject());
		    prefs.setShowSlideShow((String) s.readObject());
			prefs.setLastFolder((String)s.readObject());
			prefs.setMainFontName((String)s.readObject());
			prefs.setMainFontSize((String)s.readObject());
			prefs.setSlideShowFontName((String)s.readObject());
			prefs.setSlideShowFontSize((String)s.readObject());
			prefs.setDateStyle((String)s.readObject());
			prefs.setStatusReportDueOn((String)s.readObject());
			prefs.setShowNoticeDialog((String)s.readObject());
		} catch (Exception e) {
			System.out.println("Error Reading Prefs"+e);
		}
		return prefs;
	}


	public void write( Preferences prefs ) {
		if(ignoreWritesFlag)
			return;
		try {
		    FileOutputStream out = new FileOutputStream("support"+System.getProperty("file.separator")+"srprefs");
		    ObjectOutputStream s = new ObjectOutputStream(out);
		    s.writeObject(prefs.getLocation());
		    s.writeObject( prefs.getSize());
		    s.writeObject( prefs.getShowSlideShowString());
		    s.writeObject( prefs.getLastFolder());
		    s.writeObject( prefs.getMainFontName());
		    s.writeObject( prefs.getMainFontSize());
		    s.writeObject( prefs.getSlideShowFontName());
		    s.writeObject( prefs.getSlideShowFontSize());
		    s.writeObject( prefs.getDateStyle());
		    s.writeObject( prefs.getStatusReportDueOn());
		    s.writeObject( prefs.getShowNoticeDialog());
		    s.flush();
		} catch (Exception e) {
			System.out.println("Exception on Writing Prefs"+e);
		}
	}

}
