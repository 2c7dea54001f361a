/*
 * Checks how the App starts its ad and drama SDKs under Robolectric. With consent on record, the
 * SDKs start in a fixed order and a single SdkInitEvent(true) is broadcast. Without consent,
 * nothing starts until onPrivacyAgreed is called. Start order is read from ShadowLog by finding
 * where each expected message falls in the joined log, and the broadcast is caught by a receiver
 * bound to a lifecycle owner held at RESUMED. A third test checks that LocationManager delivers
 * coordinates taken from system properties.
 */
package com.ys.hkdj

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.config.AppSettings
import app.drama.core.ads.AdInitializer
import app.event.SdkInitEvent
import app.util.LocationManager
import com.android.base.bus.channel.receiveEvent
import com.bytedance.sdk.dp.DPSdk
import com.kwad.sdk.api.KsAdSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppStartupTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val events = mutableListOf<SdkInitEvent>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * All log messages joined into one string, so indexOf gives each message's position in time
     * order.
     */
    private fun log() = ShadowLog.getLogs().joinToString("\n") { it.msg }

    @Before
    fun listenForSdkInit() {
        idle() // whatever the App's own creation started
        // Clears the log so only messages from this test's own onCreate call are counted.
        ShadowLog.clear()
        // receiveEvent needs a LifecycleOwner. This one is moved straight to RESUMED and never
        // moved back, so it stays active for the whole test.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle() = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        owner.receiveEvent<SdkInitEvent> { events += it }
    }

    @Test
    fun withConsentTheAppStartsTheSdksInOrder() {
        AppSettings.privacyAgreed = true
        app.onCreate() // the App created with the agreement on record
        idle()
        val steps = listOf("KSAdSDK init", "广告初始化完成", "穿山甲初始化成功==true", "短剧SDK初始化==true")
            .map { log().indexOf(it) }
        // indexOf gives -1 for a missing message. Requiring the first index to be at least 0 and
        // the list to equal its sorted copy means every message is present and in order. For
        // example, [10, 40, 55, 90] passes, while [10, -1, 55, 90] sorts to [-1, 10, 55, 90] and
        // fails.
        assertTrue(steps.toString(), steps[0] >= 0 && steps == steps.sorted())
        assertNotNull(KsAdSDK.getLoadManager())
        assertTrue(AdInitializer.isSdkReady())
        assertTrue(DPSdk.isInitSuccess())
        // Exactly one successful init event is broadcast, not one per SDK.
        assertEquals(listOf(SdkInitEvent(true)), events)
    }

    @Test
    fun withoutConsentNothingStartsUntilTheUserAgrees() {
        AppSettings.privacyAgreed = false
        app.onCreate()
        idle()
        // The whole log is the failure message, which shows what did start.
        assertFalse(log(), listOf("KSAdSDK init", "广告初始化完成", "短剧SDK初始化").any { log().contains(it) })
        assertTrue(events.isEmpty())

        // Agreeing later starts the same chain and records consent.
        app.onPrivacyAgreed()
        idle()
        assertTrue(AppSettings.privacyAgreed)
        assertEquals(listOf(SdkInitEvent(true)), events)
    }

    @Test
    fun locationManagerDeliversTheConfiguredLocation() {
        // LocationManager reads these properties. They are removed in finally so later tests do
        // not see them.
        System.setProperty("stub.location.lat", "31.23")
        System.setProperty("stub.location.lon", "121.47")
        try {
            val fixes = mutableListOf<Triple<Double, Double, Boolean>>()
            // Each fix is recorded as latitude, longitude and a failed flag.
            LocationManager.instance.addCallback { lat, lon, failed -> fixes += Triple(lat, lon, failed); true }
            LocationManager.instance.startLocation()
            idle()
            // One fix, with the configured coordinates and failed false.
            assertEquals(listOf(Triple(31.23, 121.47, false)), fixes)
        } finally {
            System.clearProperty("stub.location.lat")
            System.clearProperty("stub.location.lon")
        }
    }
}
