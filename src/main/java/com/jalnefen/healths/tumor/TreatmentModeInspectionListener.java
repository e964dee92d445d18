/*
 * Switches the treatment input form into examination mode when its option is clicked. It sets kind
 * to the Korean word for examination, retitles the screen, relabels the name and date fields for
 * an examination, and sets the visibility of each form section so that the name, dateTimeLayout1,
 * dateLayout1, fastLayout, memo and plan sections show while the type, lesson, doctor, period,
 * vein, insert date, put and weekday sections and the info button hide.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class TreatmentModeInspectionListener implements View.OnClickListener {
    final TreatmentInputActivity activity;

    TreatmentModeInspectionListener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Unlike the outpatient and treatment modes, this one leaves lessonInput untouched even
        // when mode is add.
        this.activity.kind = "검사";
        this.activity.checkRadio.setChecked(true);
        TreatmentInputActivity.updateTitle(this.activity, "검사");
        this.activity.typeLayout.setVisibility(View.GONE);
        this.activity.nameText.setText("검 사 명 ");
        this.activity.checkDateLabel.setText("검 사 일");
        this.activity.nameLayout.setVisibility(View.VISIBLE);
        this.activity.lessonLayout.setVisibility(View.GONE);
        this.activity.doctorLayout.setVisibility(View.GONE);
        this.activity.dateLayout.setVisibility(View.GONE);
        this.activity.dateTimeLayout.setVisibility(View.GONE);
        this.activity.dateTimeLayout1.setVisibility(View.VISIBLE);
        this.activity.dateLayout1.setVisibility(View.VISIBLE);
        this.activity.dateLayout0.setVisibility(View.GONE);
        this.activity.periodStartLayout.setVisibility(View.GONE);
        this.activity.periodEndLayout.setVisibility(View.GONE);
        this.activity.veinLayout.setVisibility(View.GONE);
        this.activity.insertDateLayout.setVisibility(View.GONE);
        this.activity.fastLayout.setVisibility(View.VISIBLE);
        this.activity.memoLayout.setVisibility(View.VISIBLE);
        // The plan choice is reset to planRadio each time this mode is picked, so a previous
        // choice does not persist.
        this.activity.planRadio.setChecked(true);
        this.activity.planLayout.setVisibility(View.VISIBLE);
        this.activity.putLayout.setVisibility(View.GONE);
        this.activity.weekdayLayout.setVisibility(View.GONE);
        this.activity.infoButton.setVisibility(View.GONE);
    }
}
