package com.appmind.countryradios.screens.podcasts;

import java.util.List;

/** The chapter list of an episode and the chapter now playing. */
public class PodcastEpisodeAdapter {

    public final List<EpisodeChapter> items;

    public int currentChapter = -1;

    public PodcastEpisodeAdapter(List<EpisodeChapter> items) {
        this.items = items;
    }

    public void setCurrentChapter(int index) {
        currentChapter = index;
    }
}
