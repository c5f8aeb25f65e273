/*
 * Binds the follow asset item layout, a card with a check box, an image, a name label and a
 * rounded container, and exposes each as a typed field. inflate produces the root view, and bind
 * resolves each child in turn, either returning a complete binding or throwing for the first ID it
 * cannot find. mainView and getRoot both refer to the root ConstraintLayout itself.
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

public final class FollowAssetItemLayoutBinding implements ViewBinding {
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

  /**
   * Same object as rootView, obtained by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final RoundRectView roundRectView;

  @NonNull
  public final TextView tvName;

  private FollowAssetItemLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static FollowAssetItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches afterwards only on request, so parent contributes layout
   * parameters either way; attachToParent true with a null parent fails at parent.addView.
   */
  @NonNull
  public static FollowAssetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.follow_asset_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up cardView, constraintLayout, ivEmptyCheck, ivTeam, roundRectView and tvName in that
   * order; id is set before each lookup, so if ivTeam and tvName are both missing the break leaves
   * id at R.id.ivTeam and only that name is reported.
   */
  @NonNull
  public static FollowAssetItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      // A root that is not a ConstraintLayout fails here with ClassCastException, after the first
      // four lookups have passed.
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

      return new FollowAssetItemLayoutBinding((ConstraintLayout) rootView, cardView,
          constraintLayout, ivEmptyCheck, ivTeam, mainView, roundRectView, tvName);
    }
    // Converts the numeric ID left in id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
