/*
 * Packs expanded pairs into a BitArray of 12-bit character values, highest bit first. The first
 * pair supplies only its right character; each later pair supplies its left, then its right when
 * present.
 */
package barcode.rss.expanded;

import com.google.zxing.common.BitArray;

import java.util.List;

public abstract class BitArrayBuilder
{
    public static BitArray toBitArray(List pairs)
    {
        // The first pair's left is never written, so n pairs give 2n-1 characters, or 2n-2 when
        // the last pair has no right; e.g. 3 pairs give 5 or 4 characters, so 60 or 48 bits.
        int doubledSize = pairs.size() << 1;
        int charNumber;
        // one character less when the last pair has no right character
        if (((ExpandedPair)pairs.get(-1 + pairs.size())).getRight() == null)
        {
            charNumber = doubledSize - 2;
        }
        else
        {
            charNumber = doubledSize - 1;
        }
        BitArray binary = new BitArray(charNumber * 12);
        int pos = 0;
        // The list must be non-empty and its first pair must have a right character.
        int firstValue = ((ExpandedPair)pairs.get(0)).getRight().getValue();
        for (int bit = 11; bit >= 0; bit--)
        {
            if ((firstValue & 1 << bit) != 0) {
                binary.set(pos);
            }
            pos++;
        }
        for (int index = 1; index < pairs.size(); index++)
        {
            ExpandedPair currentPair = (ExpandedPair)pairs.get(index);
            int leftValue = currentPair.getLeft().getValue();
            for (int bit = 11; bit >= 0; bit--)
            {
                if ((leftValue & 1 << bit) != 0) {
                    binary.set(pos);
                }
                pos++;
            }
            if (currentPair.getRight() != null)
            {
                int rightValue = currentPair.getRight().getValue();
                for (int bit = 11; bit >= 0; bit--)
                {
                    if ((rightValue & 1 << bit) != 0) {
                        binary.set(pos);
                    }
                    pos++;
                }
            }
        }
        return binary;
    }
}
