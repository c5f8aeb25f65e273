// Stand-in for SuperGradientTextView's GradientTextView (com.github.veeyaarVR:SuperGradientTextView, JitPack only):
// a TextView whose text is painted with a left-to-right gradient. Attributes (src/main/res/values/stubs_attrs.xml):
// gtv_startColor and gtv_endColor; each defaults to the text colour, so without them the text is plain.
package com.veeyaar.supergradienttextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanvalio.R;

public class GradientTextView extends AppCompatTextView {
    private final int startColor;
    private final int endColor;

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);
        startColor = a.getColor(R.styleable.GradientTextView_gtv_startColor, getCurrentTextColor());
        endColor = a.getColor(R.styleable.GradientTextView_gtv_endColor, getCurrentTextColor());
        a.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        getPaint().setShader(startColor == endColor ? null : new LinearGradient(0, 0, w, 0, startColor, endColor, Shader.TileMode.CLAMP));
    }
}
