/*
 * Binds statistics_category_layout: a RelativeLayout root holding a CardView, a category image, a
 * RoundRectView and a title TextView. The inflate overloads create the tree and pass it to bind.
 * bind checks four child ids in order, casts the root in between, and returns a holder whose
 * fields never change. clItem is the root itself under a second name.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.lanvalio.R;

public final class StatisticsCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final RelativeLayout clItem;

  @NonNull
  public final AppCompatImageView ivCategory;

  @NonNull
  public final RoundRectView roundRectView;

  @NonNull
  public final TextView tvCategoryTitle;

  private StatisticsCategoryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardItem, @NonNull RelativeLayout clItem,
      @NonNull AppCompatImageView ivCategory, @NonNull RoundRectView roundRectView,
      @NonNull TextView tvCategoryTitle) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.clItem = clItem;
    this.ivCategory = ivCategory;
    this.roundRectView = roundRectView;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout parameters here; the root joins it solely
    // through the addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.statistics_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsCategoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for errors: card_item, then ivCategory, roundRectView and tvCategoryTitle.
      // If card_item and ivCategory are present but roundRectView is absent, the message names
      // roundRectView and tvCategoryTitle is never searched.
      id = R.id.card_item;
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      // clItem names the root, so the root is cast rather than searched for among its children.
      RelativeLayout clItem = (RelativeLayout) rootView;

      id = R.id.ivCategory;
      AppCompatImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.roundRectView;
      RoundRectView roundRectView = ViewBindings.findChildViewById(rootView, id);
      if (roundRectView == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      // Every required child has been found by this point, so the constructor receives non-null
      // references as its annotations require.
      return new StatisticsCategoryLayoutBinding((RelativeLayout) rootView, cardItem, clItem,
          ivCategory, roundRectView, tvCategoryTitle);
    }
    // The message carries the resource name rather than the number, so a layout mismatch can be
    // traced to a named id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
