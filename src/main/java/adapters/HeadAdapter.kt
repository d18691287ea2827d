/*
 * Shows tool items as label-and-icon cells and reports a tapped item to the listener set by
 * setListener. The tap handler looks the item up again through getItems at click time and runs the
 * report inside Utils.runIfIntervalElapsed with 1000L. With no listener set, nothing is reported.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.category.ToolItem
import app.config.Utils
import java.util.ArrayList
import print.svg.craft.graphic.design.studio.R

class HeadAdapter(private val items: ArrayList<ToolItem>) :
    RecyclerView.Adapter<HeadAdapter.HeadHolder>() {

    private var listener: OnHeadItemSelectedListener? = null

    override fun onBindViewHolder(holder: HeadHolder, position: Int) {
        val item = items[position]
        holder.label.text = item.label
        holder.icon.setImageResource(item.iconRes)
        // The lambda captures the position the cell was bound at, not the holder's current adapter
        // position.
        holder.itemView.setOnClickListener{
            onHeadClick(position,it)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeadHolder {
        return HeadHolder(LayoutInflater.from(parent.context).inflate(R.layout.editor_screen_recycler_view_items_head_layout, parent, false))
    }

    private fun onHeadClick(position: Int, view: View) {
        // The listener call is wrapped instead of made directly, so whether it runs depends on
        // Utils.runIfIntervalElapsed and its 1000L argument.
        Utils.runIfIntervalElapsed(1000L) {
            getListener()?.onItemSelected(getItems()[position])
        }

    }

    fun getListener(): OnHeadItemSelectedListener? {
        return listener
    }

    fun getItems(): ArrayList<ToolItem> {
        return items
    }

    fun setListener(listener: OnHeadItemSelectedListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface OnHeadItemSelectedListener {
        fun onItemSelected(item: ToolItem)
    }

    class HeadHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val label: TextView = itemView.findViewById(R.id.text)
        val icon: ImageView = itemView.findViewById(R.id.icon)
    }
}
