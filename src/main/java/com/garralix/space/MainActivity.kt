package com.garralix.space

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.viewbinding.ActivityMainBinding
import com.example.craftspace.activities.DraftsActivity
import com.garralix.space.activities.EditorActivity
import com.garralix.space.activities.SettingsActivity

/**
 * Home screen. The crafts "save as" flow keeps its zip here with setExportSourceUri and gets the
 * chosen document back as request 103.
 */
class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding

    /** The file copied into the document the person picks for request 103. */
    private var exportSourceUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.mainActivityDraftsButton.setOnClickListener {
            startActivity(Intent(this, DraftsActivity::class.java))
        }
        binding.mainActivitySettingsButton.setOnClickListener { openSettings() }
        binding.mainActivitySettingsButton1.setOnClickListener { openSettings() }
        binding.mainScreenAddButtonView.setOnClickListener {
            startActivity(Intent(this, EditorActivity::class.java))
        }
    }

    private fun openSettings() {
        startActivity(Intent(this, SettingsActivity::class.java))
    }

    fun setExportSourceUri(uri: Uri) {
        exportSourceUri = uri
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val target = data?.data
        if (requestCode == 103 && resultCode == RESULT_OK && target != null && exportSourceUri != null) {
            try {
                contentResolver.openInputStream(exportSourceUri!!)!!.use { input ->
                    contentResolver.openOutputStream(target)!!.use { input.copyTo(it) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
