package CalbeNor;

import java.awt.Graphics;
import java.awt.LayoutManager;

import javax.swing.JComponent;

/**
 * A Swing container that paints its background colour; without a colour of
 * its own it shows the one of its parent.
 */
public class ColorComponent extends JComponent {

	public ColorComponent() {
		super();
	}

	public ColorComponent( LayoutManager layout ) {
		super();
		setLayout( layout );
	}

	protected void paintComponent( Graphics g ) {
		g.setColor( getBackground() );
		g.fillRect( 0, 0, getWidth(), getHeight() );
	}
}
