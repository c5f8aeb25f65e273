// Stand-in for ShapeOfView's RoundRectView (com.github.florent37:shapeofview, JCenter/JitPack only): a FrameLayout
// that clips itself and its children to a rectangle with rounded corners and draws a border round it.
// Attributes (src/main/res/values/stubs_attrs.xml): shape_roundRect_topLeftRadius, _topRightRadius,
// _bottomRightRadius, _bottomLeftRadius, shape_roundRect_borderColor, shape_roundRect_borderWidth.
package com.github.florent37.shapeofview.shapes;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lanvalio.R;

public class RoundRectView extends FrameLayout {
    /** x and y radius of each corner, clockwise from the top left. */
    private final float[] radii = new float[8];
    private final Path clip = new Path();
    private final Path outline = new Path();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundRectView(Context context) {
        this(context, null);
    }

    public RoundRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundRectView);
        int[] corners = {R.styleable.RoundRectView_shape_roundRect_topLeftRadius, R.styleable.RoundRectView_shape_roundRect_topRightRadius,
                R.styleable.RoundRectView_shape_roundRect_bottomRightRadius, R.styleable.RoundRectView_shape_roundRect_bottomLeftRadius};
        for (int i = 0; i < 4; i++) radii[2 * i] = radii[2 * i + 1] = a.getDimension(corners[i], 0);
        border.setStyle(Paint.Style.STROKE);
        border.setColor(a.getColor(R.styleable.RoundRectView_shape_roundRect_borderColor, Color.TRANSPARENT));
        border.setStrokeWidth(a.getDimension(R.styleable.RoundRectView_shape_roundRect_borderWidth, 0));
        a.recycle();
        setWillNotDraw(false);
    }

    public void setBorderColor(int color) {
        border.setColor(color);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clip.reset();
        clip.addRoundRect(new RectF(0, 0, w, h), radii, Path.Direction.CW);
        // the stroke is centred on its path: inset by half of it, so that all of it is inside the clip
        float half = border.getStrokeWidth() / 2;
        outline.reset();
        outline.addRoundRect(new RectF(half, half, w - half, h - half), radii, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        int saved = canvas.save();
        canvas.clipPath(clip);
        super.draw(canvas);
        if (border.getStrokeWidth() > 0) canvas.drawPath(outline, border);
        canvas.restoreToCount(saved);
    }
}
