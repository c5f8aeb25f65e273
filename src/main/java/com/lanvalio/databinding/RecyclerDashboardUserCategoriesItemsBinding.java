/*
 * Binds the recycler_dashboard_user_categories_items layout. Its ConstraintLayout root holds a
 * header title, a RecyclerView list, a nested ConstraintLayout, a ThemedImageButton, a separator
 * view and an item TextView. Inflation goes through bind, which resolves these six children by ID
 * in a fixed order and fails on the first one absent. The resulting object is immutable: callers
 * reach the root through getRoot and the children through the public fields.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedImageButton;

public final class RecyclerDashboardUserCategoriesItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFollowing;

  @NonNull
  public final ThemedImageButton ivLogo;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Typed as a plain View, so any view class with this ID in the layout satisfies the lookup.
   */
  @NonNull
  public final View seperator;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvItem;

  private RecyclerDashboardUserCategoriesItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFollowing, @NonNull ThemedImageButton ivLogo,
      @NonNull RecyclerView rvList, @NonNull View seperator, @NonNull TextView tvHeaderTitle,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.clFollowing = clFollowing;
    this.ivLogo = ivLogo;
    this.rvList = rvList;
    this.seperator = seperator;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerDashboardUserCategoriesItemsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerDashboardUserCategoriesItemsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_dashboard_user_categories_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerDashboardUserCategoriesItemsBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order. The first null breaks out with id still set to that
    // lookup's ID, which skips the constructor.
    missingId: {
      id = R.id.clFollowing;
      ConstraintLayout clFollowing = ViewBindings.findChildViewById(rootView, id);
      if (clFollowing == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ThemedImageButton ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new RecyclerDashboardUserCategoriesItemsBinding((ConstraintLayout) rootView,
          clFollowing, ivLogo, rvList, seperator, tvHeaderTitle, tvItem);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
