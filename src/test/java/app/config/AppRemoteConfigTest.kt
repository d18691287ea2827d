/*
 * Each case writes a JSON file and points the remoteconfig.file property at it. It then constructs
 * AppRemoteConfig, runs the queued main-thread work, expects the fetch to be marked done and reads
 * the two static flags. TemporaryFolder gives every case a fresh folder, so decide can run once
 * per case under the same file name.
 */
package app.config

import android.os.Looper
import com.garralix.space.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The update decision for app version 80, driven by the remote-config stand-in's data file. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AppRemoteConfigTest {
    @get:Rule
    val dir = TemporaryFolder()

    /** The flags are only ever set true and the cases share one sandbox, so each case starts them false. */
    @Before
    fun resetFlags() {
        for (name in listOf("isNormalUpdate", "isForceUpdate", "isConfigFetched"))
            // The null receiver means these are static fields, and isAccessible lets reflection
            // write them.
            AppRemoteConfig::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(null, false)
    }

    @After
    fun clearDataFile() {
        System.clearProperty("remoteconfig.file")
    }

    /** Fetches the given values; returns (normal, force). */
    private fun decide(type: String, current: Long, less: String, equal: String): Pair<Boolean, Boolean> {
        val file = dir.newFile("remote-config.json")
        file.writeText("""{"show_update": true, "update_type": "$type", "current_version": $current,
            "update_versions": {"versions": {"less": $less, "equal": $equal}}}""")
        System.setProperty("remoteconfig.file", file.path)
        AppRemoteConfig()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppRemoteConfig.isConfigFetched())
        return AppRemoteConfig.isNormalUpdate() to AppRemoteConfig.isForceUpdate()
    }

    @Test
    fun lessEntryAtOrAboveTheVersionSetsTheNamedFlag() {
        // Version 80 against less [75, 81]: 81 is at or above 80, so the type force applies and
        // only the force flag is set.
        assertEquals(false to true, decide("force", 80, "[75, 81]", "[]"))
    }

    @Test
    fun equalEntrySetsTheNamedFlag() {
        assertEquals(true to false, decide("normal", 80, "[79]", "[80]"))
    }

    @Test
    fun newerCurrentVersionIsANormalUpdate() {
        // current_version 82 is newer than 80, so the result is a normal update even though the
        // type says force.
        assertEquals(true to false, decide("force", 82, "[79]", "[81]"))
    }

    @Test
    fun noMatchSetsNoFlag() {
        // 79 is below 80, 81 is not 80, and 80 is not newer than itself, so neither flag is set.
        assertEquals(false to false, decide("force", 80, "[79]", "[81]"))
    }
}
