/*
 * Shows one week's report lines in a list, with buttons to email, edit or delete them. The date
 * string in fileDate, set by ListFile or AddALine, names the file that statusReport loads and
 * changes. currentlySelectedIndex records the chosen row, and the edit, delete and backspace
 * actions act on it. Deleting reloads the list from the file and reselects the row above. Edit
 * hands the chosen text to the frame's entry area and then deletes that row.
 */
package StatusReport;

import Email.SendEmailFrame;

import CalbeNor.ColorComponent;
import CalbeNor.SizedButton;
import CalbeNor.SizedTextField;
import CalbeNor.SmartJList;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class StatusDisplayContainer extends JComponent
				    implements KeyListener,
					       FocusListener,
					       ListSelectionListener
{
    JLabel fileDescrLabel = new JLabel ();
    SizedTextField statusDateTextField = new SizedTextField ("12.22.2222");
    SizedButton sendButton = new SizedButton ("Email Status");
    SizedButton editButton = new SizedButton ("Edit");
    SizedButton removeButton = new SizedButton ("Delete");
    SmartJList accomplishmentList = new SmartJList (new DefaultListModel ());
    /**
     * -1 means nothing has been chosen yet; once set it never returns to -1, because cleared
     * selections leave it unchanged.
     */
    int  currentlySelectedIndex = -1;

    StatusReport   statusReport  = new StatusReport ();

    /**
     * Date key last listed or added to, passed to statusReport as the file to use; null until
     * ListFile or AddALine runs.
     */
    String fileDate;


    public void fontChanged ()
    {
	editButton.setToolTipText
	    ("Moves the selected item to the Accomplishment Description Field");
	removeButton.setToolTipText ("Remove the selected item from the Accomplishments List");
	sendButton.setToolTipText
	    ("Open an email compose window containing this week's accomplishments");
	fileDescrLabel.setFont (FontSize.getFontSize ().getFont ());
	statusDateTextField.resizeBasedOnFontChange ();
	sendButton.resizeBasedOnFontChange ();
	editButton.resizeBasedOnFontChange ();
	removeButton.resizeBasedOnFontChange ();
	
	// Relies on fileDate having been set by an earlier ListFile or AddALine.
	ListFile (fileDate);
    }


    public void valueChanged (ListSelectionEvent e)
    {
	// Intermediate events fired while a selection is still changing are ignored, so only the final
	// pick is recorded.
	if (e.getValueIsAdjusting ())
        {
	    return;
	}
	
	JList  theList = (JList)e.getSource ();
	
	if (!theList.isSelectionEmpty ())
        {
	    currentlySelectedIndex = theList.getSelectedIndex ();
	}
    }



    

    public StatusDisplayContainer (String fileDescriptor)
    {
	accomplishmentList.setBackground(Color.white);
	
	fileDescrLabel.setBackground(Color.white);
	fileDescrLabel.setText(fileDescriptor);
	// The date field is display only; ListFile fills it.
	statusDateTextField.setEnabled(false);
	statusDateTextField.setBackground(Color.white);
	statusDateTextField.setEditable(false);
	statusDateTextField.setFont (FontSize.getFontSize ().getFont());
	sendButton.setBackground(Color.white);
	removeButton.setBackground(Color.white);
	accomplishmentList.setBackground(Color.white);
	accomplishmentList.addKeyListener (this);
	accomplishmentList.addFocusListener (this);
	accomplishmentList.setSelectionMode (ListSelectionModel.SINGLE_SELECTION);
	accomplishmentList.addListSelectionListener (this);

	this.setBackground(Color.white);
	
	this.setLayout (new BorderLayout());

	ColorComponent  backPanel = new ColorComponent (new BorderLayout());
	Border paneEdge = BorderFactory.createEmptyBorder(5,5,5,5);
	backPanel.setBorder(paneEdge);

	ColorComponent sc = new ColorComponent();
	sc.setBackground(Color.white);
	sc.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 0));

	sc.add(fileDescrLabel);
	sc.add(statusDateTextField);
	sc.add(sendButton);
	sc.add(editButton);
	sc.add(removeButton);
	
	backPanel.add (sc, BorderLayout.NORTH);
	
	JScrollPane  scrollPane = new JScrollPane (accomplishmentList);
	backPanel.add (scrollPane, BorderLayout.CENTER);

	add (backPanel, BorderLayout.CENTER);

	// add the listeners.
	sendButton.addActionListener(
				     new ActionListener()
				     {
					 public void actionPerformed(ActionEvent e)
					 {
					     sendButtonActionPerformed(e);
					 }
				     });

	editButton.addActionListener(
				     new ActionListener()
				     {
					 public void actionPerformed(ActionEvent e)
					 {
					     editActionPerformed(e);
					 }
				     });


	removeButton.addActionListener(
				       new ActionListener()
				       {
					   public void actionPerformed(ActionEvent e)
					   {
					       removeActionPerformed(e);
					   }
				       });

    }
    

    public void AddALine (String newDate,
			  String newLine)
    {
	fileDate = newDate;

	// fileDate is set first, so later deletes and reloads work on the same date's file.
	statusReport.AddALine (newDate, newLine);
    }

    public void sendButtonActionPerformed(ActionEvent e)
    {		
	String emailSubject = new String("Status for the week of "+
					 statusDateTextField.getText());
	String emailBody = new String("\nStatus for the week of "+
				      statusDateTextField.getText()+":\n\n");
	// Each row is indented four spaces under a heading line; for example, two rows give the
	// heading, a blank line and two indented lines.
	int numberOfLines = accomplishmentList.getModel().getSize();
	for(int i = 0;i<numberOfLines; i++)
	    emailBody = emailBody+"    "+accomplishmentList.getModel().getElementAt(i)+"\n";
	new SendEmailFrame(emailSubject, emailBody);
    }


    public void editActionPerformed (ActionEvent e)
    {
	// The bound check also covers an index left over from a longer list.
	if  (currentlySelectedIndex == -1 || currentlySelectedIndex >= accomplishmentList.getModel ().getSize ())
        {
	    return;
	}

	Component  comp;
	// Walks up to the top-level ancestor, which must be a StatusReportFrame or the cast throws.
	for  (comp = getParent (); comp.getParent () != null;
	      comp = comp.getParent ()){}
	    
	StatusReportFrame srFrame = (StatusReportFrame) comp;
	EnterAccContainer enterAccContainer = srFrame.getEnterAccContainer ();
	
	// Asks before overwriting text already in the entry field; any answer but Yes cancels the
	// edit.
	if (!enterAccContainer.getCurrentText ().equals (""))
        {
	    int result = JOptionPane.showConfirmDialog
		(null,
		 "You will delete the text in the Accomplishment Description Field. \n" +
		 "Do you wish to continue?",
		 "Warning",
		 JOptionPane.YES_NO_OPTION);
	    
	    if (result != JOptionPane.YES_OPTION)
            {
		return;
	    }
	}
	
	// Everything up to and including the first tab is dropped, so "Mon\tFixed build" becomes
	// "Fixed build"; with no tab, indexOf gives -1 and the whole text is kept.
	String  currentItem = (String)accomplishmentList.getModel ().getElementAt (currentlySelectedIndex);
	
	// truncate off the date.
	currentItem = currentItem.substring (currentItem.indexOf("\t")+1, currentItem.length ());
	
	// set it in the edit field.
	enterAccContainer.setCurrentText (currentItem);
	// The row is deleted from the file once its text is in the entry field.
	removeAction ();
    }


    // delete the current item.
    public void removeActionPerformed (ActionEvent e)
    {
	// pass the deletion off to the removeAction () function.
	removeAction ();
    }


    // delete the currently selected item.
    public void removeAction  ()
    {
	if  (currentlySelectedIndex == -1)
        {
	    return;
	}

	// Deletes the row from the current date's file, then relists so the list matches the file.
	statusReport.DeleteALine (fileDate, currentlySelectedIndex);
	ListFile (fileDate);

	// set the index to the entry before it was deleted, unless it
	// is at the beginning of the list, then default to that.
	currentlySelectedIndex--;
	// For example, deleting row 3 reselects row 2, and deleting row 0 reselects the new row 0.
	if  (currentlySelectedIndex < 0)
        {
	    currentlySelectedIndex = 0;
	}

	// An empty list gets no selection, though the index stays at 0.
	if  (accomplishmentList.getModel ().getSize () > 0)
        {
	    accomplishmentList.setSelectedIndex (currentlySelectedIndex);
	}
    }


    public void ListFile (String newDate)
    {
	fileDate = newDate;
	statusDateTextField.setText(newDate);
	statusReport.LoadTA (newDate, accomplishmentList);
    }


    public void  setFolderName (String  newName)
    {
	statusReport.setFolderName (newName);
    }



    public void paint (Graphics g)
    {
	Dimension d = getSize ();

	// resize the text components before painting.
	accomplishmentList.setFont (FontSize.getFontSize ().getFont ());
	statusDateTextField.setFont (FontSize.getFontSize ().getFont ());
	
	// Filling white first covers any area the children leave undrawn before super.paint draws
	// them.
	g.setColor (Color.white);
	g.fillRect (0, 0, d.width, d.height);
	super.paint (g);
    }


    public void keyPressed (KeyEvent e)
    {
    }


    public void keyReleased (KeyEvent e)
    {
	// Backspace on the focused list deletes the recorded row, the same as the Delete button.
	if (e.getKeyCode () == KeyEvent.VK_BACK_SPACE)
        {
	    removeAction ();
	}
    }


    public void keyTyped (KeyEvent e)
    {
    }



    /**
     * Only the highlight is cleared; currentlySelectedIndex is kept, so Edit and Delete still act
     * on that row after focus moves to those buttons.
     */
    public void focusLost (FocusEvent e)
    {
	// only do something if the user has selected a list item.
	if  (currentlySelectedIndex == -1)
        {
	    return;
	}
	
	// if the accomplishment list loses it's focus to something
	// else, remove the list selection highlight.
	accomplishmentList.clearSelection ();
    }


    public void focusGained (FocusEvent e)
    {
    }
}
