/*
 * Drives ExoPlayerAdapter through a test ExoPlayer whose stream events travel through the main
 * looper. The tests check what the adapter passes to the holder's metadata and error listeners and
 * to the session handler: stream titles, playback state, seeks and errors. It also checks how a
 * pending resume holds back seek and play reports, and that the adapter drops events once it is
 * destroyed. Each test gets a new holder, session, player and adapter.
 */
package com.garlano.mytunercustomplayer.exoplayer

import android.media.session.PlaybackState
import android.os.Looper
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.extractor.metadata.icy.c
import com.garlano.ituner.media.player.MediaPlayerHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class ExoPlayerAdapterTest {

    private val holder = MediaPlayerHolder()
    private val session = DashMediaSessionHandler(holder)
    private val player = ExoPlayer()
    private val adapter = ExoPlayerAdapter(player, MetadataController(holder), session)

    /** Runs the player's events that are on their way through the looper. */
    private fun deliver() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun lastIcyTitleBecomesTheStreamTitleAndReachesTheHolder() {
        // An unlimited channel never suspends a send, so the titles can be read with tryReceive
        // without a coroutine.
        val titles = Channel<String>(Channel.UNLIMITED)
        // The producer passes every channel call on to titles, so whatever the holder's listener
        // sends can be read back here.
        val producer = object : ProducerScope<String>, CoroutineScope by CoroutineScope(EmptyCoroutineContext),
            SendChannel<String> by titles {
            override val channel = titles
        }
        holder.metadataListener = MediaPlayerHolder.MetadataListener(producer)

        // With two ICY entries in one Metadata, the last one wins.
        player.streamMetadata(Metadata(c("Old"), c("Artist - Song")))
        deliver()
        assertEquals("Artist - Song", adapter.streamTitle)
        assertEquals("Artist - Song", titles.tryReceive().getOrNull())

        // This exact placeholder text is treated as no title: both the adapter and the channel get
        // an empty string.
        player.streamMetadata(Metadata(c("NOW PLAYING INFO GOES HERE")))
        deliver()
        assertEquals("", adapter.streamTitle)
        assertEquals("", titles.tryReceive().getOrNull())
    }

    @Test
    fun playbackStateReachesTheSession() {
        adapter.resume()
        // A resume marks the session as loading until the stream reports ready.
        assertTrue(session.isLoading)
        player.streamMetadata(Metadata(c("Song")))
        player.streamReady()
        deliver()
        assertEquals(PlaybackState.STATE_PLAYING, session.state)
        assertFalse(session.isLoading)

        player.streamEnded()
        deliver()
        assertEquals(PlaybackState.STATE_STOPPED, session.state)
        // When the stream ends, the stored title is cleared as well.
        assertEquals("", adapter.streamTitle)

        // A player stopped during a resume drops it: its next ready state reports no resume.
        player.stop()
        adapter.resume()
        player.stop()
        player.prepare()
        player.streamReady()
        deliver()
        assertEquals(PlaybackState.STATE_STOPPED, session.state)
    }

    @Test
    fun playerErrorGoesToTheHolderErrorReporter() {
        val reporter = MediaPlayerHolder.ErrorReporter()
        holder.errorReporter = reporter

        player.streamFailed(PlaybackException("stream failed", null, 2001))
        deliver()
        // The code 2001 is passed on unchanged, with extra 0 and source "LOCAL".
        assertEquals(2001, reporter.lastCode)
        assertEquals(0, reporter.lastExtra)
        assertEquals("LOCAL", reporter.lastSource)
    }

    @Test
    fun seeksAndUserPlayRequestsReachTheSessionUnlessAResumeIsPending() {
        player.prepare()
        player.streamReady()
        deliver()
        player.seekTo(1000)
        // Once the player is ready, a seek reaches the session, and so does a user play request.
        assertEquals(1, session.seekCount)
        player.setPlayWhenReady(true)
        assertEquals(PlaybackState.STATE_PLAYING, session.state)

        adapter.resume()
        player.seekTo(2000)
        // While a resume is pending, the seek to 2000 is not counted.
        assertEquals(1, session.seekCount)
    }

    @Test
    fun destroyedAdapterIgnoresEventsStillOnTheirWay() {
        adapter.resume()
        player.streamMetadata(Metadata(c("Song")))
        player.streamReady()
        // Destroy runs before the queued events are delivered, so they are dropped: the title
        // stays empty, the resume stays pending and the session keeps loading.
        adapter.destroy()
        deliver()

        assertNull(adapter.exoPlayer)
        assertEquals("", adapter.streamTitle)
        assertTrue(adapter.mResumePending)
        assertTrue(session.isLoading)
    }
}
