/*
 * A text field held at one stored size for its preferred, minimum and maximum queries.
 */
package CalbeNor;

import StatusReport.FontSize;

import java.awt.Dimension;

import javax.swing.JTextField;

public class SizedTextField extends JTextField {
	private Dimension mysize = null;

    private int widthPadding  = 20;
    private int heightPadding = 10;

  	/**
  	 * Uses the given size directly and leaves the default font, so the size ignores FontSize.
  	 */
  	public SizedTextField( int width, int height ) {
        super ();
        setTextFieldSize( width, height );
    }

  	public SizedTextField( String label ) {
        super( label );
        resizeBasedOnFontChange();
    }

  	public void setTextFieldSize( int width,int height ) {
		mysize = new Dimension( width, height);
	}

  	public void setPadding( int wPadding, int hPadding ) {
		this.widthPadding = wPadding;
		this.heightPadding = hPadding;
	}

    /**
     * Sizes to the text present at the call: an initial text 100 pixels wide in the main FontSize
     * font gives width 120, and typing more does not widen the field until this runs again.
     */
    public void resizeBasedOnFontChange() {
    	setFont( FontSize.getFontSize().getFont() );
    	setTextFieldSize( FontSize.getFontSize().getStringWidth(getText())  + widthPadding,FontSize.getFontSize().getFontHeight() + heightPadding);
    }


	public Dimension getPreferredSize() {
		return mysize;
	}
	public Dimension getMaximumSize() {
		return mysize;
	}
	public Dimension getMinimumSize() {
		return mysize;
	}

}
