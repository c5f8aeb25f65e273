/*
 * Binds the item_sub_drawer layout, whose root serves as clMainBg and holds a plain view, a themed
 * image button, a shaped logo image and a text view. inflate creates the tree and returns the
 * result of bind. bind resolves the four children by id and builds the immutable binding only when
 * all of them exist.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedImageButton;

public final class ItemSubDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so it offers only the base View API; bind finds it under R.id.View.
   */
  @NonNull
  public final View View;

  @NonNull
  public final ConstraintLayout clMainBg;

  @NonNull
  public final ThemedImageButton ibAddRemove;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final TextView tvItem;

  private ItemSubDrawerBinding(@NonNull ConstraintLayout rootView, @NonNull View View,
      @NonNull ConstraintLayout clMainBg, @NonNull ThemedImageButton ibAddRemove,
      @NonNull ShapeableImageView ivLogo, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.View = View;
    this.clMainBg = clMainBg;
    this.ibAddRemove = ibAddRemove;
    this.ivLogo = ivLogo;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the layout params; the view is added by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sub_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubDrawerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup, in the order View, ibAddRemove, ivLogo, tvItem, breaks out here with
    // id left at that view's id.
    missingId: {
      id = R.id.View;
      View View = ViewBindings.findChildViewById(rootView, id);
      if (View == null) {
        break missingId;
      }

      // The root is the clMainBg view, so it is cast rather than searched for, and a root of
      // another type throws ClassCastException here.
      ConstraintLayout clMainBg = (ConstraintLayout) rootView;

      id = R.id.ibAddRemove;
      ThemedImageButton ibAddRemove = ViewBindings.findChildViewById(rootView, id);
      if (ibAddRemove == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new ItemSubDrawerBinding((ConstraintLayout) rootView, View, clMainBg, ibAddRemove,
          ivLogo, tvItem);
    }
    // If only tvItem is missing, id holds R.id.tvItem and the exception message ends with the full
    // resource name of tvItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
