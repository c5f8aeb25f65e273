package barcode.rss.expanded;

import com.google.zxing.common.BitArray;

import java.util.List;

public abstract class BitArrayBuilder
{
    public static BitArray toBitArray(List paramList)
    {
        // Two characters per pair. An empty list fails on the lookup below, so at least one pair
        // is required.
        int i = paramList.size() << 1;
        int j;
        // one character less when the last pair has no right character
        if (((ExpandedPair)paramList.get(-1 + paramList.size())).getRight() == null)
        {
            j = i - 2;
        }
        else
        {
            j = i - 1;
        }
        // Each character takes 12 bits. The first pair's left character is not written, so 3 pairs
        // with a full last pair give 6 - 1 = 5 characters, or 60 bits.
        BitArray localBitArray = new BitArray(j * 12);
        int pos = 0;
        // Only the first pair's right character is stored, so it must not be null.
        int k = ((ExpandedPair)paramList.get(0)).getRight().getValue();
        // Bits are written most significant first, 12 per value.
        for (int i1 = 11; i1 >= 0; i1--)
        {
            if ((k & 1 << i1) != 0) {
                localBitArray.set(pos);
            }
            pos++;
        }
        for (int m = 1; m < paramList.size(); m++)
        {
            ExpandedPair localObject = (ExpandedPair)paramList.get(m);
            int i2 = localObject.getLeft().getValue();
            for (int i4 = 11; i4 >= 0; i4--)
            {
                if ((i2 & 1 << i4) != 0) {
                    localBitArray.set(pos);
                }
                pos++;
            }
            if (localObject.getRight() != null)
            {
                int n = localObject.getRight().getValue();
                for (int i3 = 11; i3 >= 0; i3--)
                {
                    if ((n & 1 << i3) != 0) {
                        localBitArray.set(pos);
                    }
                    pos++;
                }
            }
        }
        return localBitArray;
    }
}
