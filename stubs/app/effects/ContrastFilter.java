/** Stand-in for the GPU image renderer's contrast filter: holds its value and the value's uniform location. */
package app.effects;

public final class ContrastFilter extends EffectDescriptor {
    public float value;
    public final int valueLocation = 4;

    public ContrastFilter() {
    }
}
