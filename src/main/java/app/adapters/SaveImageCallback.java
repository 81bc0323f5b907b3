package app.adapters;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import com.google.android.gms.internal.ads.NullChecks;
import com.raldafen.photolightroom.ImageEditActivity;
import com.raldafen.photolightroom.finish;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

/**
 * Observer that, on completion, saves the bitmap as a PNG in Pictures and opens the finish screen.
 */
public final class SaveImageCallback implements Observer<Object> {
    public final ActivityHolder activityHolder;
    public final BitmapHolder bitmapHolder;

    public SaveImageCallback(final ActivityHolder activityHolder, final BitmapHolder bitmapHolder) {
        this.activityHolder = activityHolder;
        this.bitmapHolder = bitmapHolder;
    }

    @Override
    public final void onComplete() {
        try {
            ImageEditActivity activity = this.activityHolder.activity;
            // activity and bitmap are read from the holders when completion arrives, not when the
            // callback is built.
            Bitmap bitmap = this.bitmapHolder.bitmap;
            // below line is to save bitmap as png file.
            // below line is to give path and other
            // details to our image file.
            final File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // The mkdirs result is ignored. If the directory cannot be made, opening the stream
            // below throws instead.
            if (!dir.exists()) {
                // below line is to create a directory.
                dir.mkdirs();
            }
            // below line is to give name to our file
            final String fileName = new Date().getTime() / 1000 + ".png";
            // creating a new file with the defined path.
            File file = new File(dir.getAbsolutePath(), fileName);
            // The name is the time in whole seconds, e.g. 12345678 ms gives 12345.png, so two
            // saves in the same second write the same file. A runtime failure while writing ends
            // the save here, and an IOException from the stream goes to the outer catch; either
            // way the finish screen is not opened.
            try {
                // creating a new file output stream to save
                // the image to the file.
                final FileOutputStream fos = new FileOutputStream(file);
                // on below line we are compressing our bitmap and
                // adding it to the output stream.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                // below line is to flush our
                // fos and close it.
                fos.flush();
                fos.close();
                // below lines remember where the image was saved and let the media scanner index it
                activity.imageUri = Uri.parse(file.getPath());
                // The scan is asynchronous, and the finish screen starts without waiting for it.
                MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null, new MediaScanCompletedListener());
            } catch (RuntimeException e) {
                // a runtime failure while writing ends the save without opening the finish screen.
                return;
            }
            // after saving our image file we are
            // opening that image in finish.
            Intent intent = new Intent(activity, finish.class);
            // below line we are adding data as our image path to
            // finish and passing its path to our image file.
            Uri imageUri = activity.imageUri;
            NullChecks.checkNotNull(imageUri);
            // Uri.parse of a plain path gives that path back unchanged, with no file scheme added.
            String path = imageUri.toString();
            intent.putExtra("pathSrc", path);
            activity.startActivity(intent);
            // The editor is closed once finish starts, so going back from the finish screen does
            // not return to it.
            activity.finish();
        } catch (Throwable thrown) {
            // checked I/O failures are passed on unchanged
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
        NullChecks.checkNotNullParameter(d, "d");
    }

    /**
     * Only completion matters. Emitted bitmaps and errors are otherwise ignored, and an error
     * never reaches onComplete, so nothing is saved in that case.
     */
    @Override
    public final void onNext(Object value) {
        Bitmap t = (Bitmap) value;
        NullChecks.checkNotNullParameter(t, "t");
    }

    @Override
    public final void onError(final Throwable e) {
        NullChecks.checkNotNullParameter(e, "e");
    }

    /**
     * Lets onComplete throw a checked Throwable it does not declare. The cast to T is erased, so
     * the original exception is thrown as is. The return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
