/*
 * Binds the in-app browser layout: the root FrameLayout, exposed again as flLayout, plus a
 * progress bar and a view stub. inflate creates fragment_in_app_browser and passes its root to
 * bind. bind needs both child ids and throws a NullPointerException naming the first one missing.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;

public final class FragmentInAppBrowserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root returned by getRoot, not a child view.
   */
  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewStub viewStub;

  private FragmentInAppBrowserBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLayout, @NonNull ProgressBar progressBar,
      @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.progressBar = progressBar;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInAppBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInAppBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_in_app_browser, parent, false);
    // parent is dereferenced here, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInAppBrowserBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      FrameLayout flLayout = (FrameLayout) rootView;

      // progressBar is checked before viewStub, so if both are missing the error names
      // progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.viewStub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; rootView is passed twice, as the root and as
      // flLayout.
      return new FragmentInAppBrowserBinding((FrameLayout) rootView, flLayout, progressBar,
          viewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
