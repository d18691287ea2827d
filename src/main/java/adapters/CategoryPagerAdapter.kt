/*
 * Feeds a ViewPager2 one page per category: each page is a new EditorScreenCategoriesFragment
 * built from the head tool item's key and the category at that position, and the page count
 * follows the categories list size.
 */
package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.category.Category
import app.category.ToolItem
import editor.categories.EditorScreenCategoriesFragment

class CategoryPagerAdapter(fragmentActivity: FragmentActivity, private val categories: ArrayList<Category>, private val headCategory: ToolItem) : FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {

        return EditorScreenCategoriesFragment.newInstance(headCategory.key,categories[position])
    }

    override fun getItemCount(): Int {
        return categories.size
    }
}
