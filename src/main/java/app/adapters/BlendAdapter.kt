/*
 * Shows a row of blend thumbnails from drawable resource ids. The one at selectedPosition gets an
 * accent background, and each tap goes to an EditorClickListener along with its index.
 */
package app.adapters

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.raldafen.photolightroom.ImageEditActivity
import com.raldafen.photolightroom.R
import recycler.EditorStateHolder
import recycler.BaseViewHolder

class BlendAdapter(private val activity: ImageEditActivity, val images: Array<Int>) : EditorStateHolder() {
    /**
     * Index of the highlighted thumbnail. It is read only while a row is bound, so a new value
     * shows only after the rows are rebound.
     */
    var selectedPosition = 0

    override
    fun getItemCount() = images.size

    override
    fun onCreateViewHolder(parent: RecyclerView) =
        LayoutInflater.from(activity).inflate(
            R.layout.item_blend,
            parent,
            false
        ).let { view ->
            ImageLayoutViewHolder(view).apply {
                image = view.findViewById(R.id.thumbnail_blend)
                container = view.findViewById(R.id.rl_blenditem)
            }
        }

    override
    fun onBindViewHolder(itemHolder: BaseViewHolder, index: Int) {
        val holder = itemHolder as ImageLayoutViewHolder
        holder.image.setImageResource(images[index])
        holder.container.setBackgroundColor(
            activity.resources.getColor(
                if (selectedPosition == index) R.color.colorAccent else R.color.transparent
            )
        )
        // A new listener is made on every bind so that it carries this row's current index.
        holder.image.setOnClickListener(EditorClickListener(activity, index, this@BlendAdapter,1))
    }
}
