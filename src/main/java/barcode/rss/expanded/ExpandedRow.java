/*
 * Row of expanded pairs with its row number and whether it was read reversed; equality covers the
 * pairs and the reversed flag but not the row number.
 */
package barcode.rss.expanded;

import java.util.ArrayList;
import java.util.List;

public final class ExpandedRow
{
    public final List pairs;
    public final int rowNumber;
    public final boolean wasReversed;
    
    public ExpandedRow(List pairs, int rowNumber, boolean wasReversed)
    {
        // Copies the given list, so later changes to the caller's list do not alter this row.
        this.pairs = new ArrayList(pairs);
        this.rowNumber = rowNumber;
        this.wasReversed = wasReversed;
    }
    
    public List getPairs()
    {
        return this.pairs;
    }
    
    public int getRowNumber()
    {
        return this.rowNumber;
    }
    
    /**
     * Compares the pairs only, ignoring wasReversed, unlike equals.
     */
    public boolean isEquivalent(List otherPairs)
    {
        return this.pairs.equals(otherPairs);
    }
    
    @Override
    public String toString()
    {
        return "{ " + this.pairs + " }";
    }
    
    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof ExpandedRow)) {
            return false;
        }
        ExpandedRow other = (ExpandedRow)o;
        return (this.pairs.equals(other.getPairs())) && (this.wasReversed == other.wasReversed);
    }
    
    @Override
    public int hashCode()
    {
        // Uses the same fields as equals, so equal rows hash alike.
        return this.pairs.hashCode() ^ Boolean.valueOf(this.wasReversed).hashCode();
    }
}
