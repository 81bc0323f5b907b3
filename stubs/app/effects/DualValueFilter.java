/** Stand-in for a GPU image renderer filter with two values: holds both and their uniform locations. */
package app.effects;

public final class DualValueFilter extends EffectDescriptor {
    public float firstValue;
    public final int firstLocation = 7;
    public float secondValue;
    public final int secondLocation = 8;

    public DualValueFilter() {
    }
}
