/*
 * Holds typed references to the views of the dashboard content layout. inflate builds the view
 * tree from R.layout.dashboard_content_fragment and passes its root to bind. bind finds the
 * carousel RecyclerView and the SwipeRefreshLayout by id and stores them with the root. The root
 * must itself be a ConstraintLayout, and a missing required child makes bind throw instead of
 * returning a partial binding.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;

public final class DashboardContentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final RecyclerView rvCarousels;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private DashboardContentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull RecyclerView rvCarousels,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.rvCarousels = rvCarousels;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attachment is
    // always false here and done explicitly below, so root is the inflated view and not the
    // parent.
    View root = inflater.inflate(R.layout.dashboard_content_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardContentFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break reaches the throw with the id of the
    // first missing view. For example, with rvCarousels present and swipeContainer absent, the
    // message names swipeContainer.
    missingId: {
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.rvCarousels;
      RecyclerView rvCarousels = ViewBindings.findChildViewById(rootView, id);
      if (rvCarousels == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      return new DashboardContentFragmentBinding((ConstraintLayout) rootView, clLayout,
          rvCarousels, swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
