/*
 * Turns a tap on an item in one of the editor's lists into the matching change to
 * ImageEditActivity's editing state and preview. Each constructor stores a kind, a position, the
 * adapter and the activity. onClick switches on the kind and casts the adapter to the type that
 * kind expects. It then marks the tapped position as selected, updates shared state (some of it
 * static on ImageEditActivity), and either redraws the preview or starts background work. Last, it
 * refreshes the adapter so the new selection shows, and any kind outside 0 to 4 is handled as a
 * tap on the tab bar that picks the visible tool panel.
 */
package app.adapters

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.media.ThumbnailUtils
import android.os.AsyncTask
import android.view.View
import android.widget.ImageView

import com.google.android.gms.internal.ads.ValueSupplier
import com.google.android.gms.internal.ads.dc
import com.raldafen.photolightroom.ImageEditActivity

import app.ads.AdLoadTask
import progress.ProgressController
import recycler.EditorStateHolder

/**
 * A single [View.OnClickListener] shared by the editor's item adapters. Each
 * [kind] casts [holder] to the adapter it needs.
 *
 * @property kind    which set of actions to perform on a click
 * @property index   the position of the clicked item
 * @property holder  the adapter whose item was clicked
 * @property content the [ImageEditActivity] that owns the editing state
 */
class EditorClickListener : View.OnClickListener {

    /**
     * The kind decides which cast onClick makes on holder, so a listener built with a kind that
     * does not match its adapter throws ClassCastException on the first tap.
     */
    @JvmField val kind: Int
    @JvmField val index: Int
    @JvmField val holder: EditorStateHolder
    @JvmField val content: ImageEditActivity

    /**
     * Values 0 to 4 select the item handlers; any other kind passed through the four-argument
     * constructors reaches the tab-switching branch.
     */
    companion object {
        private const val KIND_GLITCH = 0
        private const val KIND_BLEND = 1
        private const val KIND_FILTER_IMAGE = 2
        private const val KIND_FILTER = 3
        private const val KIND_EFFECT = 4
    }

    /**
     * This form always uses KIND_GLITCH, so it is only for ToolState lists of effects.
     */
    constructor(index: Int, holder: ToolState, content: ImageEditActivity) {
        this.kind = KIND_GLITCH
        this.index = index
        this.holder = holder
        this.content = content
    }

    /**
     * Both four-argument constructors store the same four fields and differ only in argument
     * order.
     */
    constructor(content: ImageEditActivity, index: Int, holder: EditorStateHolder, kind: Int) {
        this.kind = kind
        this.content = content
        this.index = index
        this.holder = holder
    }

    constructor(holder: EditorStateHolder, index: Int, content: ImageEditActivity, kind: Int) {
        this.kind = kind
        this.holder = holder
        this.index = index
        this.content = content
    }

    override fun onClick(v: View) {
        when (kind) {
            KIND_GLITCH -> {
                // Kept static so later slider changes and the effects tab know which effect is
                // active.
                ImageEditActivity.currentFilterIndex = index
                val adapter = holder as ToolState
                when (adapter.mode) {
                    0 -> adapter.selected = index
                    else -> adapter.selected = index
                }
                // A new ProgressController wraps the clicked descriptor, so effectDescriptors must
                // have an entry at index or this throws.
                content.filterProgress = ProgressController(content.effectDescriptors[index])
                // The slider is reset to 90 and that value goes into the new controller before the
                // effect is applied, so each newly picked effect starts at strength 90 rather than
                // at the previous effect's value.
                content.binding.effectStrength.progress = 90
                content.filterProgress!!.setProgress(content.binding.effectStrength.progress)
                // The static currentFilterIndex was set to index above, so this applies the
                // clicked effect.
                content.applyFilter(ImageEditActivity.currentFilterIndex)
                adapter.refresh()
            }
            KIND_BLEND -> {
                // Clearing pendingLoad makes later KIND_FILTER_IMAGE clicks decode and draw
                // directly instead of starting AdLoadTask.
                content.pendingLoad = false
                content.selectedImageIndex = index
                val adapter = holder as BlendAdapter
                adapter.selectedPosition = index
                var bitmap = BitmapFactory.decodeResource(content.resources, adapter.images[content.selectedImageIndex])
                // True for any non-square current image. For a 1200x800 photo, the decoded image
                // is centre-cropped and scaled to 1200x800, and the decoded input is recycled. For
                // a square photo, the resource is used at its own decoded size.
                if (content.currentBitmap.width > content.currentBitmap.height ||
                    content.currentBitmap.width < content.currentBitmap.height) {
                    bitmap = ThumbnailUtils.extractThumbnail(
                        bitmap,
                        content.currentBitmap.width,
                        content.currentBitmap.height,
                        ThumbnailUtils.OPTIONS_RECYCLE_INPUT
                    )
                }
                // Stored on the activity before createFilter runs below.
                content.processedBitmap = bitmap
                val editor = dc(content)
                editor.d(content.currentBitmap)
                // Uses filterIndex, the filter type last picked in KIND_FILTER_IMAGE, so choosing
                // another image keeps that filter type.
                editor.c(
                    ImageEditActivity.createFilter(
                        content,
                        content.filterTypes[content.filterIndex]
                    )
                )
                content.binding.imageView.setImageBitmap(editor.a())
                adapter.refresh()
            }
            KIND_FILTER_IMAGE -> {
                // Must be set first, because the filterTypes lookup below reads filterIndex.
                content.filterIndex = index
                val adapter = holder as ToolState
                when (adapter.mode) {
                    0 -> adapter.selected = index
                    else -> adapter.selected = index
                }
                val editor = dc(content)
                editor.d(content.currentBitmap)
                // While pendingLoad is still true (only KIND_BLEND clears it here), nothing is
                // drawn in this branch. AdLoadTask runs on the thread pool with baseBitmap
                // instead.
                if (!content.pendingLoad) {
                    // Decodes iconResIds at selectedImageIndex, the image chosen by the last
                    // KIND_BLEND click, not at the clicked index.
                    var bitmap = BitmapFactory.decodeResource(
                        content.resources,
                        adapter.iconResIds[content.selectedImageIndex]
                    )
                    // Same non-square check and crop as in KIND_BLEND, so the decoded image
                    // matches the current bitmap's size.
                    if (content.currentBitmap.width > content.currentBitmap.height ||
                        content.currentBitmap.width < content.currentBitmap.height) {
                        bitmap = ThumbnailUtils.extractThumbnail(
                            bitmap,
                            content.currentBitmap.width,
                            content.currentBitmap.height,
                            ThumbnailUtils.OPTIONS_RECYCLE_INPUT
                        )
                    }
                    content.processedBitmap = bitmap
                    val descriptor = ImageEditActivity.createFilter(
                        content,
                        content.filterTypes[content.filterIndex]
                    )
                    editor.c(descriptor)
                    content.binding.imageView.setImageBitmap(editor.a())
                } else {
                    AdLoadTask(content).executeOnExecutor(
                        AsyncTask.THREAD_POOL_EXECUTOR,
                        content.baseBitmap
                    )
                }
                adapter.refresh()
            }
            KIND_FILTER -> {
                val adapter = holder as FilterAdapter
                adapter.selected = index
                val selectedIndex = ImageEditActivity.currentFilterIndex
                // The preset's red, green and blue scales and saturation are stored statically
                // before the task starts. The three scales are also passed as the task's
                // parameters.
                ImageEditActivity.scaleRed = adapter.filters[index].red
                ImageEditActivity.scaleGreen = adapter.filters[index].green
                ImageEditActivity.scaleBlue = adapter.filters[index].blue
                ImageEditActivity.saturation = adapter.filters[index].saturation
                val bitmap = content.currentBitmap
                val imageView = content.binding.imageView
                // prepareEditing runs on the UI thread before the background task is started.
                content.prepareEditing()
                // The task gets the current bitmap and the image view to draw into. It runs on
                // THREAD_POOL_EXECUTOR, so quick repeated taps start tasks that can run side by
                // side.
                ColorFilterTask().apply {
                    originalBitmap = bitmap
                    this.imageView = imageView
                }.executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR,
                    ImageEditActivity.scaleRed,
                    ImageEditActivity.scaleGreen,
                    ImageEditActivity.scaleBlue
                )
                adapter.refresh()
            }
            KIND_EFFECT -> {
                val adapter = holder as EffectAdapter
                adapter.selected = index
                val selectedIndex = ImageEditActivity.currentFilterIndex
                (adapter.thumbnail as ImageView).visibility = View.VISIBLE
                // The shown drawable must be a BitmapDrawable; its bitmap is read only for its
                // width and height.
                val drawable = content.binding.imageView.drawable
                val bitmap = (drawable as BitmapDrawable).bitmap
                // The overlay resource is scaled to exactly the shown image's size with filtering.
                // For example, a 500x500 overlay over a 1200x800 image becomes 1200x800 and is
                // stretched.
                val image = Bitmap.createScaledBitmap(
                    (content.resources.getDrawable((adapter.effects!![index] as ValueSupplier).overlayImage) as BitmapDrawable).bitmap,
                    bitmap.width,
                    bitmap.height,
                    true
                )
                (adapter.thumbnail as ImageView).setImageBitmap(image)
                // The overlay alpha slider is reset to 90, and that value is used as the
                // thumbnail's image alpha on the 0 to 255 scale. Each new overlay therefore starts
                // about 35 percent opaque.
                content.binding.overlayAlphaOne.progress = 90
                (adapter.thumbnail as ImageView).setImageAlpha(content.binding.overlayAlphaOne.progress)
                adapter.refresh()
            }
            else -> {
                // The index is the tapped tab: 0 filters, 1 overlays, 2 effects, 3 adjust, and any
                // other index falls back to the filters panel. In every case, exactly one of the
                // four panels is left visible.
                content.selectedOption = index
                when (index) {
                    0 -> {
                        content.binding.panelFilters.visibility = View.VISIBLE
                        content.binding.panelOverlays.visibility = View.GONE
                        content.binding.panelEffects.visibility = View.GONE
                        content.binding.panelAdjust.visibility = View.GONE
                    }
                    1 -> {
                        content.binding.panelFilters.visibility = View.GONE
                        content.binding.panelOverlays.visibility = View.VISIBLE
                        content.binding.panelEffects.visibility = View.GONE
                        content.binding.panelAdjust.visibility = View.GONE
                    }
                    2 -> {
                        content.binding.panelFilters.visibility = View.GONE
                        content.binding.panelOverlays.visibility = View.GONE
                        content.binding.panelEffects.visibility = View.VISIBLE
                        content.binding.panelAdjust.visibility = View.GONE
                        // Opening this tab always restarts from effect 0 at 90, whatever effect
                        // was picked before; the slider then drives effect 0 too.
                        ImageEditActivity.currentFilterIndex = 0
                        content.filterProgress = ProgressController(
                            content.effectDescriptors[0]
                        )
                        content.binding.effectStrength.progress = 90
                        content.filterProgress!!.setProgress(content.binding.effectStrength.progress)
                        content.applyFilter(0)
                    }
                    3 -> {
                        content.binding.panelFilters.visibility = View.GONE
                        content.binding.panelOverlays.visibility = View.GONE
                        content.binding.panelEffects.visibility = View.GONE
                        content.binding.panelAdjust.visibility = View.VISIBLE
                        content.currentBitmap
                        // Reapplies the colour matrix from the three adjust sliders' current
                        // values, so the preview matches them when the panel opens.
                        content.applyColorMatrix(
                            content.binding.seekOne.progress,
                            content.binding.seekTwo.progress,
                            content.binding.seekThree.progress
                        )
                    }
                    else -> {
                        content.binding.panelFilters.visibility = View.VISIBLE
                        content.binding.panelOverlays.visibility = View.GONE
                        content.binding.panelEffects.visibility = View.GONE
                        content.binding.panelAdjust.visibility = View.GONE
                    }
                }
                // refreshPanels runs after the visibility changes. The holder must be an
                // OptionAdapter for the refresh that follows.
                content.refreshPanels()
                (holder as OptionAdapter).refresh()
            }
        }
    }
}
