package com.garlano.ituner.media.player.cast;

/** The player of a cast session. */
public class CastPlayer {

    /** The media controller of the cast session, set once it connects. */
    public volatile Object controller;
}
