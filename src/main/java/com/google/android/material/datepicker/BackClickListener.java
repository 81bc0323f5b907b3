/*
 * A tap calls onBackPressed on the finish activity it holds, so the arrow runs the screen's own
 * Back handling rather than a separate exit path.
 */
package com.google.android.material.datepicker;

import android.view.View;

import com.raldafen.photolightroom.finish;

/**
 * The finish screen's toolbar back arrow: acts as the Back key.
 */
public final class BackClickListener implements View.OnClickListener {
    public final int kind;
    public final finish activity;

    public BackClickListener(int kind, finish activity) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
