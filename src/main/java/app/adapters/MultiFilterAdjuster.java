/*
 * The constructor's filter type fixes the tag: 3 for tone, 4 for mix and 5 for temperature, with 5
 * handled by the default branch.
 */
package app.adapters;

import app.effects.MixFilter;
import app.effects.TemperatureFilter;
import app.effects.ToneFilter;

/**
 * Maps a progress value from 0 to 100 onto the tone, mix or temperature filter it was built for.
 */
public final class MultiFilterAdjuster extends FilterAdjuster {
    public final int myEditTypeInternal;

    public MultiFilterAdjuster(final ToneFilter filter) {
        super(filter);
        myEditTypeInternal = 3;
    }

    @Override
    public final void applyProgress(final int progress) {
        MixFilter mixFilter = null;
        TemperatureFilter temperatureFilter = null;
        switch (myEditTypeInternal) {
            case 3:
                ToneFilter toneFilter = (ToneFilter) filter;
                // Tone spans -1.2 to 1.2, so progress 50 gives 0.
                float interpolate = interpolate(-1.2f, 1.2f, progress);
                toneFilter.value = interpolate;
                // Before initialization only the field changes, and the uniform is not touched.
                if (toneFilter.initialized) {
                    toneFilter.setUniform(toneFilter.valueLocation, interpolate);
                }
                break;
            case 4:
                mixFilter = (MixFilter) filter;
                float mixValue = interpolate(0.0f, 1.0f, progress);
                mixFilter.value = mixValue;
                mixFilter.setUniform(mixFilter.valueLocation, mixValue);
                break;
            default:
                temperatureFilter = (TemperatureFilter) filter;
                // Temperature spans 2000 to 8000, so progress 50 gives 5000.
                temperatureFilter.setTemperature(interpolate(2000.0f, 8000.0f, progress));
                break;
        }
    }

    public MultiFilterAdjuster(final MixFilter filter) {
        super(filter);
        myEditTypeInternal = 4;
    }

    public MultiFilterAdjuster(final TemperatureFilter filter) {
        super(filter);
        myEditTypeInternal = 5;
    }
}
