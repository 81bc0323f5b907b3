/** Stand-in for the ads SDK's interstitial ad: load answers at once with a loaded ad, show only marks it shown (ads can't be shown here). */
package interstitial;

import android.app.Activity;
import android.content.Context;

import adsdk.AdRequestData;
import app.ads.AdLoadListener;
import app.ads.LoadedAd;

public abstract class FullScreenAd {
    public final String adUnitId;
    public boolean shown;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequestData request, AdLoadListener callback) {
        // The SDK loads asynchronously and can fail; this answers at once.
        callback.onLoaded(new LoadedAd(adUnitId));
    }

    public void show(Activity activity) {
        shown = true;
    }
}
