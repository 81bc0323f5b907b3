/** Stand-in for the GPU image renderer's multiply blend filter. */
package app.effects;

public final class MultiplyBlendFilter extends TwoInputFilter {
    public MultiplyBlendFilter() {
    }
}
