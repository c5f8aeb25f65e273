// Stand-in for zhpan's IndicatorView (com.github.zhpanvip:viewpagerindicator, JitPack only): a row of page sliders,
// one per page, drawn in the normal colour, with the current page's slider in the checked colour. Indicator style 0
// draws circles, any other style rounded bars. In any slide mode but 0 the checked slider follows the scroll offset.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF slider = new RectF();
    private int normalColor = Color.LTGRAY;
    private int checkedColor = Color.WHITE;
    private int slideMode;
    private int indicatorStyle;
    private float sliderWidth;
    private float sliderHeight;
    private float sliderGap;
    private int pageSize;
    private int currentPage;
    private float pageOffset;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sliderWidth = sliderHeight = sliderGap = 8 * getResources().getDisplayMetrics().density;
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
    }

    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
    }

    public void setSliderWidth(float sliderWidth) {
        this.sliderWidth = sliderWidth;
    }

    public void setSliderWidth(int sliderWidth) {
        setSliderWidth((float) sliderWidth);
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
    }

    public void setSliderHeight(int sliderHeight) {
        setSliderHeight((float) sliderHeight);
    }

    public void setSliderGap(float sliderGap) {
        this.sliderGap = sliderGap;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /** Applies the settings above: measures and draws again. */
    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Every non-zero mode moves the checked slider by the scroll offset in the same way here,
        // while the library draws its worm, scale and colour modes each its own way; mode 0 waits
        // for onPageSelected, as the library's normal mode does.
        if (slideMode == 0) return;
        currentPage = position;
        pageOffset = positionOffset;
        invalidate();
    }

    public void onPageSelected(int position) {
        currentPage = position;
        pageOffset = 0;
        invalidate();
    }

    /** Takes its page count from the scroll view's adapter and follows the item in its centre. */
    public void setupWithScrollView(DiscreteScrollView scrollView) {
        setPageSize(scrollView.getAdapter() == null ? 0 : scrollView.getAdapter().getItemCount());
        scrollView.addOnItemChangedListener((holder, position) -> onPageSelected(position));
        notifyDataChanged();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(pageSize * sliderWidth + Math.max(0, pageSize - 1) * sliderGap);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) Math.ceil(sliderHeight), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < pageSize; i++) drawSlider(canvas, i, normalColor);
        if (currentPage < pageSize) drawSlider(canvas, currentPage + pageOffset, checkedColor);
    }

    private void drawSlider(Canvas canvas, float page, int color) {
        float left = page * (sliderWidth + sliderGap);
        slider.set(left, 0, left + sliderWidth, sliderHeight);
        paint.setColor(color);
        if (indicatorStyle == 0) canvas.drawOval(slider, paint);
        else canvas.drawRoundRect(slider, sliderHeight / 2, sliderHeight / 2, paint);
    }
}
