/*
 * Checks how BitArrayBuilder packs expanded pairs into bits: each written character value becomes
 * twelve bits, appended in list order.
 */
package barcode.rss.expanded;

import static org.junit.Assert.assertEquals;

import com.google.zxing.common.BitArray;
import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;
import java.util.Arrays;
import org.junit.Test;

public class BitArrayBuilderTest {
    private static BitArray bits(int... values) {
        BitArray array = new BitArray();
        for (int value : values) {
            array.appendBits(value, 12);
        }
        return array;
    }

    private static ExpandedPair pair(int left, Integer right) {
        FinderPattern pattern = new FinderPattern(0, new int[] {0, 1}, 0, 1, 0);
        // Passing null for right builds a pair with no right character.
        return new ExpandedPair(new DataCharacter(left, 0), right == null ? null : new DataCharacter(right, 0), pattern, false);
    }

    @Test
    public void writesTwelveBitsPerCharacterSkippingTheFirstLeft() {
        // The first pair's left value 7 is not written. Output is its right value, then 3 from the
        // second pair, giving 24 bits. A null right character adds nothing, while 0xFFF extends
        // the result to 36 bits.
        assertEquals(bits(0x5A5, 3), BitArrayBuilder.toBitArray(Arrays.asList(pair(7, 0x5A5), pair(3, null))));
        assertEquals(bits(0x5A5, 3, 0xFFF), BitArrayBuilder.toBitArray(Arrays.asList(pair(7, 0x5A5), pair(3, 0xFFF))));
    }
}
