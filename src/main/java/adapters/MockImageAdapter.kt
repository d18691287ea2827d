/*
 * Shows mockup thumbnails with captions as a selectable row. The selected position draws its image
 * from mockList with white caption text and the selected background; every other position draws
 * from mockListSelected with darker green text. A tap stores the position, reports it through
 * ViewListener.onIndexSelected and rebinds all rows so the old selection switches back.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.category.MockupModel
import app.listener.ViewListener
import print.svg.craft.graphic.design.studio.R

/**
 * The count comes from mockList, so mockListSelected and mockListText need at least as many
 * entries or binding throws an index error.
 */
class MockImageAdapter(
    private var context: Context,
    private val mockList: ArrayList<MockupModel>,
    private val mockListSelected: ArrayList<MockupModel>,
    private val mockListText: ArrayList<String>,
    private val mockItemSelected: ViewListener
) : RecyclerView.Adapter<MockImageAdapter.MockImageViewHolder>() {
    /**
     * 0 makes the first item selected before any tap.
     */
    private var selectedPosition: Int = 0

    private fun onMockItemClick(position: Int, view: View) {
        selectedPosition = position
        mockItemSelected.onIndexSelected(position)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MockImageViewHolder, position: Int) {

        if (position == selectedPosition) {
            holder.imageView.setBackgroundResource(R.drawable.mock_selected_bg)
            holder.imageView.setImageResource(mockList[position].mockImg)
            holder.textView.text = mockListText[position]
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            holder.imageView.setBackgroundResource(R.drawable.shape_mock_unselected_bg)
            holder.imageView.setImageResource(mockListSelected[position].mockImg)
            holder.textView.text = mockListText[position]
            holder.textView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.darker_green
                )
            )
        }
        // Only the image takes clicks, not the caption; the captured position is renewed by the
        // full rebind after each selection.
        holder.imageView.setOnClickListener {
            onMockItemClick(position, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MockImageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_mock_item, parent, false)
        return MockImageViewHolder(view)
    }

    class MockImageViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val imageView: ImageView = item.findViewById(R.id.mockItemImg)
        val textView: TextView = item.findViewById(R.id.mockItemText)
    }

    override fun getItemCount(): Int {
        return mockList.size
    }
}
