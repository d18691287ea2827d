/*
 * Vertical drag is the only gesture enabled, since the swipe flags are zero. The callback sees
 * each step of a drag plus its start and end, and nothing is reported while it is null.
 */
package app.touch

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.LayerAdapter

/** Long-press drag of the layer rows up and down, reported to [callback]. */
class ItemTouch : ItemTouchHelper.Callback() {
    var callback: DragCallback? = null

    interface DragCallback {
        fun onRowMoved(fromPosition: Int, toPosition: Int)
        fun onRowSelected(viewHolder: LayerAdapter.LayerViewHolder?)
        fun onRowClear(viewHolder: LayerAdapter.LayerViewHolder?)
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        callback?.onRowMoved(viewHolder.adapterPosition, target.adapterPosition)
        // Returning true accepts every move, so the callback must reorder its data to match
        // fromPosition and toPosition.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            // Only the start of a drag is reported; the cast assumes the rows are
            // LayerAdapter.LayerViewHolder.
            callback?.onRowSelected(viewHolder as LayerAdapter.LayerViewHolder?)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Runs when the dragged row is released, after the base class has reset the row's view.
        callback?.onRowClear(viewHolder as LayerAdapter.LayerViewHolder)
    }
}
