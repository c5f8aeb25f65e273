package app.media.crypto;

import android.media.MediaCodec;

/* Factory to create new crypto patterns . */
public abstract class CryptoPatternFactory {

  /** Factory method to create new crypto patterns. */
  public static MediaCodec.CryptoInfo.Pattern newPattern(int blocksToEncrypt, int blocksToSkip) {
    // Blocks are encrypted then skipped in a repeating cycle; two encrypted and eight skipped
    // repeats every ten blocks.
    return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
  }
}
