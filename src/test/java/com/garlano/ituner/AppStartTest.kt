/*
 * Starts the app from its launcher intent: it checks that SplashActivity is the entry, that it
 * finishes, and that it starts MainActivity, which is then set up. Then it drives the main
 * looper's clock to observe the media service player, the repeated banner swap and the mini
 * player's progress bar. Each timed check runs again after the owner is stopped or destroyed, to
 * show that the updates end there.
 */
package com.garlano.ituner

import android.media.session.PlaybackState
import android.os.Looper
import android.support.v4.media.i
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media3.common.Metadata
import androidx.media3.extractor.metadata.icy.c
import com.appmind.countryradios.screens.main.MainActivity
import com.appmind.countryradios.screens.splash.SplashActivity
import com.garlano.ituner.media.service2.MediaService2
import com.garlano.ituner.repositories.PlayableRepository
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The app started as Android starts it: the manifest's application, the launcher, then the main screen and the media service. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * idleFor moves the looper's clock forward and runs the tasks that fall due, so 0 runs only
     * what is due already.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun startMainActivity(): ActivityController<MainActivity> {
        assertTrue(app is AppCore)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        assertTrue(splash.isFinishing)
        // The splash screen does not start MainActivity itself; the test reads the intent it
        // recorded and builds the main activity from it.
        val main = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, main).setup()
    }

    @Test
    fun mediaServicePlayerReportsStreamTitlesToItsAdapterUntilDestroyed() {
        // The service is only created; the adapter and its player are expected to exist right
        // after onCreate.
        val service = Robolectric.buildService(MediaService2::class.java).create()
        val adapter = service.get().playerAdapter!!
        val player = adapter.exoPlayer!!
        player.streamMetadata(Metadata(c("Artist - Song")))
        idle()
        assertEquals("Artist - Song", adapter.streamTitle)

        service.destroy()
        player.streamMetadata(Metadata(c("Next - Song")))
        idle()
        // Metadata that arrives after destroy leaves the title unchanged, and the adapter
        // reference is cleared.
        assertEquals("Artist - Song", adapter.streamTitle)
        assertNull(service.get().playerAdapter)
    }

    @Test
    fun mainActivityBannerIsReplacedEachIntervalUntilStopped() {
        val controller = startMainActivity()
        val banners = controller.get().bannerAdController
        val first = banners.banner
        // The banner's root is the activity window's decor view, so the banner is really attached
        // to the screen.
        assertSame(controller.get().window.decorView, first.rootView)
        assertEquals(1, first.childCount)

        // Moving the clock forward by the interval that e.n() returns must bring in a new banner.
        // The old one is detached, and the container keeps only one child.
        idle(com.google.android.material.shape.e.n())
        val container = banners.banner.parent as android.view.ViewGroup
        assertNotSame(first, banners.banner)
        assertNull(first.parent)
        assertEquals(1, container.childCount)

        controller.pause().stop()
        // Once the activity is stopped, the same wait clears the banner and empties its container
        // instead of swapping it.
        idle(com.google.android.material.shape.e.n())
        assertNull(banners.banner)
        assertEquals(0, container.childCount)
    }

    @Test
    fun miniPlayerShowsThePositionInSecondsOnItsBarEverySecondUntilStopped() {
        val controller = startMainActivity()
        val miniPlayer = controller.get().miniPlayer
        // The position is in milliseconds, and the bar shows whole seconds: 42_000 gives 42.
        val media = i().apply { playbackState = PlaybackStateCompat(PlaybackState.STATE_PLAYING, 42_000) }
        miniPlayer.mediaConnection.mediaController = media
        miniPlayer.showPlayable(PlayableRepository.Playable("radio-7", "Jazz FM"))
        idle()
        val bar = miniPlayer.progressBar
        assertSame(controller.get().window.decorView, bar.rootView)
        assertFalse(bar.isIndeterminate)
        assertEquals(42, bar.progress)

        media.playbackState = PlaybackStateCompat(PlaybackState.STATE_PLAYING, 43_000)
        // One second later the new position, 43_000, shows as 43. After stop, the update to 44_000
        // never reaches the bar.
        idle(1000)
        assertEquals(43, bar.progress)
        controller.pause().stop()
        media.playbackState = PlaybackStateCompat(PlaybackState.STATE_PLAYING, 44_000)
        idle(1000)
        assertEquals(43, bar.progress)
    }
}
