/*
 * Adapts an activity-result callback into MainActivity's older onActivityResult entry point,
 * holding the activity it forwards to.
 */
package results;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.raldafen.photolightroom.MainActivity;

/**
 * Result callback of MainActivity's activity-result launcher. It hands the result to
 * MainActivity.onActivityResult under the picker's request code.
 */
public final class ResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final MainActivity activity;

    public ResultHandler(int kind, MainActivity activity) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Every result is reported under pickRequestCode, whichever launch produced it, and the
        // result code and data intent are passed on as they arrived.
        activity.onActivityResult(activity.pickRequestCode, result.getResultCode(), result.getData());
    }
}
