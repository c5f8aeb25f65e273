/*
 * Holds typed references to the views of the item_theme_slider layout: a card, a rounded shape, a
 * custom triangle component, a logo, a text label and two guidelines. Both inflate overloads
 * inflate the layout and then hand the root to bind, which callers may also use on an
 * already-inflated view. bind checks the required IDs one at a time in a fixed order. It stops at
 * the first one it cannot find and throws with that ID's resource name; if every lookup succeeds,
 * it builds the binding. The root ConstraintLayout is exposed both through getRoot and as
 * clSliderItem.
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

public final class ItemThemeSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final ConstraintLayout clSliderItem;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final Guideline logoGuideline;

  @NonNull
  public final RoundRectView roundRectView;

  @NonNull
  public final UpsideDownTriangularShapeComponent traingle;

  @NonNull
  public final Guideline triangleGuideline;

  @NonNull
  public final TextView tvTheme;

  private ItemThemeSliderBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardItem,
      @NonNull ConstraintLayout clSliderItem, @NonNull ImageView ivLogo,
      @NonNull Guideline logoGuideline, @NonNull RoundRectView roundRectView,
      @NonNull UpsideDownTriangularShapeComponent traingle, @NonNull Guideline triangleGuideline,
      @NonNull TextView tvTheme) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.clSliderItem = clSliderItem;
    this.ivLogo = ivLogo;
    this.logoGuideline = logoGuideline;
    this.roundRectView = roundRectView;
    this.traingle = traingle;
    this.triangleGuideline = triangleGuideline;
    this.tvTheme = tvTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView gives the root the parent's layout
    // params while keeping the inflated root as the value passed to bind. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_theme_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeSliderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order card_item, ivLogo, logoGuideline, roundRectView, traingle,
      // triangleGuideline, tvTheme. Only the first missing one is reported, even if several are
      // absent.
      id = R.id.card_item;
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      // clSliderItem is the root itself, cast rather than looked up, so it aliases rootView.
      // Because this cast comes after the card_item check, a missing card_item is reported before
      // a root of the wrong type would raise ClassCastException.
      ConstraintLayout clSliderItem = (ConstraintLayout) rootView;

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.logoGuideline;
      // Guidelines are found like any other child, so the layout must keep both guidelines under
      // these IDs or bind fails, even though they only position other views.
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
      // findChildViewById returns its generic type through an unchecked cast, so a view of some
      // other class under this ID fails with ClassCastException at this assignment rather than
      // taking the missing-view path.
      UpsideDownTriangularShapeComponent traingle = ViewBindings.findChildViewById(rootView, id);
      if (traingle == null) {
        break missingId;
      }

      id = R.id.triangleGuideline;
      Guideline triangleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (triangleGuideline == null) {
        break missingId;
      }

      id = R.id.tvTheme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      return new ItemThemeSliderBinding((ConstraintLayout) rootView, cardItem, clSliderItem, ivLogo,
          logoGuideline, roundRectView, traingle, triangleGuideline, tvTheme);
    }
    // getResourceName turns the numeric ID left in id into its full resource name, so the message
    // identifies which entry in the layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
