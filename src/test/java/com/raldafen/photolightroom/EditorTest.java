/*
 * Robolectric tests that drive the editor screen as a user would. Each test opens the editor on a
 * freshly written 60x40 solid-colour PNG, taps list rows and moves sliders through the binding,
 * and then checks the shown bitmap, the static filter values, the sliders and the started intents.
 * Rendering that happens off the main thread is awaited by polling with waitFor. Dialog buttons
 * are pressed through the latest shown dialog. Legacy graphics mode is used so that bitmaps can be
 * created and compared by identity.
 */
package com.raldafen.photolightroom;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import app.adapters.BlendAdapter;
import app.adapters.EditHistory;
import app.adapters.FilterAdapter;
import app.adapters.FilterPresets;
import app.adapters.ToolState;
import app.effects.MixFilter;
import app.effects.RgbFilter;
import app.effects.TemperatureFilter;
import app.effects.TwoInputFilter;
import app.effects.ToneFilter;
import app.filter.CategoryAdapter;
import databinding.ActivityBinding;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class EditorTest {
    /**
     * Kept so the crop test can compare the started intent's data against the same file's Uri.
     */
    private File png;

    /** Opens the editor as MainActivity does: "image_uri" of a picked 60x40 picture. */
    private ImageEditActivity open() throws Exception {
        // The cache directory needs no storage permission, and a solid fill makes every pixel of
        // the picture alike.
        png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Bitmap picture = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(80, 120, 160));
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageEditActivity.class)
                .putExtra("image_uri", Uri.fromFile(png).toString());
        ImageEditActivity activity = Robolectric.buildActivity(ImageEditActivity.class, intent).setup().get();
        // Idling lets the loading work posted during setup finish before the test looks at the
        // bitmaps.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Lays the list out wide enough to hold all its rows and returns row position's view with the given id. */
    private static <T extends View> T row(RecyclerView list, int position, int id) {
        // A width of 20000 exactly lets every row of a horizontal list be laid out;
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, and the next
        // line would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 20000, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static void tap(RecyclerView list, int position, int id) {
        // performClick returns true only when a click listener is attached, so a row that lost its
        // listener fails here.
        assertTrue(row(list, position, id).performClick());
    }

    private static Bitmap shown(ImageEditActivity activity) {
        return ((BitmapDrawable) activity.binding.imageView.getDrawable()).getBitmap();
    }

    /**
     * Polls for up to 10 seconds, idling the main looper between checks, and the final assert
     * fails if the condition never became true.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Presses a button of the dialog shown last and lets its dismissal run. */
    private static AlertDialog press(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Idling after the click lets the dismissal and the button's posted work run before the
        // caller checks isShowing.
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    // Open: the picked picture is shown; 4 options, each showing its own panel and highlighted.
    @Test
    public void opensPictureAndSwitchesPanels() throws Exception {
        ImageEditActivity activity = open();
        ActivityBinding b = activity.binding;
        assertSame(activity.currentBitmap, shown(activity));
        assertEquals(60, activity.currentBitmap.getWidth());
        assertEquals(40, activity.currentBitmap.getHeight());
        // The editor draws on a copy, so the original picture stays available for reset.
        assertNotSame(activity.imageBitmap, activity.currentBitmap);
        assertEquals(4, b.optionList.getAdapter().getItemCount());
        View[] panels = {b.panelFilters, b.panelOverlays, b.panelEffects, b.panelAdjust};
        int accent = activity.getResources().getColor(R.color.colorAccent);
        int white = activity.getResources().getColor(R.color.white);
        // Counting down from 3 means each tap selects an option different from the one selected
        // before it.
        for (int i = 3; i >= 0; i--) {
            tap(b.optionList, i, R.id.ll_option);
            assertEquals(i, activity.selectedOption);
            for (int p = 0; p < 4; p++) {
                assertEquals(p == i ? View.VISIBLE : View.GONE, panels[p].getVisibility());
                TextView name = row(b.optionList, p, R.id.txt_option);
                // Only the selected option's name is in the accent colour; every other option is
                // white.
                assertEquals(p == i ? accent : white, name.getCurrentTextColor());
            }
        }
    }

    // Filters: a category tab swaps the presets; a preset recolours the picture through ColorFilterTask.
    @Test
    public void categoryTabSwapsPresetsAndPresetRecolours() throws Exception {
        ImageEditActivity activity = open();
        ActivityBinding b = activity.binding;
        // Category 7's tab is expected to load category7Presets into the preset list.
        tap(b.categoryList, 7, R.id.ll_filteritem);
        assertEquals(7, ((CategoryAdapter) b.categoryList.getAdapter()).getSelectedPosition());
        FilterAdapter presets = (FilterAdapter) b.recyclerView.getAdapter();
        assertSame(FilterPresets.category7Presets, presets.filters);

        Bitmap before = shown(activity);
        tap(b.recyclerView, 1, R.id.rl_filteritem);
        assertEquals(1, presets.selected);
        // The refreshed list binds its rows again; the clicked preset stays the current one.
        row(b.recyclerView, 2, R.id.rl_filteritem);
        assertEquals(1.15f, ImageEditActivity.scaleRed, 0f);
        assertEquals(0.95f, ImageEditActivity.scaleGreen, 0f);
        assertEquals(0.7f, ImageEditActivity.scaleBlue, 0f);
        assertEquals(0.2f, ImageEditActivity.saturation, 0f);
        // The recolour is done off the main thread, so the test waits for the shown bitmap object
        // to change.
        waitFor(() -> shown(activity) != before);
        assertNotSame(activity.currentBitmap, shown(activity));
        assertEquals(60, shown(activity).getWidth());
        assertEquals(1, activity.getEditHistory().filterList.size());
        // The task's colour matrix: saturation 0.2 (luma 0.213, 0.715, 0.072), then scales 1.15, 0.95, 0.7.
        ColorMatrix matrix = new ColorMatrix();
        ((ColorMatrixColorFilter) ImageEditActivity.filterPaint.getColorFilter()).getColorMatrix(matrix);
        float[] m = matrix.getArray();
        // Worked value: 0.213 × (1 − 0.2) + 0.2 = 0.3704 for the red diagonal, times the red scale
        // 1.15, gives about 0.426.
        assertEquals((0.213f * 0.8f + 0.2f) * 1.15f, m[0], 1e-5f);
        // An off-diagonal term has no + s part: 0.715 × 0.8 × 1.15 = 0.6578.
        assertEquals(0.715f * 0.8f * 1.15f, m[1], 1e-5f);
        // m[6] and m[12] are the green and blue diagonal entries, each scaled by its own channel
        // factor.
        assertEquals((0.715f * 0.8f + 0.2f) * 0.95f, m[6], 1e-5f);
        assertEquals((0.072f * 0.8f + 0.2f) * 0.7f, m[12], 1e-5f);
    }

    // Overlays: an effect lays its picture over the image at alpha 90; the three sliders set the overlays' alpha.
    @Test
    public void overlayPictureAndAlphaSliders() throws Exception {
        ImageEditActivity activity = open();
        ActivityBinding b = activity.binding;
        // Setting the slider to 10 first shows that picking an effect resets it to 90.
        b.overlayAlphaOne.setProgress(10);
        tap(b.overlayListOne, 1, R.id.rl_filteritem);
        assertEquals(View.VISIBLE, b.overlayOne.getVisibility());
        Bitmap overlay = ((BitmapDrawable) b.overlayOne.getDrawable()).getBitmap();
        // The overlay picture is scaled to the edited picture's 60x40 size.
        assertEquals(60, overlay.getWidth());
        assertEquals(40, overlay.getHeight());
        assertEquals(90, b.overlayOne.getImageAlpha());
        assertEquals(90, b.overlayAlphaOne.getProgress());

        // setProgress clamps to the slider's max, so the assert of 200 holds only while that max
        // is at least 200.
        b.overlayAlphaOne.setProgress(200);
        b.overlayAlphaTwo.setProgress(50);
        b.overlayAlphaThree.setProgress(30);
        assertEquals(200, b.overlayOne.getImageAlpha());
        assertEquals(50, b.overlayTwo.getImageAlpha());
        assertEquals(30, b.overlayThree.getImageAlpha());
    }

    // Effects: picking an effect renders it at strength 90; its slider renders the same effect at its strength.
    @Test
    public void effectPickAndStrengthSlider() throws Exception {
        ImageEditActivity activity = open();
        ActivityBinding b = activity.binding;
        // Starting at 10 shows that picking the effect moves the slider to 90.
        b.effectStrength.setProgress(10);
        Bitmap before = shown(activity);
        tap(b.effectList, 2, R.id.ll_filteritem);
        assertEquals(2, ImageEditActivity.currentFilterIndex);
        assertEquals(2, ((ToolState) b.effectList.getAdapter()).getSelected());
        // The strength slider's controller now drives exactly the descriptor that was picked.
        assertSame(activity.effectDescriptors[2], activity.filterProgress.adjuster.filter);
        assertEquals(90, b.effectStrength.getProgress());
        RgbFilter rgb = (RgbFilter) activity.effectDescriptors[2];
        // The uniform is set by a task the renderer runs, so it shows this filter was rendered.
        assertArrayEquals(new float[]{0.9f, 0.45f, 0.3f}, rgb.uniforms.get(rgb.valuesLocation), 1e-6f);
        Bitmap picked = shown(activity);
        assertNotSame(before, picked);

        b.effectStrength.setProgress(60);
        // At strength 60 the same ratios give 0.6, 0.3 and 0.2.
        assertArrayEquals(new float[]{0.6f, 0.3f, 0.2f}, rgb.uniforms.get(rgb.valuesLocation), 1e-6f);
        // An empty task queue shows the renderer has run the uniform update rather than leaving it
        // queued.
        assertTrue(rgb.pendingTasks.isEmpty());
        assertNotSame(picked, shown(activity));

        // Reopening the effects tab restarts from effect 0, and the slider then renders effect 0.
        tap(b.optionList, 2, R.id.ll_option);
        b.effectStrength.setProgress(20);
        // The slider is moved only to show that effect 0, and not effect 2, is now the one it
        // drives.
        assertEquals(0, ImageEditActivity.currentFilterIndex);
    }

    /** A blend filter that keeps the picture the editor hands it (the renderer is a stand-in). */
    public static final class SecondInput extends TwoInputFilter {
        /**
         * Static, so it holds the last bitmap handed to any instance, which the editor builds
         * itself.
         */
        static Bitmap given;

        @Override
        public void setSecondBitmap(Bitmap bitmap) {
            given = bitmap;
        }
    }

    // Blend: a mode before any picture runs AdLoadTask with baseBitmap; after a picture is picked a mode renders at once.
    @Test
    public void blendModeBeforeAndAfterPicture() throws Exception {
        ImageEditActivity activity = open();
        ActivityBinding b = activity.binding;
        // Every blend mode now builds a SecondInput, so whichever mode is tapped records its
        // second picture.
        Arrays.fill(activity.filterTypes, SecondInput.class);
        Bitmap start = activity.currentBitmap;
        Bitmap before = shown(activity);
        tap(b.blendModeList, 1, R.id.ll_filteritem);
        assertEquals(1, activity.filterIndex);
        waitFor(() -> shown(activity) != before);
        assertSame("the blend is drawn over the picture being edited", start, activity.currentBitmap);
        // Before any picture is chosen, the bitmap processed from baseBitmap is what is handed to
        // the blend.
        assertSame(activity.processedBitmap, SecondInput.given);
        assertEquals(60, activity.processedBitmap.getWidth());
        assertEquals(40, activity.processedBitmap.getHeight());

        Bitmap shownBeforePicture = shown(activity);
        tap(b.blendImageList, 2, R.id.thumbnail_blend);
        // The picture is already loaded, so no load is left pending after the tap.
        assertFalse(activity.pendingLoad);
        assertEquals(2, ((BlendAdapter) b.blendImageList.getAdapter()).getSelectedPosition());
        assertNotSame(shownBeforePicture, shown(activity));
        Bitmap picture = activity.processedBitmap;
        assertEquals(60, picture.getWidth());
        assertSame("blended with the picture just picked", picture, SecondInput.given);

        Bitmap shownAfterPicture = shown(activity);
        tap(b.blendModeList, 3, R.id.ll_filteritem);
        assertEquals(3, activity.filterIndex);
        // No waitFor is needed here, because the new mode renders during the tap.
        assertNotSame(shownAfterPicture, shown(activity));
        // Changing mode gives a fresh processed bitmap, which is handed to the new filter.
        assertNotSame(picture, activity.processedBitmap);
        assertEquals(40, activity.processedBitmap.getHeight());
        assertSame(activity.processedBitmap, SecondInput.given);
    }

    // Adjust: each slider redraws through warmth, tint and mix set from all three sliders.
    @Test
    public void adjustSlidersSetAllThreeControllers() throws Exception {
        ImageEditActivity activity = open();
        ActivityBinding b = activity.binding;
        TemperatureFilter warmth = (TemperatureFilter) activity.warmthProgress.adjuster.filter;
        ToneFilter tint = (ToneFilter) activity.tintProgress.adjuster.filter;
        MixFilter mix = (MixFilter) activity.blendProgress.adjuster.filter;
        Bitmap before = shown(activity);
        b.seekOne.setProgress(75);
        // A warmth slider value of 75 gives 6500.
        assertEquals(6500f, warmth.temperature, 1e-3f);
        assertNotSame(before, shown(activity));
        b.seekTwo.setProgress(100);
        b.seekThree.setProgress(40);
        // Moving the other two sliders leaves warmth where it was, because each redraw reads all
        // three sliders.
        assertEquals(6500f, warmth.temperature, 1e-3f);
        assertEquals(1.2f, tint.value, 1e-6f);
        assertEquals(0.4f, mix.value, 1e-6f);
        Bitmap mixed = shown(activity);
        b.seekOne.setProgress(0);
        // A warmth slider value of 0 gives 2000, while tint and mix keep the values their sliders
        // set.
        assertEquals(2000f, warmth.temperature, 1e-3f);
        assertEquals(1.2f, tint.value, 1e-6f);
        assertEquals(0.4f, mix.value, 1e-6f);
        assertNotSame(mixed, shown(activity));
    }

    // Save: the frame is written as a PNG in Pictures, the finish screen gets its path, the editor closes.
    @Test
    public void saveWritesPngAndOpensFinish() throws Exception {
        ImageEditActivity activity = open();
        // performIdentifierAction returns true only when the save item is handled.
        assertTrue(activity.binding.toolbar.getMenu().performIdentifierAction(R.id.action_save, 0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(finish.class.getName(), next.getComponent().getClassName());
        File saved = new File(next.getStringExtra("pathSrc"));
        // The file goes straight into the public Pictures directory, not a subfolder.
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), saved.getParentFile());
        assertTrue(saved.getName().endsWith(".png"));
        assertTrue(saved.length() > 0);
        // Saving also finishes the editor after starting the finish screen.
        assertTrue(activity.isFinishing());
    }

    // Reset and Back ask first; the negative button keeps editing, the positive one resets or leaves.
    @Test
    public void resetAndBackAskFirst() throws Exception {
        ImageEditActivity activity = open();
        ActivityBinding b = activity.binding;
        // A preset and an overlay are applied first, so the reset has a filter and a visible
        // overlay to clear.
        tap(b.recyclerView, 1, R.id.rl_filteritem);
        tap(b.overlayListTwo, 0, R.id.rl_filteritem);
        EditHistory history = activity.getEditHistory();
        assertEquals(1, history.filterList.size());

        assertTrue(b.toolbar.getMenu().performIdentifierAction(R.id.action_reset, 0));
        // The dialog is dismissed either way; only the positive button resets.
        assertFalse(press(DialogInterface.BUTTON_NEGATIVE).isShowing());
        assertEquals(1, history.filterList.size());
        assertNotSame(activity.imageBitmap, activity.currentBitmap);

        assertTrue(b.toolbar.getMenu().performIdentifierAction(R.id.action_reset, 0));
        assertFalse(press(DialogInterface.BUTTON_POSITIVE).isShowing());
        // After the reset the shown picture is the original again and the history is empty, while
        // the editor stays open.
        assertSame(activity.imageBitmap, activity.currentBitmap);
        assertEquals(View.GONE, b.overlayTwo.getVisibility());
        assertTrue(history.filterList.isEmpty());
        assertFalse(activity.isFinishing());

        // The first back press is declined, so only the second one, confirmed, finishes the
        // activity.
        activity.onBackPressed();
        assertFalse(press(DialogInterface.BUTTON_NEGATIVE).isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    // Crop: the crop item starts Crop with the picture's Uri as data.
    @Test
    public void cropStartsCropWithImageUri() throws Exception {
        ImageEditActivity activity = open();
        assertTrue(activity.binding.toolbar.getMenu().performIdentifierAction(R.id.action_crop, 0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Crop.class.getName(), next.getComponent().getClassName());
        // The crop screen receives the picture's own file Uri as its data, as opened by open().
        assertEquals(Uri.fromFile(png), next.getData());
    }
}
