/*
 * Groups the views of the main screen in final fields, each set once by the constructor, so the
 * activity can reach them without looking each one up again. The progress row is nested as its own
 * ProgressViews group in the same way. No field is checked for null.
 */
package layouts;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import ui.ProgressViews;

/**
 * The views of activity_main that MainActivity binds.
 */
public final class MainViews {
    public final CoordinatorLayout root;
    public final Object toolbar;
    public final AdView adView;
    public final AppBarLayout appBar;
    public final Object selectButton;
    public final ProgressViews progress;

    public MainViews(CoordinatorLayout root, Toolbar toolbar, AdView adView, AppBarLayout appBar, MaterialButton selectButton, ProgressViews progress) {
        this.root = root;
        this.toolbar = toolbar;
        this.adView = adView;
        this.appBar = appBar;
        this.selectButton = selectButton;
        this.progress = progress;
    }
}
