/** Stand-in for the GPU image renderer's RGB filter: holds its three values and their uniform locations. */
package app.effects;

public final class TripleValueFilter extends EffectDescriptor {
    public float firstValue;
    public final int firstLocation = 11;
    public float secondValue;
    public final int secondLocation = 12;
    public float thirdValue;
    public final int thirdLocation = 13;

    public TripleValueFilter() {
    }
}
