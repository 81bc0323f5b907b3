/** Stand-in for Glide's disk cache interface: g() gets a file by key, r() puts one through a writer, a() clears. */
package loading;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

public interface FileCache {
    File g(Key key);

    void r(Key key, DiskCache.Writer writer);

    void a();
}
