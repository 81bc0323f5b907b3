/** Stand-in for the ads SDK's base ad view: a frame that keeps the last request it was asked to load (ads can't be loaded here). */
package adsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BannerAdView extends FrameLayout {
    public AdRequestData request;

    public BannerAdView(Context context) {
        super(context);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only keeps the request and fetches nothing, whereas the SDK's ad view starts loading an ad
     * over the network.
     */
    public void loadAd(AdRequestData request) {
        this.request = request;
    }
}
