/*
 * Binds a list of named items into bottom-navigation cells, each an optional icon over a label,
 * and draws one cell as selected. The selected index is kept in selectedPosition. Its cell gets a
 * darker_green tint on icon and label, a bold label and an enabled icon, while every other cell
 * gets the unselected_icon tint and a normal label. Clicks do not change the selection here. They
 * go through one shared listener to the callback set by setCallback, and the caller moves the
 * highlight through setSelectedPosition.
 */
package adapters

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.category.NamedViewItem
import java.util.ArrayList
import print.svg.craft.graphic.design.studio.R

class BottomNavAdapter(private val context: Context, private val items: ArrayList<NamedViewItem>) :
    RecyclerView.Adapter<BottomNavAdapter.BottomNavHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var callback: OnNavItemClickListener? = null
    /**
     * Starts at 0, so the first cell is drawn as selected until setSelectedPosition says
     * otherwise.
     */
    private var selectedPosition = 0

    override fun onBindViewHolder(holder: BottomNavHolder, position: Int) {
        try {
            // An item with a null iconRes shows no icon; its icon view is hidden instead, and shown
            // again when a recycled cell gets an item with an icon.
            items[position].iconRes?.let { holder.icon.setImageResource(it); holder.icon.visibility = View.VISIBLE } ?: kotlin.run {
                holder.icon.visibility = View.GONE
            }
            // The icon's enabled flag marks the selected cell: it is cleared here and set again
            // only in the selected branch below.
            holder.icon.isEnabled = false
            holder.label.text = items[position].name
            holder.label.setTextColor(Color.WHITE)
            if (selectedPosition == position) {
                Log.d("eee", "ggg")
                holder.icon.setColorFilter(
                    ContextCompat.getColor(context, R.color.darker_green),
                    PorterDuff.Mode.SRC_IN
                )
                holder.label.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.darker_green
                    )
                )
                holder.icon.isEnabled = true
                holder.label.setTypeface(holder.label.typeface, Typeface.BOLD)
            } else {
                holder.icon.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.unselected_icon
                    ), PorterDuff.Mode.SRC_IN
                )
                holder.label.setTextColor(context.resources.getColor(R.color.unselected_icon))
                holder.icon.isEnabled = false
                holder.label.setTypeface(holder.label.typeface, Typeface.NORMAL)
            }

            // Every cell gets the same listener instance, and the callback is handed only the
            // clicked view, not its position.
            holder.itemView.setOnClickListener(clickHandler)
        } catch (error: Error) {
            error.printStackTrace()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomNavHolder {
        return BottomNavHolder(inflater.inflate(R.layout.item_text_controls_bottom_navigation, parent, false))
    }

    /**
     * Built once with the adapter and reused by every cell.
     */
    private val clickHandler = View.OnClickListener { view ->
        onItemClick(view)
    }

    private fun onItemClick(view: View) {
        // With no callback set, clicks are ignored.
        if (callback != null) {
            callback!!.onClick(view)
        }
    }

    /**
     * The dimension is read in pixels and truncated before 2 is added; for 150.7 px this gives 150
     * + 2 = 152.
     */
    fun getItemWidth(): Int {
        return context.resources.getDimension(R.dimen._75sdp).toInt() + 2
    }

    fun setCallback(callback: OnNavItemClickListener?) {
        this.callback = callback
    }

    /**
     * Only stores the index. Cells already on screen keep their old colors until they are bound
     * again, so the caller has to trigger a rebind for the change to show.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface OnNavItemClickListener {
        fun onClick(view: View)
    }

    /**
     * The item layout must contain views with the ids icon and text, or findViewById returns null
     * and these non-null properties fail when the holder is created.
     */
    inner class BottomNavHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.icon)
        val label: TextView = itemView.findViewById(R.id.text)
    }

}
