/*
 * Supplies RecyclerView rows for the filter presets. On each bind it draws a preview by passing
 * the activity's source image through a colour matrix built from that preset's saturation and red,
 * green and blue scales. The row shows the preview and the preset's name, and the row at the
 * selected index gets the round_corner background. A click hands the adapter, the position and the
 * activity to an EditorClickListener with code 3.
 */
package app.adapters;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.NullChecks;
import com.raldafen.photolightroom.ImageEditActivity;
import com.raldafen.photolightroom.R;

import presets.FilterPreset;
import recycler.BaseViewHolder;
import recycler.EditorStateHolder;

public final class FilterAdapter extends EditorStateHolder {
    /**
     * Index of the row drawn with round_corner, 0 until changed; the new value shows when rows are
     * bound again.
     */
    public int selected;
    public final ImageEditActivity activity;
    public final FilterPreset[] filters;

    public FilterAdapter(ImageEditActivity imageEditActivity, FilterPreset[] filterPresetArr) {
        NullChecks.checkNotNullParameter(filterPresetArr, "filters");
        this.activity = imageEditActivity;
        this.filters = filterPresetArr;
    }

    @Override
    public final int getItemCount() {
        // One row per preset; an empty array gives an empty list.
        return this.filters.length;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int i) {
        ImageTextLayoutViewHolder imageTextLayoutViewHolder = (ImageTextLayoutViewHolder) holder;
        if (this.selected == i) {
            imageTextLayoutViewHolder.container.setBackgroundResource(R.drawable.round_corner);
        } else {
            imageTextLayoutViewHolder.container.setBackgroundColor(this.activity.getResources().getColor(R.color.transparent));
        }
        ImageView image = imageTextLayoutViewHolder.image;
        // The placeholder is replaced a few lines below on the same thread, once the preview is
        // drawn.
        image.setImageResource(R.drawable.thumb_filter);
        int i2 = ImageEditActivity.currentFilterIndex;
        FilterPreset filterPreset = this.filters[i];
        // The row's own preset values draw its thumbnail; the activity's shared filter state
        // keeps the preset that was last clicked.
        float scaleRed = filterPreset.red;
        float scaleGreen = filterPreset.green;
        float scaleBlue = filterPreset.blue;
        float saturation = filterPreset.saturation;
        // The preview is as large as the source and uses 4 bytes per pixel, so a 4000×3000 source
        // needs 48,000,000 bytes, allocated anew on every bind.
        Bitmap createBitmap = Bitmap.createBitmap(this.activity.getSourceImage().getWidth(), this.activity.getSourceImage().getHeight(), Bitmap.Config.ARGB_8888);
        NullChecks.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation is set first; postConcat then applies the channel scale after it. With
        // saturation 0 the image turns gray and a scale of (1.2, 1, 0.8) then tints that gray,
        // while saturation 1 leaves the colours as they are before scaling.
        colorMatrix.setSaturation(saturation);
        ColorMatrix colorMatrix2 = new ColorMatrix();
        // An alpha scale of 1 keeps the source's transparency unchanged.
        colorMatrix2.setScale(scaleRed, scaleGreen, scaleBlue, 1.0f);
        colorMatrix.postConcat(colorMatrix2);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        // Drawn at the origin at full size, so the preview matches the source pixel for pixel,
        // assuming getSourceImage returns the same image for each of its calls.
        canvas.drawBitmap(this.activity.getSourceImage(), 0.0f, 0.0f, paint);
        image.setImageBitmap(createBitmap);
        String name = this.filters[i].name;
        TextView text = imageTextLayoutViewHolder.text;
        text.setText(name);
        imageTextLayoutViewHolder.container.setOnClickListener(new EditorClickListener(this, i, this.activity, 3));
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        NullChecks.checkNotNullParameter(recyclerView, "parent");
        // Uses the same item_filter layout as the effect list, so rl_filteritem must be a
        // RelativeLayout here too.
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.item_filter, recyclerView, false);
        NullChecks.checkNotNull(inflate);
        ImageTextLayoutViewHolder imageTextLayoutViewHolder = new ImageTextLayoutViewHolder(inflate);
        View findViewById = inflate.findViewById(R.id.thumbnail_filter);
        NullChecks.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        imageTextLayoutViewHolder.image = (ImageView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.filterName);
        NullChecks.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        imageTextLayoutViewHolder.text = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.rl_filteritem);
        NullChecks.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        imageTextLayoutViewHolder.container = (RelativeLayout) findViewById3;
        return imageTextLayoutViewHolder;
    }
}
