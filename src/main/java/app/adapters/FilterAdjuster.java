/*
 * Base class for slider adjusters: it holds a non-null effect, and each subclass turns a progress
 * value into that effect's parameters.
 */
package app.adapters;

import app.effects.EffectDescriptor;
import com.google.android.gms.internal.ads.NullChecks;

public abstract class FilterAdjuster {
    public final EffectDescriptor filter;

    public FilterAdjuster(final EffectDescriptor filter) {
        NullChecks.checkNotNullParameter(filter, "filter");
        this.filter = filter;
    }

    public abstract void applyProgress(final int progress);

    // maps a progress of 0..100 onto the range start..end
    public static float interpolate(final float start, final float end, final int progress) {
        // No clamping: interpolate(-1, 1, 50) is -1 + 2 * 50 / 100 = 0, and progress 150 gives 2.
        return start + (end - start) * progress / 100;
    }
}
