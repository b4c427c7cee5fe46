// Bridge for ExoPlayer 2.14.2, which names the player error ExoPlaybackException.
package com.google.android.exoplayer2

typealias PlaybackException = ExoPlaybackException
