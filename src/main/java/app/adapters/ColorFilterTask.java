/*
 * Renders a color-adjusted copy of a bitmap off the main thread and shows it in an image view.
 * doInBackground reads three Float channel scales from params and combines them with the static
 * ImageEditActivity.saturation into one color matrix. It then draws originalBitmap through that
 * paint into a new ARGB_8888 bitmap and returns it, and onPostExecute sets that bitmap on
 * imageView. Both public fields must be assigned before execute, or the uninitialized-property
 * exception is thrown. The built paint is also published to ImageEditActivity.filterPaint.
 */
package app.adapters;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.NullChecks;
import com.raldafen.photolightroom.ImageEditActivity;

public final class ColorFilterTask extends AsyncTask {
    public Bitmap originalBitmap;
    public ImageView imageView;

    @Override
    public final Object doInBackground(final Object[] params) {
        NullChecks.checkNotNullParameter(params, "params");
        // params must hold at least three Float values in red, green, blue order; any other type
        // fails this cast.
        Float redScale = (Float) params[0];
        Float greenScale = (Float) params[1];
        Float blueScale = (Float) params[2];
        Bitmap originalBitmap = this.originalBitmap;
        if (originalBitmap == null) {
            NullChecks.throwUninitializedPropertyAccessException("originalBitmap");
            throw null;
        }
        int width = originalBitmap.getWidth();
        Bitmap originalBitmap2 = this.originalBitmap;
        if (originalBitmap2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("originalBitmap");
            throw null;
        }
        Bitmap creteBitmap = Bitmap.createBitmap(width, originalBitmap2.getHeight(), Bitmap.Config.ARGB_8888);
        // create a mutable bitmap of the same size
        NullChecks.checkNotNullExpressionValue(creteBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(creteBitmap);
        // paint carries the saturation and color scale filter
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(ImageEditActivity.saturation);
        ColorMatrix colorScale = new ColorMatrix();

        NullChecks.checkNotNull(redScale);
        NullChecks.checkNotNull(greenScale);
        NullChecks.checkNotNull(blueScale);
        // The alpha scale of 1 leaves transparency unchanged.
        colorScale.setScale(redScale, greenScale, blueScale, 1f);
        // postConcat applies the channel scale after the saturation step: with saturation 0 a
        // pixel first turns grey, then a red scale of 1.5 with green and blue at 1 tints that grey
        // toward red.
        cm.postConcat(colorScale);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        // This static field is written on the background thread, before the bitmap is drawn.
        ImageEditActivity.filterPaint = paint;
        // draw the original through the filtered paint
        Bitmap originalBitmap3 = this.originalBitmap;
        if (originalBitmap3 == null) {
            NullChecks.throwUninitializedPropertyAccessException("originalBitmap");
            throw null;
        }
        // Drawing at 0,0 into a bitmap of the same width and height covers the whole result.
        canvas.drawBitmap(originalBitmap3, 0.0f, 0.0f, paint);
        return creteBitmap;
    }

    @Override
    public final void onPostExecute(final Object result) {
        Bitmap bitmap = (Bitmap) result;
        super.onPostExecute(bitmap);
        ImageView imageView = this.imageView;
        if (imageView == null) {
            NullChecks.throwUninitializedPropertyAccessException("imgMain");
            throw null;
        }
        imageView.setImageBitmap(bitmap);
    }
}
