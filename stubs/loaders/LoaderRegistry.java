/** Stand-in for Glide's multi-model loader factory: keeps registered loaders by model and data class. */
package loaders;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LoaderRegistry {
    public final Map<List<Class<?>>, Loader> loaders = new HashMap<>();

    public void register(Class<?> modelClass, Class<?> dataClass, Loader loader) {
        loaders.put(List.of(modelClass, dataClass), loader);
    }

    /** Returns the loader registered for these classes, or null when none is. */
    public Loader build(Class<?> modelClass, Class<?> dataClass) {
        // Glide's factory instead throws NoModelLoaderAvailableException when none is registered.
        return loaders.get(List.of(modelClass, dataClass));
    }
}
