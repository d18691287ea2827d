/*
 * Gives subclasses two helpers: logEvent hands an event name to Utils.logAnalyticsEvent, and
 * showMessage shows a short Toast with the activity as its context.
 */
package com.garralix.space

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.config.Utils

/**
 * Base of the paywall screens: analytics events and short messages to the person.
 */
open class BaseActivity : AppCompatActivity() {

    fun logEvent(context: Context, eventName: String) {
        Utils.logAnalyticsEvent(context, eventName)
    }

    fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
