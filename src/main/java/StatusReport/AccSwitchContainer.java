/*
 * Shows a row of three radio buttons (Work, Home, and an unlabeled one paired with a pulldown of
 * user-defined types) and tells the owning StatusReportFrame which accomplishment type and color
 * to show. The button selected at start comes from the last folder stored in Preferences. Every
 * later change, whether a button selection or a pulldown change, goes through SetupCheckBoxes.
 * That method calls switchAccomplishment on the frame and stores the choice back as the last
 * folder. Nothing is switched until selectAccomplishment has run once, because only that method
 * sets the initialized flag.
 */
package StatusReport;

import SydaTo.PulldownWatcher;
import SydaTo.SubDirPulldownManager;

import CalbeNor.ColorComponent;
import CalbeNor.Preferences;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

public class AccSwitchContainer extends ColorComponent implements ItemListener, PulldownWatcher {
  JLabel topLabel = new JLabel();
  ButtonGroup checkBoxGroup;
  JRadioButton workCb, homeCb, otherCb;
  SubDirPulldownManager pulldownManager;
  StatusReportFrame myContainer;   // the container of this check box
  /**
   * These colors go to the frame with each switch; the third one is used for every type chosen
   * from the pulldown.
   */
  Color workColor = new Color(200,200,200);
  Color homeColor = new Color(100,0,250);
  Color otherColor = new Color(0,250,100);
  Color white = new Color(255,255,255);
  private boolean initialized = false;   // we force the user to set the pulldown
                                             // menus before allowing stuff to go on
  public AccSwitchContainer(StatusReportFrame toNotify) {
    super(new BorderLayout());

    myContainer = toNotify;
    checkBoxGroup = new ButtonGroup();
    topLabel.setText("Type : ");
    boolean workFlag, homeFlag, otherFlag;
    // Any stored folder other than exactly "work" or "home" preselects the third button, so a
    // custom type name restored from Preferences lands there.
    if (Preferences.getPreferences().getLastFolder().equals("work")){
      workFlag = true; homeFlag = false; otherFlag = false;
    } else if (Preferences.getPreferences().getLastFolder().equals("home") ){
      workFlag = false; homeFlag = true; otherFlag = false;
    } else {
      workFlag = false; homeFlag = false; otherFlag = true;
   }
    workCb = new JRadioButton("Work", workFlag);
    homeCb = new JRadioButton("Home", homeFlag);
    // Left unlabeled because the pulldown beside it names this choice.
    otherCb = new JRadioButton("", otherFlag);

    // The group keeps at most one button on, and the flags above turn exactly one on, so the final
    // else in SetupCheckBoxes always means the third button.
    checkBoxGroup.add(workCb);
    checkBoxGroup.add(homeCb);
    checkBoxGroup.add(otherCb);

    workCb.setBackground(white);
    homeCb.setBackground(white);
    otherCb.setBackground(white);
    setBackground(white);

    // This object is passed in as the watcher; pulldownChanged is its PulldownWatcher method. The
    // path joins a support folder and acctyp with the platform separator.
    pulldownManager = new SubDirPulldownManager(this,
         "support" + System.getProperty("file.separator") + "acctyp",
         "Accomplishment Choices","This dialog allows you to edit the groups of " +
         "Accomplishments.  In other words, you would be ablt to enter a group " +
         "called 'Project 1' and then track your Accomplishments on that project.");

    // ---- make gui ---------
    ColorComponent leftComponent = new ColorComponent(new BorderLayout());
    ColorComponent leftInnerComponent = new ColorComponent(new FlowLayout(FlowLayout.LEFT));
    leftInnerComponent.setBackground(Color.white);
    leftInnerComponent.add(topLabel);
    leftInnerComponent.add(workCb);
    leftInnerComponent.add(homeCb);
    leftInnerComponent.add(otherCb);
    leftComponent.add(leftInnerComponent,"West");
    leftComponent.add(pulldownManager,BorderLayout.CENTER);
    this.add(leftComponent,  BorderLayout.CENTER);

    // Listeners are attached only after the buttons are built and grouped, so construction itself
    // never runs SetupCheckBoxes.
    workCb.addItemListener(this);
    homeCb.addItemListener(this);
    otherCb.addItemListener(this);
  }

  public void init(){
    pulldownManager.init();
  }

  public void fontChanged(){
    topLabel.setFont(FontSize.getFontSize().getFont());
    workCb.setFont(FontSize.getFontSize().getFont());
    homeCb.setFont(FontSize.getFontSize().getFont());
    otherCb.setFont(FontSize.getFontSize().getFont());
    pulldownManager.fontChanged();
  }

  /**
   * A switch inside the group fires DESELECTED for the old button and SELECTED for the new one;
   * the test makes SetupCheckBoxes run once per switch.
   */
  public void itemStateChanged(ItemEvent e) {
    // only react to the newly selected button
    if (e.getStateChange() == ItemEvent.SELECTED)
      SetupCheckBoxes();
  }

  public void pulldownChanged() {
    SetupCheckBoxes();
  }

  /**
   * For work or home, this disables the pulldown and switches using the fixed folder name. For the
   * third button, it enables the pulldown and switches to whatever type the pulldown shows. Each
   * switch is saved as the last folder, which the constructor reads on the next start.
   */
  public void SetupCheckBoxes() {
    if (! initialized) return;   // make sure user has chosen a folder to look in
    if (workCb.isSelected()){
      myContainer. switchAccomplishment("work", workColor);
      pulldownManager.setEnabled(false);   // don't make the pulldownmenu choice active
      Preferences.getPreferences().setLastFolder("work");
    } else if (homeCb.isSelected()) {
      myContainer. switchAccomplishment("home", homeColor);
      pulldownManager.setEnabled(false);   // don't make the pulldownmenu choice active
      Preferences.getPreferences().setLastFolder("home");
    } else {
      pulldownManager.setEnabled(true);   // enable the other menu in this case.
      if (pulldownManager.getSelectedItem() == null) return;   // no own type yet: only Manage
      myContainer. switchAccomplishment(pulldownManager.getSelectedItem(), otherColor);
      Preferences.getPreferences().setLastFolder(pulldownManager.getSelectedItem());
    }
  }

  /**
   * Selects the button that matches newType and pushes any other name into the pulldown, so a
   * stored custom type reappears selected there.
   */
  public void selectAccomplishment(String newType){
    if (newType.equals("work")){
      workCb.setSelected(true);
    } else if (newType.equals("home")){
      homeCb.setSelected(true);
    } else {
      otherCb.setSelected(true);
      pulldownManager.setSelectedItem(newType);
    }

    // This is set only after the selection, so on the first call the item events raised above
    // return early. The explicit call below then makes the single switch.
    initialized=true;

    SetupCheckBoxes();
  }


}
