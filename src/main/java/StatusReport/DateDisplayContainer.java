/*
 * Shows the current report date with buttons that step back a day, step forward a day or jump to
 * today, and asks the StatusDisplayContainer to list the file for the new date. The date is held
 * in a StatusReportDate. Each button handler changes it, rewrites the text field through
 * updateDate, and then calls ReadFile. Other containers read the date back through getFileDate and
 * getString.
 */
package StatusReport;

import CalbeNor.ColorComponent;
import CalbeNor.SizedButton;
import CalbeNor.SizedTextField;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JLabel;

public class DateDisplayContainer extends JComponent {

  JLabel dateLabel = new JLabel();
  SizedTextField dateTextField = new SizedTextField(75, 30);
  SizedButton prevDayButton = new SizedButton(40, 25);
  SizedButton todayButton = new SizedButton(65, 25);
  SizedButton nextDayButton = new SizedButton(40, 25);
  /**
   * Remembers which file date was last passed to ListFile, so ReadFile can skip rereading when the
   * date has not moved to another file.
   */
  private String myLastFileDate = new String();
  private StatusReportDate myDate = new StatusReportDate();
  private StatusDisplayContainer fileDisplayCont;

  public DateDisplayContainer(StatusDisplayContainer toNotify) {
    fileDisplayCont = toNotify;
    dateLabel.setBackground(Color.white);
    dateTextField.setBackground(Color.white);
    dateLabel.setText("Date: ");
    dateTextField.setText("there is something here");
    dateTextField.resizeBasedOnFontChange();
    // The field is for display only; the date changes solely through the three buttons.
    dateTextField.setEnabled(false);
    dateTextField.setEditable(false);
    prevDayButton.setText("<<");
    todayButton.setText("Today");
    nextDayButton.setText(">>");
    prevDayButton.setToolTipText("Subtract One Day from the listed Date");
    todayButton.setToolTipText("Set Date to Today");
    nextDayButton.setToolTipText("Add One Day to the listed Date");
    prevDayButton.resizeBasedOnFontChange();
    todayButton.resizeBasedOnFontChange();
    nextDayButton.resizeBasedOnFontChange();
    BorderLayout blayout = new BorderLayout();
    blayout.setVgap(5);
    this.setLayout(blayout);
    this.setLayout(new FlowLayout(FlowLayout.LEFT, 8, 4));
    this.add(dateLabel);
    this.add(dateTextField);
    ColorComponent sc = new ColorComponent();
    sc.setBackground(Color.white);
    sc.setLayout(new FlowLayout(FlowLayout.CENTER, 1, 0));
    sc.add(prevDayButton);
    sc.add(todayButton);
    sc.add(nextDayButton);
    this.add(sc);
    dateTextField.setBackground(Color.white);
    prevDayButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent e) {
        PrevDayButtonActionPerformed(e);
      }
    });
    nextDayButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent e) {
        NextDayButtonActionPerformed(e);
      }
    });
    todayButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent e) {
        TodayButtonActionPerformed(e);
      }
    });
    // Fills the field with the starting date. No file is listed here, because ReadFile runs only
    // from the button handlers.
    updateDate();
  }

  public void PrevDayButtonActionPerformed(ActionEvent e) {
    myDate.decrementDate();
    updateDate();
    ReadFile();
  }

  public void NextDayButtonActionPerformed(ActionEvent e) {
    myDate.incrementDate();
    updateDate();
    ReadFile();
  }

  public void TodayButtonActionPerformed(ActionEvent e) {
    // Pressing Today when the date already is today leaves the file date unchanged, so ReadFile
    // does not reload.
    myDate.setDateToToday();
    updateDate();
    ReadFile();
  }

  private void ReadFile(){
    // The comparison uses file dates, not display text. Pressing Today repeatedly therefore lists
    // the file only once, while each << or >> press lists the new day's file.
    if (! myLastFileDate.equals(myDate.getFileDate())){
      fileDisplayCont.ListFile(myDate.getFileDate());
      myLastFileDate = myDate.getFileDate();
    }
  }

  /**
   * Only the label receives the font directly. The buttons and the field are resized through
   * resizeBasedOnFontChange, and updateDate then rewrites the text after the field is resized.
   */
  public void fontChanged(){
    dateLabel.setFont(FontSize.getFontSize().getFont());
    prevDayButton.resizeBasedOnFontChange();
    todayButton.resizeBasedOnFontChange();
    nextDayButton.resizeBasedOnFontChange();
    dateTextField.resizeBasedOnFontChange();
    updateDate();
  }

  public void updateDate() {
    // The text is a leading space, then getDay, a comma and a space, then getDisplayDate.
    dateTextField.setText(" " + myDate.getDay() + ", " + myDate.getDisplayDate());
  }

  public String getFileDate() {
    return  myDate.getFileDate();
  }

  public String getString() {
    return  myDate.getString();
  }


  /**
   * Fills the whole area white before painting the children, because a plain JComponent paints no
   * background of its own.
   */
  public void paint(java.awt.Graphics g) {
    Dimension size = this.getSize();
    g.setColor(Color.white);         // background
    g.fillRect(0,0,size.width,size.height);
    super.paint(g);
  }

}
