/*
 * Looks up each view of the editor layout once and keeps it in a final field, so ImageEditActivity
 * reaches views through fields instead of repeated findViewById calls. Every lookup runs in the
 * constructor against the activity's current content view, which is why ImageEditActivity builds
 * this right after setContentView. The fields fall into groups: the toolbar, the picture frame
 * with its three overlay image views, the option list, and one group of lists and sliders per
 * panel.
 */
package databinding;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.raldafen.photolightroom.R;

/**
 * The views of activity_image_edit. root is the frame that holds the picture and its overlays
 * (what a save draws); panelFilters, panelOverlays, panelEffects and panelAdjust are the panels of
 * the four options.
 */
public final class ActivityBinding {
    public final Toolbar toolbar;
    /**
     * Bound to R.id.frame. ImageEditActivity draws it whole on Save, so its current width and
     * height set the saved picture's size.
     */
    public final FrameLayout root;
    public final ImageView imageView;
    public final ImageView overlayOne;
    public final ImageView overlayTwo;
    public final ImageView overlayThree;
    /**
     * Kept as a plain View, so only View methods are available on it without a cast.
     */
    public final View loader;
    public final RecyclerView optionList;
    public final View panelFilters;
    public final RecyclerView categoryList;
    /**
     * The filter preset list shown under the category tabs.
     */
    public final RecyclerView recyclerView;
    public final View panelOverlays;
    public final RecyclerView overlayListOne;
    public final SeekBar overlayAlphaOne;
    public final RecyclerView overlayListTwo;
    public final SeekBar overlayAlphaTwo;
    public final RecyclerView overlayListThree;
    public final SeekBar overlayAlphaThree;
    public final RecyclerView blendImageList;
    public final RecyclerView blendModeList;
    public final View panelEffects;
    public final RecyclerView effectList;
    public final SeekBar effectStrength;
    public final View panelAdjust;
    public final SeekBar seekOne;
    public final SeekBar seekTwo;
    public final SeekBar seekThree;

    /**
     * Call this only after setContentView(R.layout.activity_image_edit): findViewById returns null
     * for ids missing from the current content view, and the final field would keep that null.
     */
    public ActivityBinding(Activity activity) {
        toolbar = activity.findViewById(R.id.toolbarEdit);
        root = activity.findViewById(R.id.frame);
        imageView = activity.findViewById(R.id.imageView);
        overlayOne = activity.findViewById(R.id.overlayOne);
        overlayTwo = activity.findViewById(R.id.overlayTwo);
        overlayThree = activity.findViewById(R.id.overlayThree);
        loader = activity.findViewById(R.id.loader);
        optionList = activity.findViewById(R.id.optionList);
        panelFilters = activity.findViewById(R.id.panelFilters);
        categoryList = activity.findViewById(R.id.categoryList);
        recyclerView = activity.findViewById(R.id.recyclerView);
        panelOverlays = activity.findViewById(R.id.panelOverlays);
        overlayListOne = activity.findViewById(R.id.overlayListOne);
        overlayAlphaOne = activity.findViewById(R.id.overlayAlphaOne);
        overlayListTwo = activity.findViewById(R.id.overlayListTwo);
        overlayAlphaTwo = activity.findViewById(R.id.overlayAlphaTwo);
        overlayListThree = activity.findViewById(R.id.overlayListThree);
        overlayAlphaThree = activity.findViewById(R.id.overlayAlphaThree);
        blendImageList = activity.findViewById(R.id.blendImageList);
        blendModeList = activity.findViewById(R.id.blendModeList);
        panelEffects = activity.findViewById(R.id.panelEffects);
        effectList = activity.findViewById(R.id.effectList);
        effectStrength = activity.findViewById(R.id.effectStrength);
        panelAdjust = activity.findViewById(R.id.panelAdjust);
        // Field names and ids differ here: seekOne is bound to R.id.seekWarmth, seekTwo to
        // R.id.seekTint, and seekThree to R.id.seekMix.
        seekOne = activity.findViewById(R.id.seekWarmth);
        seekTwo = activity.findViewById(R.id.seekTint);
        seekThree = activity.findViewById(R.id.seekMix);
    }
}
