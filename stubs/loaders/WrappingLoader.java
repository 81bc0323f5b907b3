/** Stand-in for Glide's loader that wraps another loader (an R8-merged class): keeps the wrapped loader and its selector. */
package loaders;

public final class WrappingLoader implements Loader {
    public final Loader wrapped;
    public final int kind;

    public WrappingLoader(Loader wrapped, int kind) {
        this.wrapped = wrapped;
        this.kind = kind;
    }
}
