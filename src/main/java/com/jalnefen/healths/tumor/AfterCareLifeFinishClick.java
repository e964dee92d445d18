/*
 * Click handler that closes the owning AfterCareLifeActivity with no logging and no follow-up
 * screen.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class AfterCareLifeFinishClick implements View.OnClickListener {
    final AfterCareLifeActivity activity;

    AfterCareLifeFinishClick(AfterCareLifeActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
