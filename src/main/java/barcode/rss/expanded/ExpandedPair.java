/*
 * Immutable holder of one pair of data characters and the finder pattern between them, where the
 * right character may be missing. Equality and hashing use left, right and finder pattern through
 * null-tolerant helpers, and toString prints the finder pattern's value rather than the pattern
 * object.
 */
package barcode.rss.expanded;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

public final class ExpandedPair
{
    public final DataCharacter left;
    public final FinderPattern finderPattern;
    public final DataCharacter right;
    /**
     * Left out of equals and hashCode, so two pairs that differ only here compare equal.
     */
    public final boolean mayBeLast;
    
    public ExpandedPair(DataCharacter left, DataCharacter right, FinderPattern finderPattern, boolean mayBeLast)
    {
        this.left = left;
        this.right = right;
        this.finderPattern = finderPattern;
        this.mayBeLast = mayBeLast;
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
    public boolean equals(Object o)
    {
        if (!(o instanceof ExpandedPair)) {
            return false;
        }
        ExpandedPair other = (ExpandedPair)o;
        return (equalsNullable(this.left, other.left)) && (equalsNullable(this.right, other.right)) && (equalsNullable(this.finderPattern, other.finderPattern));
    }
    
    /**
     * True when both are null, otherwise the result of a.equals(b).
     */
    public static boolean equalsNullable(Object a, Object b)
    {
        if (a == null) {
            return b == null;
        }
        return a.equals(b);
    }
    
    @Override
    public int hashCode()
    {
        // XOR over the same three fields that equals compares keeps equal pairs at equal hashes;
        // swapping left and right leaves the hash unchanged.
        int hash = hashCodeNullable(this.left);
        hash ^= hashCodeNullable(this.right);
        hash ^= hashCodeNullable(this.finderPattern);
        return hash;
    }
    
    /**
     * Null maps to 0, so a missing field adds nothing to the XOR.
     */
    public static int hashCodeNullable(Object o)
    {
        if (o == null)
        {
            return 0;
        }
        return o.hashCode();
    }
    
    @Override
    public String toString()
    {
        StringBuilder result = new StringBuilder().append("[ ").append(this.left).append(" , ").append(this.right).append(" : ");
        Object patternValue;
        if (this.finderPattern == null) {
            patternValue = "null";
        } else {
            patternValue = Integer.valueOf(this.finderPattern.getValue());
        }
        return result.append(patternValue).append(" ]").toString();
    }
    
    public boolean hasNoRight()
    {
        return this.right == null;
    }
}
