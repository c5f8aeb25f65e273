/*
 * Binds the league_card_layout tree to typed references for its card, image and rounded-rectangle
 * views; its RelativeLayout root also serves as the clItem field. inflate builds the tree and
 * hands it to bind. bind checks each id in turn and throws on the first missing one, so a returned
 * binding has no null fields.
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

public final class LeagueCardLayoutBinding implements ViewBinding {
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

  private LeagueCardLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardItem,
      @NonNull RelativeLayout clItem, @NonNull AppCompatImageView ivLeague,
      @NonNull RoundRectView roundRectView) {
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
  public static LeagueCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeagueCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. When attachToParent is true, parent must be non-null,
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.league_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeagueCardLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.card_item;
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      // clItem is the root itself, cast rather than looked up, so this step assigns no id, and
      // clItem and getRoot return the same object. A root that is not a RelativeLayout fails here
      // with ClassCastException.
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

      return new LeagueCardLayoutBinding((RelativeLayout) rootView, cardItem, clItem, ivLeague,
          roundRectView);
    }
    // id holds the last id written before the break, which is always the missing view's, since the
    // clItem step writes none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
