/** Stand-in for an ads SDK destroyable (ad view or web view wrapper): marks itself destroyed. */
package com.google.android.gms.internal.ads;

public final class lv {
    public boolean destroyed;

    public void destroy() {
        destroyed = true;
    }
}
