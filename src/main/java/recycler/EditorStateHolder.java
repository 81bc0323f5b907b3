/*
 * Narrows the RecyclerView adapter contract. Subclasses build rows from the RecyclerView parent
 * rather than a plain ViewGroup, and refresh() rebinds every row.
 */
package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the editor's lists: a RecyclerView adapter whose rows are created for the RecyclerView
 * itself, and whose refresh() redraws every row.
 */
public abstract class EditorStateHolder extends RecyclerView.Adapter<BaseViewHolder> {

    public abstract BaseViewHolder onCreateViewHolder(RecyclerView parent);

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast holds because RecyclerView passes itself as the parent when it asks for a new
        // holder.
        return onCreateViewHolder((RecyclerView) parent);
    }

    public final void refresh() {
        // Marks all rows and the item count as changed, so every visible row is bound again,
        // whatever actually changed.
        notifyDataSetChanged();
    }
}
