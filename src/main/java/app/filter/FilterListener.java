/*
 * FilterClickListener implements this for the editor; view is the tapped tab and position is its
 * index in the categories array.
 */
package app.filter;

import android.view.View;

/**
 * Told when a filter category tab is tapped.
 */
public interface FilterListener {
    void onItemClick(View view, int position);
}
