/*
 * An AWT checkbox held at one fixed preferred, minimum and maximum size, 50 by 30 unless
 * setCheckboxSize replaces it.
 */
package CalbeNor;

import StatusReport.FontSize;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Dimension;

public class SizedCheckbox extends Checkbox {
	Dimension mysize = new Dimension(50,30);

    private int widthPadding  = 20;
    private int heightPadding = 20;
    


  	public SizedCheckbox( String label, CheckboxGroup checkboxGroup,boolean state ) {
        super( label, checkboxGroup, state );
    }

 
  	public void setCheckboxSize( int width,int height ) {
		mysize = new Dimension( width, height);
	}


  	public void setPadding( int wPadding, int hPadding ) {
		this.widthPadding = wPadding;
		this.heightPadding = hPadding;
	}
	
	/**
	 * Takes the main FontSize font but keeps mysize, so a larger font does not enlarge the
	 * checkbox.
	 */
	public void resizeBasedOnFontChange() {
		setFont( FontSize.getFontSize().getFont() );
		validate();	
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
