/** Stand-in for the GPU image renderer's bilateral blur filter: holds its value and the value's uniform location. */
package app.effects;

public final class BlurFilter extends EffectDescriptor {
    public float value;
    public final int valueLocation = 1;

    public BlurFilter() {
    }
}
