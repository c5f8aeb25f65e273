package barcode.rss.expanded;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

/**
 * A left and right data character with their finder pattern. The right one may be null.
 */
public final class ExpandedPair
{
    public final DataCharacter left;
    public final FinderPattern finderPattern;
    public final DataCharacter right;
    /**
     * Ignored by equals and hashCode.
     */
    public final boolean mayBeLast;
    
    public ExpandedPair(DataCharacter paramDataCharacter1, DataCharacter paramDataCharacter2, FinderPattern paramFinderPattern, boolean paramBoolean)
    {
        this.left = paramDataCharacter1;
        this.right = paramDataCharacter2;
        this.finderPattern = paramFinderPattern;
        this.mayBeLast = paramBoolean;
    }
    
    public FinderPattern getFinderPattern()
    {
        return this.finderPattern;
    }
    
    public DataCharacter getLeft()
    {
        return this.left;
    }
    
    public DataCharacter getRight()
    {
        return this.right;
    }
    
    @Override
    public boolean equals(Object paramObject)
    {
        if (!(paramObject instanceof ExpandedPair)) {
            return false;
        }
        ExpandedPair localExpandedPair = (ExpandedPair)paramObject;
        // Pairs differing only in mayBeLast compare equal. Any field may be null.
        return (equalsNullable(this.left, localExpandedPair.left)) && (equalsNullable(this.right, localExpandedPair.right)) && (equalsNullable(this.finderPattern, localExpandedPair.finderPattern));
    }
    
    /**
     * Null equals only null. Otherwise the first argument's equals decides.
     */
    public static boolean equalsNullable(Object paramObject1, Object paramObject2)
    {
        if (paramObject1 == null) {
            return paramObject2 == null;
        }
        return paramObject1.equals(paramObject2);
    }
    
    @Override
    public int hashCode()
    {
        // XOR of the same three fields equals uses, with null counted as 0, so equal pairs hash
        // alike.
        int i = hashCodeNullable(this.left);
        i ^= hashCodeNullable(this.right);
        i ^= hashCodeNullable(this.finderPattern);
        return i;
    }
    
    public static int hashCodeNullable(Object paramObject)
    {
        int i;
        if (paramObject == null)
        {
            i = 0;
            return i;
        }
        return paramObject.hashCode();
    }
    
    @Override
    public String toString()
    {
        StringBuilder localStringBuilder = new StringBuilder().append("[ ").append(this.left).append(" , ").append(this.right).append(" : ");
        Object localObject;
        // Avoids calling getValue on a missing pattern.
        if (this.finderPattern == null) {
            localObject = "null";
        } else {
            localObject = Integer.valueOf(this.finderPattern.getValue());
        }
        return localStringBuilder.append(localObject).append(" ]").toString();
    }
    
    /**
     * True for a pair that has only its left character.
     */
    public boolean hasNoRight()
    {
        return this.right == null;
    }
}
