/*
 * A public, non-final box around the editor, handed to SaveImageCallback together with
 * BitmapHolder when Save is chosen.
 */
package app.adapters;

import com.raldafen.photolightroom.ImageEditActivity;

/**
 * Holds the editor for the save callback.
 */
public final class ActivityHolder {
    public ImageEditActivity activity;

    public ActivityHolder(ImageEditActivity activity) {
        this.activity = activity;
    }
}
