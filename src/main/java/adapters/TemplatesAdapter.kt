/*
 * Builds each thumbnail's catalogue URL from the current project, the category and the position,
 * and Glide loads it behind a shared spinner. The tap handler reuses that same URL, so the
 * reported URL always matches the image that was requested. The row's length is the category's
 * count.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.category.Category
import app.config.AppConfig
import app.config.Utils
import app.listener.IndexedTextListener
import com.bumptech.glide.Glide
import print.svg.craft.graphic.design.studio.R

/**
 * One home row: the thumbnails of one category, loaded from the catalogue in the same folders as
 * SeeAllTemplatesAdapter. A tap passes the position and thumbnail URL to the listener.
 */
class TemplatesAdapter(
    private val category: Category,
    private val headCategory: String,
    private val context: Context,
    owner: LifecycleOwner,
    activity: Activity,
    private val listener: IndexedTextListener
) : RecyclerView.Adapter<TemplatesAdapter.ThumbnailHolder>() {

    /**
     * One spinner drawable, started once in init, is the placeholder for every row while its image
     * loads.
     */
    private val spinner = CircularProgressDrawable(context)

    init {
        spinner.setStrokeWidth(3f)
        spinner.setCenterRadius(10f)
        spinner.start()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.see_all_templates_row, parent, false)
        // The row scrolls sideways, so each thumbnail gets a fixed width instead of match_parent.
        view.layoutParams.width = (120 * parent.resources.displayMetrics.density).toInt()
        return ThumbnailHolder(view)
    }

    override fun onBindViewHolder(holder: ThumbnailHolder, position: Int) {
        // The URL stays empty when no project is loaded; then no image is requested and a tap
        // reports the empty URL.
        var url = ""
        val project = Utils.getProject()
        if (project != null) {
            // Templates and icons keep their thumbnails in different folders
            val module = if (category.isXib && position < category.xibCount) "templatesModule/" else "Icons/"
            url = AppConfig.catalogueBaseUrl + module + project.getFolderName(headCategory) + "/" +
                    category.keyValue + "/Thumbnails/" + position + ".png"
            Glide.with(context).load(url).placeholder(spinner).into(holder.thumbnail)
        }
        holder.thumbnail.setOnClickListener { listener.onThumbnailClicked(position, url) }
    }

    override fun getItemCount(): Int = category.count

    class ThumbnailHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnail: ImageView = itemView.findViewById(R.id.seeAllAdapterRowImage)
    }
}
