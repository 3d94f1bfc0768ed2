package com.obrorio.common.stat.rule;

import java.util.Arrays;
import java.util.Calendar;

/**
 * Weekly mask of the hours in which a rule is checked. It holds 7 rows of 24 hours, and the row
 * index is the Calendar day minus MIN_DAY_OF_WEEK.
 */
public class MonitorTimeZone {
	
	public static final int MIN_DAY_OF_WEEK = Calendar.getInstance().getMinimum(Calendar.DAY_OF_WEEK);

	public static final int MAX_DAY_OF_WEEK = Calendar.getInstance().getMaximum(Calendar.DAY_OF_WEEK);
	
	private static final int DAYS_PER_WEEK = 7;

	private static final int HOURS_PER_DAY = 24;	
	
	private static final boolean[] FULL_DAY = {
		true, true, true, true, true, true, true, true, true, true, true, true,
		true, true, true, true, true, true, true, true, true, true, true, true
	};
	
	private static final boolean[] EMPTY_DAY = new boolean[HOURS_PER_DAY];
	
	/**
	 * True at hours 9 to 11 and 13 to 17, leaving hour 12 off.
	 */
	private static final boolean[] WORK_DAY = {
		false, false, false, false, false, false, false, false, false, true, true, true,
		false, true, true, true, true, true, false, false, false, false, false, false
	};	

	/**
	 * Rows follow Calendar order, which starts at Sunday, so the first and last rows are Sunday
	 * and Saturday.
	 */
	private static final boolean[][] PREDEFINED_WEEKDAYS = {EMPTY_DAY, FULL_DAY, FULL_DAY, FULL_DAY, FULL_DAY, FULL_DAY, EMPTY_DAY};
	
	private static final boolean[][] PREDEFINED_WORKTIME = {EMPTY_DAY, WORK_DAY, WORK_DAY, WORK_DAY, WORK_DAY, WORK_DAY, EMPTY_DAY};	
	
	/**
	 * The predefined instances copy each row of the static arrays, so a setter called on one of
	 * them changes only that day of that instance.
	 */
	public static final MonitorTimeZone MONITOR_TIMEZONE_WEEKDAYS = new MonitorTimeZone(PREDEFINED_WEEKDAYS);
	
	public static final MonitorTimeZone MONITOR_TIMEZONE_WORKTIME = new MonitorTimeZone(PREDEFINED_WORKTIME);
	
	private final boolean[][] states;

	/**
	 * sets true or false to be monitored any time
	 */
	public void setAllTime(boolean state) {
		for(int i = MIN_DAY_OF_WEEK; i <= MAX_DAY_OF_WEEK; i++) {
			setWeekDay(i, state);
		}
	}

	/**
	 * sets true or false to be monitored any time within the day
	 * @param dayOfWeek can be {@link Calendar#DAY_OF_WEEK} field, where Calendar.SUNDAY is 1 and Calendar.SATURDAY is 7
	 */
	public void setWeekDay(int dayOfWeek, boolean state) {
		// Each row holds 24 hours.
		for(int i = 0; i < states[0].length; i++) {
			setDayHour(dayOfWeek, i, state);
		}
	}
	
	/**
	 * sets true or false to be monitored at hour of day
	 * @param dayOfWeek can be {@link Calendar#DAY_OF_WEEK} field, where Calendar.SUNDAY is 1 and Calendar.SATURDAY is 7
	 * @param hourOfDay can be {@link Calendar#HOUR_OF_DAY} field, from 0 to 23
	 */
	public void setDayHour(int dayOfWeek, int hourOfDay, boolean state) {
		// Only the lower bound is checked here. A day above MAX_DAY_OF_WEEK, or an hour outside 0
		// to 23, ends in ArrayIndexOutOfBoundsException instead.
		if(dayOfWeek < MIN_DAY_OF_WEEK) {
			throw new IllegalArgumentException();
		}
		states[dayOfWeek - MIN_DAY_OF_WEEK][hourOfDay] = state;
	}
	
	/**
	 * sets true or false to be monitored on range of days
	 * @param fromDayOfWeek start day within {@link Calendar#DAY_OF_WEEK}, where Calendar.SUNDAY is 1 and Calendar.SATURDAY is 7
	 * @param toDayOfWeek inclusive end day within {@link Calendar#DAY_OF_WEEK}, where Calendar.SUNDAY is 1 and Calendar.SATURDAY is 7
	 */
	public void setDayRange(int fromDayOfWeek, int toDayOfWeek, boolean state) {
		// When from is after to, nothing changes.
		for(int i = fromDayOfWeek; i <= toDayOfWeek; i++) {
			setWeekDay(i, state);
		}
	}
	
	/**
	 * sets true or false to be monitored on range of hour's within one day
	 * @param dayOfWeek a day within {@link Calendar#DAY_OF_WEEK}, where Calendar.SUNDAY is 1 and Calendar.SATURDAY is 7
	 * @param fromHourOfDay start hour within {@link Calendar#HOUR_OF_DAY} range [0, 23]
	 * @param toHourOfDay inclusive end hour within {@link Calendar#HOUR_OF_DAY} 
	 */
	public void setDayHourRange(int dayOfWeek, int fromHourOfDay, int toHourOfDay, boolean state) {
		for(int i = fromHourOfDay; i <= toHourOfDay; i++) {
			setDayHour(dayOfWeek, i, state);
		}
	}
	
	/**
	 * gets true or false if expected to be monitored on the day hour requested
	 */
	public boolean getDayHour(int dayOfWeek, int hourOfDay) {
		if(dayOfWeek < MIN_DAY_OF_WEEK) {
			throw new IllegalArgumentException();
		}		
		return states[dayOfWeek - MIN_DAY_OF_WEEK][hourOfDay];
	}

	public MonitorTimeZone(boolean initialState) {
		states = new boolean[DAYS_PER_WEEK][HOURS_PER_DAY];
		setAllTime(initialState);
	}
	
	public MonitorTimeZone() {
		this(true);
	}
	
	/**
	 * Copies every row of the given array, since the predefined arrays share rows.
	 */
	private MonitorTimeZone(boolean[][] predefinedWeekHours) {
		this.states = new boolean[predefinedWeekHours.length][];
		for (int i = 0; i < predefinedWeekHours.length; i++) {
			this.states[i] = predefinedWeekHours[i].clone();
		}
	}
	
	@Override
	public boolean equals(Object obj) {
		if(!(obj instanceof MonitorTimeZone)) {
			return false;
		}
		MonitorTimeZone lhs = (MonitorTimeZone) obj;
		// Cell by cell; both masks are taken to be 7 by 24.
		for(int i = 0; i < states.length; i++) {
			for(int j = 0; j < states[i].length; j++) {
				if(states[i][j] != lhs.states[i][j]) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		return Arrays.deepHashCode(states);
	}
}
