package com.jalnefen.healths.tumor;

import android.view.View;

class TreatmentModeTreatmentListener implements View.OnClickListener {
    final TreatmentInputActivity activity;

    TreatmentModeTreatmentListener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (this.activity.mode.equals("add")) {
            this.activity.lessonInput.setText("");
        }
        this.activity.kind = "치료";
        this.activity.treatmentRadio.setChecked(true);
        this.activity.typeSpinner.setSelection(0);
        TreatmentInputActivity.updateTitle(this.activity, "치료");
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
    }
}
