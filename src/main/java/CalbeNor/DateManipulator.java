package CalbeNor;

import java.util.Calendar;
import java.util.Date;

/**
 * A date that can be moved a day at a time, shown in the date style of the Preferences.
 */
public class DateManipulator {

	static String[] dayNames = {
						"Sunday","Monday","Tuesday","Wednesday","Thursday","Friday","Saturday"
						};

	static String[] monthNames = {
						"jan","feb","mar","apr","may","jun","jul","aug","sep","oct","nov","dec"
						};

	protected Date date = new Date();

	public void incrementDate() {
		addDays( 1 );
	}

	public void decrementDate() {
		addDays( -1 );
	}

	private void addDays( int days ) {
		Calendar cal = getCalendar();
		cal.add( Calendar.DATE, days );
		date = cal.getTime();
	}

	public void setDateToToday() {
		date = new Date();
	}

	private Calendar getCalendar() {
		Calendar cal = Calendar.getInstance();
		cal.setTime( date );
		return cal;
	}

	/** @return the name of the weekday, "Monday" */
	public String getDay() {
		return dayNames[ getCalendar().get( Calendar.DAY_OF_WEEK ) - Calendar.SUNDAY ];
	}

	/** @return the date in the date style of the Preferences, "feb/1/1998" */
	public String getDisplayDate() {
		Calendar cal = getCalendar();
		String month = monthNames[ cal.get( Calendar.MONTH ) ];
		int day = cal.get( Calendar.DAY_OF_MONTH );
		int year = cal.get( Calendar.YEAR );
		String dateStyle = Preferences.getPreferences().getDateStyle();

		if ( dateStyle.equals( "yr/mo/day" ) )
			return year + "/" + month + "/" + day;
		else if ( dateStyle.equals( "day/mo/year" ) )
			return day + "/" + month + "/" + year;
		return month + "/" + day + "/" + year;
	}

	/** @return the head of a status line, "Monday 2/1/1998" and a tab */
	public String getString() {
		Calendar cal = getCalendar();
		return getDay() + " " + ( cal.get( Calendar.MONTH ) + 1 ) + "/"
			+ cal.get( Calendar.DAY_OF_MONTH ) + "/" + cal.get( Calendar.YEAR ) + "\t";
	}
}
