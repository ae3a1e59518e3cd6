/*
 * Turns the held date into the file-name date of its report week: the most recent preferred due
 * day on or before that date, formatted in the preferred date style.
 */
package StatusReport;

import CalbeNor.DateManipulator;
import CalbeNor.Preferences;

import java.util.Calendar;
import java.util.Date;

public class StatusReportDate extends DateManipulator
{
    public  String  getFileDate () 
    {
	Calendar  cal = Calendar.getInstance ();
	cal.setTime (date);
	int dueDay = getStatusReportDueOnDay();
	int day = cal.get(Calendar.DAY_OF_WEEK);
	// Steps back to the due day: with Friday (6) due, a Wednesday (4) moves by 6-4-7 = -5 days, a
	// Saturday (7) moves by 6-7 = -1, and a Friday stays put.
	if(day<dueDay)
	    cal.add(Calendar.DATE, dueDay-day-7);
	else if(day>dueDay)
	    cal.add(Calendar.DATE, dueDay-day);
	
	Date tempDate = cal.getTime();
	
	// Date counts months from 0 and years from 1900, hence the +1 and +1900; the parts are not
	// zero padded.
	String  month = Integer.toString (tempDate.getMonth()+1, 10);
	String  dateStyle = Preferences.getPreferences ().getDateStyle ();
	
	if (dateStyle.equals ("yr/mo/day"))
        {
	    return (tempDate.getYear () + 1900 + "." + month + "." +
		    tempDate.getDate ());
	}
	else if  (dateStyle.equals ("day/mo/year"))
        {
	    return (tempDate.getDate () + "." + month + "." +
		    (tempDate.getYear () + 1900));
	}
	else
        {
	    return (month + "." +
		    tempDate.getDate () + "." +
		    (tempDate.getYear () + 1900));
	}
    }

    private int getStatusReportDueOnDay()
    {
	String day = Preferences.getPreferences().getStatusReportDueOn();
	if(day.equals("Sunday"))
	    return(Calendar.SUNDAY);
	else if(day.equals("Monday"))
	    return(Calendar.MONDAY);
	else if(day.equals("Tuesday"))
	    return(Calendar.TUESDAY);
	else if(day.equals("Wednesday"))
	    return(Calendar.WEDNESDAY);
	else if(day.equals("Thursday"))
	    return(Calendar.THURSDAY);
	else if(day.equals("Friday"))
	    return(Calendar.FRIDAY);
	else if(day.equals("Saturday"))
	    return(Calendar.SATURDAY);
	// An unrecognized setting is logged and falls back to Sunday.
	System.out.println("StatusReportDate.getStatusReportDueOnDay, could not decode : "+day);
	return(Calendar.SUNDAY);
    }
}
