package SydaTo;

/**
 * Called with no arguments after the pulldown's list or selection may have changed. The container
 * reads the current value itself, for example through getSelectedItem.
 */
public interface PulldownWatcher {

    // This is the interface that the pull-down holding container needs to implement.

    public void pulldownChanged ();

};

// To use:

/*

A container (PulldownWatcherFrame, for example) must

- implement the interface declared above

- declare a "pulldown" object specific to this container

A pulldown object must be included as a window in the container, and must be set up thusly:

	pulldown = new PulldownManager (this,
					"Add Or Delete Your Own Types of Accomplishments",
					"These will be available to you from the Accomplishment Type panel pulldown list.");

Additional methods supported by pulldown:

- void init() -- (FilePulldownManager) Needs to be called before any others
- void fontChanged()
- setVector(Vector newVector) -- Use to set/manipulate pulldown list
- String getSelectedItem()
- setSelectedItem(String selectedItem)

*/
