/*
 * Built in ImageEditActivity.onCreate from overlay_names and overlay_images; overlayImage is the
 * boxed resource id, and it is 0 when that typed-array slot held no resource.
 */
package com.google.android.gms.internal.ads;

/**
 * An effect of the editor's overlay lists: its label and the picture laid over the image.
 */
public final class ValueSupplier {
    public final String label;
    public final Integer overlayImage;

    public ValueSupplier(String label, int overlayImage) {
        this.label = label;
        this.overlayImage = overlayImage;
    }
}
