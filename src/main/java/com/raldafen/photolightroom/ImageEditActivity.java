/*
 * Loads the picture named by the image_uri extra, caps its longest side at MAX_SIZE, and keeps a
 * mutable working copy that every tool renders from into imageView. onCreate wires each option's
 * horizontal lists and sliders, giving the adapters and SeekListener instances this activity and a
 * distinct selector number. applyFilter and applyColorMatrix render currentBitmap through chosen
 * filters and show the result without replacing currentBitmap, while refreshPanels redraws the
 * lists of selectedOption. The menu saves a snapshot of the whole frame, or opens Crop on the
 * original Uri.
 */
package com.raldafen.photolightroom;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.BitmapKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.ValueSupplier;
import com.google.android.gms.internal.ads.dc;

import java.io.IOException;
import java.io.InputStream;

import app.adapters.ActivityHolder;
import app.adapters.BitmapHolder;
import app.adapters.BlendAdapter;
import app.adapters.DialogActionListener;
import app.adapters.DismissListener;
import app.adapters.EditHistory;
import app.adapters.EffectAdapter;
import app.adapters.FilterAdapter;
import app.adapters.FilterClickListener;
import app.adapters.FilterPresets;
import app.adapters.OptionAdapter;
import app.adapters.SaveImageCallback;
import app.adapters.SeekListener;
import app.adapters.ToolState;
import app.effects.BlurFilter;
import app.effects.BrightnessFilter;
import app.effects.ContrastFilter;
import app.effects.DualValueFilter;
import app.effects.EffectDescriptor;
import app.effects.ExposureFilter;
import app.effects.GammaFilter;
import app.effects.HueFilter;
import app.effects.MixFilter;
import app.effects.MultiplyBlendFilter;
import app.effects.OpacityFilter;
import app.effects.OverlayBlendFilter;
import app.effects.RgbFilter;
import app.effects.SaturationFilter;
import app.effects.ScreenBlendFilter;
import app.effects.SharpenFilter;
import app.effects.TemperatureFilter;
import app.effects.ToneFilter;
import app.effects.TripleValueFilter;
import app.effects.TwoInputFilter;
import app.effects.VignetteFilter;
import app.filter.CategoryAdapter;
import app.util.AdapterHolder;
import databinding.ActivityBinding;
import io.reactivex.rxjava3.core.Observable;
import progress.ProgressController;

/**
 * The editor. It shows the picked image ("image_uri") and four options under it: filter presets,
 * overlays and blends, effects, and adjustments. Save writes what the frame shows; reset and back
 * ask first.
 */
public final class ImageEditActivity extends AppCompatActivity {
    /** Longest side the picture is edited at. */
    public static final int MAX_SIZE = 1080;

    // The colour preset being drawn: saturation first, then a scale of each channel.
    public static float saturation = 1.0f;
    /**
     * These statics belong to the class, not the activity, so their values outlive it, and a new
     * editor starts with whatever the last one left.
     */
    public static float scaleRed = 1.0f;
    public static float scaleGreen = 1.0f;
    public static float scaleBlue = 1.0f;
    public static Paint filterPaint;
    // The effect picked in the effects panel.
    public static int currentFilterIndex;

    public ActivityBinding binding;
    public Uri imageUri;
    // The picture as picked, and the working copy the tools draw from.
    public Bitmap imageBitmap;
    /**
     * A mutable ARGB_8888 copy of imageBitmap. The methods here read it but never reassign it, so
     * each preview starts again from it instead of stacking on the last.
     */
    public Bitmap currentBitmap;
    // The blend picture of the blend modes, and the first blend picture used before one is picked.
    public Bitmap processedBitmap;
    public Bitmap baseBitmap;
    public boolean pendingLoad = true;
    public int selectedImageIndex;
    public Class<?>[] filterTypes;
    public int filterIndex;
    public EffectDescriptor[] effectDescriptors;
    public ProgressController filterProgress;
    public ProgressController warmthProgress;
    public ProgressController tintProgress;
    public ProgressController blendProgress;
    public String[] optionNames;
    public TypedArray optionIcons;
    public int screenWidth;
    /**
     * The row index into panelLists; while it stays 0, refreshPanels redraws the filter lists.
     */
    public int selectedOption;

    private final EditHistory editHistory = new EditHistory();
    private EffectDescriptor[] adjustFilters;
    /**
     * One row per option, in option order; refreshPanels notifies every list in the row for
     * selectedOption.
     */
    private RecyclerView[][] panelLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ActivityBinding, whose constructor looks up every view in this layout.
        setContentView(R.layout.activity_image_edit);
        binding = new ActivityBinding(this);
        setSupportActionBar(binding.toolbar);

        imageUri = Uri.parse(getIntent().getStringExtra("image_uri"));
        // try-with-resources closes the stream on every path; a Uri that cannot be opened throws
        // FileNotFoundException, an IOException, and lands in the catch.
        try (InputStream in = getContentResolver().openInputStream(imageUri)) {
            imageBitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            imageBitmap = null;
        }
        // decodeStream returns null for data it cannot decode, so a failed read and an undecodable
        // file both end up here.
        if (imageBitmap == null) {
            Toast.makeText(getApplicationContext(), "Cannot open this picture", Toast.LENGTH_LONG).show();
            finish();
            // finish() only schedules the close, so this return stops the rest of onCreate from
            // running on a null bitmap.
            return;
        }
        int longest = Math.max(imageBitmap.getWidth(), imageBitmap.getHeight());
        if (longest > MAX_SIZE) {
            // Scales both sides by MAX_SIZE / longest, with filtering. A 4000x3000 picture becomes
            // 4000*1080/4000 = 1080 by 3000*1080/4000 = 810; integer division rounds each side
            // down.
            imageBitmap = BitmapKt.scale(imageBitmap, imageBitmap.getWidth() * MAX_SIZE / longest, imageBitmap.getHeight() * MAX_SIZE / longest, true);
        }
        // Passing true makes the copy mutable, while imageBitmap stays the picture as loaded,
        // which the mix adjustment uses.
        currentBitmap = imageBitmap.copy(Bitmap.Config.ARGB_8888, true);
        binding.imageView.setImageBitmap(currentBitmap);

        optionNames = getResources().getStringArray(R.array.option_names);
        optionIcons = getResources().obtainTypedArray(R.array.option_icons);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        showList(binding.optionList, new OptionAdapter(this));

        // Filters: the category tabs swap the preset list below them.
        AdapterHolder presetHolder = new AdapterHolder();
        // The preset list opens on category 0, matching the tab CategoryAdapter highlights first
        // with its selectedPosition of 0.
        presetHolder.adapter = new FilterAdapter(this, FilterPresets.category0Presets);
        AdapterHolder categoryHolder = new AdapterHolder();
        CategoryAdapter categoryAdapter = new CategoryAdapter(this, getResources().getStringArray(R.array.filter_categories));
        // The listener receives the holders rather than the adapters; categoryHolder is still
        // empty at this point and is only filled on the next line.
        categoryAdapter.setListener(new FilterClickListener(presetHolder, this, categoryHolder));
        categoryHolder.adapter = categoryAdapter;
        showList(binding.categoryList, categoryAdapter);
        showList(binding.recyclerView, (FilterAdapter) presetHolder.adapter);

        // Overlays: three lists, each laying its pictures over the image, with its opacity slider.
        String[] overlayNames = getResources().getStringArray(R.array.overlay_names);
        TypedArray overlays = getResources().obtainTypedArray(R.array.overlay_images);
        // overlay_names must hold a multiple of three entries: each row gets length / 3 slots, so
        // with 10 names, entry 9 would land in slot 3 of row 0 and throw.
        ValueSupplier[][] overlayLists = new ValueSupplier[3][overlayNames.length / 3];
        for (int i = 0; i < overlayNames.length; i++) {
            // Entries are dealt round-robin: with 9 names, i = 4 goes to list 4 % 3 = 1, slot 4 /
            // 3 = 1. overlay_images is read at the same index, so the two arrays pair up by
            // position.
            overlayLists[i % 3][i / 3] = new ValueSupplier(overlayNames[i], overlays.getResourceId(i, 0));
        }
        // Recycled once every id has been copied out; the TypedArray must not be read after this.
        overlays.recycle();
        showList(binding.overlayListOne, new EffectAdapter(this, overlayLists[0], binding.overlayOne));
        showList(binding.overlayListTwo, new EffectAdapter(this, overlayLists[1], binding.overlayTwo));
        showList(binding.overlayListThree, new EffectAdapter(this, overlayLists[2], binding.overlayThree));
        // Each SeekListener gets its own selector: 2, 3 and 4 for the overlay sliders, 0 for
        // effect strength, 5 and 6 for warmth and tint, and 1 for mix.
        binding.overlayAlphaOne.setOnSeekBarChangeListener(new SeekListener(this, 2));
        binding.overlayAlphaTwo.setOnSeekBarChangeListener(new SeekListener(this, 3));
        binding.overlayAlphaThree.setOnSeekBarChangeListener(new SeekListener(this, 4));

        // Blends: a blend picture, drawn over the image by the blend mode picked.
        TypedArray blendIds = getResources().obtainTypedArray(R.array.blend_images);
        Integer[] blendImages = new Integer[blendIds.length()];
        for (int i = 0; i < blendImages.length; i++) {
            blendImages[i] = blendIds.getResourceId(i, 0);
        }
        blendIds.recycle();
        // blend_images must not be empty, since index 0 is decoded here.
        baseBitmap = BitmapFactory.decodeResource(getResources(), blendImages[0]);
        // createFilter instantiates these classes by reflection, so each one needs a no-argument
        // constructor and must be a TwoInputFilter.
        filterTypes = new Class<?>[]{MixFilter.class, MultiplyBlendFilter.class, ScreenBlendFilter.class, OverlayBlendFilter.class};
        showList(binding.blendImageList, new BlendAdapter(this, blendImages));
        // Mode 2 makes ToolState list the blend modes and pass taps to EditorClickListener with
        // selector 2.
        showList(binding.blendModeList, new ToolState(this, 2, getResources().getStringArray(R.array.blend_modes), blendImages));

        // Effects: the 13 filters of FilterProgressAdjuster, with their strength slider.
        effectDescriptors = new EffectDescriptor[]{new BlurFilter(), new BrightnessFilter(), new RgbFilter(), new ContrastFilter(),
                new ExposureFilter(), new VignetteFilter(), new DualValueFilter(), new HueFilter(), new OpacityFilter(),
                new TripleValueFilter(), new SaturationFilter(), new GammaFilter(), new SharpenFilter()};
        // Mode 0 lists the effect names; applyFilter indexes effectDescriptors directly, so only
        // indices 0 to 12 have a filter.
        showList(binding.effectList, new ToolState(this, 0, getResources().getStringArray(R.array.effect_names), blendImages));
        binding.effectStrength.setOnSeekBarChangeListener(new SeekListener(this, 0));

        // Adjustments: warmth, tint and a mix with the picture as picked.
        MixFilter mixFilter = new MixFilter();
        // The mix partner is the scaled original rather than currentBitmap, so the mix always
        // involves the picture as loaded, never the working copy.
        mixFilter.setSecondBitmap(imageBitmap);
        // This order is the render order in applyColorMatrix: warmth first, then tint, then the
        // mix.
        adjustFilters = new EffectDescriptor[]{new TemperatureFilter(), new ToneFilter(), mixFilter};
        warmthProgress = new ProgressController(adjustFilters[0]);
        tintProgress = new ProgressController(adjustFilters[1]);
        blendProgress = new ProgressController(adjustFilters[2]);
        binding.seekOne.setOnSeekBarChangeListener(new SeekListener(this, 5));
        binding.seekTwo.setOnSeekBarChangeListener(new SeekListener(this, 6));
        binding.seekThree.setOnSeekBarChangeListener(new SeekListener(this, 1));

        // Rows follow the option order: filters, overlays and blends, effects, adjustments. The
        // adjustments row is empty because that panel has only sliders, so refreshing it does
        // nothing.
        panelLists = new RecyclerView[][]{
                {binding.categoryList, binding.recyclerView},
                {binding.overlayListOne, binding.overlayListTwo, binding.overlayListThree, binding.blendImageList, binding.blendModeList},
                {binding.effectList},
                {}};
    }

    /**
     * Every list in the editor scrolls horizontally, and the layout manager is set before the
     * adapter.
     */
    private void showList(RecyclerView list, RecyclerView.Adapter<?> adapter) {
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
    }

    public Bitmap getCurrentBitmap() {
        return currentBitmap;
    }

    public Bitmap getSourceImage() {
        return imageBitmap;
    }

    public EditHistory getEditHistory() {
        return editHistory;
    }

    /** A two-input blend filter of the given class, drawing processedBitmap over the image. */
    public static EffectDescriptor createFilter(ImageEditActivity activity, Class<?> filterType) {
        try {
            // A class that is not a TwoInputFilter fails this cast with ClassCastException, which
            // the catch below does not handle.
            TwoInputFilter filter = (TwoInputFilter) filterType.getDeclaredConstructor().newInstance();
            // processedBitmap is read at the moment of the call, and it is null if nothing has
            // assigned it yet.
            filter.setSecondBitmap(activity.processedBitmap);
            return filter;
        } catch (ReflectiveOperationException e) {
            // Missing or inaccessible no-argument constructors, abstract classes and constructors
            // that throw all end up here, rethrown with the class name as the message.
            throw new IllegalArgumentException(filterType.getName(), e);
        }
    }

    /** Draws the working picture through effect index into the image view. */
    public void applyFilter(int index) {
        // Always renders from currentBitmap, so picking a second effect replaces the first in the
        // view instead of adding to it.
        binding.imageView.setImageBitmap(render(currentBitmap, effectDescriptors[index]));
    }

    /** Sets warmth, tint and mix from their sliders' values and draws the working picture through them. */
    public void applyColorMatrix(int warmth, int tint, int mix) {
        warmthProgress.setProgress(warmth);
        tintProgress.setProgress(tint);
        blendProgress.setProgress(mix);
        Bitmap result = currentBitmap;
        // Each filter renders the previous one's output: currentBitmap goes through temperature,
        // that result through tone, and then through the mix.
        for (EffectDescriptor filter : adjustFilters) {
            result = render(result, filter);
        }
        binding.imageView.setImageBitmap(result);
    }

    private Bitmap render(Bitmap bitmap, EffectDescriptor filter) {
        dc renderer = new dc(this);
        renderer.d(bitmap);
        renderer.c(filter);
        return renderer.a();
    }

    /** Records the working picture before a preset is drawn over it. */
    public void prepareEditing() {
        editHistory.filterList.add(currentBitmap);
    }

    /** Redraws the lists of the panel shown. */
    public void refreshPanels() {
        // Guards against options beyond the four rows; with selectedOption 3 the row is empty and
        // nothing is redrawn.
        if (selectedOption < panelLists.length) {
            for (RecyclerView list : panelLists[selectedOption]) {
                // getAdapter() is non-null here because showList gave every view in these rows an
                // adapter in onCreate.
                list.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_save) {
            // The snapshot takes the frame's current size, so the saved picture includes the
            // overlay views drawn inside root.
            Bitmap bitmap = Bitmap.createBitmap(binding.root.getWidth(), binding.root.getHeight(), Bitmap.Config.ARGB_8888);
            binding.root.draw(new Canvas(bitmap));
            // Observable.just with no scheduler delivers to the callback immediately on this
            // thread, before onOptionsItemSelected returns.
            Observable.just(bitmap).subscribe(new SaveImageCallback(new ActivityHolder(this), new BitmapHolder(bitmap)));
        } else if (itemId == R.id.action_reset) {
            // Selector 1 marks the reset question in both listeners, while Back uses 0.
            ask(R.string.reset_question, new DialogActionListener(this, 1), new DismissListener(1));
        } else if (itemId == R.id.action_crop) {
            // Crop receives the original imageUri as intent data, not the edited picture.
            startActivity(new Intent(this, Crop.class).setData(imageUri));
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back only shows the question; whether the editor
        // closes depends on DialogActionListener.
        ask(R.string.leave_question, new DialogActionListener(this, 0), new DismissListener(0));
    }

    private void ask(int question, DialogActionListener yes, DismissListener no) {
        new AlertDialog.Builder(this)
                .setMessage(question)
                .setPositiveButton(android.R.string.ok, yes)
                .setNegativeButton(android.R.string.cancel, no)
                .show();
    }
}
