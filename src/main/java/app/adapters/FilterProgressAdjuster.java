/*
 * Drives one effect's parameters from a 0 to 100 slider. Each constructor records a tag for the
 * type of effect it received, and applyProgress switches on that tag, casts filter back to that
 * type and maps progress onto the effect's range with interpolate. The value is stored on the
 * effect's field before it is sent to the shader, either directly through setUniform or through a
 * queued task. The tags are not contiguous, and the sharpen tag 26 is the only one that reaches
 * the default branch.
 */
package app.adapters;

import app.effects.BlurFilter;
import app.effects.BrightnessFilter;
import app.effects.ContrastFilter;
import app.effects.DualValueFilter;
import app.effects.ExposureFilter;
import app.effects.GammaFilter;
import app.effects.HueFilter;
import app.effects.OpacityFilter;
import app.effects.RgbFilter;
import app.effects.SaturationFilter;
import app.effects.SharpenFilter;
import app.effects.TripleValueFilter;
import app.effects.UniformVectorTask;
import app.effects.VignetteFilter;

public final class FilterProgressAdjuster extends FilterAdjuster {
    /**
     * Set once by the constructor: 0 blur, 1 brightness, 3 RGB, 4 contrast, 8 exposure, 11
     * vignette, 14 dual value, 15 hue, 19 opacity, 22 triple value, 24 saturation, 25 gamma, 26
     * sharpen.
     */
    public final int myEditTypeInternal;

    public FilterProgressAdjuster(final BlurFilter filter) {
        super(filter);
        myEditTypeInternal = 0;
    }

    @Override
    public final void applyProgress(int n) {
        float interpolate;
        BlurFilter blurFilter = null;
        BrightnessFilter brightnessFilter = null;
        RgbFilter rgbFilter = null;
        ContrastFilter contrastFilter = null;
        ExposureFilter exposureFilter = null;
        VignetteFilter vignetteFilter = null;
        DualValueFilter dualValueFilter = null;
        HueFilter hueFilter = null;
        OpacityFilter opacityFilter = null;
        TripleValueFilter tripleValueFilter = null;
        SaturationFilter saturationFilter = null;
        float value;
        int location;
        switch (myEditTypeInternal) {
            case 0:
                blurFilter = (BlurFilter) this.filter;
                // Blur spans 0 to 15, so progress 40 gives 6.
                value = interpolate(0.0f, 15.0f, n);
                blurFilter.value = value;
                blurFilter.setUniform(blurFilter.valueLocation, value);
                return;
            case 1:
                brightnessFilter = (BrightnessFilter) this.filter;
                // Brightness spans -1 to 1, so progress 50 gives 0.
                interpolate = interpolate(-1.0f, 1.0f, n);
                brightnessFilter.value = interpolate;
                brightnessFilter.setUniform(brightnessFilter.valueLocation, interpolate);
                return;
            case 3:
                rgbFilter = (RgbFilter) this.filter;
                value = interpolate(0.0f, 1.0f, n);
                // n / 2 and n / 3 are integer divisions. Progress 50 gives red 0.5, green 0.25 and
                // blue 0.16, and progress 100 gives 1, 0.5 and 0.33.
                float interpolateHalf = interpolate(0.0f, 1.0f, n / 2);
                float interpolateThird = interpolate(0.0f, 1.0f, n / 3);
                float[] floats = new float[3];
                floats[0] = value;

                floats[1] = interpolateHalf;
                floats[2] = interpolateThird;
                rgbFilter.values = floats;
                location = rgbFilter.valuesLocation;
                // The RGB vector is pushed through a queued task rather than setUniform, and the
                // same array is also kept in rgbFilter.values.
                rgbFilter.queueTask(new UniformVectorTask(rgbFilter, location, floats, 1));
                return;
            case 4:
                contrastFilter = (ContrastFilter) this.filter;
                // Contrast spans 0 to 2, so progress 50 gives 1.
                interpolate = interpolate(0.0f, 2.0f, n);
                contrastFilter.value = interpolate;
                contrastFilter.setUniform(contrastFilter.valueLocation, interpolate);
                return;
            case 8:
                exposureFilter = (ExposureFilter) this.filter;
                // Exposure spans -10 to 10, so progress 75 gives 5.
                interpolate = interpolate(-10.0f, 10.0f, n);
                exposureFilter.value = interpolate;
                exposureFilter.setUniform(exposureFilter.valueLocation, interpolate);
                return;
            case 11:
                vignetteFilter = (VignetteFilter) this.filter;
                // Only the field is set here; the queued task receives the filter itself rather
                // than the number.
                vignetteFilter.value = interpolate(0.0f, 1.0f, n);
                vignetteFilter.queueTask(new androidx.activity.UniformValueTask(28, vignetteFilter));
                return;
            case 14:
                dualValueFilter = (DualValueFilter) this.filter;
                interpolate = interpolate(0.0f, 1.0f, n);
                dualValueFilter.firstValue = interpolate;
                dualValueFilter.setUniform(dualValueFilter.firstLocation, interpolate);
                // Both values come from the same progress, so they are always equal.
                float secondValue = interpolate(0.0f, 1.0f, n);
                dualValueFilter.secondValue = secondValue;
                dualValueFilter.setUniform(dualValueFilter.secondLocation, secondValue);
                return;
            case 15:
                hueFilter = (HueFilter) this.filter;
                // Hue spans 0 to 360 degrees, and the field keeps degrees while the uniform gets
                // radians.
                interpolate = interpolate(0.0f, 360.0f, n);
                hueFilter.value = interpolate;
                // degrees to radians
                value = ((interpolate % 360.0f) * 3.1415927f / 180.0f);
                hueFilter.setUniform(hueFilter.valueLocation, value);
                return;
            case 19:
                opacityFilter = (OpacityFilter) this.filter;
                // Opacity spans 0 to 1.
                interpolate = interpolate(0.0f, 1.0f, n);
                opacityFilter.value = interpolate;
                opacityFilter.setUniform(opacityFilter.valueLocation, interpolate);
                return;
            case 22:
                tripleValueFilter = (TripleValueFilter) this.filter;
                interpolate = interpolate(0.0f, 1.0f, n);
                tripleValueFilter.firstValue = interpolate;
                tripleValueFilter.setUniform(tripleValueFilter.firstLocation, interpolate);
                // All three values come from the same progress, so they always match.
                float middleValue = interpolate(0.0f, 1.0f, n);
                tripleValueFilter.secondValue = middleValue;
                tripleValueFilter.setUniform(tripleValueFilter.secondLocation, middleValue);
                float thirdValue = interpolate(0.0f, 1.0f, n);
                tripleValueFilter.thirdValue = thirdValue;
                tripleValueFilter.setUniform(tripleValueFilter.thirdLocation, thirdValue);
                return;
            case 24:
                saturationFilter = (SaturationFilter) this.filter;
                // Saturation spans 0 to 2, with progress 50 giving 1.
                interpolate = interpolate(0.0f, 2.0f, n);
                saturationFilter.value = interpolate;
                saturationFilter.setUniform(saturationFilter.valueLocation, interpolate);
                return;
            case 25:
                GammaFilter gammaFilter = (GammaFilter) this.filter;
                // Gamma spans 0 to 2, with progress 50 giving 1.
                interpolate = interpolate(0.0f, 2.0f, n);
                gammaFilter.value = interpolate;
                gammaFilter.setUniform(gammaFilter.valueLocation, interpolate);
                return;
            default:
                SharpenFilter sharpenFilter = (SharpenFilter) this.filter;
                // Sharpen spans -4 to 4, so progress 50 gives 0.
                interpolate = interpolate(-4.0f, 4.0f, n);
                sharpenFilter.value = interpolate;
                sharpenFilter.setUniform(sharpenFilter.valueLocation, interpolate);
                break;
        }
    }

    public FilterProgressAdjuster(final BrightnessFilter filter) {
        super(filter);
        myEditTypeInternal = 1;
    }

    public FilterProgressAdjuster(final RgbFilter filter) {
        super(filter);
        myEditTypeInternal = 3;
    }

    public FilterProgressAdjuster(final ContrastFilter filter) {
        super(filter);
        myEditTypeInternal = 4;
    }

    public FilterProgressAdjuster(final ExposureFilter filter) {
        super(filter);
        myEditTypeInternal = 8;
    }

    public FilterProgressAdjuster(final VignetteFilter filter) {
        super(filter);
        myEditTypeInternal = 11;
    }

    public FilterProgressAdjuster(final DualValueFilter filter) {
        super(filter);
        myEditTypeInternal = 14;
    }

    public FilterProgressAdjuster(final HueFilter filter) {
        super(filter);
        myEditTypeInternal = 15;
    }

    public FilterProgressAdjuster(final OpacityFilter filter) {
        super(filter);
        myEditTypeInternal = 19;
    }

    public FilterProgressAdjuster(final TripleValueFilter filter) {
        super(filter);
        myEditTypeInternal = 22;
    }

    public FilterProgressAdjuster(final SaturationFilter filter) {
        super(filter);
        myEditTypeInternal = 24;
    }

    public FilterProgressAdjuster(final GammaFilter filter) {
        super(filter);
        myEditTypeInternal = 25;
    }

    public FilterProgressAdjuster(final SharpenFilter filter) {
        super(filter);
        myEditTypeInternal = 26;
    }
}
