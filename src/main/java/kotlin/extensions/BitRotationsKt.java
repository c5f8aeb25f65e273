package kotlin.extensions;

import kotlin.ExperimentalStdlibApi;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;

public abstract class BitRotationsKt extends NumberUtilsBase
{
  @SinceKotlin(version="1.6")
  @WasExperimental(markerClass={ExperimentalStdlibApi.class})
  public static final byte rotateLeft(byte paramByte, int paramInt)
  {
    // Only the low three bits count, so 9 acts as 1 and -1 acts as 7.
    paramInt &= 7;
    // Masking with 0xFF stops sign bits entering the right shift. For example, 0x81 rotated left
    // by 1 gives 0x03.
    return (byte)((paramByte & 0xFF) >>> 8 - paramInt | paramByte << paramInt);
  }

  @SinceKotlin(version="1.6")
  @WasExperimental(markerClass={ExperimentalStdlibApi.class})
  public static final byte rotateRight(byte paramByte, int paramInt)
  {
    paramInt &= 7;
    return (byte)((paramByte & 0xFF) >>> paramInt | paramByte << 8 - paramInt);
  }

  @SinceKotlin(version="1.6")
  @WasExperimental(markerClass={ExperimentalStdlibApi.class})
  public static final short rotateLeft(short paramShort, int paramInt)
  {
    // Distance is taken modulo 16. A distance of 0 returns the input unchanged.
    paramInt &= 15;
    return (short)((paramShort & 0xFFFF) >>> 16 - paramInt | paramShort << paramInt);
  }

  @SinceKotlin(version="1.6")
  @WasExperimental(markerClass={ExperimentalStdlibApi.class})
  public static final short rotateRight(short paramShort, int paramInt)
  {
    paramInt &= 15;
    // The mask keeps the shift logical. The cast drops bits moved above 16.
    return (short)((paramShort & 0xFFFF) >>> paramInt | paramShort << 16 - paramInt);
  }
}
