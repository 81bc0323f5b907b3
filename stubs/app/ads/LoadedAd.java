/** Stand-in for the interstitial ad the ads SDK hands to a load callback. */
package app.ads;

import interstitial.FullScreenAd;

public final class LoadedAd extends FullScreenAd {
    public LoadedAd(String adUnitId) {
        super(adUnitId);
    }
}
