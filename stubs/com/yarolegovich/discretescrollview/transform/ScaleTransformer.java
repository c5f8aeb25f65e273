// Stand-in for DiscreteScrollView's transform.ScaleTransformer (com.yarolegovich:discrete-scrollview, not served):
// scales an item from maxScale in the centre down to minScale one item away, about the item's centre.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public class ScaleTransformer {
    private final float minScale;
    private final float maxScale;

    private ScaleTransformer(float minScale, float maxScale) {
        this.minScale = minScale;
        this.maxScale = maxScale;
    }

    /** position: 0 in the centre, -1 or 1 one item away. */
    public void transformItem(View item, float position) {
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        float scale = maxScale - (maxScale - minScale) * Math.abs(position);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        private float minScale = 0.8f;
        private float maxScale = 1f;

        public Builder setMinScale(float scale) {
            minScale = scale;
            return this;
        }

        public Builder setMaxScale(float scale) {
            maxScale = scale;
            return this;
        }

        /** CENTER, the only pivot, is where items are scaled from. */
        public Builder setPivotX(Pivot.X pivot) {
            return this;
        }

        public Builder setPivotY(Pivot.Y pivot) {
            return this;
        }

        public ScaleTransformer build() {
            return new ScaleTransformer(minScale, maxScale);
        }
    }
}
