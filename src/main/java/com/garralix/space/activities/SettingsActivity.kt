package com.garralix.space.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.viewbinding.ActivitySettingsBinding

/**
 * Settings screen; only the back icon acts so far.
 */
class SettingsActivity : AppCompatActivity() {

    lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.settingsBackIcon.setOnClickListener { finish() }
    }
}
