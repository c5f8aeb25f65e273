/*
 * Checks that the project's media factories build the platform objects from their arguments
 * unchanged. It also checks that the bitmap pool returns a bitmap it was given.
 */
package app.media;

import static org.junit.Assert.assertEquals;

import android.media.MediaCodec;
import android.media.session.MediaSessionManager;
import app.media.crypto.CryptoPatternFactory;
import app.media.session.RemoteUserFactory;
import coil.bitmap.BitmapPool;
import app.media.bitmap.BitmapPoolFactory;
import android.graphics.Bitmap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaFactoriesTest {
    @Test
    public void factoriesPassTheirValuesThrough() {
        MediaCodec.CryptoInfo.Pattern pattern = CryptoPatternFactory.newPattern(2, 8);
        assertEquals(2, pattern.getEncryptBlocks());
        assertEquals(8, pattern.getSkipBlocks());
        // The arguments are package name, pid and uid; the test reads back only the package name
        // and uid.
        MediaSessionManager.RemoteUserInfo user = RemoteUserFactory.newRemoteUserInfo("com.lanvalio", 10, 20);
        assertEquals("com.lanvalio", user.getPackageName());
        assertEquals(20, user.getUid());
    }

    @Test
    public void bitmapPoolReusesWithinItsLimit() {
        BitmapPool pool = BitmapPoolFactory.obtainBitmapPool(1024 * 1024);
        Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // A 10×10 ARGB_8888 bitmap takes 10·10·4 = 400 bytes, well within the 1 MiB limit, so the
        // pool is expected to hand the same bitmap back.
        pool.put(bitmap);
        assertEquals(bitmap, pool.getDirtyOrNull(10, 10, Bitmap.Config.ARGB_8888));
    }
}
