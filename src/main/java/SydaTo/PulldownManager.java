package SydaTo;

import CalbeNor.ColorComponent;

import StatusReport.FontSize;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;

/**
 * A combo box plus a "Manage" button that opens an editor window. The combo box shows
 * otherAccomplishments, and the PulldownWatcher is told when the selection or the list may have
 * changed.
 */
public class PulldownManager extends JComponent implements ItemListener {
	
	// Components
	
	private JButton manageOtherButton = new JButton();
	protected JComboBox otherChooser = null;
	
	// Data
	
	protected Vector otherAccomplishments = new Vector(); // Ultimately gets saved (& must be [Integer nn] + String)
	
	// Container to hold buttons & pulldown
	
	protected ColorComponent background = new ColorComponent();
	
	// Data
	
	private PulldownWatcher myContainer;
	
	String choiceWindowTitle;
	String choiceExplainString;
	
	private Color white = new Color(255, 255, 255);
	
	// Constructor(s)
	
	public PulldownManager(PulldownWatcher toNotify,
						   String windowTitle,
						   String windowExplainString) {
		
		myContainer = toNotify;
		
		otherChooser = new JComboBox();
		
		setLayout(new BorderLayout());
		
		FlowLayout flowLayoutBack = new FlowLayout( FlowLayout.LEFT );
		flowLayoutBack.setHgap( 0 );
		background.setLayout( flowLayoutBack );
		
		// Save what we will need
		
		choiceWindowTitle = windowTitle;
		choiceExplainString = windowExplainString;
		
		// Set up the manage button
		
		manageOtherButton.setText("Manage");
		manageOtherButton.setToolTipText("Allows you to edit the contents of the pulldown list");
		
		background.add(otherChooser);
		background.add(manageOtherButton);
		add(background, BorderLayout.CENTER);
		
		otherChooser.addItemListener(this);
		
		validate();
		
		manageOtherButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				manageOtherButtonActionPerformed(e);
			} });
		
	}; // end PulldownManager()
	
	public void manageOtherButtonActionPerformed(ActionEvent e) {
		
		// The editor gets the current vector and, on Apply, hands a new vector back through
		// setVector. No reference to the frame is kept here.
		SydaToFrame manageOtherFrame = new SydaToFrame(choiceWindowTitle, choiceExplainString, this, otherAccomplishments);
		
	};
	
	public void fontChanged() {
		
		otherChooser.setFont(FontSize.getFontSize().getFont());
		manageOtherButton.setFont(FontSize.getFontSize().getFont());
		
	};
	
	////////// Different ways one container may want to access/manipulate data //////////
	
	public void setVector ( Vector newVector ) {
			
        // This stores the caller's vector itself, not a copy, so later changes the caller makes to
        // it are what a subclass saves next.
        otherAccomplishments = newVector;
        updateOtherChoice ();
			
	} // end setVector()
		
	public String getSelectedItem () {
		
		return (String)otherChooser.getSelectedItem();
		
	};
	
	public void setSelectedItem ( String selectedItem ) {
		
		// This walks the combo box model rather than otherAccomplishments, so only items actually
		// shown can be selected. If nothing matches, the selection is left as it was.
		int numberOfLines = otherChooser.getModel().getSize();
		
		//declared here to eliminate unnecessary instantiation inside for() loop
		String currentElement = null;
		
		for ( int i = 0; i < numberOfLines; i++ ) {
			
			currentElement = (String)otherChooser.getModel().getElementAt( i );
			
			if ( currentElement.equals( selectedItem ) ) {
				
				otherChooser.setSelectedItem( currentElement );
				
				break;
				
			} //end if ( currentElement.equals( selectedItem ) )
			
		} //end for( int i = 0; i < numberOfLines; i++ )
		
	} //end setSelectedItem( String selectedItem )
	
	////////// Methods specific to an instance of a pulldown manager //////////
	
	private void updateOtherChoice () {
		
		int numberOfLines = otherAccomplishments.size();
		
		int numberItems = otherChooser.getItemCount();
		
		// Clean up so we can reset
		
		for (int i=0; i<numberItems; i++) {
			
			// Index 0 is removed every time because each removal shifts the rest down. numberItems
			// was read before the loop, so the loop runs once per original item.
			otherChooser.removeItemAt(0);
			
		};
		
		for (int i=0; i<numberOfLines; i++) {
			
			otherChooser.addItem(otherAccomplishments.elementAt(i));
			
		};
		
		// Notify host that we have a possible change (if there is one)
		
		if (numberOfLines > 0)
			notifyHost();
		
	};
	
	public void itemStateChanged(ItemEvent e) {
		notifyHost();
	};
	
	/**
	 * The watcher may be null, and then nobody is notified.
	 */
	public void notifyHost() {
		if (myContainer!=null)
			myContainer.pulldownChanged();
	};
	
	
	/**
	 * Both children are enabled or disabled, but this component's own enabled flag is left
	 * unchanged because super is not called.
	 */
	public void setEnabled(boolean flag) {
		manageOtherButton.setEnabled(flag);
		otherChooser.setEnabled(flag);
	};
	
};
