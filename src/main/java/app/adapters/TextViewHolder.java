package app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.recycler.RecyclerViewHolder;

/**
 * The text holder.
 */
public final class TextViewHolder extends RecyclerViewHolder {
    /**
     * The constructor leaves these views null, so whoever binds the holder assigns them.
     */
    public LinearLayout container;
    public TextView text;

    public TextViewHolder(View view) {
        super(view);
    }
}
