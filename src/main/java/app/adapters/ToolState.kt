/*
 * A RecyclerView adapter for a horizontal row of text items that reuses the item_font_tab layout.
 * onCreateViewHolder wires a TextViewHolder's text and container views. onBindViewHolder sets the
 * label, highlights the selected index and attaches the tap listener. ImageEditActivity creates
 * one instance with mode 0 for the effects and one with mode 2 for the blend modes.
 */
package app.adapters

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.raldafen.photolightroom.ImageEditActivity
import com.raldafen.photolightroom.R
import recycler.BaseViewHolder
import recycler.EditorStateHolder

/**
 * The editor's named lists: mode 0 lists the effects, any other mode the blend modes. A tap picks
 * the item through EditorClickListener. iconResIds are the blend pictures a blend mode is drawn
 * with.
 */
class ToolState(
    private val activity: ImageEditActivity,
    val mode: Int,
    private val labels: Array<String>,
    val iconResIds: Array<Int>
) : EditorStateHolder() {
    /**
     * Starts at 0, so the first item is highlighted before any click.
     */
    var selected = 0

    override
    /**
     * The count comes from labels alone; iconResIds may be of any length.
     */
    fun getItemCount() = labels.size

    override
    fun onCreateViewHolder(parent: RecyclerView) =
        LayoutInflater.from(activity).inflate(R.layout.item_font_tab, parent, false).let { view ->
            TextViewHolder(view).apply {
                text = view.findViewById(R.id.txt_filter_tab)
                container = view.findViewById(R.id.ll_filteritem)
            }
        }

    override
    fun onBindViewHolder(itemHolder: BaseViewHolder, index: Int) {
        // The cast holds because onCreateViewHolder here only creates TextViewHolder.
        val holder = itemHolder as TextViewHolder
        holder.text.text = labels[index]
        // Both colours are set on every bind, so a recycled row drops a highlight left over from
        // its old index.
        holder.container.setBackgroundColor(
            activity.resources.getColor(
                if (selected == index) R.color.colorAccent else R.color.transparent
            )
        )
        // selected is not changed here; a tap only reaches EditorClickListener, built with this
        // adapter and the row's index.
        holder.container.setOnClickListener(
            if (mode == 0) EditorClickListener(index, this, activity)
            else EditorClickListener(activity, index, this, 2)
        )
    }
}
