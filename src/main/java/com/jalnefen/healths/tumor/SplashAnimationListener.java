/*
 * When the splash animation finishes, opens the main planner screen and closes the splash
 * activity; start and repeat do nothing.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.animation.Animation;

// 스플래시 애니메이션이 끝나면 메인 화면으로 이동
class SplashAnimationListener implements Animation.AnimationListener {
    final SplashActivity activity;

    SplashAnimationListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.startActivity(new Intent(activity, TumorPlannerActivity.class));
        // Finishing after the launch keeps the splash screen off the back stack, so Back does not
        // return to it.
        activity.finish();
    }

}
