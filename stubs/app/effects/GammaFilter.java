/** Stand-in for the GPU image renderer's sepia tone filter: holds its value and the value's uniform location. */
package app.effects;

public final class GammaFilter extends EffectDescriptor {
    public float value;
    public final int valueLocation = 15;

    public GammaFilter() {
    }
}
