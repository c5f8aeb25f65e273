package com.torneren.sdk.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.widget.FrameLayout

/** The comments widget of a layout: it holds the WebView (filling it) that the comments page loads in. */
class TornerenView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Added as the only child with FrameLayout's default match-parent params, so it fills the
     * frame.
     */
    val webView = WebView(context).also { addView(it) }
}
