/*
 * Lists category names as tappable search results and opens a template listing for the tapped one.
 * A tap builds an intent for AllTemplatesActivity carrying that category, a one-element list with
 * the custom category createCustomCategory derives from the head category string, the head
 * category itself and the display name. updateList replaces the contents in place and rebinds
 * every row.
 */
package adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.category.Category
import com.garralix.space.App
import com.garralix.space.activities.AllTemplatesActivity
import app.viewbinding.SearchItemTypeBinding

class SearchCategoryAdapter(
    private val headCategory: String,
    private val context: Context,
    private val searchItemTypeList: ArrayList<Category>
) :
    RecyclerView.Adapter<SearchCategoryAdapter.SearchCategoryViewHolder>() {

    inner class SearchCategoryViewHolder(val binding: SearchItemTypeBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchCategoryViewHolder {
        val binding =
            SearchItemTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchCategoryViewHolder(binding)

    }

    private fun onItemClick(position: Int, v: View){
        startAllTemplates(position)
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    override fun onBindViewHolder(
        holder: SearchCategoryViewHolder,
        position: Int
    ) {
        // The listener keeps this bind's position, which updateList renews by rebinding all rows.
        holder.binding.searchTypeItemTv.text = searchItemTypeList[position].displayName
        holder.binding.searchTypeItemTv.setOnClickListener {
            onItemClick(position, it)
        }
    }

    /**
     * The intent is built from the application context but started from the adapter's context;
     * FLAG_ACTIVITY_NEW_TASK is required when that context is not an Activity.
     */
    private fun startAllTemplates(position: Int) {
        val intent = Intent(
            App.instance.applicationContext,
            AllTemplatesActivity::class.java
        )
        intent.putExtra(
            "CategoriesArray",
            arrayListOf(searchItemTypeList[position].createCustomCategory(headCategory))
        )
        intent.putExtra("CatObjectSeeAll", searchItemTypeList[position])
        intent.putExtra("headCatSeeAll", headCategory)
        intent.putExtra("DisplayName", searchItemTypeList[position].displayName)
        context.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun getItemCount(): Int {
        return searchItemTypeList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(filteredList: ArrayList<Category>) {
        // An empty filtered list is ignored, so the previous results stay on screen instead of
        // clearing.
        if (filteredList.size > 0){
            searchItemTypeList.clear()
            searchItemTypeList.addAll(filteredList)
            notifyDataSetChanged()
        }
    }
}
