/*
 * Keeps a pulldown's entries in a file using Java object serialization, so the list survives
 * between runs. init reads the saved list: an Integer count, then that many Strings, adding each
 * non-null one to both the combo box and the backing Vector. Every later setVector first lets the
 * parent replace the list and refill the combo box, then rewrites the whole file in the same
 * count-then-entries format.
 */
package SydaTo;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

public class FilePulldownManager extends PulldownManager {

    String mySaveFileName;

    public FilePulldownManager (PulldownWatcher toNotify,
                                String saveFileName,
                                String windowTitle,
                                String windowExplainString) {

        super(toNotify, windowTitle, windowExplainString);

        // Both reading and writing use this one path, so a list saved by writeToFile is the list
        // the next init loads.
        mySaveFileName = saveFileName;

    };

    public void init () {

        readFromFile ();

    };

    public void setVector (Vector newVector) {

        // This must run before writeToFile, because the write reads the field that the parent has
        // just replaced.
        super.setVector(newVector);

        // intercept & subclass so we can write to file

        writeToFile ();

    };

    private void readFromFile () {
        try {
            FileInputStream in = new FileInputStream(mySaveFileName);
            ObjectInputStream s = new ObjectInputStream(in);

            // Now read and add in all the lines to the pulldown

            Integer tnOL = (Integer)s.readObject();

            // For a file holding Integer 3 followed by three Strings, this loop adds three
            // entries, appending them after any items already present.
            for (int i=0; i<tnOL.intValue(); i++) {
                String result = (String)s.readObject();
                if (result!=null) {
                    otherChooser.addItem(result);
                    otherAccomplishments.addElement(result);
                }
                else {System.out.println ("FilePulldownManager.readFromFile: result null for "+mySaveFileName);};
            };

        } catch (Exception e) {
            // A missing file or a bad record lands here; only the entries read before the failure
            // are kept.
            System.out.println ("FilePulldownManager.readFromFile: for "+mySaveFileName+", Reading exception:"+e);
            e.printStackTrace();
        };

    };

    private void writeToFile () {

        int numberOfLines = otherAccomplishments.size();
        Integer tnOL = new Integer (numberOfLines);

        try {
            // Opening the stream truncates any earlier save, so the file holds only the current
            // list.
            FileOutputStream out = new FileOutputStream(mySaveFileName);
            ObjectOutputStream s = new ObjectOutputStream(out);
            
            // Write out the number of lines
            
            s.writeObject(tnOL);
            
            // Write out each line
            
            for (int i=0; i<numberOfLines; i++) {
                s.writeObject(otherAccomplishments.elementAt(i));
            };
            s.flush();
            
        } catch (Exception e) {
            // A failed write is only printed; the in-memory list already holds the new entries.
            System.out.println ("FilePullDownManager.writeToFile() for "+mySaveFileName+", excp = "+e);
        };

    };

};
