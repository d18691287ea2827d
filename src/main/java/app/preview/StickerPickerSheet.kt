/*
 * A bottom-sheet fragment that lists the categories for the tag the sheet was shown with, one
 * pager page and one tab for each category. onCreateView builds a ToolItem from the fragment tag
 * for the title and loads matching categories from the current project. When both exist, it
 * attaches a CategoryPagerAdapter and a TabLayoutMediator that names each tab after its category's
 * displayName. The host activity must be an EditorActivity, because both analytics logging and the
 * adapter use it.
 */
package app.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.category.Category
import app.category.ToolItem
import app.config.Utils
import app.viewbinding.StickerBottomSheetBinding
import com.garralix.space.activities.EditorActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import adapters.CategoryPagerAdapter
import print.svg.craft.graphic.design.studio.R

class StickerPickerSheet : BottomSheetDialogFragment() {
    // Read from the host, so the fragment manager can recreate the sheet with no arguments.
    private val editorActivity get() = requireActivity() as EditorActivity
    private lateinit var binding: StickerBottomSheetBinding
    private var category: ToolItem? = null
    private var items: ArrayList<Category>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StickerBottomSheetBinding.inflate(inflater, container, false);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        Utils.logAnalyticsEvent(editorActivity, "openStickerBottomSheetDialog")
        // The tag passed when the sheet is shown picks both the title and which project categories
        // are loaded.
        category = ToolItem(tag ?: "")
        binding.stickerCloseButton.setOnClickListener(this::onPreviewClick)
        items = ArrayList()
        binding.stickerBottomSheetTitle.text = category?.label
        binding.stickerCloseButton.setOnClickListener(this::onCloseClick)
        try {
            val project = Utils.getProject()
            // With no current project, items stays empty and the pager gets an adapter with no
            // pages.
            if (project != null) {
                items?.addAll(project.getCategoriesFor(tag ?: ""))
            }
        } catch (ignored: NullPointerException) {
        } catch (ignored: IllegalStateException) {
        }
        try {
            // The adapter is null only if category or items is null, and in that case the pager
            // and tabs are left unset.
            val vpAdapter = category?.let { items?.let { categories ->
                CategoryPagerAdapter(editorActivity,
                    categories, it) } }
            if (vpAdapter != null) {
                binding.stickerBottomSheetViewPager.adapter = vpAdapter

                // Attached after the adapter is set so the mediator can read its item count. Tab i
                // is titled from items[i], which matches the adapter's position i because the same
                // list backs both.
                TabLayoutMediator(
                    binding.stickerBottomSheetTabLayout, binding.stickerBottomSheetViewPager
                ) { tab: TabLayout.Tab, i: Int ->
                    tab.setText(
                        items!![i].displayName
                    )
                }.attach()
            }
        } catch (e: NoSuchMethodException) {
            e.message
        } catch (e: Exception) {
            e.message
        }
        return binding.root
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun onPreviewClick(v: View) {
    }

    /**
     * BottomSheetDialogFragment builds its dialog with this theme.
     */
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    interface Listener {
        fun onStickerSelected(path: String?)
        fun onDismiss()
    }

    companion object {
        /**
         * Held on the companion, so one listener is shared by every instance of the sheet.
         */
        var sharedListener: Listener? = null
    }
}
