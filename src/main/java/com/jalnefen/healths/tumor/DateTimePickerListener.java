/*
 * Callback through which a DateTimePicker reports the full date and time after either part
 * changes.
 */
package com.jalnefen.healths.tumor;

public interface DateTimePickerListener {

	public void onDateTimeChanged(DateTimePicker picker, int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minute);

}
