/*
 * Wraps the top-block list item layout, whose root is itself a DashboardTopBlockView, so binding
 * needs no child lookups.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvalio.R;
import com.lanvalio.ui.components.dashboard.views.DashboardTopBlockView;

public final class DashboardListItemTopBlockBinding implements ViewBinding {
  @NonNull
  private final DashboardTopBlockView rootView;

  /**
   * This is the same instance as rootView; bind reuses the cast root instead of searching for a
   * child.
   */
  @NonNull
  public final DashboardTopBlockView topBlockView;

  private DashboardListItemTopBlockBinding(@NonNull DashboardTopBlockView rootView,
      @NonNull DashboardTopBlockView topBlockView) {
    this.rootView = rootView;
    this.topBlockView = topBlockView;
  }

  @Override
  @NonNull
  public DashboardTopBlockView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardListItemTopBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardListItemTopBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_list_item_top_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardListItemTopBlockBinding bind(@NonNull View rootView) {
    // No child lookup runs here that could fail first, so a null root is rejected explicitly and
    // the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the supplied or inflated root is not a
    // DashboardTopBlockView.
    DashboardTopBlockView topBlockView = (DashboardTopBlockView) rootView;

    return new DashboardListItemTopBlockBinding((DashboardTopBlockView) rootView, topBlockView);
  }
}
