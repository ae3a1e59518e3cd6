/*
 * Edit window for a pulldown's entries. The constructor copies the given Vector's entries into a
 * DefaultListModel and lays out a read-only description, an entry field, the scrolling list and
 * Add/Delete/Apply/Cancel buttons. It shows the frame before attaching the listeners. Add and
 * Delete change only the list model, so the host sees nothing until Apply. Apply builds a new
 * Vector from the model in display order, passes it to the host's setVector and hides the window.
 * Cancel only hides it, and the edits are lost.
 */
package SydaTo;

import CalbeNor.ColorComponent;
import CalbeNor.SizedButton;

import StatusReport.FontSize;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.Border;

public class SydaToFrame extends JFrame  {
	
	
	
	/**
	 * Four rows for the explanation text; it is never edited here.
	 */
	TextArea descriptionTextArea = new TextArea("", 4, 1, TextArea.SCROLLBARS_NONE);
	TextField addTextField = new TextField();
	
	SizedButton addButton = new SizedButton("Add");
	SizedButton deleteButton = new SizedButton("Delete");
	
	JList choiceList;
	
	SizedButton applyButton = new SizedButton("Apply");
	SizedButton cancelButton = new SizedButton("Cancel");
	
	/**
	 * Host that receives the edited list on Apply; a null host means Apply just closes the window.
	 */
	PulldownManager myHost;
	
	public SydaToFrame(String title, String description, PulldownManager hostFrame, Vector list) {
		
		super(title);
		
		myHost = hostFrame;
		
		setLocation( new Point( 55, 25 ) );
		setSize( new Dimension( 400, 350 ) );
		
		// The casts to DefaultListModel in the add, delete and fill code depend on this model
		// type.
		choiceList = new JList( new DefaultListModel() );
		
		descriptionTextArea.setText(description);
		descriptionTextArea.setEditable(false);
		// Disabled as well as read-only, so the description cannot be focused or changed.
		descriptionTextArea.setEnabled(false);
		
		addButton.setToolTipText("Add Text as a new Accomplishment Type");
		deleteButton.setToolTipText("Remove the selected item from the Accomplishment Type List");
		applyButton.setToolTipText("Apply all Changes made to the Accomplishment Type List");
		cancelButton.setToolTipText("Do Not Apply Changes made to the Accomplishment Type List");
		
		addButton.resizeBasedOnFontChange();
		deleteButton.resizeBasedOnFontChange();
		applyButton.resizeBasedOnFontChange();
		cancelButton.resizeBasedOnFontChange();
		descriptionTextArea.setFont(FontSize.getFontSize().getFont());
		addTextField.setFont(FontSize.getFontSize().getFont());
		choiceList.setFont(FontSize.getFontSize().getFont());
		
		// Fill the list with the current choices
		int numberOfLines = list.size();
		DefaultListModel dataModel = (DefaultListModel)choiceList.getModel();
		// Only the model is filled here; Add and Delete never touch the Vector passed in.
		for ( int i = 0; i < numberOfLines; i++ ) {
			
			dataModel.addElement( list.elementAt( i ) );
			
		}
		addTextField.setText("");
		getContentPane().setLayout(new BorderLayout());
		
		ColorComponent backPanel = new ColorComponent( new BorderLayout() );
		Border paneEdge = BorderFactory.createEmptyBorder(5,5,5,5);
		backPanel.setBorder(paneEdge);
		
		//Add label to top panel
		backPanel.add( descriptionTextArea, "North" );
		
		//Add button panel to main panel
		ColorComponent center = new ColorComponent();
		center.setLayout( new BorderLayout() );
		
		ColorComponent centerCenter = new ColorComponent();
		centerCenter.setLayout( new BorderLayout() );
		{
			centerCenter.add( addTextField, "North" );
		}
		{
			JScrollPane tempComponent = new JScrollPane( choiceList );
			
			centerCenter.add( tempComponent, "Center" );
		}
		
		center.add( centerCenter, "Center" );
		
		ColorComponent centerEast = new ColorComponent();
		centerEast.setLayout( new BorderLayout() );
		
		centerEast.add( addButton, "North" );
		{
			ColorComponent tempColorComponent = new ColorComponent( new FlowLayout( FlowLayout.CENTER ) );
			
			tempColorComponent.add( deleteButton );
			
			centerEast.add( tempColorComponent, "Center" );
		}
		
		center.add( centerEast, "East" );
		
		backPanel.add( center, "Center" );
		
		//Add apply & cancel buttons to button pannel
		ColorComponent south = new ColorComponent();
		south.setLayout( new BorderLayout() );
		{
			JPanel tempColorComponent = new JPanel( new FlowLayout( FlowLayout.RIGHT ) );
			tempColorComponent.add( applyButton );
			
			south.add( tempColorComponent, "Center" );
		}
		
		{
			JPanel tempColorComponent = new JPanel( new FlowLayout( FlowLayout.RIGHT ) );
			tempColorComponent.add( cancelButton );
			
			south.add( tempColorComponent, "East" );
		}
		
		backPanel.add( south, "South" );
		
		getContentPane().add( backPanel, "Center" );
		
		// Listeners are attached after the window is shown; a button press only takes effect once
		// they are in place.
		setVisible(true);
		
		// Now we start handling actions
		
		addButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				addButtonActionPerformed(e);
			}
		});
		
		deleteButton.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				deleteButtonActionPerformed( e );
			}
		});
		
		applyButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				applyButtonActionPerformed(e);
			}
		});
		
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cancelButtonActionPerformed(e);
			}
		});
		
	};
	
	/**
	 * Gives the component its GridBag constraints, then adds it to this frame.
	 */
	protected void makeComponent( Component name, GridBagLayout gridbag, GridBagConstraints c ) {
		
		gridbag.setConstraints( name, c );
		add( name );
		
	}
	
	public void addButtonActionPerformed(ActionEvent e) {
		
		DefaultListModel dataModel = (DefaultListModel)choiceList.getModel();
		// The text is added as typed, so an empty or repeated entry becomes its own line.
		dataModel.addElement( addTextField.getText() );
		
		addTextField.setText( "" );
	}
	
	public void deleteButtonActionPerformed( ActionEvent e ) {
		
		int index = choiceList.getSelectedIndex();
		
		// getSelectedIndex gives -1 when nothing is selected, and then nothing is removed.
		if ( index == -1 )
			return;
		
		DefaultListModel dataModel = (DefaultListModel)choiceList.getModel();
		// Only the lowest selected index is removed, even if several rows are selected.
		dataModel.remove( index );
		
	}
	
	public void applyButtonActionPerformed(ActionEvent e) {
		
		int numberOfLines = choiceList.getModel().getSize();
		
		// A new Vector is handed to the host, which then keeps it as its list.
		Vector newVector = new Vector();
		
		for (int i=0; i<numberOfLines; i++) {
			newVector.addElement(choiceList.getModel().getElementAt(i));
			
		};
		
		if (myHost!=null) {
			// Through dynamic dispatch, a file-backed host also rewrites its save file, and a
			// sub-directory host also creates folders for the entries.
			myHost.setVector(newVector);
		}
		
		setVisible(false);
		
	};
	
	public void cancelButtonActionPerformed(ActionEvent e) {
		// The host keeps its old list because setVector is not called.
		setVisible(false);
		
	};
	
	
};
