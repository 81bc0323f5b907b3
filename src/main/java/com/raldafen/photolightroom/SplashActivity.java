/*
 * Launch screen that starts the mobile ads SDK at most once, then posts OpenHomeRunnable to the
 * main thread after 2500 ms. Under the initializer's lock it does one of three things. It queues
 * the listener behind a running initialization, or claims the start by setting initializing, or,
 * when already initialized, only queries the status. The caller that claimed the start then, under
 * a second lock, creates the client, registers callbacks and request settings, and runs
 * initialization through ps.a, ps.b or the calling thread depending on flags.
 */
package com.raldafen.photolightroom;

import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import androidx.activity.OpenHomeRunnable;

import com.google.android.gms.internal.ads.bf;
import com.google.android.gms.internal.ads.fg;
import com.google.android.gms.internal.ads.gf;
import com.google.android.gms.internal.ads.ps;
import com.google.android.gms.internal.ads.us;
import com.google.android.gms.internal.ads.xl;

import mobileads.AdsInitializer;
import mobileads.ClientFlags;
import mobileads.InitializationCallback;
import mobileads.InitializationTask;
import mobileads.RequestSettingsParcel;

import androidx.appcompat.app.AppCompatActivity;

import app.adapters.AdsInitListener;

import adsdk.AdRequestSettings;

public final class SplashActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        AdsInitListener onLoadCompleteListener = new AdsInitListener();
        AdsInitializer mobileAds = AdsInitializer.getInstance();
        // Initialize the ads SDK, on a background thread when enabled, unless it already runs or is done.
        boolean startInitialization = false;
        // The flag is flipped inside the lock, so of several concurrent callers only one sets
        // startInitialization; when already initialized, the listener is not added at all.
        synchronized (mobileAds.lock) {
            if (mobileAds.initializing) {
                mobileAds.pendingListeners.add(onLoadCompleteListener);
            } else if (!mobileAds.initialized) {
                mobileAds.initializing = true;
                mobileAds.pendingListeners.add(onLoadCompleteListener);
                startInitialization = true;
            } else {
                mobileAds.getInitializationStatus();
            }
        }
        // This work runs after the first lock is released, so other callers can still queue
        // listeners while it proceeds.
        if (startInitialization) {
            synchronized (mobileAds.settingsLock) {
                try {
                    // Both RemoteException handlers only log, so after a client failure the flag
                    // checks and initialization below still run.
                    mobileAds.ensureClient(this);
                    mobileAds.client.setInitializationCallback(new InitializationCallback(mobileAds));
                    mobileAds.client.setAdapterCreator(new xl());
                    AdRequestSettings settings = mobileAds.requestConfiguration;
                    // The settings parcel is sent only when either tag differs from -1.
                    if (settings.childDirectedTag != -1 || settings.underAgeTag != -1) {
                        try {
                            mobileAds.client.setRequestConfiguration(new RequestSettingsParcel(settings));
                        } catch (RemoteException e) {
                            us.e("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    us.h("MobileAdsSettingManager initialization failed", e);
                }
                gf.a(this);
                bf backgroundFlag = gf.w9;
                // Each background route needs backgroundFlag plus its own switch, and the first
                // match wins; if neither matches, initialization blocks this onCreate.
                if ((Boolean) fg.a.m() && (Boolean) ClientFlags.instance.flagStore.get(backgroundFlag)) {
                    us.b("Initializing on bg thread");
                    ps.a.execute(new InitializationTask(mobileAds, this, 0));
                } else if ((Boolean) fg.b.m() && (Boolean) ClientFlags.instance.flagStore.get(backgroundFlag)) {
                    ps.b.execute(new InitializationTask(mobileAds, this, 1));
                } else {
                    us.b("Initializing on calling thread");
                    mobileAds.initializeNow(this);
                }
            }
        }

        // The delay is fixed whatever the ads state, so a background initialization may still be
        // running when the runnable fires.
        Handler mHandler = new Handler(getMainLooper());
        mHandler.postDelayed(new OpenHomeRunnable(16, this), 2500);


    }
}
