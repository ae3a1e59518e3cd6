package StatusReport;

import CalbeNor.ColorComponent;
import CalbeNor.SizedButton;
import CalbeNor.SizedTextField;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComponent;
import javax.swing.JLabel;

public class EnterAccContainer extends JComponent implements KeyListener {

    JLabel descriptionLabel = new JLabel("Accomplishment Description:");
    SizedTextField accomplishmentTextField =
            new SizedTextField(" this field is uninitialized");
    SizedButton addToToDoButton =
            new SizedButton("Add to ToDo");
    SizedButton addToTodayButton =
            new SizedButton("Add to Selected Date");

    DateDisplayContainer myDateContainer;
    FileDisplayContainer myTodoContainer;
    StatusDisplayContainer myStatusContainer;
    String folderName = new String("work");


    public String getCurrentText(){
        return accomplishmentTextField.getText();
    }

    /**
     * Also moves keyboard focus to the field so the user can keep typing; the println only traces
     * to the console.
     */
    public void setCurrentText(String newText){
        System.out.println("setting the text to : " + newText);
        accomplishmentTextField.setText(newText);
        accomplishmentTextField.requestFocus();
    }

    public EnterAccContainer() {
        addToToDoButton.setToolTipText("Move the text in the Accomplishment Description to the ToDo List");
        addToTodayButton.setToolTipText("Move the text in the Accomplishment Description to the Accomplishments List");
        this.setLayout(new BorderLayout());
        ColorComponent backPanel = new ColorComponent(new BorderLayout());
        backPanel.setBackground(Color.white);
        javax.swing.border.Border paneEdge = javax.swing.BorderFactory.createEmptyBorder(5,5,5,5);
        backPanel.setBorder(paneEdge);

        backPanel.add(descriptionLabel,BorderLayout.NORTH);
        backPanel.add(accomplishmentTextField,BorderLayout.CENTER);
        ColorComponent southPanel = new ColorComponent(new FlowLayout(FlowLayout.LEFT));
        southPanel.add(addToToDoButton);
        southPanel.add(addToTodayButton);
        backPanel.add(southPanel,BorderLayout.SOUTH);
        this.add(backPanel,BorderLayout.CENTER);

        // Clears the text given to the field when it was constructed.
        accomplishmentTextField.setText("");
        accomplishmentTextField.addKeyListener(this);

        addToToDoButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                AddToToDoButtonActionPerformed(e);
            }
        });

        addToTodayButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                AddToTodayButtonActionPerformed(e);
            }
        });

    }

    public void fontChanged(){
        myDateContainer.updateDate();
        descriptionLabel.setFont(FontSize.getFontSize().getFont());
        accomplishmentTextField.setFont(FontSize.getFontSize().getFont());
        addToToDoButton.resizeBasedOnFontChange();
        addToTodayButton.resizeBasedOnFontChange();
        myTodoContainer.ListFile(getFileName());
        myStatusContainer.ListFile(myDateContainer.getFileDate());
    }

    public void setFolderName(String newName){
        folderName = newName;
    }

    public String getFolderName(){
        return folderName;
    }

    public String getFileName(){
        return folderName + "/ToDo.txt";
    }

    public void AddToToDoButtonActionPerformed(ActionEvent e) {
        AddToToDo();
    }

    /**
     * The line is the field text plus a newline. The field is cleared before the list is reloaded
     * from the file, so the new line shows up from disk.
     */
    public void AddToToDo(){
        myTodoContainer.AddALine(getFileName(),
                accomplishmentTextField.getText() + "\n");
        accomplishmentTextField.setText("");
        myTodoContainer.ListFile(getFileName());
    }

    public void ListFile() {
        myTodoContainer.ListFile(getFileName());
    }

    public void AddToTodayButtonActionPerformed(ActionEvent e) {
        AddToday(accomplishmentTextField.getText());
    }

    public void AddToday(String stuffToAdd){
        myStatusContainer.AddALine(myDateContainer.getFileDate(),
                myDateContainer.getString() + stuffToAdd + "\n");
        accomplishmentTextField.setText("");
        myStatusContainer.ListFile(myDateContainer.getFileDate());
    }


    public void initialize(DateDisplayContainer dateContainer,
                           FileDisplayContainer todoContainer, StatusDisplayContainer statusContainer) {
        myDateContainer = dateContainer;
        myTodoContainer = todoContainer;
        myStatusContainer = statusContainer;
        myTodoContainer.initialize(this);
        myTodoContainer.ListFile(getFileName());
        myStatusContainer.ListFile(myDateContainer.getFileDate());
        accomplishmentTextField.requestFocus();
    }

   // this function was created to allow other parts of the program
   // to give this component focus to make keystrokes easer to capture.
   public void gainFocus(){
         // Focus is requested for the container first and then the text field, so the field ends
         // up with it.
         this.requestFocus();
         accomplishmentTextField.requestFocus();
   }


    public void keyPressed(java.awt.event.KeyEvent e) {
    }

    // catch the return key: with shift add to the selected date, otherwise add to ToDo
    public void keyReleased(java.awt.event.KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER){
          if (e.isShiftDown()){
              AddToday(accomplishmentTextField.getText());
          } else {
              AddToToDo();
          }
        }
    }

    public void keyTyped(java.awt.event.KeyEvent e) {
    }
}
