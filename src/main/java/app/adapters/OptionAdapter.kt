/*
 * Lists the editor's options using the activity's name list and icon typed array. Each cell is a
 * quarter of the screen wide, and the option at activity.selectedOption is tinted with the accent
 * colour while the rest are white. Taps go to an EditorClickListener along with the row index.
 */
package app.adapters

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.raldafen.photolightroom.ImageEditActivity
import com.raldafen.photolightroom.R
import recycler.EditorStateHolder
import recycler.BaseViewHolder

class OptionAdapter(private val activity: ImageEditActivity) : EditorStateHolder() {
    override
    /**
     * The row count comes from optionNames, so optionIcons must hold at least as many entries.
     * Both are asserted non-null.
     */
    fun getItemCount() = activity.optionNames!!.size

    override
    fun onCreateViewHolder(parent: RecyclerView) =
        LayoutInflater.from(activity).inflate(
            R.layout.item_oprion, parent, false
        ).let { view ->
            EffectViewHolder(view).apply {
                thumbnail = view.findViewById(R.id.img_option)
                filterName = view.findViewById(R.id.txt_option)
                container = view.findViewById(R.id.ll_option)
            }
        }


    override
    fun onBindViewHolder(itemHolder: BaseViewHolder, index: Int) {
        val effectHolder = itemHolder as EffectViewHolder
        // getResourceId falls back to 0 when the entry at index is undefined or is not a resource.
        val option = activity.optionIcons!!.getResourceId(index, 0)
        effectHolder.thumbnail.setImageResource(option)
        effectHolder.filterName.text = activity.optionNames!![index]
        // Four cells fit across the screen; for example, a 1080 px screen gives 270 px per cell.
        // The -2 height is WRAP_CONTENT.
        effectHolder.container.layoutParams = LinearLayout.LayoutParams(activity.screenWidth / 4, -2)
        effectHolder.filterName.setTextColor(
            activity.resources.getColor(
                if (activity.selectedOption == index) R.color.colorAccent else R.color.white
            )
        )
        effectHolder.thumbnail.setColorFilter(
            activity.resources.getColor(
                if (activity.selectedOption == index) R.color.colorAccent else R.color.white
            )
        )
        effectHolder.container.setOnClickListener(
            EditorClickListener(
                activity, index, this@OptionAdapter,5
            )
        )
    }
}
