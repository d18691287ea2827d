package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Creates each page as a new instance of the class held in fragmentList, with its arguments, since
 * the pager may drop a page and ask for the same position again.
 */
class FragmentListAdapter(fragmentActivity: FragmentActivity, private val fragmentList: ArrayList<Fragment>) : FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        val fragment = fragmentList[position]
        return fragment.javaClass.getDeclaredConstructor().newInstance().apply { arguments = fragment.arguments }
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }
}
