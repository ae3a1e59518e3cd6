package CalbeNor;

import StatusReport.ReportFile;
import StatusReport.StatusReport;

import java.awt.Dimension;
import java.io.File;
import java.util.Collections;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;

/**
 * A window listing every accomplishment of one type, from all of its weeks, in date order.
 */
public class AllAccomplishmentsFrame extends JFrame {

	JList accomplishmentList;

	public AllAccomplishmentsFrame( String folderName ) {
		super( "All Accomplishments for " + folderName );
		setLocation( 70, 70 );
		setSize( new Dimension( 520, 500 ) );

		Vector lines = new Vector();
		String[] fileNames = new File( folderName ).list();
		if ( fileNames != null ) {
			for ( int i = 0; i < fileNames.length; i++ ) {
				if ( fileNames[i].startsWith( "Status" ) && fileNames[i].endsWith( ".txt" ) )
					lines.addAll( new ReportFile( folderName + "/" + fileNames[i] ).GetFile() );
			}
		}

		// the lines of one day keep the order they have in their week
		final StatusReport statusReport = new StatusReport();
		Collections.sort( lines, ( a, b ) ->
			statusReport.pullOutDate( (String) a ).compareTo( statusReport.pullOutDate( (String) b ) ) );

		accomplishmentList = new JList( lines );
		getContentPane().add( new JScrollPane( accomplishmentList ) );
	}
}
