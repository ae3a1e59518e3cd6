/*
 * A JList that asks any enclosing scroll pane for a fixed 50 by 50 viewport whatever its items.
 */
package CalbeNor;

import java.awt.Dimension;

import javax.swing.JList;
import javax.swing.ListModel;

public class SmartJList extends JList {
	public SmartJList ( ListModel dataModel ) {
		super( dataModel );
	}

	public Dimension getPreferredScrollableViewportSize() {
		return new Dimension( 50, 50);
	}
}
