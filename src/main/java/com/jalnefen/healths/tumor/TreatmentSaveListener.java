/*
 * Saves the form when its button is clicked, choosing between a new plan entry and an update of an
 * executed one, then closes the activity with the returned result.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class TreatmentSaveListener implements View.OnClickListener {
    final TreatmentInputActivity activity;

    TreatmentSaveListener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // The plan state must be plan or exe; any other value leaves result null, and the later
        // equals call then throws a NullPointerException.
        String plan = this.activity.getPlanState();
        String result = null;
        if (plan.equals("plan")) {
            result = this.activity.saveTreatment();
            // The string false marks a failed save. The alarm is rescheduled only after a
            // successful plan save, never after an exe update.
            if (!result.equals("false")) {
                AlarmNotification.schedule(this.activity);
            }
        } else if (plan.equals("exe")) {
            result = this.activity.updateTreatment();
        }
        // Any result other than false, for example the string returned by saveTreatment, is handed
        // to finishWithDate.
        if (!result.equals("false")) {
            TreatmentInputActivity.finishWithDate(this.activity, result);
        }
    }
}
