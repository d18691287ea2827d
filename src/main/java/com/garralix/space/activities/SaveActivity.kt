package com.garralix.space.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.config.Utils
import app.viewbinding.SaveScreenBinding
import com.bumptech.glide.Glide
import java.io.File

/**
 * Save screen. Shows the design whose file path the caller stored with Utils.setLastText.
 */
class SaveActivity : AppCompatActivity() {

    lateinit var binding: SaveScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SaveScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Glide.with(this).load(File(Utils.getLastText())).into(binding.saveScreenMainImage)
        binding.saveScreenBackButton.setOnClickListener { finish() }
    }
}
