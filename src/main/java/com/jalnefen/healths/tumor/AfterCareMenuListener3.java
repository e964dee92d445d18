package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class AfterCareMenuListener3 implements View.OnClickListener {
    final AfterCareActivity activity;

    AfterCareMenuListener3(AfterCareActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        AppUtils.logDebug("AfterCareActivity", "Menu 5 clicked.");

        // 기존 activity종료하고 LoginPasswordActivity 만 띄움
        activity.finish();
        Intent intent2 = new Intent(activity.getBaseContext(), LoginPasswordActivity.class);
        intent2.putExtra("activity", "BasicInfoActivity");
        activity.startActivity(intent2);

    }
}
