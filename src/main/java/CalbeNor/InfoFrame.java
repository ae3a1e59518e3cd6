package CalbeNor;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

/**
 * A window with a picture on top and an HTML page under it. The pages are
 * resources beside this class. Closing the window hides it.
 */
public class InfoFrame extends JFrame {

	JEditorPane pagePane = new JEditorPane();

	public InfoFrame( String title, String imageFile, String pageName ) {
		super( title );
		setLocation( 60, 60 );
		setSize( new Dimension( 520, 515 ) );

		pagePane.setEditable( false );
		try {
			pagePane.setPage( getClass().getResource( pageName ) );
		} catch ( Exception e ) {
			System.out.println( "InfoFrame: could not read " + pageName + " : " + e );
		}

		getContentPane().setLayout( new BorderLayout() );
		getContentPane().add( new JLabel( new ImageIcon( imageFile ) ), BorderLayout.NORTH );
		getContentPane().add( new JScrollPane( pagePane ), BorderLayout.CENTER );
	}
}
