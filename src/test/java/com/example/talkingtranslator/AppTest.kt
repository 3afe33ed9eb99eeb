package com.example.talkingtranslator

import android.os.Looper
import com.example.talkingtranslator.data.network.remoteConfig.RemoteClient
import com.example.talkingtranslator.utils.ads.OpenApp
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Base of the app's tests: the host's part that Robolectric leaves out (installing the manifest's
// Firebase init provider), Koin stopped after each test, as Robolectric makes a new Application,
// and the ad settings that a splash or a test set put back to none.
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @Before
    fun installProviders() {
        Robolectric.setupContentProvider(
            FirebaseInitProvider::class.java, "com.example.talkingtranslator.firebaseinitprovider"
        )
    }

    @After
    fun stopApp() {
        stopKoin()
        RemoteClient.remoteAdSettings = null
        OpenApp.showingAd = false
    }

    fun idle(seconds: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    // Waits for work on other threads (the translation server, Room) to reach the main thread.
    fun waitFor(timeoutMs: Long = 20000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            Thread.sleep(50)
            idle()
        }
    }
}
