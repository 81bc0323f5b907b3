/** Stand-in for Glide's locked resource holder. */
package engine;

public final class ResourceHolder {
    public ResourceHolder() {
    }
}
