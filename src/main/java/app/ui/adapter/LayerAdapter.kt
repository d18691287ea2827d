/*
 * Lists the editor's layers in a RecyclerView. Each row mirrors one entry of views: TextViews show
 * their styled text and ImageViews show a bitmap thumbnail. The eye and lock icons show the
 * visibility of the matching canvas child and the lock flag of the LayerModel. Drag events arrive
 * through ItemTouch.DragCallback. onRowMoved reorders views and order step by step, pushes each
 * step to EditorActivity and registers an undo action, and onRowClear applies the final order and
 * clears selection. The context must be an EditorActivity, because every interaction casts it to
 * one.
 */
package app.ui.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import app.touch.ItemTouch
import com.garralix.space.activities.EditorActivity
import com.example.craftspace.models.LayerModel
import java.util.Collections
import print.svg.craft.graphic.design.studio.R

class LayerAdapter(private val layers: ArrayList<LayerModel>, views: ArrayList<*>, private val context: Context, private var initialPosition:Int=3, newOrder:List<Int>) :
    RecyclerView.Adapter<LayerAdapter.LayerViewHolder>(), ItemTouch.DragCallback {
    /**
     * Adapter position of the highlighted row, or -1 when there is none. selectRow sets it and
     * onRowClear resets it.
     */
    var selectedIndex=-1
    private var selectedView:View?=null
    private val views: ArrayList<View>
    private var callback: LayerListener? = null
    /**
     * Last holder bound by onBindViewHolder. selectRow uses it, so at least one row must have been
     * bound before selectRow is called.
     */
    lateinit var holder: LayerViewHolder
    /**
     * Maps a row position to a canvas child index. In init it holds the same list object as order,
     * so swaps made through order also show up here.
     */
    private var displayOrder = listOf<Int>()
    private var order=listOf<Int?>()
    private val interpolator = OvershootInterpolator()
    private var startOffset = -100f
    interface LayerListener
    init {
        // Unchecked cast: every element passed in must be a View.
        this.views = views as ArrayList<View>
        this.order=newOrder
        this.displayOrder=newOrder
        (context as EditorActivity).setLayerOrder(newOrder)
    }
    /**
     * Clears the selected state of the previously selected view first, so this path leaves only
     * one view marked selected.
     */
    private fun selectView(view: View?, layout: ConstraintLayout) {
        if (selectedView != null) {
            selectedView!!.setSelected(false)

        }

        selectedView = view
        selectedView?.setSelected(true)
    }
    /**
     * The registered undo action moves the item back from toPosition to fromPosition and then
     * reapplies the layer order.
     */
    fun moveItem(fromPosition:Int,toPosition:Int){
        Log.e("layerss", "changeItemIndex");
        (context as EditorActivity).getUndoManager().addAction {
            moveItem(toPosition, fromPosition)
            notifyItemMoved(toPosition, fromPosition)
            (context as EditorActivity).applyLayerOrder();
            (context as EditorActivity).setChangesMade(true)
        }
        // Move the view one step at a time towards its new position
        if(fromPosition<toPosition) {
            // From 1 to 3 on [a,b,c,d] the swaps give [a,c,d,b].
            for (k in fromPosition until toPosition) {
                // Views and order are swapped in step so that each row's view stays paired with
                // its canvas index. EditorActivity receives the order after every single swap.
                Collections.swap(this.views, k, k + 1)
                Collections.swap(order, k, k + 1)
                (context as EditorActivity).setLayerOrder(order as List<Int>)
            }
        }else{
            // From 3 to 1 on [a,b,c,d] the swaps give [a,d,b,c].
            for (k in fromPosition downTo toPosition+1) {
                Collections.swap(this.views, k, k - 1)
                Collections.swap(order, k, k - 1)
                (context as EditorActivity).setLayerOrder(order as List<Int>)
            }
        }
    }

    /**
     * n is 1-based: n = 1 updates layers[0] and refreshes row 0.
     */
    fun setLayerVisibility(n: Int, visible: Boolean) {
        layers[n-1].visibility = visible
        Log.e("POSITION", "" + (n-1));
        notifyItemChanged(n-1)
    }

    /**
     * Same 1-based indexing as setLayerVisibility, applied to the lock flag.
     */
    fun setLayerLock(n: Int, locked: Boolean) {
        layers[n-1].isLock = locked
        Log.e("POSITION", "" + (n-1));
        notifyItemChanged(n-1)
    }

    override fun onBindViewHolder(holder: LayerViewHolder, position: Int) {
        this.holder = holder

        // views, displayOrder and layers are all indexed by the same row position, so each needs
        // at least getItemCount entries.
        val view: View = views[position]
        if (view is TextView) {
            holder.titleText.setVisibility(View.VISIBLE)
            holder.thumbnail.setVisibility(View.GONE)
            holder.titleText.setText(view.getText())
            holder.titleText.setTypeface(view.getTypeface())
            holder.titleText.setTextColor(view.getCurrentTextColor())
            holder.titleText.setShadowLayer(
                view.getShadowRadius(),
                view.getShadowDx(),
                view.getShadowDy(),
                view.getShadowColor()
            )
        } else if (view is ImageView) {
            holder.titleText.setVisibility(View.GONE)
            holder.thumbnail.setVisibility(View.VISIBLE)
            // Any exception while turning the drawable into a bitmap leaves the thumbnail empty
            // instead of failing the bind.
            try {
                holder.thumbnail.setImageBitmap(
                    view.getDrawable().toBitmap()
                )
            } catch (e: Exception) {
                holder.thumbnail.setImageBitmap(null)
            }
        }
        val canvas:RelativeLayout = (context as EditorActivity).getBinding().customLayout
        // The eye icon reflects the live visibility of the canvas child, not the LayerModel's
        // visibility field.
        val visibility:Int = canvas.getChildAt(
            displayOrder.get(position)).getVisibility()
        holder.itemEyeIcon.setSelected(
            if(visibility== View.VISIBLE) true
            else false
        )
        Log.e("layerArray[", layers[position].isLock.toString())
        holder.itemLockIcon.setSelected(layers[position].isLock)
        // Rebinding reapplies the highlight, so a row that is recycled or refreshed keeps or loses
        // it according to selectedIndex.
        highlightRow(holder, position);

        // The listeners read the holder's current position, which follows a row moved by a drag.
        holder.itemView
            .setOnClickListener(View.OnClickListener {
                selectView(holder.layerLayout, holder.iconLayout)
                (context as EditorActivity).selectLayer(context.getLayerOrder()[holder.adapterPosition])
            })
        holder.itemEyeIcon.setOnClickListener {
            // selectRow reverses the index again, so this selects the tapped row: with 4 rows and
            // position 1, selectRow(2) sets selectedIndex to 4 - 2 - 1 = 1. The eye toggle gets
            // the mapped layer index, while the lock toggle below gets the row position itself.
            selectRow(displayOrder.size-holder.adapterPosition-1)
            (context as EditorActivity).toggleLayerVisibility(context.getLayerOrder()[holder.adapterPosition],holder.itemEyeIcon)
            (context as EditorActivity).refreshLayerList()
        }

        holder.itemLockIcon.setOnClickListener {
            selectRow(displayOrder.size-holder.adapterPosition-1)

            (context as EditorActivity).toggleLayerLock(holder.adapterPosition, holder.itemLockIcon)
            (context as EditorActivity).refreshLayerList()
        }

    }

    /**
     * Looks up the row's child views once so that binding does not search the layout again.
     */
    inner class LayerViewHolder(private val rowView:View) : RecyclerView.ViewHolder (rowView) {
        private val eyeIcon: ImageView
        private val lockIcon: ImageView
        val itemEyeIcon: ImageView
        val itemLockIcon: ImageView
        val thumbnail: ImageView
        private val viewBackground: ImageView
        val layerLayout: ConstraintLayout
        val titleText: TextView
        val iconLayout: ConstraintLayout

        init {
            eyeIcon = itemView.findViewById(R.id.eye)
            itemEyeIcon = itemView.findViewById(R.id.item_eye)
            lockIcon = itemView.findViewById(R.id.lock)
            itemLockIcon = itemView.findViewById(R.id.item_lock)
            viewBackground = itemView.findViewById(R.id.view_bg)
            layerLayout = itemView.findViewById(R.id.layer)
            titleText = itemView.findViewById(R.id.txtV)
            thumbnail = itemView.findViewById(R.id.imgV)
            iconLayout = itemView.findViewById(R.id.icon_layout)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayerViewHolder {
        val view:View = LayoutInflater.from(parent.context).inflate(R.layout.layers_item, parent, false)
        return LayerViewHolder(view)
    }


    /**
     * i counts from the end of the list; it is converted back to a row position before
     * highlighting.
     */
    fun selectRow(i:Int){
        selectedIndex=(views.size-i-1)
        Log.e("layerIndex",selectedIndex.toString())
        // Highlights through the last-bound holder, then notifyItemChanged rebinds the target row
        // so highlightRow also runs on that row's own holder.
        highlightRow(holder,selectedIndex)
        notifyItemChanged(selectedIndex)
    }
    private fun highlightRow(viewHolder: LayerViewHolder, position: Int) {
        if(position==selectedIndex){
            selectView(viewHolder.layerLayout, viewHolder.iconLayout)
        }else{
            // Holders are reused, so rows that are not selected must have their selected state
            // cleared explicitly.
            viewHolder.layerLayout.isSelected = false
        }
    }

    /**
     * The row count comes from displayOrder, not from layers or views.
     */
    override fun getItemCount(): Int =displayOrder.size
    /**
     * Runs when a drag ends: it commits the order to the canvas, deselects every layer, redraws
     * the canvas and drops the row highlight.
     */
    override fun onRowClear(viewHolder: LayerViewHolder?) {
        Log.e("layerss", "onRowClear");
        viewHolder!!.layerLayout.setSelected(false)
        (context as EditorActivity).applyLayerOrder()
        (context as EditorActivity).deselectAllLayers()
        (context as EditorActivity).refreshCanvas()
        selectedIndex=-1
    }

    override fun onRowSelected(viewHolder: LayerViewHolder?) {
        Log.e("layerss", "onRowSelected");
        viewHolder!!.layerLayout.setSelected(true)

    }

    override fun onRowMoved(fromPosition: Int, toPosition: Int) {
        Log.e("layerss", "onRowMoved");
        // The data is reordered before notifyItemMoved, so the animated move matches the new
        // contents of views.
        moveItem(fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }


    fun setLayersCallback(layersCallback: LayerListener) {
        callback = layersCallback
    }
}
