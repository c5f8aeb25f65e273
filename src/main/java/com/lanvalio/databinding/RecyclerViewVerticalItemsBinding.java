/*
 * Binds the recycler_view_vertical_items layout to typed references for its two ThemedView
 * separators, view-all button, list and header title. The inflate overloads inflate the layout
 * unattached and then call bind. bind looks up each ID under the root in a fixed order and
 * requires all five views. Unlike RecyclerTabletVerticalItemsBinding, the separators and the list
 * here are never null on a returned binding.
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

public final class RecyclerViewVerticalItemsBinding implements ViewBinding {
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

  /**
   * Private; reached only from bind, once every argument has passed its null check.
   */
  private RecyclerViewVerticalItemsBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static RecyclerViewVerticalItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches by hand only when attachToParent is true; a null parent combined with true throws at
   * addView.
   */
  @NonNull
  public static RecyclerViewVerticalItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_view_vertical_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewVerticalItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order bottomSeparatorView, btViewAll, rvList, topSeparatorView,
    // tvHeaderTitle, and the first missing one is the one reported; for example, if both
    // separators are absent, the message names bottomSeparatorView.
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

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new RecyclerViewVerticalItemsBinding((ConstraintLayout) rootView, bottomSeparatorView,
          btViewAll, rvList, topSeparatorView, tvHeaderTitle);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
