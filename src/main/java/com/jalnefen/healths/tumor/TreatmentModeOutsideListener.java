package com.jalnefen.healths.tumor;

import android.view.View;

class TreatmentModeOutsideListener implements View.OnClickListener {
    final TreatmentInputActivity activity;

    TreatmentModeOutsideListener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (this.activity.mode.equals("add")) {
            this.activity.lessonInput.setText("");
        }
        this.activity.kind = "외래";
        this.activity.outsideRadio.setChecked(true);
        TreatmentInputActivity.updateTitle(this.activity, "외래");
        this.activity.typeLayout.setVisibility(8);
        this.activity.inputTimeLabel.setText("일시");
        this.activity.nameLayout.setVisibility(8);
        this.activity.lessonLayout.setVisibility(0);
        this.activity.lessonInput.requestFocus();
        this.activity.doctorLayout.setVisibility(0);
        this.activity.dateLayout.setVisibility(0);
        this.activity.dateLayout1.setVisibility(8);
        this.activity.dateLayout0.setVisibility(8);
        this.activity.dateTimeLayout1.setVisibility(8);
        this.activity.dateTimeLayout.setVisibility(0);
        this.activity.periodStartLayout.setVisibility(8);
        this.activity.periodEndLayout.setVisibility(8);
        this.activity.veinLayout.setVisibility(8);
        this.activity.insertDateLayout.setVisibility(8);
        this.activity.fastLayout.setVisibility(8);
        this.activity.memoLayout.setVisibility(0);
        this.activity.planRadio.setChecked(true);
        this.activity.planLayout.setVisibility(0);
        this.activity.putLayout.setVisibility(8);
        this.activity.weekdayLayout.setVisibility(8);
        this.activity.infoButton.setVisibility(8);
    }
}
