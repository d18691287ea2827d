// Stand-in for Firebase Analytics' FirebaseAnalytics (not usable here): records the logged events in
// memory instead of sending them.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import java.util.Collections

class FirebaseAnalytics private constructor() {

    fun logEvent(name: String, params: Bundle?) {
        events.add(name to params)
    }

    companion object {
        private val instance = FirebaseAnalytics()

        /** The events logged so far, oldest first. */
        @JvmField
        val events: MutableList<Pair<String, Bundle?>> = Collections.synchronizedList(mutableListOf())

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
