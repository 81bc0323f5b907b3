package app.adapters;

import android.view.View;

import com.raldafen.photolightroom.finish;

import java.io.File;

/**
 * Click listener that hands the saved file to the finish activity.
 */
public final class OpenFileClickListener implements View.OnClickListener {
    public final File file;
    public final finish finishActivity;
    
    public OpenFileClickListener(File file, finish activity) {
        this.file = file;
        this.finishActivity = activity;
    }

    @Override
    public final void onClick(View it) {
        // The file and activity are fixed at construction, so every tap hands the same pair to the
        // chooser.
        finish.openWithChooser(file, finishActivity);
    }
}
