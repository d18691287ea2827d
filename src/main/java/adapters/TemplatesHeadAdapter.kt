/*
 * Lays out one row per category, each with a title, a "see all" button and a nested horizontal
 * list of that category's templates fed by a new TemplatesAdapter. Both the button and any
 * thumbnail in the nested list go through onSeeAllClick, which calls openSeeAll and then logs an
 * analytics event. openSeeAll logs a second event built from the category, then starts
 * AllTemplatesActivity with the category, a custom category derived from headCategory and the
 * display name as extras. Out-of-memory errors while binding or opening are caught and dropped.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.category.Category
import app.config.Utils
import app.listener.IndexedTextListener
import com.garralix.space.App
import com.garralix.space.activities.AllTemplatesActivity
import print.svg.craft.graphic.design.studio.R

class TemplatesHeadAdapter(
    private val headCategory: String,
    private val items: ArrayList<Category>,
    private val context: Context,
    private val owner: LifecycleOwner,
    private val activity: Activity,
    private val itemClickListener: IndexedTextListener
) : RecyclerView.Adapter<TemplatesHeadAdapter.TemplatesHeadHolder>() {
    override fun onBindViewHolder(holder: TemplatesHeadHolder, position: Int) {
        // Tells the nested list that its own size does not depend on adapter content, so content
        // changes skip a full re-measure of it.
        holder.recycler.setHasFixedSize(true)
        // A layout manager can be attached to only one RecyclerView, so a new one is built on each
        // bind before it is set on the nested list.
        val layoutManager =
            LinearLayoutManager(App.getInstance().applicationContext, RecyclerView.HORIZONTAL, false)
        layoutManager.isItemPrefetchEnabled = true
        // Children of the nested list go back to the recycled view pool when it is detached,
        // instead of staying attached to it.
        layoutManager.recycleChildrenOnDetach = true
        holder.recycler.setLayoutManager(layoutManager)
        // Only OutOfMemoryError is caught, and silently, so a failed row may show no title or
        // click handler.
        try {
            holder.recycler.setAdapter(
                TemplatesAdapter(
                    items[position],
                    headCategory,
                    context,
                    owner,
                    activity,
                    // A thumbnail opens its category as "See all" does.
                    object : IndexedTextListener {
                        override fun onThumbnailClicked(index: Int, thumbnailUrl: String) = onSeeAllClick(position, holder.itemView)
                    }
                )
            )
            holder.title.setText(items[position].displayName)
            holder.seeAllButton.setOnClickListener(View.OnClickListener { v ->
                onSeeAllClick(
                    position,
                    v
                )
            })
        } catch (e: OutOfMemoryError) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplatesHeadHolder {
        return TemplatesHeadHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.templates_adapter_layout, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView never reuses a
     * row's holder for another position; 20 categories give 20 types.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The view argument is not read. The analytics event is logged only if openSeeAll returns
     * normally.
     */
    private fun onSeeAllClick(position: Int, v: View) {
        try {
            openSeeAll(position)
            Utils.logAnalyticsEvent(context, "SeeAllFromTemplatesHeadAdapter")
        } catch (e: OutOfMemoryError) {
        }
    }

    private fun openSeeAll(position: Int) {
        // With a parentKey of "abc" and a displayName of "Summer Sale", data becomes
        // "[abc]_SummerSale": the one-element list prints in brackets and spaces are removed from
        // the name.
        val arr = arrayOf(
            items[position].createCustomCategory(headCategory).parentKey
        )
        val data = arrayListOf(*arr).toString() + "_" + items[position].displayName.replace(" ", "")
        Utils.logAnalyticsEvent(context, data)
        val intent = Intent(App.getInstance().applicationContext, AllTemplatesActivity::class.java)
        // The extra is a one-element ArrayList holding the custom category built for headCategory.
        intent.putExtra(
            "CategoriesArray",
            arrayListOf(
                items[position].createCustomCategory(headCategory)
            )
        )
        intent.putExtra("CatObjectSeeAll", items[position])
        intent.putExtra("headCatSeeAll", headCategory)
        Log.d("getCustomCategorySeeAll12", "Arry name: " + items[position].displayName)
        intent.putExtra("DisplayName", items[position].displayName)
        // Needed because startActivity is called on the passed context, which need not be an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    class TemplatesHeadHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById<TextView>(R.id.templatesAdapterCategoryName)
        var seeAllButton: TextView = itemView.findViewById<TextView>(R.id.templatesAdapterSeeAll)
        var recycler: RecyclerView = itemView.findViewById<RecyclerView>(R.id.templatesAdapterRecyclerView)
    }

}
