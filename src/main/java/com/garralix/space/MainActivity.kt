/*
 * Runs the home screen. Six head tabs each swap in the category rows and search list of one head,
 * a search box filters that head's categories by name, and buttons open the crafts grid, drafts,
 * settings, paywall and editor. The current head, the search adapter, the craft waiting on a
 * permission and the export source are shared across these. Permission results replay the waiting
 * tap, and document results copy the export source into the chosen file.
 */
package com.garralix.space

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.SearchCategoryAdapter
import adapters.TemplatesHeadAdapter
import app.config.AppConfig
import app.config.Utils
import app.listener.IndexedTextListener
import app.ui.adapter.TemplateAdapter
import app.viewbinding.ActivityMainBinding
import billing.BillingManager
import com.example.craftspace.activities.DraftsActivity
import com.example.craftspace.activities.EasterSubscriptionActivity
import com.example.craftspace.activities.FourthJulySubscriptionActivity
import com.example.craftspace.activities.ValentineSubActivity
import com.garralix.space.activities.EditorActivity
import com.garralix.space.activities.SettingsActivity
import com.garralix.space.activities.SubscriptionActivity

/**
 * Home screen. The head tabs pick whose categories the rows and the search show; the crafts list
 * asks for the storage permission (request 123) through onThumbnailClicked. The crafts "save as" flow
 * keeps its zip here with setExportSourceUri and gets the chosen document back as request 103.
 */
class MainActivity : AppCompatActivity(), IndexedTextListener {

    /**
     * Set in onCreate before any listener is attached; every other method reads it.
     */
    lateinit var binding: ActivityMainBinding

    /** The file copied into the document the person picks for request 103. */
    private var exportSourceUri: Uri? = null

    /**
     * Matches the first tab; performClick in onCreate sets it again through showHead.
     */
    private var headCategory = "MonogramAppConst"
    private var searchAdapter: SearchCategoryAdapter? = null

    /** The craft tapped before the storage permission was granted. */
    private var pendingCraft = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Opens the billing connection with a callback that does nothing.
        BillingManager.startConnection(this) {}
        binding.designInclude.designRecycler.layoutManager = LinearLayoutManager(this)
        binding.searchViewRv.layoutManager = LinearLayoutManager(this)
        binding.mainActivityCraftsRecycler.layoutManager = GridLayoutManager(this, 2)
        // Each tab view maps to the head key passed to showHead and on to the category and search
        // adapters.
        val tabs = mapOf(
            binding.monogramsTypeTvLayout to "MonogramAppConst",
            binding.searchTypeCutFileTvLayout to "CutFileAppConst",
            binding.searchTypeSublimationTvLayout to "SublimationAppConst",
            binding.shapeTypeTvLayout to "ShapeAppConst",
            binding.stickerTypeTvLayout to "StickersAppConst",
            binding.waterColorTypeTvLayout to "WatercolorAppConst"
        )
        for ((tab, head) in tabs) tab.setOnClickListener {
            // All tabs dim to half opacity first, so only the tapped one ends fully opaque.
            tabs.keys.forEach { it.alpha = 0.5f }
            tab.alpha = 1f
            showHead(head)
        }
        // Must follow the loop above, because the click runs that listener, which selects the
        // first tab and builds its rows.
        binding.monogramsTypeTvLayout.performClick()
        // Losing focus leaves the results open; only closeSearch, also run by the home button,
        // hides them.
        binding.mainActivitySearchView.setOnFocusChangeListener { _, focused ->
            if (focused) binding.mainActivitySearchExtendedView.visibility = View.VISIBLE
        }
        // Runs on every edit; blank text returns early, so deleting the query keeps the last
        // results.
        binding.mainActivitySearchView.addTextChangedListener { search(it.toString()) }
        binding.mainActivitySearchBack.setOnClickListener { closeSearch() }
        binding.mainActivityHomeButton.setOnClickListener {
            binding.mainActivityCraftsView.visibility = View.GONE
            closeSearch()
        }
        binding.mainActivityCraftsButton.setOnClickListener {
            // Rebuilt from getSortedCrafts on every tap, so the grid reflects the catalogue each
            // time it opens.
            binding.mainActivityCraftsRecycler.adapter =
                TemplateAdapter(this, Utils.project!!.getSortedCrafts(), this, this)
            binding.mainActivityCraftsView.visibility = View.VISIBLE
        }
        binding.mainActivityDraftsButton.setOnClickListener {
            startActivity(Intent(this, DraftsActivity::class.java))
        }
        binding.mainActivitySettingsButton.setOnClickListener { openSettings() }
        binding.mainActivitySettingsButton1.setOnClickListener { openSettings() }
        binding.proCrownImg.setOnClickListener { startActivity(paywallIntent(this)) }
        // No extras: the editor opens on an empty canvas.
        binding.mainScreenAddButtonView.setOnClickListener {
            startActivity(Intent(this, EditorActivity::class.java))
        }
    }

    /** The rows of one head's categories, and a fresh search list for it. */
    private fun showHead(head: String) {
        headCategory = head
        val categories = Utils.project!!.getCategoriesFor(head)
        binding.designInclude.designRecycler.adapter = TemplatesHeadAdapter(head, categories, this, this, this, this)
        // An empty list clears the previous head's results before the query is run again for this
        // head.
        searchAdapter = SearchCategoryAdapter(head, this, ArrayList())
        binding.searchViewRv.adapter = searchAdapter
        // A blank query returns early, leaving that empty list in place.
        search(binding.mainActivitySearchView.text.toString())
    }

    /**
     * Categories of the current head whose name holds the query; an empty query changes nothing.
     * A fresh list each time, as updateList keeps the old items when handed none.
     */
    private fun search(query: String) {
        if (query.isBlank()) return
        binding.mainActivitySearchExtendedView.visibility = View.VISIBLE
        // Matches the trimmed query anywhere in displayName, ignoring case, so " heart " finds
        // "Red Heart".
        searchAdapter = SearchCategoryAdapter(headCategory, this, ArrayList(Utils.project!!.getCategoriesFor(headCategory)
            .filter { it.displayName.contains(query.trim(), true) }))
        binding.searchViewRv.adapter = searchAdapter
    }

    private fun closeSearch() {
        // Clearing the text calls search with an empty query, which returns early; the old results
        // stay in the adapter but are hidden below.
        binding.mainActivitySearchView.text.clear()
        binding.mainActivitySearchView.clearFocus()
        Utils.hideKeyboard(this, binding.mainActivitySearchView)
        binding.mainActivitySearchExtendedView.visibility = View.GONE
    }

    private fun openSettings() {
        startActivity(Intent(this, SettingsActivity::class.java))
    }

    /** A craft tapped without the storage permission: ask for it; the tap is repeated once granted. */
    override fun onThumbnailClicked(index: Int, thumbnailUrl: String) {
        // Kept for the result callback; only the latest tap is remembered.
        pendingCraft = index
        ActivityCompat.requestPermissions(this, AppConfig.storagePermissions, 123)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every requested permission must be granted; a partial grant, or a cancelled dialog that
        // gives an empty array, does nothing.
        if (requestCode == 123 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            // Only a row still bound to a view holder can be replayed; a scrolled-off row, or -1,
            // finds none and the tap is dropped.
            binding.mainActivityCraftsRecycler.findViewHolderForAdapterPosition(pendingCraft)?.itemView?.performClick()
        }
    }

    /**
     * Must be called before the document picker returns, as request 103 copies from this Uri.
     */
    fun setExportSourceUri(uri: Uri) {
        exportSourceUri = uri
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val target = data?.data
        // Needs a source set earlier; the source is kept afterwards, so another 103 result copies
        // the same file again.
        if (requestCode == 103 && resultCode == RESULT_OK && target != null && exportSourceUri != null) {
            try {
                // A null stream from either open fails the !!, and that, like an I/O error, is
                // caught and only printed; use closes both streams either way.
                contentResolver.openInputStream(exportSourceUri!!)!!.use { input ->
                    contentResolver.openOutputStream(target)!!.use { input.copyTo(it) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /** The paywall: the event one whose flag the remote config stored, else the subscription screen. */
        fun paywallIntent(context: Context): Intent {
            val app = App.getInstance()
            // Checked in order, so with both the Valentine and Easter flags on the Valentine
            // screen wins, and with none on the plain subscription screen opens.
            val screen = when {
                app.isFireConfigEnabled("VALENTINE_EVENT") -> ValentineSubActivity::class.java
                app.isFireConfigEnabled("EASTER_EVENT") -> EasterSubscriptionActivity::class.java
                app.isFourthJuly() -> FourthJulySubscriptionActivity::class.java
                else -> SubscriptionActivity::class.java
            }
            return Intent(context, screen)
        }
    }
}
