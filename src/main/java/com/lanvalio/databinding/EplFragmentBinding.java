/*
 * Holds typed references to the views of the EPL fragment layout. inflate builds
 * R.layout.epl_fragment and hands the root to bind, which looks up the carousel list and the
 * pull-to-refresh container by id. The root doubles as clLayout, and any absent required child
 * stops the bind with a NullPointerException naming it.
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

public final class EplFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same instance as the root, taken by casting rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final RecyclerView rvCarousels;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private EplFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static EplFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EplFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is always done by the explicit
    // addView below, never by the inflater.
    View root = inflater.inflate(R.layout.epl_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EplFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The order is rvCarousels, then swipeContainer. The first one not found breaks here with its
    // id still in id, and later views are not searched.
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

      return new EplFragmentBinding((ConstraintLayout) rootView, clLayout, rvCarousels,
          swipeContainer);
    }
    // The id is converted to its resource name so the exception identifies the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
