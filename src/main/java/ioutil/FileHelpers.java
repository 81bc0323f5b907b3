/*
 * Turns a Uri into a file path. A content Uri is first looked up in its ContentResolver for the
 * MediaStore DATA column, and any other Uri falls straight to its own path.
 */
package ioutil;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * File helper of the crop screen: the file path behind a picked image's Uri.
 */
public final class FileHelpers {
    private FileHelpers() {
    }

    /**
     * A content Uri gives the MediaStore path of its entry when it has one; any other Uri (or a
     * content entry without a path) gives its own path.
     */
    public static String resolvePath(Context context, Uri uri) {
        if ("content".equals(uri.getScheme())) {
            // A null cursor is allowed here, because try-with-resources skips close() on a null
            // resource; the check below then falls through to the Uri's path.
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                    return cursor.getString(0);
                }
            }
        }
        return uri.getPath();
    }
}
