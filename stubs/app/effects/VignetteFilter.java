/** Stand-in for the GPU image renderer's Gaussian blur filter: holds its value and the value's uniform location. */
package app.effects;

public final class VignetteFilter extends EffectDescriptor {
    public float value;
    public final int valueLocation = 6;

    public VignetteFilter() {
    }
}
