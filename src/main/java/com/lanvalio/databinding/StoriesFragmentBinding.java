/*
 * Binds stories_fragment, a ConstraintLayout root holding a RecyclerView, a TabFragmentHost and a
 * SwipeRefreshLayout. inflate creates the tree and passes it to bind. bind casts the root, then
 * looks up three child ids in order and stops at the first absent one. clLayout is the root under
 * another name, so it and getRoot() return one object.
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

public final class StoriesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final RecyclerView rvCarousels;

  @NonNull
  public final TabFragmentHost subDashboardTabHost;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private StoriesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull RecyclerView rvCarousels,
      @NonNull TabFragmentHost subDashboardTabHost, @NonNull SwipeRefreshLayout swipeContainer) {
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

  @NonNull
  public static StoriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the root joins the parent only through addView below,
    // and only when the flag is true.
    View root = inflater.inflate(R.layout.stories_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoriesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup leaves id set to the id that failed, which the code after the block
    // converts to a name.
    missingId: {
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      // Lookup order is rvCarousels, subDashboardTabHost, swipeContainer. If the first two exist
      // but swipeContainer does not, the error names swipeContainer.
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

      return new StoriesFragmentBinding((ConstraintLayout) rootView, clLayout, rvCarousels,
          subDashboardTabHost, swipeContainer);
    }
    // The message reads as the fixed prefix followed by the full resource name of the absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
