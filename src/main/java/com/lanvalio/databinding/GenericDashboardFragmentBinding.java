/*
 * Binds the generic_dashboard_fragment layout to typed references for a dashboard screen with a
 * swipe-to-refresh container, a RecyclerView of carousels and a TabFragmentHost. inflate builds
 * the tree and passes it to bind, which treats the root itself as clLayout, looks up the three
 * other views by id and hands them to the private constructor.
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
import com.lanvalio.ui.components.tabbed_component.TabFragmentHost;

public final class GenericDashboardFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; bind casts rootView instead of searching for it, so getRoot() and
   * clLayout always match.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final RecyclerView rvCarousels;

  @NonNull
  public final TabFragmentHost subDashboardTabHost;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private GenericDashboardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull RecyclerView rvCarousels,
      @NonNull TabFragmentHost subDashboardTabHost,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.rvCarousels = rvCarousels;
    this.subDashboardTabHost = subDashboardTabHost;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params are not resolved against a container.
   */
  @NonNull
  public static GenericDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always false for the inflater; the view is added by hand when attachToParent is
   * true, which needs a non-null parent or addView throws NullPointerException.
   */
  @NonNull
  public static GenericDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.generic_dashboard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing id, or ClassCastException if rootView is not
   * a ConstraintLayout.
   */
  @NonNull
  public static GenericDashboardFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every break happens after id is set, so id is always defined when the throw below reads it.
    missingId: {
      // Runs before any id lookup, so a wrong root type fails with ClassCastException and never
      // with a missing-view message.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.rvCarousels;
      RecyclerView rvCarousels = ViewBindings.findChildViewById(rootView, id);
      if (rvCarousels == null) {
        break missingId;
      }

      id = R.id.subDashboardTabHost;
      TabFragmentHost subDashboardTabHost = ViewBindings.findChildViewById(rootView, id);
      if (subDashboardTabHost == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      return new GenericDashboardFragmentBinding((ConstraintLayout) rootView, clLayout, rvCarousels,
          subDashboardTabHost, swipeContainer);
    }
    // For example, if both subDashboardTabHost and swipeContainer are absent, only
    // subDashboardTabHost is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
