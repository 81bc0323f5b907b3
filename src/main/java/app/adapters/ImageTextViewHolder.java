/*
 * Row holder with a linear container, a label and an image view; the constructor only passes the
 * view up, so the fields start null.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import recycler.BaseViewHolder;

/**
 * The image text holder.
 */
public final class ImageTextViewHolder extends BaseViewHolder {
    public LinearLayout container;
    public TextView label;
    public ImageView image;

    public ImageTextViewHolder(View view) {
        super(view);
    }
}
