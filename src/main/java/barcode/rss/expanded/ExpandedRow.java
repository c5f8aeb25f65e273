package barcode.rss.expanded;

import java.util.ArrayList;
import java.util.List;

public final class ExpandedRow
{
    public final List pairs;
    public final int rowNumber;
    public final boolean wasReversed;
    
    public ExpandedRow(List paramList, int paramInt, boolean paramBoolean)
    {
        // Copied, so later changes to the caller's list do not alter the row.
        this.pairs = new ArrayList(paramList);
        this.rowNumber = paramInt;
        this.wasReversed = paramBoolean;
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
     * Compares pairs only. The reversal flag and row number are ignored here.
     */
    public boolean isEquivalent(List paramList)
    {
        return this.pairs.equals(paramList);
    }
    
    @Override
    public String toString()
    {
        return "{ " + this.pairs + " }";
    }
    
    @Override
    public boolean equals(Object paramObject)
    {
        if (!(paramObject instanceof ExpandedRow)) {
            return false;
        }
        ExpandedRow localExpandedRow = (ExpandedRow)paramObject;
        // Row number is not part of equality, but the reversal flag is.
        return (this.pairs.equals(localExpandedRow.getPairs())) && (this.wasReversed == localExpandedRow.wasReversed);
    }
    
    @Override
    public int hashCode()
    {
        // Uses the same fields as equals, so equal rows hash alike.
        return this.pairs.hashCode() ^ Boolean.valueOf(this.wasReversed).hashCode();
    }
}
