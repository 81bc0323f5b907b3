/*
 * Joins a public external-storage directory type and a file name into the saved picture's full
 * path, puts that path into an explicit intent for the finish screen, starts it, and then finishes
 * Crop. Crop is both the intent's context and the caller, so it must still be alive when run
 * executes.
 */
package androidx.emoji2.text;

import android.content.Intent;
import android.os.Environment;

import com.raldafen.photolightroom.Crop;
import com.raldafen.photolightroom.finish;

import java.io.File;

/**
 * Runs on the UI thread after Crop.saveBitmap: opens the finish screen with the saved file's path
 * under "pathSrc" and closes the crop screen, whose progress dialog goes with its window.
 */
public final class OpenFinishRunnable implements Runnable {
    public final Crop crop;
    public final String directory;
    public final String fileName;
    public final int kind;

    public OpenFinishRunnable(Crop crop, String directory, String fileName, int kind) {
        super();
        this.crop = crop;
        this.directory = directory;
        this.fileName = fileName;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(crop, finish.class);
        // getExternalStoragePublicDirectory expects a type such as Environment.DIRECTORY_PICTURES;
        // with that type and "img.jpg", the extra is the public Pictures folder's path followed by
        // /img.jpg.
        intent.putExtra("pathSrc", new File(Environment.getExternalStoragePublicDirectory(directory), fileName).getPath());
        crop.startActivity(intent);
        crop.finish();
    }
}
