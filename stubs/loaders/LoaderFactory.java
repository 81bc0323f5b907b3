/** Stand-in for Glide's model loader factory interface: builds a loader from a registry, a() tears down. */
package loaders;

public interface LoaderFactory {
    Loader m(LoaderRegistry registry);

    void a();
}
