/*
 * Holds a font name and size shared across the UI, with two static instances: one for the main
 * frames and one for a slide show. Font metrics come from the registered StatusReportFrame, so
 * registerFrame must run before setFontSize or setFontName. Until one of them runs, getFont
 * returns null. fontChanged asks the frame to refresh its parts and then repacks it so the sizes
 * take effect.
 */
package StatusReport;

import java.awt.Font;
import java.awt.FontMetrics;

public class FontSize {
  static FontSize staticFontSize = new FontSize();
  static FontSize staticSlideShowFontSize = new FontSize();

  protected int fontSize = 10;
  StatusReportFrame myHostFrame = null;
  String fontName = "Geneva";
  Font myFont = null;
  FontMetrics myFM = null;



  public static FontSize getFontSize(){
    return staticFontSize;
  }

  public static FontSize getSlideShowFontSize() {
    return staticSlideShowFontSize;
  }

  public void registerFrame(StatusReportFrame mainFrame){
    myHostFrame = mainFrame;
    setFontSize(10);
  }
  public void setFontSize(int newFontSize){
    fontSize = newFontSize;
    myFont = new Font(fontName, Font.PLAIN, fontSize);
    myFM = myHostFrame.getFontMetrics(myFont);
  }

  public void setFontName(String newFontName){
    fontName = newFontName;
    myFont = new Font(fontName, Font.PLAIN, fontSize);
    myFM = myHostFrame.getFontMetrics(myFont);
  }

  public void fontChanged(){
    myHostFrame.fontChanged();
    myHostFrame.pack();
  }

  public Font getFont() {
    return myFont;
  }

  public int getFontHeight(){
    return myFM.getHeight();
  }

  public int getStringWidth(String string){
    return myFM.stringWidth(string);
  }

  public int getSize() {
    return fontSize;
  }

  public String getName() {
    return fontName;
  }
}
