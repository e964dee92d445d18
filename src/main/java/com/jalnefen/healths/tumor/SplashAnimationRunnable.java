/*
 * Starts the splash logo animation, reading both the logo view and the animation from the splash
 * activity's fields.
 */
package com.jalnefen.healths.tumor;

class SplashAnimationRunnable implements Runnable {
    final SplashActivity activity;

    SplashAnimationRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.m_logo.startAnimation(activity.m_splash_ani);
    }

}
