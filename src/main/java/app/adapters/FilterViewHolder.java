/*
 * Holds the views of one item_filter row: a thumbnail, a name label and a RelativeLayout
 * container. EffectAdapter assigns them in onCreateViewHolder and reads them in onBindViewHolder.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import recycler.BaseViewHolder;

public final class FilterViewHolder extends BaseViewHolder {
    public ImageView thumbnail;
    public TextView filterName;
    public RelativeLayout container;

    public FilterViewHolder(View view) {
        super(view);
    }
}
