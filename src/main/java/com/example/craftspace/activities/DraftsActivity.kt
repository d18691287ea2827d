/*
 * A screen with a tab strip over a pager whose pages come from DraftsPagerAdapter.
 * TabLayoutMediator links the two and asks createTabView for each tab's custom icon and label. A
 * selection listener then colours the selected tab's label darker_green and the others black. The
 * adapter must be set before the mediator is attached.
 */
package com.example.craftspace.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import drafts.DraftsPagerAdapter
import print.svg.craft.graphic.design.studio.R
import app.viewbinding.DraftsBinding

class DraftsActivity : AppCompatActivity() {

    lateinit var binding: DraftsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DraftsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The toolbar toggle behaves like the system back action.
        binding.toggleButton.setOnClickListener {
            onBackPressed()
        }
        mAdapter = DraftsPagerAdapter(this)
        binding.viewPager.adapter = mAdapter
        // attach() needs the ViewPager2 to have an adapter already, which is why the adapter is
        // set first. The lambda runs once per page position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.customView = createTabView(position)
        }.attach()
        // This listener is added after attach(), so it is not told about the first tab being
        // selected at start. createTabView colours tab 0's label itself for that reason.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The !! relies on every tab getting a custom view from the mediator callback
                // above.
                tab.customView!!.findViewById<TextView>(R.id.logo_text)
                    .setTextColor(ContextCompat.getColor(
                        this@DraftsActivity,
                        R.color.darker_green
                    ))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView!!.findViewById<TextView>(R.id.logo_text)
                    .setTextColor(ContextCompat.getColor(
                        this@DraftsActivity,
                        R.color.black
                    ))
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun createTabView(position: Int): View {
        val tabView: View = View.inflate(this, R.layout.tab_item_layout_complete, null)

        // Only position 0 is "my work". Any other position gets the completed icon and label.
        if (position == 0) {
            val icon: ImageView = tabView.findViewById(R.id.icon)
            icon.scaleType = ImageView.ScaleType.FIT_XY
            icon.setImageResource(R.drawable.draft_icon_state)
            val tabTextView: TextView = tabView.findViewById(R.id.logo_text)
            // This matches the colour onTabSelected uses, since tab 0 starts out selected.
            tabTextView.setTextColor(resources.getColor(R.color.darker_green))
            tabTextView.text = resources.getString(R.string.str_my_work)
        } else {
            val icon: ImageView = tabView.findViewById(R.id.icon)
            icon.scaleType = ImageView.ScaleType.FIT_XY
            icon.setImageResource(R.drawable.complete_icon_state)
            val tabTextView: TextView = tabView.findViewById(R.id.logo_text)
            tabTextView.text = resources.getString(R.string.str_completed)
        }
        return tabView
    }

    private lateinit var mAdapter: DraftsPagerAdapter
}
