/*
 * Row holder with a container layout, a text view and an image view; the constructor leaves all
 * three fields null until they are assigned.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import recycler.BaseViewHolder;

/**
 * The image text layout holder.
 */
public final class ImageTextLayoutViewHolder extends BaseViewHolder {
    public RelativeLayout container;
    public TextView text;
    public ImageView image;

    public ImageTextLayoutViewHolder(View view) {
        super(view);
    }
}
