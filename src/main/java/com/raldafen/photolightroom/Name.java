/*
 * An Application subclass that loads secondary dex files before anything else runs and turns night
 * mode off. attachBaseContext delegates to installMultiDex. That method attaches the base context
 * first, then, only when the VM lacks native multidex support, reads ApplicationInfo and passes
 * the APK and data directories to MultiDexInstaller. onCreate sets the night mode before calling
 * super.
 */
package com.raldafen.photolightroom;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import multidex.MultiDexInstaller;

import androidx.appcompat.app.AppCompatDelegate;

import java.io.File;
import java.util.HashSet;

public final class Name extends Application {
    /**
     * super.attachBaseContext happens here rather than in the override, so this must run exactly
     * once, from attachBaseContext, before getApplicationInfo can work.
     */
    public final void installMultiDex(Context context) {
        super.attachBaseContext(context);
        HashSet installedApk = MultiDexInstaller.installedApk;
        Log.i("MultiDex", "Installing application");
        if (MultiDexInstaller.isVmMultiDexCapable) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
        } else {
            try {
                ApplicationInfo applicationInfo;
                // A context that cannot supply ApplicationInfo is treated as a test run: it is
                // logged and installation is skipped rather than failed.
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                MultiDexInstaller.doInstallation(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
            } catch (Exception e) {
                // Any other failure is logged and rethrown as RuntimeException carrying its
                // message, which stops the app from starting.
                Log.e("MultiDex", "MultiDex installation failure", e);
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
            Log.i("MultiDex", "install done");
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        installMultiDex(base);
    }

    /**
     * The night mode is set before super.onCreate, so it is in place before any activity is
     * created.
     */
    @Override
    public final void onCreate() {
        // Apply theme mode 1 (MODE_NIGHT_NO) to every live delegate.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate();
    }
}
