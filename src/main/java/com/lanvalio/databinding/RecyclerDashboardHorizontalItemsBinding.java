/*
 * Holds typed references to the views of the recycler_dashboard_horizontal_items layout: a header
 * title, a view-all button and a RecyclerView list under a ConstraintLayout root. Both inflate
 * overloads end in bind. bind looks up each child by ID and either builds the object or throws,
 * naming the first ID it could not find. Fields are final and set only in the private constructor,
 * so every instance comes from bind.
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

public final class RecyclerDashboardHorizontalItemsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, the single method the ViewBinding interface asks
   * for.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btViewAll;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvHeaderTitle;

  private RecyclerDashboardHorizontalItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btViewAll, @NonNull RecyclerView rvList, @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.btViewAll = btViewAll;
    this.rvList = rvList;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerDashboardHorizontalItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerDashboardHorizontalItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching
    // happens in the next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_dashboard_horizontal_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerDashboardHorizontalItemsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so a break leaves id holding the first missing
    // one. If both btViewAll and rvList are absent, the message names btViewAll.
    missingId: {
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

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      return new RecyclerDashboardHorizontalItemsBinding((ConstraintLayout) rootView, btViewAll,
          rvList, tvHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
