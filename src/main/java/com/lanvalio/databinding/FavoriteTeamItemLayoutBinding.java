/*
 * Binds the favorite_team_item_layout layout to typed view fields, with the same fields and lookup
 * order as the league item binding but a different layout. inflate builds the tree, and bind finds
 * six child views by id and throws on the first one absent. mainView is the root itself rather
 * than a looked-up child.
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

public final class FavoriteTeamItemLayoutBinding implements ViewBinding {
  /**
   * The bound root, shared with mainView.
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
   * Only bind calls this, after every lookup succeeded, so all fields are non-null.
   */
  private FavoriteTeamItemLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static FavoriteTeamItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteTeamItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false lets parent give layout params without attaching; addView attaches when
    // asked, so true needs a non-null parent.
    View root = inflater.inflate(R.layout.favorite_team_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteTeamItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before every lookup so that after a break it names the first view not
      // found; lookups follow field order and stop at the first miss.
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

      // Not checked for null and cannot break out; a root that is not a ConstraintLayout throws
      // ClassCastException here, only after cardView through ivTeam were found.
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

      return new FavoriteTeamItemLayoutBinding((ConstraintLayout) rootView, cardView,
          constraintLayout, ivEmptyCheck, ivTeam, mainView, roundRectView, tvName);
    }
    // For example, if only tvName is absent, the last lookup breaks with id equal to R.id.tvName
    // and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
