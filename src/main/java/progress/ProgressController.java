/*
 * Connects one filter descriptor to a slider. The constructor chooses an adjuster once by the
 * descriptor's runtime type: tone, mix and temperature filters get a MultiFilterAdjuster, and
 * every other listed type gets a FilterProgressAdjuster. setProgress then forwards every slider
 * value to that adjuster, so the adjuster holds all of the filter-specific mapping.
 */
package progress;

import app.adapters.FilterAdjuster;
import app.adapters.FilterProgressAdjuster;
import app.adapters.MultiFilterAdjuster;
import app.effects.BlurFilter;
import app.effects.BrightnessFilter;
import app.effects.ContrastFilter;
import app.effects.DualValueFilter;
import app.effects.EffectDescriptor;
import app.effects.ExposureFilter;
import app.effects.GammaFilter;
import app.effects.HueFilter;
import app.effects.MixFilter;
import app.effects.OpacityFilter;
import app.effects.RgbFilter;
import app.effects.SaturationFilter;
import app.effects.SharpenFilter;
import app.effects.TemperatureFilter;
import app.effects.ToneFilter;
import app.effects.TripleValueFilter;
import app.effects.VignetteFilter;

/**
 * Drives one filter from a slider. Built from a filter, it picks the adjuster that knows that
 * filter's type; setProgress hands the slider's 0..100 on to it.
 */
public final class ProgressController {
    public final FilterAdjuster adjuster;

    /**
     * The instanceof checks run in order and the first match wins, so a descriptor that matches
     * several listed types gets the earliest branch; moving a check changes which adjuster such a
     * type receives.
     */
    public ProgressController(EffectDescriptor filter) {
        if (filter instanceof ToneFilter) {
            adjuster = new MultiFilterAdjuster((ToneFilter) filter);
        } else if (filter instanceof MixFilter) {
            adjuster = new MultiFilterAdjuster((MixFilter) filter);
        } else if (filter instanceof TemperatureFilter) {
            adjuster = new MultiFilterAdjuster((TemperatureFilter) filter);
        } else if (filter instanceof BlurFilter) {
            adjuster = new FilterProgressAdjuster((BlurFilter) filter);
        } else if (filter instanceof BrightnessFilter) {
            adjuster = new FilterProgressAdjuster((BrightnessFilter) filter);
        } else if (filter instanceof RgbFilter) {
            adjuster = new FilterProgressAdjuster((RgbFilter) filter);
        } else if (filter instanceof ContrastFilter) {
            adjuster = new FilterProgressAdjuster((ContrastFilter) filter);
        } else if (filter instanceof ExposureFilter) {
            adjuster = new FilterProgressAdjuster((ExposureFilter) filter);
        } else if (filter instanceof VignetteFilter) {
            adjuster = new FilterProgressAdjuster((VignetteFilter) filter);
        } else if (filter instanceof DualValueFilter) {
            adjuster = new FilterProgressAdjuster((DualValueFilter) filter);
        } else if (filter instanceof HueFilter) {
            adjuster = new FilterProgressAdjuster((HueFilter) filter);
        } else if (filter instanceof OpacityFilter) {
            adjuster = new FilterProgressAdjuster((OpacityFilter) filter);
        } else if (filter instanceof TripleValueFilter) {
            adjuster = new FilterProgressAdjuster((TripleValueFilter) filter);
        } else if (filter instanceof SaturationFilter) {
            adjuster = new FilterProgressAdjuster((SaturationFilter) filter);
        } else if (filter instanceof GammaFilter) {
            adjuster = new FilterProgressAdjuster((GammaFilter) filter);
        } else {
            // Every descriptor that matched none of the checks above ends here, and the cast
            // accepts only a SharpenFilter.
            adjuster = new FilterProgressAdjuster((SharpenFilter) filter);
        }
    }

    /**
     * The value is passed on unchanged; any scaling of the slider value into filter units is left
     * to the chosen adjuster.
     */
    public void setProgress(int progress) {
        adjuster.applyProgress(progress);
    }
}
