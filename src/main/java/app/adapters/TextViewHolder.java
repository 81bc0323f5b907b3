/*
 * Row holder with a linear container and a text view; both fields stay null until they are
 * assigned.
 */
package app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import recycler.BaseViewHolder;

/**
 * The text holder.
 */
public final class TextViewHolder extends BaseViewHolder {
    public LinearLayout container;
    public TextView text;

    public TextViewHolder(View view) {
        super(view);
    }
}
