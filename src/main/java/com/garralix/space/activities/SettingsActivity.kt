/*
 * Sets up the settings buttons. Most of them start an intent, open the paywall or show a toast.
 * The code with more to it deletes the downloaded catalogue files and shows the update state taken
 * from the remote config.
 */
package com.garralix.space.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.config.AppRemoteConfig
import app.config.EmailSupport
import app.config.Utils
import app.viewbinding.ActivitySettingsBinding
import com.garralix.space.MainActivity
import downloader.FileDownloader
import java.io.File

/**
 * Settings screen: paywall, restore, rate, support, invite, policies, clearing the downloaded
 * catalogue files and the update check.
 */
class SettingsActivity : AppCompatActivity() {

    lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.settingsBackIcon.setOnClickListener { finish() }
        // All three views open the same paywall intent.
        for (upgrade in listOf(binding.settingsScreenUpgradeToProContainer, binding.settingsScreenUpgradeButton, binding.settingsScreenBuyPremium))
            upgrade.setOnClickListener { startActivity(MainActivity.paywallIntent(this)) }
        binding.settingsScreenRestorePurchase.setOnClickListener {
            // The callback gets a boolean, and the toast text depends on it.
            Utils.checkSubscriptionStatus(this) {
                Utils.showToast(this, if (it) "Purchase restored" else "No purchase to restore")
            }
        }
        binding.settingsScreenRateUs.setOnClickListener { Utils.openPlayStore(this) }
        // sendSupportEmail builds the email intent and this callback starts it.
        binding.settingsScreenSupport.setOnClickListener { EmailSupport.sendSupportEmail { startActivity(it) } }
        binding.settingsScreenInviteFriend.setOnClickListener {
            val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                "Try this design app: https://play.google.com/store/apps/details?id=$packageName")
            startActivity(Intent.createChooser(share, "Invite via..."))
        }
        binding.settingsScreenMoreApps.setOnClickListener { openPage("https://app.example/apps") }
        binding.settingsScreenPrivacyPolicy.setOnClickListener { openPage("https://app.example/privacy") }
        binding.settingsScreenTermsOfUse.setOnClickListener { openPage("https://app.example/terms") }
        binding.settingsScreenClearData.setOnClickListener { clearData() }
        binding.checkUpdateTv.setOnClickListener { checkUpdate() }
    }

    private fun openPage(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Deletes the catalogue files downloaded so far; the drafts under templatesModule/Draft stay. */
    private fun clearData() {
        // The folder that FileDownloader downloads into, and the root of everything deleted below.
        val root = File(FileDownloader.getDownloadDirectory(this))
        // listFiles returns null when templatesModule is missing, and orEmpty turns that into an
        // empty list. For example, children A and Draft plus the fixed folders give A, Icons,
        // CraftsData and .savedData to delete, while Draft stays.
        val catalogue = File(root, "templatesModule").listFiles().orEmpty().filter { it.name != "Draft" } +
                listOf(File(root, "Icons"), File(root, "CraftsData"), File(root, ".savedData"))
        // A path that was never downloaded has nothing to delete, and the loop moves on.
        catalogue.forEach { it.deleteRecursively() }
        Utils.showToast(this, "Downloaded data cleared")
    }

    /** Tells the person what the remote config decided about updating. */
    private fun checkUpdate() {
        // A forced update and a normal update lead to the same dialog.
        if (AppRemoteConfig.isForceUpdate() || AppRemoteConfig.isNormalUpdate()) {
            AlertDialog.Builder(this).setMessage("A new version is available.")
                .setPositiveButton("Update") { _, _ -> Utils.openPlayStore(this) }
                .setNegativeButton("Later", null).show()
        } else {
            Utils.showToast(this, "You have the latest version")
        }
    }
}
