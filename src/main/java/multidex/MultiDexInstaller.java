/*
 * Wraps androidx MultiDex installation and keeps, in static state shared by all callers, the set
 * of apk files installed so far, along with whether the runtime loads every dex file by itself.
 */
package multidex;

import android.content.Context;
import android.os.Build;

import androidx.multidex.MultiDex;

import java.io.File;
import java.util.HashSet;

/**
 * MultiDex's install state and work as Name uses them; the installation is handed on to
 * androidx.multidex.MultiDex.
 */
public final class MultiDexInstaller {
    public static final HashSet<File> installedApk = new HashSet<>();
    /** ART, from API 21, loads every dex file of an apk itself. */
    public static final boolean isVmMultiDexCapable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;

    private MultiDexInstaller() {
    }

    /**
     * MultiDex.install runs first, and only after it returns is sourceApk added to installedApk; a
     * repeated add of an equal File leaves the set unchanged.
     */
    public static void doInstallation(Context context, File sourceApk, File dataDir) {
        MultiDex.install(context);
        installedApk.add(sourceApk);
    }
}
