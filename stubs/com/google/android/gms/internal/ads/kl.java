/** Stand-in for an ads SDK internal interface; only its implementing class is known, so it declares nothing. */
package com.google.android.gms.internal.ads;

public interface kl {
}
