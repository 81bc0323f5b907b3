/** Stand-in for the ads SDK's ad data: its signals, and appending them to a URI as the "ms" parameter. */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public final class h9 {
    public final Signals b;

    public h9(Signals b) {
        this.b = b;
    }

    public static Uri c(Uri uri, String signals) throws i9 {
        if (signals == null) {
            throw new i9("No signals to append.");
        }
        return uri.buildUpon().appendQueryParameter("ms", signals).build();
    }

    /** The signal string this ad data carries. */
    public static final class Signals {
        public final String signals;

        public Signals(String signals) {
            this.signals = signals;
        }

        public String h(Context context) {
            return signals;
        }
    }
}
