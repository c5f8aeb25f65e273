/*
 * Circular bit rotations of bytes and shorts, built from two shifts whose results are OR-ed and
 * cast back to the narrow type.
 */
package kotlin.extensions;

import kotlin.ExperimentalStdlibApi;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;

public abstract class BitRotationsKt extends NumberUtilsBase
{
  @SinceKotlin(version="1.6")
  @WasExperimental(markerClass={ExperimentalStdlibApi.class})
  public static final byte rotateLeft(byte value, int bitCount)
  {
    // Masking keeps the count in 0..7, so negative or large counts wrap: -1 becomes 7, and
    // rotating left by 7 is the same as rotating right by 1.
    bitCount &= 7;
    // The & 0xFF stops sign extension in the right shift; e.g. 0x81 rotated left by 1 takes 0x01
    // from the right shift and 0x02 from the low byte of the left shift, giving 0x03.
    return (byte)((value & 0xFF) >>> 8 - bitCount | value << bitCount);
  }

  @SinceKotlin(version="1.6")
  @WasExperimental(markerClass={ExperimentalStdlibApi.class})
  public static final byte rotateRight(byte value, int bitCount)
  {
    bitCount &= 7;
    return (byte)((value & 0xFF) >>> bitCount | value << 8 - bitCount);
  }

  @SinceKotlin(version="1.6")
  @WasExperimental(markerClass={ExperimentalStdlibApi.class})
  public static final short rotateLeft(short value, int bitCount)
  {
    bitCount &= 15;
    return (short)((value & 0xFFFF) >>> 16 - bitCount | value << bitCount);
  }

  @SinceKotlin(version="1.6")
  @WasExperimental(markerClass={ExperimentalStdlibApi.class})
  public static final short rotateRight(short value, int bitCount)
  {
    bitCount &= 15;
    return (short)((value & 0xFFFF) >>> bitCount | value << 16 - bitCount);
  }
}
