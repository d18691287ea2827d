/*
 * Shows a row of mockup color swatches and highlights one. A tap on a swatch stores its position,
 * passes the position and the swatch view to ViewListener.onColorSelected, and rebinds every row
 * so only the new selection gets the selected background.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.category.MockupModel
import app.listener.ViewListener
import ui.ImageUtils
import print.svg.craft.graphic.design.studio.R

class MockColorAdapter(
    private val context: Context,
    private val mockList: ArrayList<MockupModel>,
    private val mockItemSelected: ViewListener
) : RecyclerView.Adapter<MockColorAdapter.MockColorViewHolder>() {
    /**
     * Starts at 0, so the first swatch appears selected before any tap.
     */
    private var selectedPosition: Int = 0

    private fun onMockItemClick(position: Int, holder: MockColorViewHolder, view: View) {
        selectedPosition = position
        mockItemSelected.onColorSelected(position, holder.colorView)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MockColorViewHolder, position: Int) {
        // The highlight goes on the whole row's view, while clicks are taken only on the swatch
        // inside it.
        if (position == selectedPosition) {
            holder.itemView.setBackgroundResource(R.drawable.mock_selected_bg)
        } else {
            holder.itemView.setBackgroundResource(R.drawable.shape_mock_unselected_bg)
        }
        // Each selection change rebinds all rows, so the captured position is renewed.
        holder.colorView.setOnClickListener {
            onMockItemClick(position, holder, it)
        }

        // The selection shows on the row around the swatch, which takes mockImg as its background
        // tinted by applyMockColor for this position.
        holder.colorView.setBackgroundResource(mockList[position].mockImg)
        ImageUtils.applyMockColor(holder.colorView, context, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MockColorViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_mock_item_color, parent, false)
        return MockColorViewHolder(view)
    }

    /**
     * The swatch view is looked up once per holder and reused across binds.
     */
    class MockColorViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val colorView: View

        init {
            colorView = item.findViewById(R.id.mockItemColorView)
        }
    }

    override fun getItemCount(): Int {
        return mockList.size
    }
}
