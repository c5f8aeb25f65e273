/*
 * Checks Kotlin standard-library helpers called from Java through their file facades: byte and
 * short bit rotations, an already-initialised Lazy, and the current Kotlin version.
 */
package kotlin.extensions;

import static org.junit.Assert.assertEquals;

import kotlin.KotlinVersion;
import kotlin.Lazy;
import org.junit.Test;

public class KotlinExtensionsTest {
    @Test
    public void rotationsWrapAroundTheWidth() {
        // The top bit wraps round to the bottom: 0x81 is 1000_0001, and rotating it left by one
        // gives 0000_0011, which is 0x03; a rotation by the full width of 8 gives the byte back.
        assertEquals((byte) 0x03, BitRotationsKt.rotateLeft((byte) 0x81, 1));
        assertEquals((byte) 0x81, BitRotationsKt.rotateLeft((byte) 0x81, 8));
        // A negative count turns the other way, so rotating left by -1 equals rotating right by 1:
        // 1100_0000, which is 0xC0.
        assertEquals((byte) 0xC0, BitRotationsKt.rotateLeft((byte) 0x81, -1));
        assertEquals((byte) 0xC0, BitRotationsKt.rotateRight((byte) 0x81, 1));
        assertEquals((byte) 0x81, BitRotationsKt.rotateRight((byte) 0x81, 8));
        assertEquals((byte) 0x03, BitRotationsKt.rotateRight((byte) 0x81, -1));
        assertEquals((short) 0x0003, BitRotationsKt.rotateLeft((short) 0x8001, 1));
        // For a short, a rotation by 8 swaps its two bytes, so 0x1234 becomes 0x3412 whichever way
        // it turns.
        assertEquals((short) 0x3412, BitRotationsKt.rotateLeft((short) 0x1234, 8));
        assertEquals((short) 0xC000, BitRotationsKt.rotateLeft((short) 0x8001, -1));
        assertEquals((short) 0xC000, BitRotationsKt.rotateRight((short) 0x8001, 1));
        assertEquals((short) 0x3412, BitRotationsKt.rotateRight((short) 0x1234, 8));
        assertEquals((short) 0x0003, BitRotationsKt.rotateRight((short) 0x8001, -1));
    }

    @Test
    public void lazyOfAndCurrentVersion() {
        Lazy<String> lazy = LazyFactoryKt.lazyOf("set");
        // lazyOf holds its value from the start, so it reports itself initialised before getValue
        // is ever called.
        assertEquals(true, lazy.isInitialized());
        assertEquals("set", lazy.getValue());
        assertEquals(KotlinVersion.CURRENT, CurrentKotlinVersion.getCURRENT());
    }
}
