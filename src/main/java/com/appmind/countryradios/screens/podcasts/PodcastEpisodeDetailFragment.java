/*
 * Shows an episode's chapters in a vertical list and follows the cast player through a task posted
 * on a main-thread handler. The task is posted when the view is created and removed when it is
 * destroyed. chapterAdapter and the scroll flags carry the current chapter and the list's scroll
 * state between runs.
 */
package com.appmind.countryradios.screens.podcasts;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.RunnableTask;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.appmind.countryradios.databinding.FragmentPodcastEpisodeDetailBinding;
import com.garlano.ituner.media.player.cast.CastPlayer;

import java.util.List;

/** An episode's chapters; the chapter playing on the cast player is followed every second. */
public class PodcastEpisodeDetailFragment extends Fragment {

    public final Handler handler = new Handler(Looper.getMainLooper());

    public final CastPlayer castPlayer;

    /**
     * Built once in the constructor, so it outlives each view; its currentChapter starts at -1
     * before any chapter is set.
     */
    public final PodcastEpisodeAdapter chapterAdapter;

    /**
     * This is null before onCreateView and after onDestroyView.
     */
    public FragmentPodcastEpisodeDetailBinding binding;

    /** The list goes to the playing chapter once, when the screen opens. */
    public boolean scrollPending = true;

    public boolean autoScroll = true;

    public boolean userScrolling;

    private final Runnable chapterTask = new RunnableTask(this, 21);

    public PodcastEpisodeDetailFragment(CastPlayer castPlayer, List<EpisodeChapter> chapters) {
        this.castPlayer = castPlayer;
        this.chapterAdapter = new PodcastEpisodeAdapter(chapters);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPodcastEpisodeDetailBinding.inflate(inflater, container);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager());
        // Removing first keeps exactly one pending post when the view is recreated.
        handler.removeCallbacks(chapterTask);
        handler.post(chapterTask);
        return binding.root;
    }

    @Override
    public void onDestroyView() {
        // Runs on the main thread, as the task does, so no run of the task can follow this
        // removal.
        handler.removeCallbacks(chapterTask);
        // Cleared after the task is removed so the fragment holds no views once its view is gone.
        binding = null;
        super.onDestroyView();
    }
}
