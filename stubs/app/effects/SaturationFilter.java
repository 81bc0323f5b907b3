/** Stand-in for the GPU image renderer's saturation filter: holds its value and the value's uniform location. */
package app.effects;

public final class SaturationFilter extends EffectDescriptor {
    public float value;
    public final int valueLocation = 14;

    public SaturationFilter() {
    }
}
