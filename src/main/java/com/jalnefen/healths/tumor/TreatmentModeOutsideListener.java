/*
 * Switches the treatment input form into outpatient mode when its option is clicked. It sets kind
 * to the Korean word for outpatient, retitles the screen and shows the lesson, doctor, dateLayout,
 * dateTimeLayout, memo and plan sections. It hides the name, type, examination date, period, vein,
 * insert date, fastLayout, put and weekday sections and the info button. It also resets the plan
 * choice to planRadio.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class TreatmentModeOutsideListener implements View.OnClickListener {
    final TreatmentInputActivity activity;

    TreatmentModeOutsideListener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // mode must be non-null; in add mode lessonInput is emptied so that text prefilled by
        // another type, such as the radiation branch, does not carry over.
        if (this.activity.mode.equals("add")) {
            this.activity.lessonInput.setText("");
        }
        this.activity.kind = "외래";
        this.activity.outsideRadio.setChecked(true);
        TreatmentInputActivity.updateTitle(this.activity, "외래");
        this.activity.typeLayout.setVisibility(View.GONE);
        this.activity.inputTimeLabel.setText("일시");
        this.activity.nameLayout.setVisibility(View.GONE);
        this.activity.lessonLayout.setVisibility(View.VISIBLE);
        // Focus goes to the lesson field because it has just been made visible and possibly
        // cleared.
        this.activity.lessonInput.requestFocus();
        this.activity.doctorLayout.setVisibility(View.VISIBLE);
        this.activity.dateLayout.setVisibility(View.VISIBLE);
        this.activity.dateLayout1.setVisibility(View.GONE);
        this.activity.dateLayout0.setVisibility(View.GONE);
        this.activity.dateTimeLayout1.setVisibility(View.GONE);
        this.activity.dateTimeLayout.setVisibility(View.VISIBLE);
        this.activity.periodStartLayout.setVisibility(View.GONE);
        this.activity.periodEndLayout.setVisibility(View.GONE);
        this.activity.veinLayout.setVisibility(View.GONE);
        this.activity.insertDateLayout.setVisibility(View.GONE);
        this.activity.fastLayout.setVisibility(View.GONE);
        this.activity.memoLayout.setVisibility(View.VISIBLE);
        this.activity.planRadio.setChecked(true);
        this.activity.planLayout.setVisibility(View.VISIBLE);
        this.activity.putLayout.setVisibility(View.GONE);
        this.activity.weekdayLayout.setVisibility(View.GONE);
        this.activity.infoButton.setVisibility(View.GONE);
    }
}
