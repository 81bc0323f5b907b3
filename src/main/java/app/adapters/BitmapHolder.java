/*
 * Wraps the frame snapshot that ImageEditActivity draws on Save; it is paired with ActivityHolder
 * as SaveImageCallback's two arguments.
 */
package app.adapters;

import android.graphics.Bitmap;

/**
 * Holds the picture the save callback writes.
 */
public final class BitmapHolder {
    public Bitmap bitmap;

    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
