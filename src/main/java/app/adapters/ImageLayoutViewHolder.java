/*
 * Row holder with a container layout and an image view; the constructor only passes the view up,
 * so both fields stay null until assigned.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import recycler.BaseViewHolder;

/**
 * The image layout holder.
 */
public final class ImageLayoutViewHolder extends BaseViewHolder {
    public RelativeLayout container;
    public ImageView image;

    public ImageLayoutViewHolder(View view) {
        super(view);
    }
}
