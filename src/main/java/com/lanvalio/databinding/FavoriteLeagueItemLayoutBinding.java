/*
 * Binds the favorite_league_item_layout layout to typed view fields. inflate builds the view tree,
 * and bind looks up six child views by id, throwing on the first one absent before it builds the
 * binding. mainView is not looked up: bind takes the root itself, so mainView and getRoot return
 * one view, while constraintLayout is a separate child found by id.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class FavoriteLeagueItemLayoutBinding implements ViewBinding {
  /**
   * The bound root; the same object as mainView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CheckBox ivEmptyCheck;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final RoundRectView roundRectView;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only from bind once all six lookups have succeeded, so no field is ever null.
   */
  private FavoriteLeagueItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout constraintLayout,
      @NonNull CheckBox ivEmptyCheck, @NonNull ImageView ivTeam, @NonNull ConstraintLayout mainView,
      @NonNull RoundRectView roundRectView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.ivEmptyCheck = ivEmptyCheck;
    this.ivTeam = ivTeam;
    this.mainView = mainView;
    this.roundRectView = roundRectView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteLeagueItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteLeagueItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here lets parent lend layout params without attaching; the explicit
    // addView does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.favorite_league_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteLeagueItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order and each sets id first, so after a break id names the first
      // view not found. For example, it holds R.id.ivEmptyCheck when cardView and constraintLayout
      // exist but the checkbox does not.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ivEmptyCheck;
      CheckBox ivEmptyCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyCheck == null) {
        break missingId;
      }

      id = R.id.ivTeam;
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      // This cast has no null check and cannot break out: a root that is not a ConstraintLayout
      // throws ClassCastException here, after the first four lookups passed.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.roundRectView;
      RoundRectView roundRectView = ViewBindings.findChildViewById(rootView, id);
      if (roundRectView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new FavoriteLeagueItemLayoutBinding((ConstraintLayout) rootView, cardView,
          constraintLayout, ivEmptyCheck, ivTeam, mainView, roundRectView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
