/*
 * Wraps the view_row layout, whose root LinearLayout is itself the row container. No child lookups
 * happen, so bind cannot report a missing view.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvalio.R;

public final class ViewRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerRow;

  private ViewRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerRow) {
    this.rootView = rootView;
    this.containerRow = containerRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRowBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException with the message rootView before the cast
    // is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // containerRow and rootView end up as the same object; a root that is not a LinearLayout
    // throws ClassCastException here.
    LinearLayout containerRow = (LinearLayout) rootView;

    return new ViewRowBinding((LinearLayout) rootView, containerRow);
  }
}
