/** Stand-in for the GPU image renderer's overlay blend filter. */
package app.effects;

public final class OverlayBlendFilter extends TwoInputFilter {
    public OverlayBlendFilter() {
    }
}
