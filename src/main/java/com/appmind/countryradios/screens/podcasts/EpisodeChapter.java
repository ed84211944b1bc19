package com.appmind.countryradios.screens.podcasts;

/** A chapter of a podcast episode, its start and end in milliseconds. */
public class EpisodeChapter {

    public final long start;

    public final long end;

    public EpisodeChapter(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
