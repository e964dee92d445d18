package com.jalnefen.healths.tumor;

public class CalendarDay {
	private int value;
	private String text;
	private String memo;

	public CalendarDay() {
	}

	public CalendarDay(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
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
