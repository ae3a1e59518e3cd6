package SydaTo;

import CalbeNor.EnsureSubDirectory;

import java.util.Vector;

public class SubDirPulldownManager extends FilePulldownManager{
	
	// Wraps the file-backed pulldown and also handles the matching sub-directories
	
	public SubDirPulldownManager( PulldownWatcher toNotify,
								  String saveFileName,
								  String windowTitle,
								  String windowExplainString ) {
		
		super( toNotify, saveFileName, windowTitle, windowExplainString );
		
	}
	
	// Creates sub-directories for the entries before saving them.
	public void setVector( Vector newVector ) {
		
		// Directories for the new entries are ensured before the list is stored and written to the
		// file.
		EnsureSubDirectory ead = new EnsureSubDirectory();
		ead.ensureDirectories( newVector );
		
		// this calls the superclass:
		super.setVector( newVector );
		
	}
	
}
