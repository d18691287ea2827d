/*
 * Backs a ViewPager2 with one page per title, each page a DraftsFragment built from its title.
 */
package drafts

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import fragments.DraftsFragment

class DraftsPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * There is a single title, so there is exactly one page.
     */
    private var titles = arrayOf("DRAFTS")

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun createFragment(position:Int)=DraftsFragment.newInstance(titles[position])


    override fun getItemCount(): Int = titles.size
}
