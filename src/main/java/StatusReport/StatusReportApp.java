/*
 * Starts the program by building the main frame, initializing its components and showing its
 * notice; any exception is printed.
 */
package StatusReport;

public class StatusReportApp 
{
    public StatusReportApp() 
    {
	try 
	    {
		StatusReportFrame frame = new StatusReportFrame();
		frame.initComponents();
		frame.showNotice();
	    }
	catch (Exception e)
	    {
		e.printStackTrace();
	    }
    }



    public static void main(String[] args) 
    {
	new StatusReportApp ();
    }
}
