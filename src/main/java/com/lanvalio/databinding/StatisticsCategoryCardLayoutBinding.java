/*
 * Binds the statistics_category_card_layout tree: a RelativeLayout root holding a CardView, an
 * image view and a RoundRectView from the shapeofview library. The two inflate overloads feed
 * bind, which verifies the three child ids in order and returns an immutable holder. bind can also
 * wrap a tree inflated elsewhere. clItem and getRoot() return the same RelativeLayout.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.lanvalio.R;

public final class StatisticsCategoryCardLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final RelativeLayout clItem;

  @NonNull
  public final AppCompatImageView ivLeague;

  @NonNull
  public final RoundRectView roundRectView;

  private StatisticsCategoryCardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardItem, @NonNull RelativeLayout clItem,
      @NonNull AppCompatImageView ivLeague, @NonNull RoundRectView roundRectView) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.clItem = clItem;
    this.ivLeague = ivLeague;
    this.roundRectView = roundRectView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsCategoryCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsCategoryCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root on its own; the flag is honoured only by the addView
    // call below, so the root is added at most once.
    View root = inflater.inflate(R.layout.statistics_category_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsCategoryCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is card_item, ivLeague, roundRectView. The first one that is absent stops
    // the search, and its id is what the exception reports.
    missingId: {
      id = R.id.card_item;
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      // The root is the view with the clItem id, so it is cast instead of looked up. Because this
      // cast sits between two lookups, a wrong root type only surfaces once card_item has been
      // found.
      RelativeLayout clItem = (RelativeLayout) rootView;

      id = R.id.ivLeague;
      AppCompatImageView ivLeague = ViewBindings.findChildViewById(rootView, id);
      if (ivLeague == null) {
        break missingId;
      }

      id = R.id.roundRectView;
      RoundRectView roundRectView = ViewBindings.findChildViewById(rootView, id);
      if (roundRectView == null) {
        break missingId;
      }

      return new StatisticsCategoryCardLayoutBinding((RelativeLayout) rootView, cardItem, clItem,
          ivLeague, roundRectView);
    }
    // Reaching this line means one lookup returned null, and id still holds that lookup's resource
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
