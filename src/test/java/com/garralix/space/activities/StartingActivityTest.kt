/*
 * Runs the splash screen to its end and checks that it finishes and starts MainActivity, then
 * builds MainActivity from that same intent and checks that its design list shows the catalogue.
 * FakePlayStore stands in for billing, and idling the main looper for two seconds lets the
 * splash's delayed hand-over run.
 */
package com.garralix.space.activities

import android.os.Looper
import billing.BillingManager
import com.garralix.space.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.play.FakePlayStore
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartingActivityTest {
    @Test
    fun splashEndsOnTheHomeScreenShowingTheCatalogue() {
        BillingManager.clientFactory = { FakePlayStore(it) }
        val splash = Robolectric.buildActivity(StartingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(splash.isFinishing)
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The monograms tab is on: its one category, Classic, is a row.
        assertEquals(1, main.binding.designInclude.designRecycler.adapter!!.itemCount)
    }
}
