/*
 * A button whose preferred, minimum and maximum sizes are all one fixed dimension, so layouts
 * neither stretch nor shrink it.
 */
package CalbeNor;

import StatusReport.FontSize;

import java.awt.Dimension;

import javax.swing.JButton;

public class SizedButton extends JButton {
	Dimension mysize;

    private int widthPadding  = 35;
    private int heightPadding = 15;

	/**
	 * Leaves the font and label unset; the size stays as given until setButtonSize or
	 * resizeBasedOnFontChange runs.
	 */
	public SizedButton(int width,int height) {
		super	();
		mysize = new Dimension( width, height);
	}

  	public SizedButton( String label ) {
        super( label );
        resizeBasedOnFontChange();
    }

  	public void setButtonSize( int width,int height ) {
		mysize = new Dimension( width, height);
	}


  	public void setPadding( int wPadding, int hPadding ) {
		this.widthPadding = wPadding;
		this.heightPadding = hPadding;
	}

    /**
     * Width is the label's width in the main FontSize font plus widthPadding, height the font
     * height plus heightPadding; a 20-pixel label gives 55 wide. Padding changes take effect only
     * on the next call.
     */
    public void resizeBasedOnFontChange() {
     	setFont( FontSize.getFontSize().getFont() );
    	setButtonSize( FontSize.getFontSize().getStringWidth(getText()) + widthPadding,FontSize.getFontSize().getFontHeight() + heightPadding);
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
