/*
 * Resets stored preferences and the app-open-ad flags to defaults, then starts a Firebase Remote
 * Config fetch-and-activate whose result decides the update state. Constructing an instance starts
 * the fetch. When it succeeds, the companion's handler stores the event flags, works out the
 * update type from the version rules and then calls the listener. The flags live in the companion,
 * so every instance shares them, and this code only ever sets them to true. A listener set after
 * the fetch completes is not called back.
 */
package app.config

import android.util.Log
import com.garralix.space.App
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import org.json.JSONObject
import com.google.android.gms.tasks.Task

class AppRemoteConfig {

    /**
     * Shared flags start false and are never reset, so a true value from an earlier fetch persists
     * across later instances.
     */
    companion object Flags {
        private var isNormalUpdate = false
        private var isForceUpdate = false
        private var isConfigFetched = false

        fun isConfigFetched(): Boolean = isConfigFetched
        fun isForceUpdate(): Boolean = isForceUpdate
        fun isNormalUpdate(): Boolean = isNormalUpdate

        /**
         * Called when Firebase config is fetched
         */
        private fun onFetchComplete(remoteConfig: AppRemoteConfig, task: Task<*>) {
            // On a failed fetch, isConfigFetched stays false and the listener is not called.
            if (task.isSuccessful) {

                remoteConfig.firebaseConfig?.let {
                    remoteConfig.checkUpdate(it)

                    // Set only after checkUpdate has written any update flags; its Boolean result
                    // is ignored.
                    isConfigFetched = true
                    remoteConfig.listener?.onConfigFetched(remoteConfig.firebaseConfig!!)
                }
            }
        }
    }

    private var firebaseConfig: FirebaseRemoteConfig? = null
    private var listener: ConfigListener? = null

    /**
     * Each construction rewrites every default below and starts a new fetch.
     */
    init {
        initialize()
    }

    private fun initialize() {

        // Set initial values

        AppConfig.isAppOpenAdLoading = false
        AppConfig.isAppOpenAdShowing = false


        Log.d("appOpenAdsas", "initialize: ${false}")
        // These writes overwrite any previously stored values with defaults every time, before
        // remote values arrive.
        App.preferences().putBoolean("OPEN_PRO_FROM_MAIN", true)
        App.preferences().putBoolean("OPEN_PRO_SAVE_SCREEN", true)
        App.preferences().putBoolean("HARD_UPDATE", false)
        App.preferences().putBoolean("HIDE_UPDATE", true)
        App.preferences().putLong("NEW_VERSION_CODE", 0L)
        App.preferences().putBoolean("AUTO_SCROLL_RUNNING", true)
        App.preferences().putString("PREMIUM_CONTROL_PURCHASE_TEXT", "Start 3 Days Free Trial")
        App.preferences().putString("SAVE_SCREEN_PREMIUM_CONTROL_PURCHASE", "Start 3 Days Free Trial")
        App.preferences().putBoolean("PREMIUM_COUNTRIES", true)
        App.preferences().putBoolean("GET_OFFER_SCREEN", false)
        App.preferences().putBoolean("IS_APP_OPEN_OR_NOT", false)
        App.preferences().putBoolean("GET_HALLOWEEN_OFFER_SCREEN", false)

        // Initialize Firebase Remote Config
        firebaseConfig = FirebaseRemoteConfig.getInstance()

        // Fetches within 1000 seconds of the last one are served from the cached config rather
        // than the server.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(1000)
            .build()

        // The returned task is not awaited, so the fetch below may start before these settings
        // apply.
        firebaseConfig?.setConfigSettingsAsync(configSettings)

        // Passes this instance so the companion handler can reach its config and listener.
        firebaseConfig?.fetchAndActivate()?.addOnCompleteListener { onFetchComplete(this, it) }
    }

    /**
     * Store the event flags, then check for app updates and update flags accordingly
     */
    private fun checkUpdate(remoteConfig: FirebaseRemoteConfig): Boolean {
        App.preferences().setValentineEvent(remoteConfig.getBoolean("valentine_event"))
        App.preferences().setEasterEvent(remoteConfig.getBoolean("easter_event"))
        App.preferences().setFourthJulyEvent(remoteConfig.getBoolean("fourthJuly"))

        val showUpdate = remoteConfig.getBoolean("show_update")


        // With show_update off, only the event flags above are stored and no update flag changes.
        if (!showUpdate) {
            return true
        }

        val updateKey = remoteConfig.getString("update_type")
        val curVersionLive = remoteConfig.getLong("current_version")
        val updateVersions = remoteConfig.getString("update_versions")
        // Fixed local version that every remote number is compared against.
        val appVersion=  80
        try {
            Log.e("appUpdate", "updateKey: $updateKey")
            Log.e("appUpdate", "curVersionLive: $curVersionLive")
            Log.e("appUpdate", "updateVersions :$updateVersions")
            Log.e("appUpdate", "appVersion :${appVersion}")

            // Expects {"versions": {"equal": [...], "less": [...]}}; malformed text, a missing key
            // or a non-integer entry throws and jumps to the catch block.
            val jsonObj = JSONObject(updateVersions)
            val versions = jsonObj.getJSONObject("versions")

            val updateVersionsArray = versions.getJSONArray("equal")
            val lessVersionsArray = versions.getJSONArray("less")

            Log.e("appUpdate", "jsonObj :$jsonObj")
            Log.e("appUpdate", "updateVersionsArray :$updateVersionsArray")
            Log.e("appUpdate", "lessVersionsArray :$lessVersionsArray")

            val updateVersionsArrayLength = updateVersionsArray.length()
            val lessVersionsArrayLength = lessVersionsArray.length()

            Log.e("appUpdate", "updateVersionsArrayLength :$updateVersionsArrayLength")

            // Check for lesser versions
            for (i in 0 until lessVersionsArrayLength) {

                // A "less" entry matches when 80 is at or below it: with less [75, 82], 82
                // matches.
                val updateVersionsLess = lessVersionsArray.getInt(i).toLong()
                Log.e("appUpdate", "updateVersionsLess :$updateVersionsLess")
                if (appVersion <= updateVersionsLess) {

                    Log.e("appUpdate", "finalA $updateKey")
                    // An update_type other than "normal" or "force" sets no flag but still
                    // returns, skipping the remaining checks.
                    when (updateKey) {
                        "normal" -> isNormalUpdate = true
                        "force" -> isForceUpdate = true
                    }
                    return true
                }
            }

            // Check for equal versions
            for (i in 0 until updateVersionsArrayLength) {
                // An "equal" entry matches only at exactly 80: with equal [79, 80], 80 matches.
                val updateVersionsEqual = updateVersionsArray.getInt(i).toLong()
                Log.e("appUpdate", "updateVersionsEqual :$updateVersionsEqual")
                if (appVersion.toLong() == updateVersionsEqual) {

                    Log.e("appUpdate", "finalB $updateKey")
                    when (updateKey) {
                        "normal" -> isNormalUpdate = true
                        "force" -> isForceUpdate = true
                    }
                    return true
                }
            }

            // Check for greater version
            Log.e("appUpdate", "updateVersions :$curVersionLive - $appVersion")
            // Reached only when no list entry matched: a current_version of 81 gives a normal
            // update whatever update_type says.
            if (curVersionLive > appVersion) {
                Log.e("appUpdate", "updateVersionsNorm :$curVersionLive - $appVersion")
                isNormalUpdate = true
                Log.e("appUpdate", "finalC normal")
                return true
            }

        } catch (e: Exception) {
            // A failure part-way through still keeps any flag set before the throw.
            e.printStackTrace()
            Log.e("appUpdate", "exception :" + e.localizedMessage)
            // Unreadable version lists still leave a newer current_version a normal update.
            if (curVersionLive > appVersion) isNormalUpdate = true
        }

        // Every path returns true.
        return true
    }

    /**
     * Set listener callback for config fetched
     */
    fun setListener(listener: ConfigListener) {
        // Holds a single listener; a second call replaces the first.
        this.listener = listener
    }

    /**
     * Receives the activated config instance after a successful fetch.
     */
    interface ConfigListener {
        fun onConfigFetched(remoteConfig: FirebaseRemoteConfig)
    }
}
