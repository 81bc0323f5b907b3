/*
 * Implements MediaScannerConnection's completion callback. The content Uri argument is never read;
 * only the scanned path is written to the log tag MediaScan.
 */
package app.adapters;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/**
 * Told when the media scanner has indexed a saved picture.
 */
public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Log.d("MediaScan", "Scanned " + path);
    }
}
