/*
 * Rebuilds the treatment form whenever a subtype is picked in the type spinner. It copies the
 * selected index and label into the activity, logs the label, and then runs one of four branches,
 * for index 0 to 3, each of which sets the section visibility, the name label and, in add mode,
 * the lesson text for that subtype. Any index outside 0 to 3 only updates typeIndex and typeName
 * and leaves the layout unchanged. The branches repeat the putLayout rule, where it is hidden when
 * checkMode is Y, and index 0 mirrors the layout that TreatmentModeTreatmentListener applies.
 */
package com.jalnefen.healths.tumor;

import android.view.View;
import android.widget.AdapterView;

class TreatmentTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    final TreatmentInputActivity activity;

    TreatmentTypeSelectedListener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        // The index is read back from the spinner rather than from the position argument; at
        // INVALID_POSITION getSelectedItem returns null and the toString call that follows throws.
        this.activity.typeIndex = this.activity.typeSpinner.getSelectedItemPosition();
        this.activity.typeName = this.activity.typeSpinner.getSelectedItem().toString();
        AppUtils.logDebug("TreatmentInputActivity", "type_str : " + this.activity.typeName);
        // Index 0: the surgery layout, with the Korean label for surgery name, a single
        // dateLayout0, no period or weekday sections, and the info button shown. In add mode
        // lessonInput is cleared.
        if (this.activity.typeIndex == 0) {
            if (this.activity.mode.equals("add")) {
                this.activity.lessonInput.setText("");
            }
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
            // checkMode must be non-null; Y hides putLayout, and any other value shows it. The
            // same rule is repeated in each branch below.
            if (this.activity.checkMode.equals("Y")) {
                this.activity.putLayout.setVisibility(View.GONE);
            } else {
                this.activity.putLayout.setVisibility(View.VISIBLE);
            }
            // Only the outer weekdayLayout is hidden here; weekdayLayout1 and weekdayLayout2 keep
            // whatever state an earlier branch gave them.
            this.activity.weekdayLayout.setVisibility(View.GONE);
            this.activity.infoButton.setVisibility(View.VISIBLE);
        } else if (this.activity.typeIndex == 1) {
            if (this.activity.mode.equals("add")) {
                this.activity.lessonInput.setText("방사선종양학과");
            }
            this.activity.typeLayout.setVisibility(View.VISIBLE);
            this.activity.nameLayout.setVisibility(View.GONE);
            // The time label is set to the Korean for date and time even though every date row is
            // hidden below; branch 3 sets the same label and shows the date rows.
            this.activity.inputTimeLabel.setText("일시");
            this.activity.lessonLayout.setVisibility(View.VISIBLE);
            this.activity.doctorLayout.setVisibility(View.VISIBLE);
            this.activity.dateLayout.setVisibility(View.GONE);
            this.activity.dateTimeLayout.setVisibility(View.GONE);
            this.activity.dateTimeLayout1.setVisibility(View.GONE);
            this.activity.dateLayout1.setVisibility(View.GONE);
            this.activity.dateLayout0.setVisibility(View.GONE);
            this.activity.periodStartLayout.setVisibility(View.VISIBLE);
            this.activity.periodEndLayout.setVisibility(View.VISIBLE);
            this.activity.weekdayLayout.setVisibility(View.VISIBLE);
            this.activity.weekdayLayout1.setVisibility(View.VISIBLE);
            this.activity.weekdayLayout2.setVisibility(View.GONE);
            this.activity.veinLayout.setVisibility(View.GONE);
            this.activity.insertDateLayout.setVisibility(View.GONE);
            this.activity.fastLayout.setVisibility(View.GONE);
            this.activity.memoLayout.setVisibility(View.VISIBLE);
            this.activity.planLayout.setVisibility(View.VISIBLE);
            if (this.activity.checkMode.equals("Y")) {
                this.activity.putLayout.setVisibility(View.GONE);
            } else {
                this.activity.putLayout.setVisibility(View.VISIBLE);
            }
            this.activity.infoButton.setVisibility(View.VISIBLE);
        } else if (this.activity.typeIndex == 2) {
            if (this.activity.mode.equals("add")) {
                this.activity.lessonInput.setText("");
            }
            this.activity.typeLayout.setVisibility(View.VISIBLE);
            this.activity.nameText.setText("항암치료명");
            this.activity.nameLayout.setVisibility(View.VISIBLE);
            this.activity.lessonLayout.setVisibility(View.VISIBLE);
            this.activity.doctorLayout.setVisibility(View.VISIBLE);
            this.activity.dateLayout.setVisibility(View.GONE);
            this.activity.dateTimeLayout.setVisibility(View.GONE);
            this.activity.dateTimeLayout1.setVisibility(View.GONE);
            this.activity.dateLayout1.setVisibility(View.GONE);
            this.activity.dateLayout0.setVisibility(View.GONE);
            this.activity.periodStartLayout.setVisibility(View.VISIBLE);
            this.activity.periodEndLayout.setVisibility(View.VISIBLE);
            this.activity.weekdayLayout.setVisibility(View.VISIBLE);
            this.activity.weekdayLayout1.setVisibility(View.VISIBLE);
            this.activity.weekdayLayout2.setVisibility(View.VISIBLE);
            this.activity.veinLayout.setVisibility(View.VISIBLE);
            this.activity.insertDateLayout.setVisibility(View.VISIBLE);
            this.activity.fastLayout.setVisibility(View.GONE);
            this.activity.memoLayout.setVisibility(View.VISIBLE);
            this.activity.planLayout.setVisibility(View.VISIBLE);
            if (this.activity.checkMode.equals("Y")) {
                this.activity.putLayout.setVisibility(View.GONE);
            } else {
                this.activity.putLayout.setVisibility(View.VISIBLE);
            }
            this.activity.infoButton.setVisibility(View.VISIBLE);
        } else if (this.activity.typeIndex == 3) {
            if (this.activity.mode.equals("add")) {
                this.activity.lessonInput.setText("");
            }
            this.activity.typeLayout.setVisibility(View.VISIBLE);
            this.activity.nameText.setText("치  료  명");
            this.activity.inputTimeLabel.setText("일시");
            this.activity.nameLayout.setVisibility(View.VISIBLE);
            this.activity.lessonLayout.setVisibility(View.VISIBLE);
            this.activity.doctorLayout.setVisibility(View.VISIBLE);
            this.activity.dateLayout.setVisibility(View.VISIBLE);
            this.activity.dateTimeLayout.setVisibility(View.VISIBLE);
            this.activity.dateTimeLayout1.setVisibility(View.GONE);
            this.activity.dateLayout1.setVisibility(View.GONE);
            this.activity.dateLayout0.setVisibility(View.GONE);
            this.activity.periodStartLayout.setVisibility(View.GONE);
            this.activity.periodEndLayout.setVisibility(View.GONE);
            this.activity.weekdayLayout.setVisibility(View.GONE);
            this.activity.veinLayout.setVisibility(View.GONE);
            this.activity.insertDateLayout.setVisibility(View.GONE);
            this.activity.fastLayout.setVisibility(View.GONE);
            this.activity.memoLayout.setVisibility(View.VISIBLE);
            this.activity.planLayout.setVisibility(View.VISIBLE);
            if (this.activity.checkMode.equals("Y")) {
                this.activity.putLayout.setVisibility(View.GONE);
            } else {
                this.activity.putLayout.setVisibility(View.VISIBLE);
            }
            this.activity.infoButton.setVisibility(View.GONE);
        }
    }

    /**
     * No handling is needed when the selection is cleared; the form keeps the layout of the last
     * selected type.
     */
    public void onNothingSelected(AdapterView parent) {
    }
}
