/*
 * Holds typed references to the browser layout's views. inflate builds the view tree and hands its
 * root to bind. bind looks up each required child by id and fails with that id's resource name
 * when one is absent.
 */
package io.square1.saytvsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.square1.saytvsdk.R;

/**
 * Binds the views of R.layout.activity_browser.
 */
public final class ActivityBrowserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final WebView webView;

  public ActivityBrowserBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added below when asked, so the parent
    // supplies layout params without attaching twice. Passing attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so a break out of this block reports the child that was
    // missing.
    missingId: {
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its own binding is built from the view found here.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbarView);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // This throws ClassCastException if the given root view is not a LinearLayout.
      return new ActivityBrowserBinding((LinearLayout) rootView, binding_toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
