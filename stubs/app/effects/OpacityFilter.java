/** Stand-in for the GPU image renderer's opacity filter: holds its value and the value's uniform location. */
package app.effects;

public final class OpacityFilter extends EffectDescriptor {
    public float value;
    public final int valueLocation = 10;

    public OpacityFilter() {
    }
}
