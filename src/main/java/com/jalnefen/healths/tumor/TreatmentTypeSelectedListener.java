package com.jalnefen.healths.tumor;

import android.view.View;
import android.widget.AdapterView;

class TreatmentTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    final TreatmentInputActivity activity;

    TreatmentTypeSelectedListener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        this.activity.repeatMode = this.activity.typeSpinner.getSelectedItemPosition();
        this.activity.typeCode = this.activity.typeSpinner.getSelectedItem().toString();
        AppUtils.logDebug("TreatmentInputActivity", "type_str : " + this.activity.typeCode);
        if (this.activity.repeatMode == 0) {
            if (this.activity.mode.equals("add")) {
                this.activity.lessonInput.setText("");
            }
            this.activity.typeLayout.setVisibility(0);
            this.activity.nameText.setText("수  술  명");
            this.activity.nameLayout.setVisibility(0);
            this.activity.lessonLayout.setVisibility(0);
            this.activity.doctorLayout.setVisibility(0);
            this.activity.dateLayout0.setVisibility(0);
            this.activity.dateLayout1.setVisibility(8);
            this.activity.dateTimeLayout.setVisibility(8);
            this.activity.dateTimeLayout1.setVisibility(8);
            this.activity.dateLayout.setVisibility(8);
            this.activity.periodStartLayout.setVisibility(8);
            this.activity.periodEndLayout.setVisibility(8);
            this.activity.veinLayout.setVisibility(8);
            this.activity.insertDateLayout.setVisibility(8);
            this.activity.fastLayout.setVisibility(8);
            this.activity.memoLayout.setVisibility(0);
            this.activity.planLayout.setVisibility(0);
            if (this.activity.checkMode.equals("Y")) {
                this.activity.putLayout.setVisibility(8);
            } else {
                this.activity.putLayout.setVisibility(0);
            }
            this.activity.weekdayLayout.setVisibility(8);
            this.activity.infoButton.setVisibility(0);
        } else if (this.activity.repeatMode == 1) {
            if (this.activity.mode.equals("add")) {
                this.activity.lessonInput.setText("방사선종양학과");
            }
            this.activity.typeLayout.setVisibility(0);
            this.activity.nameLayout.setVisibility(8);
            this.activity.inputTimeLabel.setText("일시");
            this.activity.lessonLayout.setVisibility(0);
            this.activity.doctorLayout.setVisibility(0);
            this.activity.dateLayout.setVisibility(8);
            this.activity.dateTimeLayout.setVisibility(8);
            this.activity.dateTimeLayout1.setVisibility(8);
            this.activity.dateLayout1.setVisibility(8);
            this.activity.dateLayout0.setVisibility(8);
            this.activity.periodStartLayout.setVisibility(0);
            this.activity.periodEndLayout.setVisibility(0);
            this.activity.weekdayLayout.setVisibility(0);
            this.activity.weekdayLayout1.setVisibility(0);
            this.activity.weekdayLayout2.setVisibility(8);
            this.activity.veinLayout.setVisibility(8);
            this.activity.insertDateLayout.setVisibility(8);
            this.activity.fastLayout.setVisibility(8);
            this.activity.memoLayout.setVisibility(0);
            this.activity.planLayout.setVisibility(0);
            if (this.activity.checkMode.equals("Y")) {
                this.activity.putLayout.setVisibility(8);
            } else {
                this.activity.putLayout.setVisibility(0);
            }
            this.activity.infoButton.setVisibility(0);
        } else if (this.activity.repeatMode == 2) {
            if (this.activity.mode.equals("add")) {
                this.activity.lessonInput.setText("");
            }
            this.activity.typeLayout.setVisibility(0);
            this.activity.nameText.setText("항암치료명");
            this.activity.nameLayout.setVisibility(0);
            this.activity.lessonLayout.setVisibility(0);
            this.activity.doctorLayout.setVisibility(0);
            this.activity.dateLayout.setVisibility(8);
            this.activity.dateTimeLayout.setVisibility(8);
            this.activity.dateTimeLayout1.setVisibility(8);
            this.activity.dateLayout1.setVisibility(8);
            this.activity.dateLayout0.setVisibility(8);
            this.activity.periodStartLayout.setVisibility(0);
            this.activity.periodEndLayout.setVisibility(0);
            this.activity.weekdayLayout.setVisibility(0);
            this.activity.weekdayLayout1.setVisibility(0);
            this.activity.weekdayLayout2.setVisibility(0);
            this.activity.veinLayout.setVisibility(0);
            this.activity.insertDateLayout.setVisibility(0);
            this.activity.fastLayout.setVisibility(8);
            this.activity.memoLayout.setVisibility(0);
            this.activity.planLayout.setVisibility(0);
            if (this.activity.checkMode.equals("Y")) {
                this.activity.putLayout.setVisibility(8);
            } else {
                this.activity.putLayout.setVisibility(0);
            }
            this.activity.infoButton.setVisibility(0);
        } else if (this.activity.repeatMode == 3) {
            if (this.activity.mode.equals("add")) {
                this.activity.lessonInput.setText("");
            }
            this.activity.typeLayout.setVisibility(0);
            this.activity.nameText.setText("치  료  명");
            this.activity.inputTimeLabel.setText("일시");
            this.activity.nameLayout.setVisibility(0);
            this.activity.lessonLayout.setVisibility(0);
            this.activity.doctorLayout.setVisibility(0);
            this.activity.dateLayout.setVisibility(0);
            this.activity.dateTimeLayout.setVisibility(0);
            this.activity.dateTimeLayout1.setVisibility(8);
            this.activity.dateLayout1.setVisibility(8);
            this.activity.dateLayout0.setVisibility(8);
            this.activity.periodStartLayout.setVisibility(8);
            this.activity.periodEndLayout.setVisibility(8);
            this.activity.weekdayLayout.setVisibility(8);
            this.activity.veinLayout.setVisibility(8);
            this.activity.insertDateLayout.setVisibility(8);
            this.activity.fastLayout.setVisibility(8);
            this.activity.memoLayout.setVisibility(0);
            this.activity.planLayout.setVisibility(0);
            if (this.activity.checkMode.equals("Y")) {
                this.activity.putLayout.setVisibility(8);
            } else {
                this.activity.putLayout.setVisibility(0);
            }
            this.activity.infoButton.setVisibility(8);
        }
    }

    public void onNothingSelected(AdapterView parent) {
    }
}
