/*
 * Shows text-mode tool items as icon-and-label cells with one of them highlighted, and reports a
 * newly chosen mode to the listener given at construction. The selection is kept twice.
 * selectedPosition decides which cell is tinted darker_green, and selectedName holds that item's
 * key so that a click on the same mode is ignored. A click on another mode or a call to
 * setSelectedPosition updates both, rebinds every cell and smooth-scrolls the list to the new
 * position. Only a click notifies the listener.
 */
package adapters

import android.content.Context
import android.graphics.PorterDuff
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.category.ToolItem
import java.util.ArrayList
import print.svg.craft.graphic.design.studio.R

class TextModeAdapter(
    private val context: Context,
    private val items: ArrayList<ToolItem>,
    private val modelListener: OnModelSelectedListener,
    private val recyclerView: RecyclerView
) : RecyclerView.Adapter<TextModeAdapter.TextModeHolder>() {

    private var selectedPosition: Int = 0
    private var selectedName: String = ""

    override fun onBindViewHolder(holder: TextModeHolder, position: Int) {
        holder.label.text = items[position].label
        holder.icon.setImageResource(items[position].iconRes)

        // The captured position is the one the cell was bound at; the notifyDataSetChanged after
        // each selection rebinds every cell, which refreshes it.
        holder.itemView.setOnClickListener{
            onItemClick(position, it)
        }

        if (selectedPosition == position) {
            holder.icon.setColorFilter(ContextCompat.getColor(context, R.color.darker_green), PorterDuff.Mode.SRC_IN)
            holder.label.setTextColor(context.resources.getColor(R.color.darker_green))
        } else {
            holder.icon.setColorFilter(ContextCompat.getColor(context, R.color.unselected_icon), PorterDuff.Mode.SRC_IN)
            holder.label.setTextColor(context.resources.getColor(R.color.unselected_icon))
        }
    }

    private fun onItemClick(position: Int, view: View) {
        // A click on the mode already selected does nothing.
        if (items[position].key != selectedName) {
            Log.d("textModeelclick", "$position ${items[position].key}")
            // The listener is called before the selection fields change, so while it runs,
            // getSelectedPosition still returns the old index.
            modelListener.onModelSelected(items[position])
            selectedPosition = position
            selectedName = items[position].key
            // A full refresh repaints both the old and the new selected cells.
            notifyDataSetChanged()
            recyclerView.smoothScrollToPosition(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextModeHolder {
        return TextModeHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.editor_screen_recycler_view_items_layout, parent, false)
        )
    }

    /**
     * Throws IndexOutOfBoundsException if selectedPos is outside items. Syncing selectedName means
     * a later click on this item does nothing.
     */
    fun setSelectedPosition(selectedPos: Int) {
        selectedPosition = selectedPos
        selectedName = items[selectedPos].key
        notifyDataSetChanged()
        recyclerView.smoothScrollToPosition(selectedPosition)
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    /**
     * The 2 is added before truncating; for 150.7 px this gives 152.7, truncated to 152.
     */
    fun getItemWidth(): Int {
        return (context.resources.getDimension(R.dimen._75sdp) + 2).toInt()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface OnModelSelectedListener {
        fun onModelSelected(model: ToolItem)
    }

    inner class TextModeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val label: TextView = itemView.findViewById(R.id.text)
        val icon: ImageView = itemView.findViewById(R.id.icon)
    }

}
