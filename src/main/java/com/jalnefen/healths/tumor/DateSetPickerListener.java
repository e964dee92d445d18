/*
 * Callback through which a DateSetPicker reports each changed year, month and day.
 */
package com.jalnefen.healths.tumor;

public interface DateSetPickerListener {

	public void onDateChanged(DateSetPicker view, int year, int monthOfYear, int dayOfMonth);

}
