/*
 * Shows the thumbnails of one category: category.count cells drawn in reverse order, each loaded
 * with Glide from a URL built from AppConfig.catalogueBaseUrl, the project's folder for
 * headCategory and the category key. A single spinning CircularProgressDrawable, started in init,
 * is the placeholder for every load. Until BillingManager.isPurchased returns true, the first two
 * cells on screen carry the free badge. A tap reports the thumbnail index and the count to the
 * listener and keeps the tapped holder, so that clearSelection can hide its badge.
 */
package adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import billing.BillingManager
import app.category.Category
import app.config.Utils
import app.listener.IntPairListener
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import print.svg.craft.graphic.design.studio.R

class ThumbnailAdapter(
    private val context: Context,
    private val headCategory: String,
    private val category: Category,
    private val activity: Activity,
    private val itemClickListener: IntPairListener
) : RecyclerView.Adapter<ThumbnailAdapter.ThumbnailHolder>() {

    /**
     * Shared by every cell, so all pending loads show the same animation; the stroke width of 3
     * and radius of 10 are in pixels.
     */
    private val progressDrawable: CircularProgressDrawable

    init {
        progressDrawable = CircularProgressDrawable(context)
        progressDrawable.setStrokeWidth(3f)
        progressDrawable.setCenterRadius(10.0f)
        progressDrawable.start()
    }

    /**
     * Holds a holder, not a position, so after recycling it can belong to a different thumbnail.
     */
    private var selectedHolder: ThumbnailHolder? = null

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        selectedHolder?.logo?.visibility = View.GONE
        // Rebinding reapplies the badge rule to every cell, including the holder just hidden
        // above.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ThumbnailHolder, position: Int) {
        // Thumbnails are shown in reverse order
        val thumbnailPosition = category.count - 1 - position
        try {
            val project = Utils.project
            // With no project, no load is started and the image view keeps whatever it showed
            // before.
            if (project != null) {
                // Only the first xibCount thumbnails of an xib category come from templatesModule;
                // the rest come from Icons. With xibCount 3, thumbnail 2 uses
                // templatesModule/.../Thumbnails/2.png and thumbnail 5 uses
                // Icons/.../Thumbnails/5.png.
                val thumbnailUrl =
                    if (category.isXib && thumbnailPosition < category.xibCount) app.config.AppConfig.catalogueBaseUrl + "templatesModule/" + project.getFolderName(
                        headCategory
                    ) + "/" + category.keyValue + "/Thumbnails/" + thumbnailPosition + ".png" else app.config.AppConfig.catalogueBaseUrl + "Icons/" + project.getFolderName(
                        headCategory
                    ) + "/" + category.keyValue + "/Thumbnails/" + thumbnailPosition + ".png"
                Log.d("ThumbnailPaths",thumbnailUrl)

                Glide.with(context).load(thumbnailUrl).placeholder(progressDrawable).into(holder.thumb)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        holder.clickableLayout.setOnClickListener {
            // The listener gets the reversed thumbnail index, not the adapter position.
            onThumbClick(thumbnailPosition, holder, it)
        }
        // The free badge is shown only on the last two thumbnails
        if (!BillingManager.isPurchased()) {
            // With count 10, thumbnails 9 and 8 get the badge, and they sit at adapter positions 0
            // and 1.
            if (thumbnailPosition == category.count - 1 || thumbnailPosition == category.count - 2) {
                holder.logo.visibility = View.VISIBLE
            } else {
                holder.logo.visibility = View.GONE
            }
        } else {
            holder.logo.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailHolder {
        return ThumbnailHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.editor_screen_bottom_sheet_categories_recycler_view_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return category.count
    }

    private fun onThumbClick(position: Int, holder: ThumbnailHolder, view: View) {
        itemClickListener.onThumbnailClicked(
            position,
            category.count
        )
        selectedHolder = holder
    }

    class ThumbnailHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumb: ImageView = itemView.findViewById(R.id.thumbImage)
        val clickableLayout: RelativeLayout = itemView.findViewById(R.id.mainClickableLayout)
        val logo: ImageView = itemView.findViewById(R.id.editorFreeLogoImg)
    }

}
