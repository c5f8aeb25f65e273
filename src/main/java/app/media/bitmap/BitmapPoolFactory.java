package app.media.bitmap;

import coil.bitmap.BitmapPool;

/** Java utility class to obtain a [bitmap pool]. */
public abstract class BitmapPoolFactory {

    static {
        // Reading Companion here forces BitmapPool's companion to initialise when this class
        // loads, before any pool is created.
        BitmapPool.Companion companion = BitmapPool.Companion;
    }

    /** Factory method to provide a [bitmap pool]
     * for a given [maximumNumberOfBytes]. */
    public static BitmapPool obtainBitmapPool(int maximumNumberOfBytes) {
        // The byte limit passes straight through; each call returns a fresh pool.
        return BitmapPool.Companion.create(maximumNumberOfBytes);
    }
}
