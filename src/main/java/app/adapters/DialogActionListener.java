/*
 * Handles a button press on an image-editor dialog, with the constructor's mode choosing the
 * action. Mode 0 closes the ImageEditActivity. Any other mode resets the editor in a fixed order:
 * it clears the root padding and background, hides the three overlay views, points currentBitmap
 * back at imageBitmap, reloads the source image through Glide, empties every edit-history list,
 * hides the loader and dismisses the dialog. Each read of the activity's binding first checks that
 * it is set and throws if it is not, so a press before the binding exists fails partway through
 * the reset.
 */
package app.adapters;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.ads.NullChecks;
import com.raldafen.photolightroom.ImageEditActivity;
import com.raldafen.photolightroom.R;

import databinding.ActivityBinding;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    /**
     * 0 finishes the activity; every other value, not only 1, runs the reset branch.
     */
    public final int mode;
    public final ImageEditActivity activity;

    public DialogActionListener(ImageEditActivity imageEditActivity, int i) {
        this.mode = i;
        this.activity = imageEditActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ImageEditActivity imageEditActivity = this.activity;
        switch (this.mode) {
            case 0:
                // The activity is finished without dismissing this dialog here.
                imageEditActivity.finish();
                return;
            default:
                // Discards all edits and shows the original image again
                ActivityBinding activityBinding = imageEditActivity.binding;
                if (activityBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding.root.setPadding(0, 0, 0, 0);
                ActivityBinding activityBinding2 = imageEditActivity.binding;
                if (activityBinding2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding2.root.setBackgroundColor(imageEditActivity.getResources().getColor(R.color.transparent));
                ActivityBinding activityBinding3 = imageEditActivity.binding;
                if (activityBinding3 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE, so the overlay stops taking layout space as well as being
                // hidden.
                activityBinding3.overlayOne.setVisibility(8);
                ActivityBinding activityBinding4 = imageEditActivity.binding;
                if (activityBinding4 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding4.overlayThree.setVisibility(8);
                ActivityBinding activityBinding5 = imageEditActivity.binding;
                if (activityBinding5 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding5.overlayTwo.setVisibility(8);
                Bitmap bitmap = imageEditActivity.imageBitmap;
                if (bitmap == null) {
                    NullChecks.throwUninitializedPropertyAccessException("image_bitmap");
                    throw null;
                }
                // A null imageBitmap throws at this point, after the overlays are hidden but
                // before the history is cleared, so the history survives a failed reset.
                imageEditActivity.currentBitmap = bitmap;
                RequestManager requestManager = Glide.with(imageEditActivity);
                Bitmap sourceImage = imageEditActivity.getSourceImage();
                requestManager.getClass();
                // Glide loads the source image into imageView again, without disk caching
                // (DiskCacheStrategy.NONE).
                RequestBuilder requestBuilder = requestManager.asDrawable().load(sourceImage);
                // The load target is set further down; the request does nothing until into is
                // called.
                RequestBuilder optionsBuilder = requestBuilder.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE));
                ActivityBinding activityBinding6 = imageEditActivity.binding;
                if (activityBinding6 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // into starts an asynchronous load, so imageView may still show the edited image
                // for a moment after the history below is cleared.
                optionsBuilder.into(activityBinding6.imageView);
                EditHistory editHistory = imageEditActivity.getEditHistory();
                // All seven lists are emptied, redo included, so neither undo nor redo can bring
                // back any edit made before the reset.
                editHistory.undoList.clear();
                editHistory.filterList.clear();
                editHistory.effectList.clear();
                editHistory.adjustList.clear();
                editHistory.textList.clear();
                editHistory.overlayList.clear();
                editHistory.redoList.clear();
                ActivityBinding activityBinding7 = imageEditActivity.binding;
                if (activityBinding7 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 4 is View.INVISIBLE, so the loader keeps its layout space while hidden.
                activityBinding7.loader.setVisibility(4);
                // The dialog is dismissed only after every reset step has run; a throw above
                // leaves it open.
                NullChecks.checkNotNull(dialogInterface);
                dialogInterface.dismiss();
                return;
        }
    }
}
