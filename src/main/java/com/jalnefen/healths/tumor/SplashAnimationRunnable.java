package com.jalnefen.healths.tumor;

class SplashAnimationRunnable implements Runnable {
    final SplashActivity activity;

    SplashAnimationRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.logoImage.startAnimation(activity.splashAnimation);
    }

}
