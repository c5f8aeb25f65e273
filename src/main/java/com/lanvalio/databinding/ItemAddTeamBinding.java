/*
 * Binds the item_add_team layout's views to ten typed fields, one of which is the root itself.
 * inflate builds the tree from that layout and hands the root to bind. bind fetches nine children
 * by id in a fixed order and returns a binding only if every lookup succeeds; otherwise it throws
 * a NullPointerException naming the first id it could not find. The root must be a
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.lanvalio.R;
import com.lanvalio.ui.components.UpsideDownTriangularShapeComponent;
import com.lanvalio.ui.components.themes.ThemedImageButton;

public final class ItemAddTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final ConstraintLayout clItem;

  /**
   * Alias of rootView: bind stores the root itself here, so clSliderItem and getRoot return the
   * same view.
   */
  @NonNull
  public final ConstraintLayout clSliderItem;

  @NonNull
  public final ThemedImageButton ibAddRemove;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Guideline is a View in ConstraintLayout, so it is found by id and held like any other child
   * view.
   */
  @NonNull
  public final Guideline logoGuideline;

  @NonNull
  public final RoundRectView roundRectView;

  @NonNull
  public final UpsideDownTriangularShapeComponent traingle;

  @NonNull
  public final Guideline triangleGuideline;

  @NonNull
  public final TextView tvAsset;

  private ItemAddTeamBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardItem,
      @NonNull ConstraintLayout clItem, @NonNull ConstraintLayout clSliderItem,
      @NonNull ThemedImageButton ibAddRemove, @NonNull ImageView ivLogo,
      @NonNull Guideline logoGuideline, @NonNull RoundRectView roundRectView,
      @NonNull UpsideDownTriangularShapeComponent traingle, @NonNull Guideline triangleGuideline,
      @NonNull TextView tvAsset) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.clItem = clItem;
    this.clSliderItem = clSliderItem;
    this.ibAddRemove = ibAddRemove;
    this.ivLogo = ivLogo;
    this.logoGuideline = logoGuideline;
    this.roundRectView = roundRectView;
    this.traingle = traingle;
    this.triangleGuideline = triangleGuideline;
    this.tvAsset = tvAsset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent produce the root's layout
    // parameters; the attach, if asked for, happens in the next step and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_add_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddTeamBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The layout id here is card_item while the field is named cardItem; the lookup depends only
      // on the id.
      id = R.id.card_item;
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.clItem;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, and a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout clSliderItem = (ConstraintLayout) rootView;

      id = R.id.ibAddRemove;
      ThemedImageButton ibAddRemove = ViewBindings.findChildViewById(rootView, id);
      if (ibAddRemove == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.logoGuideline;
      Guideline logoGuideline = ViewBindings.findChildViewById(rootView, id);
      if (logoGuideline == null) {
        break missingId;
      }

      id = R.id.roundRectView;
      RoundRectView roundRectView = ViewBindings.findChildViewById(rootView, id);
      if (roundRectView == null) {
        break missingId;
      }

      id = R.id.traingle;
      // The generic lookup casts to UpsideDownTriangularShapeComponent; a view with this id of
      // another class fails with ClassCastException rather than breaking out.
      UpsideDownTriangularShapeComponent traingle = ViewBindings.findChildViewById(rootView, id);
      if (traingle == null) {
        break missingId;
      }

      id = R.id.triangleGuideline;
      Guideline triangleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (triangleGuideline == null) {
        break missingId;
      }

      id = R.id.tvAsset;
      TextView tvAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; rootView is passed twice, once as the root
      // and once as clSliderItem.
      return new ItemAddTeamBinding((ConstraintLayout) rootView, cardItem, clItem, clSliderItem,
          ibAddRemove, ivLogo, logoGuideline, roundRectView, traingle, triangleGuideline, tvAsset);
    }
    // id holds the first id whose lookup returned null; for example, if ivLogo is absent the
    // message names ivLogo, and the later children are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
