/*
 * Exposes the views of the recycler_dashboard_vertical_items layout under a ConstraintLayout root:
 * a header title, a view-all button, a RecyclerView list, and two ThemedView separators above and
 * below. The single-argument inflate delegates to the three-argument one, which inflates,
 * optionally attaches, and hands the root to bind. bind can also be called on its own for a view
 * inflated elsewhere, as long as that view's tree contains every required ID.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedView;

public final class RecyclerDashboardVerticalItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedView bottomSeparatorView;

  @NonNull
  public final Button btViewAll;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ThemedView topSeparatorView;

  @NonNull
  public final TextView tvHeaderTitle;

  private RecyclerDashboardVerticalItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedView bottomSeparatorView, @NonNull Button btViewAll,
      @NonNull RecyclerView rvList, @NonNull ThemedView topSeparatorView,
      @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.bottomSeparatorView = bottomSeparatorView;
    this.btViewAll = btViewAll;
    this.rvList = rvList;
    this.topSeparatorView = topSeparatorView;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerDashboardVerticalItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerDashboardVerticalItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root. Passing true would return the
    // parent instead, which bind could not cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.recycler_dashboard_vertical_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerDashboardVerticalItemsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from bottomSeparatorView first to tvHeaderTitle last. findChildViewById searches
    // only the root's descendants, so the root view itself never satisfies a lookup.
    missingId: {
      id = R.id.bottomSeparatorView;
      ThemedView bottomSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparatorView == null) {
        break missingId;
      }

      id = R.id.btViewAll;
      Button btViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btViewAll == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.topSeparatorView;
      ThemedView topSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (topSeparatorView == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      return new RecyclerDashboardVerticalItemsBinding((ConstraintLayout) rootView,
          bottomSeparatorView, btViewAll, rvList, topSeparatorView, tvHeaderTitle);
    }
    // Reached only through a break, so id is the ID of the first missing view. For example, it is
    // topSeparatorView when the three lookups before it all succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
