/*
 * Shows the lines of a file in a single-selection list, labelled with the text passed to the
 * constructor, with buttons to accomplish, edit or delete the selected line. File reading and
 * writing go through its Report: ListFile loads the file into the list, and AddALine appends to
 * it. The actions work on the file named by the linked EnterAccContainer, so initialize must run
 * before any of them. The selected row is tracked in currentlySelectedIndex. valueChanged updates
 * it, and it is stepped back after a line is removed so the selection lands on the previous row.
 * While the list has focus, Enter accomplishes and Backspace deletes.
 */
package StatusReport;

import CalbeNor.ColorComponent;
import CalbeNor.SizedButton;
import CalbeNor.SmartJList;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;

public class FileDisplayContainer extends JComponent implements KeyListener,
        java.awt.event.FocusListener, javax.swing.event.ListSelectionListener {

    JLabel fileDescrLabel = new JLabel();
    SizedButton accomplishButton = new SizedButton("Accomplish");
    SizedButton editButton = new SizedButton("Edit");
    SizedButton removeButton = new SizedButton("Delete");
    SmartJList accomplishmentList = new SmartJList(new DefaultListModel<>());
    JScrollPane listContainer;
    // this is the index of the currently selected item in the accomplishmentList
    int currentlySelectedIndex = -1;
    Report report = new Report();
    EnterAccContainer myEnterAccomplishmentContainer;

    public void fontChanged() {
        fileDescrLabel.setFont(FontSize.getFontSize().getFont());
        accomplishButton.resizeBasedOnFontChange();
        editButton.resizeBasedOnFontChange();
        removeButton.resizeBasedOnFontChange();
    }

    /**
     * Events that arrive while the selection is still adjusting are ignored, and so are cleared
     * selections, so the index keeps the last real choice.
     */
    public void valueChanged(ListSelectionEvent e) {
        if (e.getValueIsAdjusting() == true)
            return;
        JList theList = (JList) e.getSource();
        if (!theList.isSelectionEmpty()) {
            currentlySelectedIndex = theList.getSelectedIndex();
        }
    }

    public FileDisplayContainer(String fileDescriptor) {
        setBackground(Color.white);
        fileDescrLabel.setText(fileDescriptor);
        accomplishButton.setToolTipText("Move the Selected Item to the Accomplishments List");
        editButton.setToolTipText("Moves the selected item to the Accomplishment Description Field");
        removeButton.setToolTipText("Remove the Selected Item");
        accomplishButton.setBackground(Color.white);
        removeButton.setBackground(Color.white);
        fileDescrLabel.setBackground(Color.white);
        accomplishmentList.setBackground(Color.white);
        accomplishmentList.addKeyListener(this);
        accomplishmentList.addFocusListener(this);
        accomplishmentList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        accomplishmentList.addListSelectionListener(this);
        this.setLayout(new BorderLayout());
        ColorComponent backPanel = new ColorComponent(new BorderLayout());
        javax.swing.border.Border paneEdge = javax.swing.BorderFactory.createEmptyBorder(5, 5, 5, 5);
        backPanel.setBorder(paneEdge);
        ColorComponent sc = new ColorComponent();
        sc.setBackground(Color.white);
        sc.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 0));
        sc.add(fileDescrLabel);
        sc.add(accomplishButton);
        sc.add(editButton);
        sc.add(removeButton);
        backPanel.add(sc, BorderLayout.NORTH);
        listContainer = new JScrollPane(accomplishmentList);
        backPanel.add(listContainer, BorderLayout.CENTER);
        this.add(backPanel, BorderLayout.CENTER);

        accomplishButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                submitActionPerformed(e);
            }
        });

        removeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                removeActionPerformed(e);
            }
        });

        editButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                editActionPerformed(e);
            }
        });
    }

    public void initialize(EnterAccContainer newContainer) {
        myEnterAccomplishmentContainer = newContainer;
    }

    public void setFolderName(String newName) {
        myEnterAccomplishmentContainer.setFolderName(newName);
    }

    public void submitActionPerformed(ActionEvent e) {
        submitAction();
    }

    public void submitAction() {
        // Guards both the unset -1 and an index left past the end after the list was reloaded with
        // fewer rows.
        if (currentlySelectedIndex == -1 || currentlySelectedIndex >= accomplishmentList.getModel().getSize()) {
            return;
        }
        // The text is read before the line is deleted, so what moves to the status file is exactly
        // that row.
        String string = (String) accomplishmentList.getModel().getElementAt(currentlySelectedIndex);
        report.DeleteALine(myEnterAccomplishmentContainer.getFileName(), currentlySelectedIndex);
        myEnterAccomplishmentContainer.AddToday(string);
        ListFile(myEnterAccomplishmentContainer.getFileName());
        // Steps back one row. With rows a, b, c, accomplishing b (index 1) reloads the list as a,
        // c, and index 0 then selects a. Accomplishing the first row keeps index 0.
        currentlySelectedIndex--;
        if (currentlySelectedIndex < 0) {
            currentlySelectedIndex = 0;
        }
        // Selecting only when rows remain avoids selecting index 0 in an empty list;
        // setSelectedIndex fires valueChanged, which records the same index.
        if (accomplishmentList.getModel().getSize() > 0) {
            accomplishmentList.setSelectedIndex(currentlySelectedIndex);
        }
    }

    // this action moves the selected txt into the 'accomplistment entry' text box
    public void editActionPerformed(ActionEvent e) {
        if (currentlySelectedIndex == -1 || currentlySelectedIndex >= accomplishmentList.getModel().getSize()) {
            return;
        }
        // first get a reference to the statusReportFrame from this location
        Component comp = this.getParent();
        while (comp.getParent() != null) {
            comp = comp.getParent();
        }
        StatusReportFrame srFrame = (StatusReportFrame) comp;
        EnterAccContainer enterAccContainer = srFrame.getEnterAccContainer();
        // Text already in the description field would be overwritten, so the user must answer Yes;
        // closing the dialog counts as not Yes.
        if (!enterAccContainer.getCurrentText().equals("")) {
            int result = JOptionPane.showConfirmDialog(null,
                    "You will delete the text in the Accomplishment Description Field. \nDo you wish to continue?",
                    "Warning", JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return;
            }
        }

        String currentItem = (String) accomplishmentList.getModel().getElementAt(currentlySelectedIndex);
        // Keeps what follows the first tab, so "x\tbuy milk" becomes "buy milk". With no tab,
        // indexOf gives -1 and the whole line is kept.
        currentItem = currentItem.substring(currentItem.indexOf("\t") + 1, currentItem.length());
        enterAccContainer.setCurrentText(currentItem);
        // The line is then deleted from the file, so it moves into the field rather than being
        // copied.
        removeAction();
    }

    public void removeActionPerformed(ActionEvent e) {
        removeAction();
    }

    public void removeAction() {
        if (currentlySelectedIndex == -1) {
            return;
        }
        report.DeleteALine(myEnterAccomplishmentContainer.getFileName(), currentlySelectedIndex);
        ListFile(myEnterAccomplishmentContainer.getFileName());
        currentlySelectedIndex--;
        if (currentlySelectedIndex < 0) {
            currentlySelectedIndex = 0;
        }
        if (accomplishmentList.getModel().getSize() > 0) {
            accomplishmentList.setSelectedIndex(currentlySelectedIndex);
        }
    }

    /**
     * Appends through Report without relisting; callers reload with ListFile.
     */
    public void AddALine(String fileName, String newLine) {
        report.AddALine(fileName, newLine);
    }

    public void ListFile(String fileName) {
        report.LoadTA(fileName, accomplishmentList);
    }

    public void keyPressed(java.awt.event.KeyEvent e) {
    }

    // catch the return key to call the submit action, and backspace to remove the item
    public void keyReleased(java.awt.event.KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            submitAction();
        } else if (e.getKeyCode() == KeyEvent.VK_BACK_SPACE) {
            removeAction();
        }
    }

    public void keyTyped(java.awt.event.KeyEvent e) {
    }

    // this is part of the focus listener.  clears the list selection when focus is lost
    public void focusLost(FocusEvent e) {
        if (currentlySelectedIndex == -1) {
            return;
        }
        // Only the highlight is cleared; the index is kept. A button clicked after the list loses
        // focus therefore still acts on the last chosen row.
        accomplishmentList.clearSelection();
    }

    // this is part of the focus listener.
    public void focusGained(java.awt.event.FocusEvent e) {
    }

    // reapplies the current font to the list on every repaint
    public void repaint() {
        super.repaint();
        // Every repaint applies the shared FontSize font, so font changes reach the list even
        // though fontChanged does not touch it.
        accomplishmentList.setFont(FontSize.getFontSize().getFont());
    }

}
