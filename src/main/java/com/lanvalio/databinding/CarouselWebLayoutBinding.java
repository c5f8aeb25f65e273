/*
 * Wraps the carousel_web_layout resource, whose root is itself the only bound view, a WebView. The
 * inflate overloads inflate the resource and pass the result to bind. bind does no id lookups, so
 * it can fail only on a null root or a root that is not a WebView.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvalio.R;

public final class CarouselWebLayoutBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView wvWidget;

  private CarouselWebLayoutBinding(@NonNull WebView rootView, @NonNull WebView wvWidget) {
    this.rootView = rootView;
    this.wvWidget = wvWidget;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselWebLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // wvWidget and the root are the same object, so both fields of the binding refer to one
    // WebView; a root of another type fails here with ClassCastException.
    WebView wvWidget = (WebView) rootView;

    return new CarouselWebLayoutBinding((WebView) rootView, wvWidget);
  }

  @NonNull
  public static CarouselWebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.carousel_web_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
