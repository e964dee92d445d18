package com.jalnefen.healths.tumor;

import android.view.View;

class TreatmentModeInspectionListener implements View.OnClickListener {
    final TreatmentInputActivity activity;

    TreatmentModeInspectionListener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.kind = "검사";
        this.activity.checkRadio.setChecked(true);
        TreatmentInputActivity.updateTitle(this.activity, "검사");
        this.activity.typeLayout.setVisibility(8);
        this.activity.nameText.setText("검 사 명 ");
        this.activity.checkDateLabel.setText("검 사 일");
        this.activity.nameLayout.setVisibility(0);
        this.activity.lessonLayout.setVisibility(8);
        this.activity.doctorLayout.setVisibility(8);
        this.activity.dateLayout.setVisibility(8);
        this.activity.dateTimeLayout.setVisibility(8);
        this.activity.dateTimeLayout1.setVisibility(0);
        this.activity.dateLayout1.setVisibility(0);
        this.activity.dateLayout0.setVisibility(8);
        this.activity.periodStartLayout.setVisibility(8);
        this.activity.periodEndLayout.setVisibility(8);
        this.activity.veinLayout.setVisibility(8);
        this.activity.insertDateLayout.setVisibility(8);
        this.activity.fastLayout.setVisibility(0);
        this.activity.memoLayout.setVisibility(0);
        this.activity.planRadio.setChecked(true);
        this.activity.planLayout.setVisibility(0);
        this.activity.putLayout.setVisibility(8);
        this.activity.weekdayLayout.setVisibility(8);
        this.activity.infoButton.setVisibility(8);
    }
}
