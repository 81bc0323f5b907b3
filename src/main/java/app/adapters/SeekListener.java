/*
 * Passes seek bar changes into the image editor, with the constructor's mode choosing the target.
 * Modes 0, 1, 5 and the default branch store the new value in one of four ProgressControllers and
 * then reapply the filter or the colour matrix. Modes 2, 3 and 4 set the image alpha of one
 * overlay view. The colour-matrix modes always pass three values in seekOne, seekTwo, seekThree
 * order: the new progress fills the slot of the control that changed, and the other two are read
 * from the bars. Touch start and stop do nothing.
 */
package app.adapters;

import android.widget.SeekBar;

import com.google.android.gms.internal.ads.NullChecks;
import com.raldafen.photolightroom.ImageEditActivity;

import databinding.ActivityBinding;
import progress.ProgressController;

public final class SeekListener implements SeekBar.OnSeekBarChangeListener {
    // Selects which control of the editor this listener drives
    public final int mode;
    public final ImageEditActivity activity;

    public SeekListener(ImageEditActivity imageEditActivity, int i) {
        this.mode = i;
        this.activity = imageEditActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        ImageEditActivity imageEditActivity = this.activity;
        // The fromUser flag is not checked, so progress set from code also triggers these updates.
        switch (this.mode) {
            case 0:
                // Any RuntimeException thrown in this block is dropped, so a failed filter update
                // leaves the previous image in place. Only mode 0 does this; the other modes let
                // exceptions propagate.
                try {
                    ProgressController progressController = imageEditActivity.filterProgress;
                    NullChecks.checkNotNull(progressController);
                    progressController.setProgress(i);
                    // The filter reapplied is the one at the shared static index, that is, the
                    // preset last chosen, now with the new strength.
                    imageEditActivity.applyFilter(ImageEditActivity.currentFilterIndex);
                    return;
                } catch (RuntimeException ignored) {
                    return;
                }
            case 1:
                ProgressController progressController2 = imageEditActivity.blendProgress;
                NullChecks.checkNotNull(progressController2);
                progressController2.setProgress(i);
                ActivityBinding activityBinding = imageEditActivity.binding;
                if (activityBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int progress = activityBinding.seekOne.getProgress();
                ActivityBinding activityBinding2 = imageEditActivity.binding;
                if (activityBinding2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Blend fills the third slot. With seekOne at 40 and seekTwo at 60, progress 25
                // calls applyColorMatrix(40, 60, 25).
                imageEditActivity.applyColorMatrix(progress, activityBinding2.seekTwo.getProgress(), i);
                return;
            case 2:
                ActivityBinding activityBinding3 = imageEditActivity.binding;
                if (activityBinding3 != null) {
                    // Progress is used directly as image alpha, which ImageView reads as 0 for
                    // transparent to 255 for opaque, so 128 shows the overlay about half
                    // transparent.
                    activityBinding3.overlayOne.setImageAlpha(i);
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                ActivityBinding activityBinding4 = imageEditActivity.binding;
                if (activityBinding4 != null) {
                    activityBinding4.overlayTwo.setImageAlpha(i);
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 4:
                ActivityBinding activityBinding5 = imageEditActivity.binding;
                if (activityBinding5 != null) {
                    activityBinding5.overlayThree.setImageAlpha(i);
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 5:
                ProgressController progressController3 = imageEditActivity.warmthProgress;
                NullChecks.checkNotNull(progressController3);
                progressController3.setProgress(i);
                ActivityBinding activityBinding6 = imageEditActivity.binding;
                if (activityBinding6 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int progress2 = activityBinding6.seekTwo.getProgress();
                ActivityBinding activityBinding7 = imageEditActivity.binding;
                if (activityBinding7 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Warmth fills the first slot. Progress 70 with seekTwo at 30 and seekThree at 50
                // calls applyColorMatrix(70, 30, 50).
                imageEditActivity.applyColorMatrix(i, progress2, activityBinding7.seekThree.getProgress());
                return;
            default:
                ProgressController progressController4 = imageEditActivity.tintProgress;
                NullChecks.checkNotNull(progressController4);
                progressController4.setProgress(i);
                ActivityBinding activityBinding8 = imageEditActivity.binding;
                if (activityBinding8 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int progress3 = activityBinding8.seekOne.getProgress();
                ActivityBinding activityBinding9 = imageEditActivity.binding;
                if (activityBinding9 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Tint fills the middle slot, between seekOne and seekThree.
                imageEditActivity.applyColorMatrix(progress3, i, activityBinding9.seekThree.getProgress());
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
