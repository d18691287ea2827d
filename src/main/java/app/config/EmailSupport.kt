/*
 * Builds a mailto ACTION_SENDTO intent for support and passes its chooser to a callback, so the
 * caller decides how to launch it. The subject is the app label plus the version name, and the
 * body leaves blank space above a block of device details. Both are built from the App singleton's
 * application context, not from a caller's context.
 */
package app.config

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

import com.garralix.space.App


import print.svg.craft.graphic.design.studio.R

object EmailSupport {

    /**
     * For example, label "Studio" and version "2.1" give "Studio - 2.1"; if the package lookup
     * fails, the plain app_name string is used, with no version.
     */
    private fun buildSubject(context: Context): String {
        return try {
            val pkgInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            "${getAppLabel(context)} - ${pkgInfo.versionName}"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            context.getString(R.string.app_name)
        }
    }

    @Suppress("DEPRECATION")
    private fun getAppLabel(context: Context): String {
        val applicationInfo = context.applicationInfo
        // A labelRes of 0 means the label is not a resource, so the raw non-localized label is
        // used instead.
        return if (applicationInfo.labelRes == 0) {
            @Suppress("DEPRECATION")
            applicationInfo.nonLocalizedLabel.toString()
        } else {
            context.getString(applicationInfo.labelRes)
        }
    }

    private fun buildDeviceInfo(context: Context): String {
        val sdkInt = Build.VERSION.SDK_INT
        val model = Build.MODEL
        val brand = Build.BRAND

        @Suppress("DEPRECATION")
        val country = if (sdkInt >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales.get(0).country
        } else {
            context.resources.configuration.locale.country
        }

        return buildString {
            append("")
            try {
                val pkgInfo =
                    context.packageManager.getPackageInfo(context.packageName, 0)
                // If the package lookup fails, the version line is dropped, and so is its leading
                // newline.
                append("\nApplication Version: ${pkgInfo.versionName}\n")
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            append("Brand: $brand ($model)\n")
            append("Android API: $sdkInt")
            // A device with no country in its locale gets no country line, so the body ends at the
            // API line.
            if (country.isNotEmpty()) {
                append("\nCountry: $country")
            }
        }
    }

    @JvmStatic
    fun sendSupportEmail(startChooser: (Intent) -> Unit) {
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app.example"))
            // The App instance must already be set (App.onCreate).
            putExtra(Intent.EXTRA_SUBJECT, buildSubject(App.getInstance().applicationContext))
            // Five newlines come before the detail header, leaving room for the user's own
            // message.
            putExtra(
                Intent.EXTRA_TEXT,
                "\n\n\n\n\n${"---Detail Information---${buildDeviceInfo(App.getInstance().applicationContext)}".trimIndent()}"
            )
        }
        startChooser(Intent.createChooser(emailIntent, "Email via..."))
    }
}
