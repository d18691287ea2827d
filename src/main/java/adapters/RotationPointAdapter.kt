/*
 * Supplies a fixed run of tick marks with no data behind them: the count depends only on screen
 * width, the view type only on position, and binding sets nothing, so each row is just its
 * inflated layout.
 */
package adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config.Utils
import print.svg.craft.graphic.design.studio.R

class RotationPointAdapter (private val context: Context) :
    RecyclerView.Adapter<RotationPointAdapter.RotationPointViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    class RotationPointViewHolder(view: View?) : RecyclerView.ViewHolder(view!!)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RotationPointViewHolder {
        // getItemViewType yields only the two constants, so the null branch, which would fail the
        // !! in the holder, is not reached.
        val view = when (viewType) {
            ITEM_COLOR_BLUE -> inflater.inflate(R.layout.rotation_point_view_blue, parent, false)
            ITEM_COLOR_GRAY -> inflater.inflate(R.layout.rotation_point_view_gray, parent, false)
            else -> null
        }

        return RotationPointViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Widths up to 720 give 749 rows, widths below 1400 give 750, and 1400 or more give 751.
        return if (Utils.getScreenWidth(context) <= 720) {
            749
        } else if (Utils.getScreenWidth(context) < 1400) {
            750
        } else {
            751
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: RotationPointViewHolder, position: Int) {

    }

    override fun getItemViewType(position: Int): Int {

        // Every fifth position from 0 (0, 5, 10...) is blue and the rest gray; e.g. 7 % 5 = 2
        // gives gray.
        return if (position % 5 != 0) {
            ITEM_COLOR_GRAY
        } else {
            ITEM_COLOR_BLUE

        }
    }

    companion object {
        private const val ITEM_COLOR_BLUE = 0
        private const val ITEM_COLOR_GRAY = 1
    }
}
