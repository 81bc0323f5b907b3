/** Stand-in for Glide's data encoder interface: writes data to a file. */
package encoding;

import com.bumptech.glide.load.Options;

import java.io.File;

public interface DataEncoder {
    boolean s(Object data, File file, Options options);
}
