/** Stand-in for Glide's loader that hands the model on unchanged (an R8-merged class): keeps its selector. */
package loaders;

public final class PassThroughLoader implements Loader {
    public final int kind;

    public PassThroughLoader(int kind) {
        this.kind = kind;
    }
}
