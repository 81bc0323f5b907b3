/*
 * Carries a Crop and its cropped bitmap onto a background thread, such as the one
 * CropClickListener starts, and passes them to Crop.saveBitmap there. Every tag value leads to
 * that same call.
 */
package app.adapters;

import android.graphics.Bitmap;

import com.raldafen.photolightroom.Crop;

public final class SaveBitmapRunnable implements Runnable {
    public final Bitmap bitmap;
    public final Crop crop;
    public final int myEditTypeInternal;


    public SaveBitmapRunnable(Crop crop, Bitmap bitmap, int myEditTypeInternal) {
        super();
        this.myEditTypeInternal = myEditTypeInternal;
        this.crop = crop;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        switch (myEditTypeInternal) {
            case 0:
                Crop.saveBitmap(this.crop, this.bitmap);
                break;
            default:
                Crop.saveBitmap(this.crop, this.bitmap);
                break;
        }
    }
}
