/*
 * Shows the image from the launching intent's data URI in a CropImageView, where the user can flip
 * it and rotate it in 90-degree steps; saveBitmap writes a bitmap to the shared Pictures
 * collection. onCreate sets cropImageView and fileExtension, which onClick and saveBitmap need, so
 * it must run first. The save and toolbar-navigation buttons are wired to CropClickListener modes
 * 1 and 0. On API 29 and later the image is inserted through MediaStore. On older versions it is
 * written straight into the public Pictures directory, and the UI thread then runs a follow-up.
 */
package com.raldafen.photolightroom;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.canhub.cropper.CropImageView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.NullChecks;
import com.google.android.material.button.MaterialButton;

import builders.RequestBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import app.adapters.CropClickListener;

import kotlin.io.CloseableKt;

import adsdk.AdRequestData;

import ioutil.FileHelpers;

public class Crop extends AppCompatActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE;
    public CropImageView cropImageView;
    /**
     * The text after the last dot of the source file name. It sets the saved MIME type, the name
     * suffix and the compress format.
     */
    public String fileExtension;
    public File imageFile;
    public AlertDialog.Builder saveDialogBuilder;
    /**
     * Current rotation. onClick keeps it within -270 to 270 and puts it back to 0 after a full
     * turn.
     */
    public int rotatedDegrees;

    static {
        DEFAULT_VALUE = 0;
    }

    public Crop() {
        super();
    }

    /**
     * Names the output from the current millisecond count plus the extension. For example,
     * extension png gives a name like 1234.png with MIME type image/png.
     */
    public static void saveBitmap(Crop crop, Bitmap bitmap) {
        try {
            String fileExtension = crop.fileExtension;
            String str = System.currentTimeMillis() + "." + fileExtension;
            String str2 = "image/" + crop.fileExtension;
            String str3 = Environment.DIRECTORY_PICTURES;
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            OutputStream outputStream;
            // The row is written under the Pictures relative path. If either the insert or the
            // stream open returns null, the method returns without saving and without the
            // follow-up.
            if (Build.VERSION.SDK_INT >= 29) {
                ContentValues contentValues = new ContentValues();

                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, str);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, str2);
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, str3);
                ContentResolver contentResolver = crop.getContentResolver();
                Uri insert = crop.getContentResolver().insert(uri, contentValues);
                if (insert == null) {
                    return;
                }
                outputStream = contentResolver.openOutputStream(insert);
                if (outputStream == null) {
                    return;
                }
            } else {
                File file = new File(Environment.getExternalStoragePublicDirectory(str3).getAbsolutePath(), str);
                outputStream = new FileOutputStream(file);
            }
            try {
                // jpg and jpeg (in any case) select JPEG and webp selects WEBP; any other extension
                // is saved as PNG. Quality 100 has no effect for PNG.
                bitmap.compress("jpg".equalsIgnoreCase(crop.fileExtension) || "jpeg".equalsIgnoreCase(crop.fileExtension) ? Bitmap.CompressFormat.JPEG : "webp".equalsIgnoreCase(crop.fileExtension) ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.close();
            } catch (Throwable error) {
                CloseableKt.closeFinally(outputStream, error);
                throw error;
            }
            CloseableKt.closeFinally(outputStream, null);
            // Runs only after a successful write, passing the directory and file name to the
            // UI-thread runnable.
            crop.runOnUiThread(new androidx.emoji2.text.OpenFinishRunnable(crop, str3, str, 4));
        } catch (Throwable thrown) {
            // Any throwable, including a checked IOException from opening the file, leaves this
            // method unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Clicks from views other than flip, left and right are ignored.
     */
    @Override
    public void onClick(View view) {
        NullChecks.checkNotNull(view);
        int id = view.getId();
        if (id == R.id.flip) {
            CropImageView cropImageView = this.cropImageView;
            NullChecks.checkNotNull(cropImageView);
            // Each click mirrors the image, so two clicks return to the start.
            cropImageView.flipImageHorizontally();
        } else if (id == R.id.left) {
            // Steps of 90 run 0, -90, -180, -270; the click after -270 completes the turn at 0.
            int degrees = this.rotatedDegrees;
            // At a full turn the rotation starts again from 0.
            if (degrees < -180) {
                CropImageView cropImageView2 = this.cropImageView;
                NullChecks.checkNotNull(cropImageView2);
                cropImageView2.setRotatedDegrees(0);
                this.rotatedDegrees = 0;
                return;
            }
            this.rotatedDegrees = degrees - 90;
            CropImageView cropImageView3 = this.cropImageView;
            NullChecks.checkNotNull(cropImageView3);
            cropImageView3.setRotatedDegrees(this.rotatedDegrees);
        } else if (id == R.id.right) {
            int degrees = this.rotatedDegrees;
            // Mirror of the left case: 90 up to 270, then the next click completes the turn at 0.
            if (degrees > 180) {
                CropImageView cropImageView4 = this.cropImageView;
                NullChecks.checkNotNull(cropImageView4);
                cropImageView4.setRotatedDegrees(0);
                this.rotatedDegrees = 0;
                return;
            }
            // For example, three right clicks give 90, 180, 270. The fourth click sees 270 > 180
            // and resets to 0.
            this.rotatedDegrees = degrees + 90;
            CropImageView cropImageView5 = this.cropImageView;
            NullChecks.checkNotNull(cropImageView5);
            cropImageView5.setRotatedDegrees(this.rotatedDegrees);
        }
    }

    /**
     * This method must complete before any click, since it assigns cropImageView and
     * fileExtension.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_crop);
        ((AdView) findViewById(R.id.adView)).loadAd(new AdRequestData(new RequestBuilder(26)));
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarCrop);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        NullChecks.checkNotNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new CropClickListener(this, 0));
        this.cropImageView = (CropImageView) findViewById(R.id.cropImageView);
        CropImageView cropImageView = this.cropImageView;
        NullChecks.checkNotNull(cropImageView);

        // The image loads asynchronously. The data URI is null-checked only afterwards, so a
        // missing URI still reaches setImageUriAsync before the check throws.
        cropImageView.setImageUriAsync(getIntent().getData());
        Context applicationContext = getApplicationContext();
        Uri data = getIntent().getData();
        NullChecks.checkNotNull(data);
        // Only the file name is used from the resolved path, and only to derive the extension.
        String path = FileHelpers.resolvePath(applicationContext, data);
        this.imageFile = new File(path);
        File file = this.imageFile;
        NullChecks.checkNotNull(file);
        String name = file.getName();

        File file2 = this.imageFile;
        NullChecks.checkNotNull(file2);
        String name2 = file2.getName();
        // For example, photo.final.JPG gives JPG, which saveBitmap maps to JPEG whatever the case.
        // A name with no dot gives lastIndexOf -1, so the whole name becomes the extension and the
        // image is saved as PNG.
        String substring = name.substring(name2.lastIndexOf(".") + 1);

        this.fileExtension = substring;
        ((MaterialButton) findViewById(R.id.btnSave)).setOnClickListener(new CropClickListener(this, 1));

        ImageView imageView2 = (ImageView) findViewById(R.id.right);
        ImageView imageView3 = (ImageView) findViewById(R.id.left);
        ImageView imageView4 = (ImageView) findViewById(R.id.flip);
        // All three image buttons route to onClick, which tells them apart by view id.
        imageView2.setOnClickListener(this);
        imageView3.setOnClickListener(this);
        imageView4.setOnClickListener(this);

    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable pass as is. The RuntimeException return
        // type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
