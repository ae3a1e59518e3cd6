/*
 * A ColorComponent with a fixed height, whose preferred width follows what its layout manager asks
 * for.
 */
package CalbeNor;

import java.awt.Dimension;
import java.awt.LayoutManager;

public class SizedColorComponent extends ColorComponent {
    Dimension  size;

    public SizedColorComponent( Dimension newSize ) {
    	init ( newSize );
    }

    public SizedColorComponent( LayoutManager mgr, Dimension newSize ) {
    	init ( newSize );
        setLayout( mgr );
    }


	public void init ( Dimension newSize ) {
    	size = newSize;
    	System.out.println( " size is : " + size );
		setSize( size );
    }


	public Dimension getPreferredSize() {
		System.out.println( "old size is : " + size );
		// Replaces size on each call, so later minimum and maximum queries return the latest
		// width; with 300 by 40 and a 250-wide layout, all three become 250 by 40.
		size = new Dimension( (int)super.getPreferredSize().getWidth(),(int)size.getHeight());
		System.out.println( "new size is : " + size);
		return size;
	}

	public Dimension getMaximumSize() {
		return size;
	}

	public Dimension getMinimumSize() {
		return size;
	}


}
