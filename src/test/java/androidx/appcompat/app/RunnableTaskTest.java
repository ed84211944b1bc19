package androidx.appcompat.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v4.media.i;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.appmind.countryradios.common.miniplayer.MiniPlayerController;
import com.appmind.countryradios.screens.podcasts.EpisodeChapter;
import com.appmind.countryradios.screens.podcasts.PodcastEpisodeDetailFragment;
import com.garlano.coreprovider.ads.banners.BannerAdController;
import com.garlano.ituner.media.player.cast.CastPlayer;
import com.google.android.gms.ads.AdView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RunnableTaskTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void bannerIsReplacedEveryRefreshInterval() {
        com.google.android.material.shape.e.a = 5000L;
        FrameLayout container = new FrameLayout(app);
        BannerAdController controller = new BannerAdController(container);
        controller.start();
        AdView first = controller.banner;
        idle(5000);
        assertNotSame(first, controller.banner);
        assertNull(first.getParent());
        assertEquals(0, first.getChildCount());
        assertEquals(1, container.getChildCount());
        AdView second = controller.banner;
        idle(5000);
        assertNotSame(second, controller.banner);
    }

    @Test
    public void miniPlayerProgressFollowsThePositionEverySecond() {
        ProgressBar bar = new ProgressBar(app, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(1000);
        MiniPlayerController controller = new MiniPlayerController(bar);
        i media = new i();
        media.playbackState = new PlaybackStateCompat(3, 5000);
        controller.setMediaController(media);
        controller.show();
        idle(0);
        assertEquals(5, bar.getProgress());
        media.playbackState = new PlaybackStateCompat(3, 7000);
        idle(1000);
        assertEquals(7, bar.getProgress());
    }

    @Test
    public void playingChapterIsFollowedAndScrolledTo() {
        CastPlayer cast = new CastPlayer();
        i media = new i();
        cast.controller = media;
        media.playbackState = new PlaybackStateCompat(3, 150);
        PodcastEpisodeDetailFragment fragment = new PodcastEpisodeDetailFragment(cast,
                Arrays.asList(new EpisodeChapter(0, 100), new EpisodeChapter(200, 300)));
        fragment.onCreateView(LayoutInflater.from(app), null, null);
        LinearLayoutManager list = (LinearLayoutManager) fragment.binding.recyclerView.getLayoutManager();
        idle(0);
        assertEquals(0, fragment.chapterAdapter.currentChapter);
        assertEquals(0, list.pendingPosition);
        assertFalse(fragment.scrollPending);

        media.playbackState = new PlaybackStateCompat(3, 250);
        idle(1000);
        assertEquals(1, fragment.chapterAdapter.currentChapter);
        assertEquals(1, list.pendingPosition);

        fragment.userScrolling = true;
        media.playbackState = new PlaybackStateCompat(3, 50);
        idle(1000);
        assertEquals(0, fragment.chapterAdapter.currentChapter);
        assertEquals(1, list.pendingPosition);

        media.playbackState = new PlaybackStateCompat(2, 250);
        idle(1000);
        assertEquals(0, fragment.chapterAdapter.currentChapter);
    }
}
