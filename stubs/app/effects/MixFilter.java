/** Stand-in for the GPU image renderer's two-input mix filter: holds its value and the value's uniform location. */
package app.effects;

public final class MixFilter extends TwoInputFilter {
    public float value;
    public final int valueLocation = 18;

    public MixFilter() {
    }
}
