/** Stand-in for the ads SDK's banner ad view: a layout-ready view that keeps the request it is given (ads can't be loaded here). */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

import adsdk.BannerAdView;

public final class AdView extends BannerAdView {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
