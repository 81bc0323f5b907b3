/** Stand-in for the ads SDK's ad web view creator: a_5() makes the web view holder for its context. */
package com.google.android.gms.internal.ads;

import android.content.Context;

import sizing.AdSizeInfo;

public final class pv {
    public final Context context;

    public pv(Context context, AdSizeInfo adSize, String label, boolean flag, boolean otherFlag, h9 signals, rf settings, xs versionInfo, jz tracker, com.google.ads.mediation.d_2 adapterVariant, pc policy, cr0 adConfiguration, er0 adResponse, eh0 eventListener) {
        this.context = context;
    }

    public Object a_5() {
        return new tv(context);
    }
}
