/*
 * Starts MainActivity with an explicit intent from the splash activity, then finishes the splash,
 * so it no longer sits on the back stack under the home screen.
 */
package androidx.activity;

import android.content.Intent;

import com.raldafen.photolightroom.MainActivity;
import com.raldafen.photolightroom.SplashActivity;

/**
 * The splash screen's delayed task: opens the home screen and closes the splash.
 */
public final class OpenHomeRunnable implements Runnable {
    public final int kind;
    public final SplashActivity splash;

    public OpenHomeRunnable(int kind, SplashActivity splash) {
        super();
        this.kind = kind;
        this.splash = splash;
    }

    @Override
    public final void run() {
        splash.startActivity(new Intent(splash, MainActivity.class));
        splash.finish();
    }
}
