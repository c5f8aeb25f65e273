/*
 * Binds the item_statistics_layout layout: inflate builds the view tree and passes its root to
 * bind, which looks up the category image and the category layout and pairs them with the root.
 * The root also fills lytMain, so the binding holds three distinct views under four fields.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;

public final class ItemStatisticsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCategory;

  @NonNull
  public final ConstraintLayout lytCategory;

  /**
   * Same object as rootView; bind assigns the root here rather than finding it by id.
   */
  @NonNull
  public final ConstraintLayout lytMain;

  private ItemStatisticsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCategory, @NonNull ConstraintLayout lytCategory,
      @NonNull ConstraintLayout lytMain) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.lytCategory = lytCategory;
    this.lytMain = lytMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_statistics_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If ivCategory or lytCategory is missing, control leaves this block with id naming that view
    // and falls through to the throw.
    missingId: {
      id = R.id.ivCategory;
      AppCompatImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.lytCategory;
      ConstraintLayout lytCategory = ViewBindings.findChildViewById(rootView, id);
      if (lytCategory == null) {
        break missingId;
      }

      // Assigned after both lookups, so a wrong root type shows up, as a ClassCastException, only
      // once the two children were found.
      ConstraintLayout lytMain = (ConstraintLayout) rootView;

      return new ItemStatisticsLayoutBinding((ConstraintLayout) rootView, ivCategory, lytCategory,
          lytMain);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
