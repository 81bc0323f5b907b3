/** Stand-in for the ads SDK's initialisation status: whether initialisation has finished. */
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
    /**
     * The SDK's InitializationStatus is an interface giving per-adapter statuses, not a flag.
     */
    public final boolean complete;

    public InitializationStatus(boolean complete) {
        this.complete = complete;
    }
}
