/*
 * A RecyclerView adapter for the filter category tabs. Each row shows one name from items, and the
 * row at selectedPosition gets the round_corner background. A tap goes to an IndexedClickListener,
 * which sets selectedPosition and then calls listener.onItemClick. ImageEditActivity passes the
 * filter_categories array and sets a FilterClickListener as the listener.
 */
package app.filter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.IndexedClickListener
import com.raldafen.photolightroom.R
import app.adapters.TextViewHolder
import recycler.EditorStateHolder
import recycler.BaseViewHolder

class CategoryAdapter(private val context: Context, private val items: Array<String>?) :
    EditorStateHolder() {
    /**
     * Null until it is set; with no listener, a tap only moves the selection.
     */
    var listener: FilterListener? = null
    /**
     * Starts at 0, so the first tab is highlighted before any selection.
     */
    var selectedPosition = 0

    /**
     * A null items array throws here.
     */
    override fun getItemCount() = items!!.size

    override fun onCreateViewHolder(parent: RecyclerView) =
        LayoutInflater.from(context).inflate(R.layout.item_font_tab, parent, false).let { view ->
            TextViewHolder(view).apply {
                text = view.findViewById(R.id.txt_filter_tab)
                container = view.findViewById(R.id.ll_filteritem)
            }
        }

    override fun onBindViewHolder(itemHolder: BaseViewHolder, index: Int) {
        // The cast holds because onCreateViewHolder only creates TextViewHolder.
        val tabHolder = itemHolder as TextViewHolder
        tabHolder.text.text = items!![index]
        // Both branches set the background, so a recycled view drops the rounded highlight left
        // from its previous position.
        if (selectedPosition == index) {
            tabHolder.container.setBackgroundResource(R.drawable.round_corner)
        } else {
            tabHolder.container.setBackgroundColor(context.resources.getColor(R.color.transparent))
        }
        // A new listener is made on every bind, so it captures this row's current index; 2 is the
        // selector handed to IndexedClickListener.
        tabHolder.container.setOnClickListener(
            IndexedClickListener(this, index, 2)
        )
    }
}
