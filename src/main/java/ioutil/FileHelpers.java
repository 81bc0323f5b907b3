package ioutil;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * File helpers of the crop screen: Kotlin's closeFinally (handed on to kotlin.io.CloseableKt) and
 * the file path behind a picked image's Uri.
 */
public final class FileHelpers {
    private FileHelpers() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /**
     * A content Uri gives the MediaStore path of its entry when it has one; any other Uri (or a
     * content entry without a path) gives its own path.
     */
    public static String resolvePath(Context context, Uri uri) {
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                    return cursor.getString(0);
                }
            }
        }
        return uri.getPath();
    }
}
