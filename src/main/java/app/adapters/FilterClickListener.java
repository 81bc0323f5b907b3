/*
 * Handles taps on the filter category list. Each tap builds a fresh FilterAdapter over the preset
 * array for that category and stores it in holder.adapter, replacing the previous one. It then
 * puts that adapter on the activity's recycler view and refreshes the category adapter held by
 * adapterHolder, followed by the new filter adapter. Positions 0 to 15 each map to their own
 * categoryNPresets array, and every other position, including negative ones, falls back to
 * category 0. The activity supplies both the adapter's context and the view binding, which must
 * already be set.
 */
package app.adapters;

import android.view.View;

import databinding.ActivityBinding;
import app.filter.CategoryAdapter;
import app.filter.FilterListener;
import presets.FilterPreset;
import recycler.EditorStateHolder;
import app.util.AdapterHolder;
import com.google.android.gms.internal.ads.NullChecks;
import com.raldafen.photolightroom.ImageEditActivity;

public final class FilterClickListener implements FilterListener {
    /**
     * Overwritten on every tap, so anything sharing this AdapterHolder sees the newest
     * FilterAdapter.
     */
    public final AdapterHolder holder;
    public final ImageEditActivity activity;
    /**
     * Must hold a CategoryAdapter, which is refreshed after each switch.
     */
    public final AdapterHolder adapterHolder;

    public FilterClickListener(AdapterHolder holder, ImageEditActivity activity, AdapterHolder adapterHolder) {
        this.holder = holder;
        this.activity = activity;
        this.adapterHolder = adapterHolder;
    }

    @Override
    public final void onItemClick(View view, int position) {
        NullChecks.checkNotNullParameter(view, "view");
        AdapterHolder holder = this.holder;
        ImageEditActivity activity = this.activity;
        ActivityBinding activityBinding = null;
        // each category position gets a new adapter over its own preset list
        switch (position) {
            case 0:
                // Only the second assignment decides the array, so position 0 uses
                // category0Presets; the same holds in every case below.
                FilterPreset[] filterPresetArray = FilterPresets.category4Presets;
                filterPresetArray = FilterPresets.category0Presets;
                // A new adapter is built even when the same category is tapped again.
                holder.adapter = new FilterAdapter(activity, filterPresetArray);
                activityBinding = activity.binding;
                break;
            case 1:
                filterPresetArray = FilterPresets.category4Presets;
                filterPresetArray = FilterPresets.category1Presets;
                holder.adapter = new FilterAdapter(activity, filterPresetArray);
                activityBinding = activity.binding;
                break;
            case 2:
                filterPresetArray = FilterPresets.category4Presets;
                filterPresetArray = FilterPresets.category2Presets;
                holder.adapter = new FilterAdapter(activity, filterPresetArray);
                activityBinding = activity.binding;
                break;
            case 3:
                filterPresetArray = FilterPresets.category4Presets;
                filterPresetArray = FilterPresets.category3Presets;
                holder.adapter = new FilterAdapter(activity, filterPresetArray);
                activityBinding = activity.binding;
                break;
            // Position 4 is the one case whose chosen array is category4Presets.
            case 4:
                filterPresetArray = FilterPresets.category4Presets;
                filterPresetArray = FilterPresets.category4Presets;
                holder.adapter = new FilterAdapter(activity, filterPresetArray);
                activityBinding = activity.binding;
                break;
            case 5:
                filterPresetArray = FilterPresets.category4Presets;
                filterPresetArray = FilterPresets.category5Presets;
                holder.adapter = new FilterAdapter(activity, filterPresetArray);
                activityBinding = activity.binding;
                break;
            case 6:
                filterPresetArray = FilterPresets.category4Presets;
                filterPresetArray = FilterPresets.category6Presets;
                holder.adapter = new FilterAdapter(activity, filterPresetArray);
                activityBinding = activity.binding;
                break;
            case 7:
                filterPresetArray = FilterPresets.category4Presets;
                filterPresetArray = FilterPresets.category7Presets;
                holder.adapter = new FilterAdapter(activity, filterPresetArray);
                activityBinding = activity.binding;
                break;
            case 8:
                filterPresetArray = FilterPresets.category4Presets;
                filterPresetArray = FilterPresets.category8Presets;
                holder.adapter = new FilterAdapter(activity, filterPresetArray);
                activityBinding = activity.binding;
                break;
            case 9:
                filterPresetArray = FilterPresets.category4Presets;
                filterPresetArray = FilterPresets.category9Presets;
                holder.adapter = new FilterAdapter(activity, filterPresetArray);
                activityBinding = activity.binding;
                break;
            case 10:
                filterPresetArray = FilterPresets.category4Presets;
                filterPresetArray = FilterPresets.category10Presets;
                holder.adapter = new FilterAdapter(activity, filterPresetArray);
                activityBinding = activity.binding;
                break;
            case 11:
                filterPresetArray = FilterPresets.category4Presets;
                filterPresetArray = FilterPresets.category11Presets;
                holder.adapter = new FilterAdapter(activity, filterPresetArray);
                activityBinding = activity.binding;
                break;
            case 12:
                filterPresetArray = FilterPresets.category4Presets;
                filterPresetArray = FilterPresets.category12Presets;
                holder.adapter = new FilterAdapter(activity, filterPresetArray);
                activityBinding = activity.binding;
                break;
            case 13:
                filterPresetArray = FilterPresets.category4Presets;
                filterPresetArray = FilterPresets.category13Presets;
                holder.adapter = new FilterAdapter(activity, filterPresetArray);
                activityBinding = activity.binding;
                break;
            case 14:
                filterPresetArray = FilterPresets.category4Presets;
                filterPresetArray = FilterPresets.category14Presets;
                holder.adapter = new FilterAdapter(activity, filterPresetArray);
                activityBinding = activity.binding;
                break;
            case 15:
                filterPresetArray = FilterPresets.category4Presets;
                filterPresetArray = FilterPresets.category15Presets;
                holder.adapter = new FilterAdapter(activity, filterPresetArray);
                activityBinding = activity.binding;
                break;
            // Any position outside 0 to 15 behaves exactly like position 0.
            default:
                filterPresetArray = FilterPresets.category4Presets;
                filterPresetArray = FilterPresets.category0Presets;
                holder.adapter = new FilterAdapter(activity, filterPresetArray);
                activityBinding = activity.binding;
                break;
        }
        // holder.adapter has already been replaced at this point, so a missing binding leaves the
        // holder updated but the recycler view unchanged.
        if (activityBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The cast requires FilterAdapter to be an EditorStateHolder. The casts below require
        // adapterHolder to hold a CategoryAdapter. If they fail, a ClassCastException is thrown
        // after the recycler view has already switched.
        activityBinding.recyclerView.setAdapter((EditorStateHolder) holder.adapter);
        ((CategoryAdapter) this.adapterHolder.adapter).refresh();
        ((FilterAdapter) holder.adapter).refresh();
    }
}
