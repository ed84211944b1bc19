package com.garlano.mytunercustomplayer.exoplayer

/** Carries a player's stream metadata to the app's player holder. */
class MetadataController(val mediaPlayerHolder: Any?)
