/** Stand-in for the GPU image renderer's brightness filter: holds its value and the value's uniform location. */
package app.effects;

public final class BrightnessFilter extends EffectDescriptor {
    public float value;
    public final int valueLocation = 2;

    public BrightnessFilter() {
    }
}
