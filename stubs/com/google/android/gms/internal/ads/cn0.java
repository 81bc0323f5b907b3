/** Stand-in for an ads SDK internal consumer interface. */
package com.google.android.gms.internal.ads;

public interface cn0 {
    void g(Object obj);
}
