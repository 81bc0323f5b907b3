package imaging;

import android.graphics.Bitmap;

import app.adapters.FilterPresets;
import presets.FilterPreset;

/**
 * Bitmap helpers of the editor.
 */
public final class BitmapTools {
    /** The presets the editor starts with. */
    public static final FilterPreset[] PRESETS = FilterPresets.category0Presets;

    private BitmapTools() {
    }

    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
