/** Stand-in for the ads SDK's repackaged provider interface. */
package com.google.android.gms.internal.ads;

public interface yh1 {
    Object c();
}
