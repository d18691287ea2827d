/*
 * Shows every template of one category in a two-column grid and passes storage permission results
 * back to the grid's adapter. onCreate flattens the custom categories from the intent into one
 * TemplateModel list and gives it, with the category and the head tag, to SeeAllTemplatesAdapter.
 * The adapter is kept in a field because onRequestPermissionsResult asks it whether the permission
 * is now held, then either runs the tap it left pending or opens the app's settings.
 */
package com.garralix.space.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.SeeAllTemplatesAdapter
import app.category.Category
import app.category.CustomCategory
import app.category.TemplateModel
import print.svg.craft.graphic.design.studio.R

/**
 * All templates of one category in a grid. Started with the extras CategoriesArray (one
 * CustomCategory), CatObjectSeeAll (the Category), headCatSeeAll (head tag) and DisplayName.
 */
class AllTemplatesActivity : AppCompatActivity() {

    private lateinit var adapter: SeeAllTemplatesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_templates)
        // A missing or differently typed extra makes this cast throw, so the screen cannot open
        // without the extras listed above.
        val category = intent.getSerializableExtra("CatObjectSeeAll") as Category
        @Suppress("UNCHECKED_CAST")
        val customCategories = intent.getSerializableExtra("CategoriesArray") as ArrayList<CustomCategory>
        // One TemplateModel per template number of each custom category.
        val templates = ArrayList<TemplateModel>()
        // Order follows the categories, then each category's numbers: categories with numbers [1,
        // 2] and [5] give three models, 1, 2 and 5, each carrying its own category's keyValue and
        // parentKey.
        for (custom in customCategories) {
            for (number in custom.listOfNumberTemplates) {
                templates.add(TemplateModel(custom.keyValue, custom.parentKey, number))
            }
        }
        findViewById<TextView>(R.id.allTemplatesTitle).text = intent.getStringExtra("DisplayName")
        findViewById<View>(R.id.allTemplatesBackButton).setOnClickListener { finish() }
        // A missing head tag becomes an empty string.
        adapter = SeeAllTemplatesAdapter(
            intent.getStringExtra("headCatSeeAll") ?: "", category, templates, this, this, this
        )
        val recycler = findViewById<RecyclerView>(R.id.allTemplatesRecycler)
        recycler.layoutManager = GridLayoutManager(this, 2)
        recycler.adapter = adapter
    }

    /**
     * Request 123 comes from the adapter's storage permission check. Granted, the tap that asked
     * carries on; refused for good (no rationale left to show), the app's system settings are opened.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // pendingTap is nullable, so a grant with nothing pending does nothing.
        if (requestCode == 123 && adapter.hasPermissions()) {
            adapter.pendingTap?.invoke()
        } else if (requestCode == 123 && !adapter.shouldShowRationale()) {
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
        }
    }
}
