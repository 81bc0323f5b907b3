/*
 * Adds nothing to RecyclerView.ViewHolder and gives the editor's adapters one shared holder type.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the editor's row holders.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
