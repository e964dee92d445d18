/*
 * Plain data holder for one calendar cell: a day number plus text, memo, week-day label and a
 * status string. The status starts as "N" until setStatus changes it.
 */
package com.jalnefen.healths.tumor;

public class CalendarDay {
	private int value;
	private String text;
	private String memo;
	private String status = "N";
	private String weekDay;

	public CalendarDay() {
	}

	/**
	 * A value of 0 is shown as a blank cell by CalendarDayView.setItem.
	 */
	public CalendarDay(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	/**
	 * Returns the same field as getValue.
	 */
	public int getDayNumber() {
		return value;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return status;
	}

	public void setWeekDay(String weekDay) {
		this.weekDay = weekDay;
	}

	public String getWeekDay() {
		return weekDay;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return memo;
	}
}
