/** Stand-in for Glide's loaders built around an opener (an R8-merged class): keeps its selector and opener. */
package loaders;

public final class OpenerLoader implements Loader {
    public final int kind;
    public final Object opener;

    public OpenerLoader(int kind, Object opener) {
        this.kind = kind;
        this.opener = opener;
    }
}
