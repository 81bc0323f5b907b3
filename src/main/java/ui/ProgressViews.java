/*
 * Groups the home screen's progress row, its text and its bar into final fields set once by the
 * constructor, next to two int values the caller supplies.
 */
package ui;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The views of the home screen's progress row (llProgressBar).
 */
public final class ProgressViews {
    public final LinearLayout root;
    public final TextView text;
    public final ProgressBar bar;
    public final int kind;
    public final int state;

    public ProgressViews(LinearLayout root, TextView text, ProgressBar bar, int kind, int state) {
        this.root = root;
        this.text = text;
        this.bar = bar;
        this.kind = kind;
        this.state = state;
    }
}
