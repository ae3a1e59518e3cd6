package CalbeNor;

import java.io.File;
import java.util.Vector;

/**
 * Makes sure that a folder of the working directory is there.
 */
public class EnsureSubDirectory {

	public void ensureDirectory( String directoryName ) {
		File directory = new File( directoryName );
		if ( !directory.isDirectory() )
			directory.mkdirs();
	}

	public void ensureDirectories( Vector directoryNames ) {
		for ( int i = 0; i < directoryNames.size(); i++ )
			ensureDirectory( (String) directoryNames.elementAt( i ) );
	}
}
