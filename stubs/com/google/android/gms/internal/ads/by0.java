/** Stand-in for the ads SDK's repackaged function interface: maps a failure to a fallback value. */
package com.google.android.gms.internal.ads;

public interface by0 {
    Object a(Throwable th);
}
