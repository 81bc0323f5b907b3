/*
 * Implements the ads SDK's initialisation callback. The status object, with its per-adapter
 * states, is never read, and exactly one debug line goes to the log tag TAG.
 */
package app.adapters;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Listener for the ads SDK's initialisation. It only logs that initialisation completed.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {

    public AdsInitListener() {
        super();
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        Log.d("TAG", "Ads initialization completed.");
    }
}
