// Stand-in for DiscreteScrollView (com.yarolegovich:discrete-scrollview, not served): a horizontal RecyclerView that
// snaps one item to its centre, scales the items with its ScaleTransformer by their distance from the centre, and
// tells its OnItemChangedListeners when another item settles in the centre.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {
    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    private final List<OnItemChangedListener<ViewHolder>> itemChangedListeners = new ArrayList<>();
    private ScaleTransformer itemTransformer;
    private int currentItem = NO_POSITION;

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    /** Items kept laid out (in the view cache) beyond the visible ones. */
    public void setOffscreenItems(int items) {
        // The view cache only keeps detached views for reuse and does not lay them out, so here no
        // item past the visible ones is laid out or scaled, whereas the library's own layout
        // manager lays out this many extra items on each side.
        setItemViewCacheSize(items);
    }

    public void setOverScrollEnabled(boolean enabled) {
        setOverScrollMode(enabled ? OVER_SCROLL_ALWAYS : OVER_SCROLL_NEVER);
    }

    public void setItemTransformer(ScaleTransformer transformer) {
        itemTransformer = transformer;
        transformItems();
    }

    public void addOnItemChangedListener(OnItemChangedListener<ViewHolder> listener) {
        itemChangedListeners.add(listener);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        transformItems();
        if (getScrollState() == SCROLL_STATE_IDLE) updateCurrentItem();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        transformItems();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) updateCurrentItem();
    }

    /** Position of each item: 0 in the centre, -1 or 1 one item width to the left or right. */
    private void transformItems() {
        if (itemTransformer == null) return;
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float offset = (child.getLeft() + child.getWidth() / 2f - centre) / Math.max(1, child.getWidth());
            itemTransformer.transformItem(child, Math.max(-1f, Math.min(1f, offset)));
        }
    }

    private void updateCurrentItem() {
        View centred = null;
        float centre = getWidth() / 2f, best = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs(child.getLeft() + child.getWidth() / 2f - centre);
            if (distance < best) {
                best = distance;
                centred = child;
            }
        }
        if (centred == null) return;
        ViewHolder holder = getChildViewHolder(centred);
        int position = holder.getBindingAdapterPosition();
        if (position == NO_POSITION || position == currentItem) return;
        currentItem = position;
        for (OnItemChangedListener<ViewHolder> listener : new ArrayList<>(itemChangedListeners)) listener.onCurrentItemChanged(holder, position);
    }
}
