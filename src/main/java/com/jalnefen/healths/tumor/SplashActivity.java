/*
 * Shows a splash screen with no title bar and loads a splash animation whose listener is bound to
 * this activity. It then schedules a runnable that also holds this activity to run two seconds
 * later.
 */
package com.jalnefen.healths.tumor;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class SplashActivity extends Activity {

    ImageView m_logo;
    Animation m_splash_ani;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The no-title feature must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.splash);
        
        m_logo = (ImageView) findViewById(R.id.splashImage);
        
        m_splash_ani = AnimationUtils.loadAnimation(this, R.anim.splash);
        m_splash_ani.setAnimationListener(new SplashAnimationListener(this));
        
        Handler startLaunch = new Handler();
        // The 2000 ms delay is posted to a Handler that uses the looper of the thread running
        // onCreate.
        startLaunch.postDelayed(new SplashAnimationRunnable(this), 2000);
    }
}
