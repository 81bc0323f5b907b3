/** Stand-in for the GPU image renderer (OpenGL isn't available): a() runs the filter's queued tasks and returns an unchanged copy of the image. */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.graphics.Bitmap;

import app.effects.EffectDescriptor;

public final class dc {
    public final Context context;
    public Bitmap image;
    public EffectDescriptor filter;

    public dc(Context context) {
        this.context = context;
    }

    public void d(Bitmap image) {
        this.image = image;
    }

    public void c(EffectDescriptor filter) {
        this.filter = filter;
    }

    public Bitmap a() {
        if (filter != null) {
            filter.initialized = true;
            filter.runPendingTasks();
        }
        Bitmap.Config config = image.getConfig() != null ? image.getConfig() : Bitmap.Config.ARGB_8888;
        return image.copy(config, true);
    }
}
