/*
 * Lists named shadow presets and keeps one selected. A tap marks the position, rebinds all rows so
 * only it has the selected background, and passes the item's value string to ShadowSelectListener.
 * Binding and click handling catch and print any exception, so a bad index skips the rest of that
 * bind or click instead of crashing.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.category.CategorizedItem
import print.svg.craft.graphic.design.studio.R

class ShadowAdapter(
    private val context: Context,
    private val itemList: ArrayList<CategorizedItem>,
    private val callback: ShadowSelectListener
) : RecyclerView.Adapter<ShadowAdapter.ShadowViewHolder>() {

    class ShadowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.text_shadow)
    }

    /**
     * Starts at 0, so the first preset shows as selected until changed.
     */
    private var selectedPosition = 0
    interface ShadowSelectListener {
        fun onShadowSelected(value: String)
    }

    fun selectPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    private fun onItemClick(position: Int, v: View) {
        try {
            // Selection is updated before the callback, so an exception from reading the value
            // still leaves the new row highlighted.
            selectPosition(position)
            callback.onShadowSelected(itemList[position].value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShadowViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_shadow_text, parent, false)
        return ShadowViewHolder(view)
    }

    override fun onBindViewHolder(holder: ShadowViewHolder, position: Int) {
        try {
            holder.textView.text = itemList[position].name
            if (selectedPosition == position) {
                holder.textView.setBackgroundResource(R.drawable.round_corner_shadow_selector) // Set background for selected position
            } else {
                holder.textView.setBackgroundResource(R.drawable.round_corner_shadow_non_selector) // Default background for other items
            }
            holder.textView.setOnClickListener {
                onItemClick(position, it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
    /**
     * _75sdp in pixels, truncated, plus 2 pixels; e.g. 150.6 px gives 150 + 2 = 152.
     */
    fun getItemWidth(): Int{
        return context.resources.getDimension(R.dimen._75sdp).toInt() + 2
    }
    /**
     * Changes the selection without notifying, so the highlight moves only at the next rebind;
     * selectPosition redraws at once.
     */
    fun setSelectedPositionSilently(position: Int) {
        selectedPosition = position
    }
}
