/*
 * Binds the browse_all_child_item_layout layout, which has a CardView, two ImageViews, a
 * RoundRectView and a TextView below a ConstraintLayout root. inflate builds the tree from the
 * resource, and bind resolves the five children in a fixed order before calling the private
 * constructor. The root is cast only when the instance is built, so a wrong root class is caught
 * after the child lookups.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.lanvalio.R;

public final class BrowseAllChildItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivLeague;

  @NonNull
  public final ImageView ivOverlay;

  @NonNull
  public final RoundRectView roundRectView;

  @NonNull
  public final TextView tvLeagueName;

  /**
   * Private, so every instance comes from bind with all five children found.
   */
  private BrowseAllChildItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivLeague, @NonNull ImageView ivOverlay,
      @NonNull RoundRectView roundRectView, @NonNull TextView tvLeagueName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivLeague = ivLeague;
    this.ivOverlay = ivOverlay;
    this.roundRectView = roundRectView;
    this.tvLeagueName = tvLeagueName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseAllChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_ attributes are not applied until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseAllChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. When attachToParent is true, it is added
    // by hand just below.
    View root = inflater.inflate(R.layout.browse_all_child_item_layout, parent, false);
    // Needs a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseAllChildItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The first id checked. If several children are missing, the earliest in this order is the
      // one named in the error.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivLeague;
      ImageView ivLeague = ViewBindings.findChildViewById(rootView, id);
      if (ivLeague == null) {
        break missingId;
      }

      id = R.id.ivOverlay;
      ImageView ivOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlay == null) {
        break missingId;
      }

      id = R.id.roundRectView;
      // The view is cast to RoundRectView. A view with this id of another class throws
      // ClassCastException instead of the missing-view error.
      RoundRectView roundRectView = ViewBindings.findChildViewById(rootView, id);
      if (roundRectView == null) {
        break missingId;
      }

      id = R.id.tvLeagueName;
      TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast here throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new BrowseAllChildItemLayoutBinding((ConstraintLayout) rootView, cardView, ivLeague,
          ivOverlay, roundRectView, tvLeagueName);
    }
    // Example: if tvLeagueName is absent, id holds R.id.tvLeagueName, and the message ends with a
    // name ending in id/tvLeagueName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
