/*
 * Handles the two buttons of the crop screen through a single listener chosen by the type field.
 * For the save path, the image is cropped without resizing, a non-cancelable progress dialog is
 * shown and its builder is kept on the Crop instance. The write then runs on a new thread through
 * SaveBitmapRunnable. If getCroppedImage returns null, the click does nothing.
 */
package app.adapters;

import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import com.canhub.cropper.CropImageView;
import com.google.android.gms.internal.ads.NullChecks;
import com.raldafen.photolightroom.Crop;
import com.raldafen.photolightroom.R;

/**
 * Click listener for the crop screen: type 0 closes the screen, any other type saves the cropped image.
 */
public final class CropClickListener implements View.OnClickListener {
    public final Crop crop;
    public final int type;

    public CropClickListener(Crop crop, int type) {
        this.type = type;
        this.crop = crop;
    }

    @Override
    public final void onClick(View it) {
        final Crop crop;
        int value;
        switch (type) {
            case 0:
                value = Crop.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(crop = this.crop, "this$0");
                crop.finish();
                return;
            default:
                value = Crop.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(crop = this.crop, "this$0");
                CropImageView cropImageView = crop.cropImageView;
                NullChecks.checkNotNull(cropImageView);
                // With RequestSizeOptions.NONE the requested width and height of 0 do not resize
                // the crop.
                Bitmap croppedBitmap = cropImageView.getCroppedImage(0, 0, CropImageView.RequestSizeOptions.NONE);
                if (croppedBitmap != null) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(crop);
                    crop.saveDialogBuilder = dialogBuilder;
                    String string = crop.getString(R.string.save);
                    NullChecks.checkNotNullExpressionValue(string, "getString(...)");
                    // The finally block starts the save thread after the dialog is shown, even
                    // though the try returns, and it also starts the thread if building the dialog
                    // throws.
                    try {
                        dialogBuilder.setTitle(string);
                        dialogBuilder.setView(R.layout.progsbar);
                        dialogBuilder.setCancelable(false);
                        dialogBuilder.create().show();
                        return;
                    } finally {
                        new Thread(new SaveBitmapRunnable(crop, croppedBitmap, 0)).start();
                    }
                }
        }
    }
}
