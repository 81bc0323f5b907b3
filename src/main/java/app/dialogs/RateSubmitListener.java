/*
 * Runs the same steps as RateLaterListener, but from a click on a view rather than a dialog
 * button, and then also closes the AlertDialog it was built with.
 */
package app.dialogs;

import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.util.PrefsHelper;
import com.raldafen.photolightroom.MainActivity;
import share.ShareManager;

/**
 * A tap on the rate dialog's view: opens the store page, stores "end" = false, so the prompt is
 * not shown again, and dismisses the dialog.
 */
public final class RateSubmitListener implements View.OnClickListener {
    public final ShareManager shareManager;
    public final PrefsHelper prefsHelper;
    public final MainActivity activity;
    public final AlertDialog dialog;

    public RateSubmitListener(ShareManager shareManager, PrefsHelper prefsHelper, MainActivity activity, AlertDialog dialog) {
        super();
        this.shareManager = shareManager;
        this.prefsHelper = prefsHelper;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The store page opens before anything else; the cast that follows throws
        // ClassCastException if PrefsHelper.prefs holds anything but SharedPreferences.
        shareManager.openStorePage(activity);
        ((SharedPreferences) prefsHelper.prefs).edit().putBoolean("end", false).apply();
        // This is the last step; calling dismiss() on a dialog that is already closed has no
        // effect.
        dialog.dismiss();
    }
}
