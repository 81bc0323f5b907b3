/** Stand-in for the ads SDK's ad web view holder: keeps the context it was made for (no web view is made here). */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class tv {
    public final Context context;

    public tv(Context context) {
        this.context = context;
    }
}
