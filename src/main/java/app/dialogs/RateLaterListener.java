/*
 * Holds the share helper, the activity and the preferences box. A click ignores which button was
 * pressed: it opens the store page through ShareManager.openStorePage with the activity, then
 * writes false under the key end.
 */
package app.dialogs;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.util.PrefsHelper;
import com.raldafen.photolightroom.MainActivity;
import share.ShareManager;

/**
 * Positive button of the rate dialog: opens the store page and stores "end" = false, so the
 * prompt is not shown again.
 */
public final class RateLaterListener implements DialogInterface.OnClickListener {
    public final ShareManager shareManager;
    public final PrefsHelper prefsHelper;
    public final MainActivity activity;

    public RateLaterListener(ShareManager shareManager, PrefsHelper prefsHelper, MainActivity activity) {
        super();
        this.shareManager = shareManager;
        this.prefsHelper = prefsHelper;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The store page opens first. prefs is typed Object in PrefsHelper, so the next line casts
        // it; apply() queues the write and returns without waiting for disk.
        shareManager.openStorePage(activity);
        ((SharedPreferences) prefsHelper.prefs).edit().putBoolean("end", false).apply();
    }
}
