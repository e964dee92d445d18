/*
 * Switches the treatment input form into treatment mode when its option is clicked. It sets kind
 * to the Korean word for treatment, puts the type spinner back at index 0 and retitles the screen.
 * It then lays the form out for a surgery entry: type, name, lesson, doctor, dateLayout0, memo and
 * plan show; the other date, period, vein, insert date, fastLayout and weekday sections hide; the
 * info button shows.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class TreatmentModeTreatmentListener implements View.OnClickListener {
    final TreatmentInputActivity activity;

    TreatmentModeTreatmentListener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // mode must be non-null; in add mode lessonInput is cleared so that leftovers from another
        // mode or type are dropped.
        if (this.activity.mode.equals("add")) {
            this.activity.lessonInput.setText("");
        }
        this.activity.kind = "치료";
        this.activity.treatmentRadio.setChecked(true);
        // Index 0 is chosen, and the layout applied below matches the index-0 branch of
        // TreatmentTypeSelectedListener, so the spinner and the visible form agree.
        this.activity.typeSpinner.setSelection(0);
        TreatmentInputActivity.updateTitle(this.activity, "치료");
        this.activity.typeLayout.setVisibility(View.VISIBLE);
        this.activity.nameText.setText("수  술  명");
        this.activity.nameLayout.setVisibility(View.VISIBLE);
        this.activity.lessonLayout.setVisibility(View.VISIBLE);
        this.activity.doctorLayout.setVisibility(View.VISIBLE);
        this.activity.dateLayout0.setVisibility(View.VISIBLE);
        this.activity.dateLayout1.setVisibility(View.GONE);
        this.activity.dateTimeLayout.setVisibility(View.GONE);
        this.activity.dateTimeLayout1.setVisibility(View.GONE);
        this.activity.dateLayout.setVisibility(View.GONE);
        this.activity.periodStartLayout.setVisibility(View.GONE);
        this.activity.periodEndLayout.setVisibility(View.GONE);
        this.activity.veinLayout.setVisibility(View.GONE);
        this.activity.insertDateLayout.setVisibility(View.GONE);
        this.activity.fastLayout.setVisibility(View.GONE);
        this.activity.memoLayout.setVisibility(View.VISIBLE);
        this.activity.planLayout.setVisibility(View.VISIBLE);
        // checkMode must be non-null; when it equals Y the putLayout section is hidden, and any
        // other value shows it.
        if (this.activity.checkMode.equals("Y")) {
            this.activity.putLayout.setVisibility(View.GONE);
        } else {
            this.activity.putLayout.setVisibility(View.VISIBLE);
        }
        this.activity.weekdayLayout.setVisibility(View.GONE);
        this.activity.infoButton.setVisibility(View.VISIBLE);
    }
}
