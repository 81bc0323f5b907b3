/** Stand-in for the GPU image renderer's exposure filter: holds its value and the value's uniform location. */
package app.effects;

public final class ExposureFilter extends EffectDescriptor {
    public float value;
    public final int valueLocation = 5;

    public ExposureFilter() {
    }
}
