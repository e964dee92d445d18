/*
 * Animation listener whose only action is a debug log line when an animation ends; the start and
 * repeat callbacks do nothing.
 */
package com.jalnefen.healths.tumor;

import android.view.animation.Animation;

// 메인 화면 애니메이션 리스너
class AnimationEndListener implements Animation.AnimationListener {
final TumorPlannerActivity activity;
AnimationEndListener(TumorPlannerActivity activity) {
	this.activity = activity;
}
public void onAnimationStart(Animation animation) {
}
public void onAnimationRepeat(Animation animation) {
}
/**
 * Runs once the animation stops, including when it is cancelled.
 */
public void onAnimationEnd(Animation animation) {
	AppUtils.logDebug("TumorPlannerActivity", "animation end.");
}
}
