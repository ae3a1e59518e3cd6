/*
 * A BorderLayout with 5-pixel gaps that reports centered vertical alignment to enclosing layouts.
 */
package CalbeNor;

import java.awt.BorderLayout;
import java.awt.Container;

public class YCenteredBorderLayout
	extends BorderLayout {

	public YCenteredBorderLayout() {
		super();
		setHgap( 5 );
		setVgap( 5 );
	}
	public float getLayoutAlignmentY(Container parent) {
		return 0.5f;
	}
}
