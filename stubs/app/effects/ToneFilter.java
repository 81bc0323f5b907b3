/** Stand-in for the GPU image renderer's tone filter: holds its value and the value's uniform location. */
package app.effects;

public final class ToneFilter extends EffectDescriptor {
    public float value;
    public final int valueLocation = 17;

    public ToneFilter() {
    }
}
