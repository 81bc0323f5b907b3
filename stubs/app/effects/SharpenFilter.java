/** Stand-in for the GPU image renderer's sharpen filter: holds its value and the value's uniform location. */
package app.effects;

public final class SharpenFilter extends EffectDescriptor {
    public float value;
    public final int valueLocation = 16;

    public SharpenFilter() {
    }
}
