/*
 * Saves the patient details entered on BasicInfoActivity to the TUMOR_INFO table, then publishes
 * them in AppUtils' static fields. It builds an insert or update statement from the activity's
 * mode, runs it, and looks the row's _ID back up by name. The birth date is read from the button
 * text in Korean format and stored as "yyyy-MM-dd HH:mm:ss". In modify mode it stays on screen and
 * shows dialog 1001; otherwise it closes the activity.
 */
package com.jalnefen.healths.tumor;

import android.database.Cursor;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

// Save info
class BasicInfoSaveListener implements View.OnClickListener {
    final BasicInfoActivity activity;

    BasicInfoSaveListener(BasicInfoActivity basicInfoActivity) {
        this.activity = basicInfoActivity;
    }

    public void onClick(View v) {
        String hospitalNo = this.activity.hospitalNoEdit.getText().toString();
        String name = this.activity.nameEdit.getText().toString();
        String sexStr = this.activity.getSex();
        String birthDateStr = this.activity.birthDateButton.getText().toString();

        // SQL 문자열 리터럴에 넣기 위해 작은따옴표 이스케이프
        String hospitalNoSql = hospitalNo.replace("'", "''");
        String nameSql = name.replace("'", "''");

        String birthDateStr_DB = "";
        // Text of 8 characters or fewer counts as no date and stores an empty BIRTH_DATE; a parse
        // failure stores the current time instead.
        if (birthDateStr != null && birthDateStr.trim().length() > 8) {
            Calendar cal = Calendar.getInstance();
            Date tempDate = new Date();

            try {
                tempDate = AppUtils.koreanDateFormat.parse(birthDateStr);
            } catch (Exception e) {
                AppUtils.logDebug("BasicInfoActivity", "Exception in parsing date : " + birthDateStr);
            }

            cal.setTime(tempDate);
            birthDateStr_DB = AppUtils.dateTimeFormat.format(cal.getTime());
        }

        String sql = "";

        // A null mode counts as add; new rows start with CHECK_YN 'N', and modify targets the row
        // whose _ID is the activity's recordId.
        if (this.activity.mode == null || this.activity.mode.equals("add")) {
            sql = "insert into TUMOR_INFO";
            sql = sql + "(NAME,HOSPITAL_NO,BIRTH_DATE,SEX,CHECK_YN) ";
            sql = sql + "values('" + nameSql + "','" + hospitalNoSql + "','" + birthDateStr_DB + "','" + sexStr + "','N')";
        } else if (this.activity.mode.equals("modify")) {
            sql = "update TUMOR_INFO set ";
            sql = sql + " NAME = '" + nameSql + "' ";
            sql = sql + ",HOSPITAL_NO = '" + hospitalNoSql + "' ";
            sql = sql + ",BIRTH_DATE = '" + birthDateStr_DB + "' ";
            sql = sql + ",SEX = '" + sexStr + "' ";
            sql = sql + " where _ID = '" + this.activity.recordId + "' ";
        }

        try {
            TumorPlannerActivity.database.execute(sql);
        } catch (Exception e2) {
            AppUtils.logException("BasicInfoActivity", "Exception - insert into TABLE_TUMOR_INFO", e2);
        }

        // The newest _ID with this name is taken, so two patients sharing a name resolve to the
        // later row; tumorId stays -1 when nothing matches or the query throws.
        sql = "select _ID from TUMOR_INFO where NAME = '" + nameSql + "' order by _ID desc";

        int tumorId = -1;
        try {
            Cursor cursor = TumorPlannerActivity.database.executeQuery(sql);

            if (cursor.moveToNext()) {
                tumorId = cursor.getInt(0);
            }

            cursor.close();
        } catch (Exception ex) {
            AppUtils.logException("BasicInfoActivity", "Exception - insert into TABLE_TUMOR_INFO", ex);
        }

        AppUtils.selectedTumorId = tumorId;
        AppUtils.tumorName = name;
        AppUtils.hospitalNo = hospitalNo;
        AppUtils.sex = sexStr;

        // Parsed again for AppUtils.birthDate and the age label; a blank date clears the label and
        // keeps the previous AppUtils.birthDate.
        if (birthDateStr != null && birthDateStr.trim().length() > 8) {
            Date tempDate = new Date();

            try {
                tempDate = AppUtils.koreanDateFormat.parse(birthDateStr);
            } catch (Exception e) {
                AppUtils.logException("BasicInfoActivity", "Exception in parsing birth date.", e);
            }

            AppUtils.birthDate = tempDate;

            String old = AppUtils.getElapsedText(tempDate);
            AppUtils.logDebug("BasicInfoActivity", "old  :    " + old);

            this.activity.ageView.setText(old);
        } else {
            this.activity.ageView.setText("");
        }

        // Only modify mode stays open to show dialog 1001.
        if (this.activity.mode != null && this.activity.mode.equals("modify")) {
            this.activity.showDialog(1001);
            return;
        }
        this.activity.finish();
    }
}
