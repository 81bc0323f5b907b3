/** Stand-in for Glide's model loader type. */
package loaders;

public interface Loader {
}
