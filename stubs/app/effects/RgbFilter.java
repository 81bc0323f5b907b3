/** Stand-in for the GPU image renderer's colour balance filter: holds its vector of values and the vector's uniform location. */
package app.effects;

public final class RgbFilter extends EffectDescriptor {
    public float[] values;
    public final int valuesLocation = 3;

    public RgbFilter() {
    }
}
