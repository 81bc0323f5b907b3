/*
 * Starts an ACTION_VIEW intent for the store listing of the running package, built from the
 * activity's package name. When no app can open it, the failure is logged rather than thrown.
 */
package share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Opens the store page of the running package, as MainActivity's Rate menu item does.
 */
public final class ShareManager {
    public final int kind;

    public ShareManager(int kind) {
        super();
        this.kind = kind;
    }

    public final void openStorePage(Activity activity) {
        Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        // NEW_TASK makes the listing open in a task of its own rather than on top of the caller's
        // stack.
        rateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With no app to open the page, the failure is only logged, as the Rate menu item does.
        try {
            activity.startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            Log.e("TAG", "openStorePage: ", e);
        }
    }
}
