package com.jalnefen.healths.tumor;

import android.widget.CompoundButton;

class EnablePutCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TreatmentInputActivity activity;

    EnablePutCheckListener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        this.activity.enablePutCheck.isChecked();
    }
}
