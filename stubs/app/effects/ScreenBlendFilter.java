/** Stand-in for the GPU image renderer's screen blend filter. */
package app.effects;

public final class ScreenBlendFilter extends TwoInputFilter {
    public ScreenBlendFilter() {
    }
}
