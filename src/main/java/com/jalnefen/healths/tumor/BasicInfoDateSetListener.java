/*
 * Handles the date picked in a DatePickerDialog for BasicInfoActivity: it writes the date as
 * Korean text, rejects future dates with dialog 1002, and shows the elapsed age from
 * AppUtils.getElapsedText.
 */
package com.jalnefen.healths.tumor;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Date;

class BasicInfoDateSetListener implements DatePickerDialog.OnDateSetListener {
    final BasicInfoActivity activity;

    BasicInfoDateSetListener(BasicInfoActivity basicInfoActivity) {
        this.activity = basicInfoActivity;
    }

    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so 1 is added; month and day are not zero-padded, which
        // koreanDateFormat still parses.
        String dateStr =
                String.valueOf(year)
                        + "년 "
                        + String.valueOf(monthOfYear + 1)
                        + "월 "
                        + String.valueOf(dayOfMonth)
                        + "일";

        Date tempDate = new Date();

        try {
            tempDate = AppUtils.koreanDateFormat.parse(dateStr);
        } catch (Exception e) {
            AppUtils.logException("BasicInfoActivity", "Exception in parsing birth date.", e);
        }

        Date currentDate = new Date();
        // A future date leaves the button text and the age label untouched.
        if (tempDate.after(currentDate)) {
            this.activity.showDialog(1002);
            return;
        }
        this.activity.birthDateButton.setText(dateStr != null ? dateStr : "");
        String old = AppUtils.getElapsedText(tempDate);
        AppUtils.logDebug("BasicInfoActivity", "old  :    " + old);
        this.activity.ageView.setText(old);
    }
}
