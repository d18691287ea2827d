// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (not served here): only the members the
// app calls. Values come from the data file named by the system property "remoteconfig.file"
// (default stubs/remote-config.json), read on each fetch; keys it lacks give the library's defaults.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.io.File

class FirebaseRemoteConfig private constructor() {
    private var values = JSONObject()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    /** Reads the data file and makes its values the active ones. */
    fun fetchAndActivate(): Task<Boolean> {
        val file = File(System.getProperty("remoteconfig.file", "stubs/remote-config.json"))
        values = if (file.exists()) JSONObject(file.readText()) else JSONObject()
        return Tasks.forResult(true)
    }

    fun getString(key: String): String = values.optString(key, "")

    /**
     * Only "true", in any case, gives true here, while the library also reads 1, t, yes, y and on
     * as true.
     */
    fun getBoolean(key: String): Boolean = getString(key).toBoolean()

    fun getLong(key: String): Long = getString(key).toLongOrNull() ?: 0L

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
