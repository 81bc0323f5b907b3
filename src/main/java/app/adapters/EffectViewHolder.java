/*
 * Holds the views of one effect row: a thumbnail image, a name label and a LinearLayout container.
 * The constructor sets none of them, so they stay null until the creator assigns them.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import recycler.BaseViewHolder;

public final class EffectViewHolder extends BaseViewHolder {
    public ImageView thumbnail;
    public TextView filterName;
    public LinearLayout container;

    public EffectViewHolder(View view) {
        super(view);
    }
}
