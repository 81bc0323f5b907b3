/*
 * One is made per row by CategoryAdapter.onBindViewHolder. A tap stores index as the adapter's
 * selectedPosition before calling the listener, so the listener already sees the new selection;
 * this class never redraws the list itself.
 */
package com.google.android.material.datepicker;

import android.view.View;

import app.filter.CategoryAdapter;
import app.filter.FilterListener;

/**
 * A tap on a filter category tab: selects that tab and tells the adapter's listener. kind is the
 * merged-listener selector the adapter passes (2).
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int index;
    public final int kind;

    public IndexedClickListener(CategoryAdapter adapter, int index, int kind) {
        this.adapter = adapter;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        adapter.setSelectedPosition(index);
        FilterListener listener = adapter.getListener();
        // Without a listener, the tap only changes the selection.
        if (listener != null) {
            listener.onItemClick(view, index);
        }
    }
}
