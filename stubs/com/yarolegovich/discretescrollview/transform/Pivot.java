// Stand-in for DiscreteScrollView's transform.Pivot (com.yarolegovich:discrete-scrollview, not served): where an
// item is scaled from. The app uses the centre only.
package com.yarolegovich.discretescrollview.transform;

public final class Pivot {
    private Pivot() {
    }

    public enum X { CENTER }

    public enum Y { CENTER }
}
