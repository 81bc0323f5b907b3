/*
 * Ad load callback that keeps the latest interstitial in the static MainActivity.interstitialAd. A
 * successful load stores the ad, and a failed load logs the error message under "TAG" and clears
 * the field, so an older ad does not stay stored. The tag passed to the constructor chooses a
 * branch, but every tag value behaves the same.
 */
package app.adapters;

import android.util.Log;

import app.ads.AdLoadListener;
import app.ads.LoadedAd;
import app.errors.LoadError;
import com.raldafen.photolightroom.MainActivity;

public final class InterstitialLoadCallback extends AdLoadListener {
    public final int myEditTypeInternal;

    public InterstitialLoadCallback(final int myEditTypeInternal) {
        super();
        this.myEditTypeInternal = myEditTypeInternal;
    }

    @Override
    public final void onLoadFailed(final LoadError error) {
        switch (myEditTypeInternal) {
            case 0:
                Log.d("TAG", (String) error.message);
                MainActivity.interstitialAd = null;
                return;
            default:
                Log.d("TAG", (String) error.message);
                MainActivity.interstitialAd = null;
                return;
        }
    }

    @Override
    public final void onLoaded(final Object loaded) {
        switch (myEditTypeInternal) {
            case 0: {
                // The loaded object must be a LoadedAd, or this cast throws ClassCastException.
                LoadedAd ad = (LoadedAd) loaded;
                Log.d("TAG", "Ad was loaded.");
                MainActivity.interstitialAd = ad;
                return;
            }
            default: {
                LoadedAd ad = (LoadedAd) loaded;
                Log.d("TAG", "Ad was loaded.");
                MainActivity.interstitialAd = ad;
                return;
            }
        }
    }
}
