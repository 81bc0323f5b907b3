/** Stand-in for the GPU image renderer's hue filter: holds its value and the value's uniform location. */
package app.effects;

public final class HueFilter extends EffectDescriptor {
    public float value;
    public final int valueLocation = 9;

    public HueFilter() {
    }
}
