/** Stand-in for an ads SDK internal object released by p(): marks itself done. */
package com.google.android.gms.internal.ads;

public final class p00 {
    public boolean done;

    public void p() {
        done = true;
    }
}
