/*
 * Inflates the episode detail layout without attaching it to the parent, then looks up its list
 * view once so callers can reach it through a field instead of repeated lookups.
 */
package com.appmind.countryradios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appmind.radios.th.R;

/** View binding of fragment_podcast_episode_detail.xml. */
public final class FragmentPodcastEpisodeDetailBinding {

    public final View root;

    public final RecyclerView recyclerView;

    private FragmentPodcastEpisodeDetailBinding(View root) {
        this.root = root;
        // This is null if the inflated layout has no view with this id.
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static FragmentPodcastEpisodeDetailBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FragmentPodcastEpisodeDetailBinding(inflater.inflate(R.layout.fragment_podcast_episode_detail, parent, false));
    }
}
