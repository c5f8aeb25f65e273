package com.lanvalio.internal.extensions

import com.google.android.exoplayer2.Format

/** The quality name a viewer picks from: the video height, as in "720p". */
val Format.resolution: String
    get() = "${height}p"
