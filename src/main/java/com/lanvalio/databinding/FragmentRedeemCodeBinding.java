/*
 * Gives typed, non-null access to twelve views of the fragment_redeem_code layout: two themed
 * buttons, a themed container, two images, a nested layout, two guidelines, three text views and a
 * gradient text view. Either inflate method builds the layout and passes its root to bind. bind
 * looks up each child by id in a fixed order and stops at the first one missing with a
 * NullPointerException that names it. Only then is the root cast to ConstraintLayout and the
 * binding created through the private constructor.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedButton;
import com.lanvalio.ui.components.themes.ThemedConstraintLayout;
import com.veeyaar.supergradienttextview.GradientTextView;

public final class FragmentRedeemCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedButton btLogin;

  @NonNull
  public final ThemedButton btRedeem;

  @NonNull
  public final ThemedConstraintLayout clRedeemInfo;

  @NonNull
  public final ImageView ivMiniLogo;

  @NonNull
  public final ImageView ivRedeemPoints;

  @NonNull
  public final ConstraintLayout layoutNotLoggedIn;

  /**
   * Guideline is a View, so it is found and required by bind just like the visible views; a layout
   * without it fails to bind.
   */
  @NonNull
  public final Guideline topGuide;

  @NonNull
  public final Guideline topHorizontalGuideline;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvRedeemPoints;

  @NonNull
  public final GradientTextView tvSignup;

  /**
   * Several parameters share a type (two ThemedButtons, two ImageViews, two Guidelines, three
   * TextViews), so the order here and in the call at the end of bind must stay the same; swapped
   * arguments would still compile.
   */
  private FragmentRedeemCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedButton btLogin, @NonNull ThemedButton btRedeem,
      @NonNull ThemedConstraintLayout clRedeemInfo, @NonNull ImageView ivMiniLogo,
      @NonNull ImageView ivRedeemPoints, @NonNull ConstraintLayout layoutNotLoggedIn,
      @NonNull Guideline topGuide, @NonNull Guideline topHorizontalGuideline,
      @NonNull TextView tvDescription, @NonNull TextView tvHeader,
      @NonNull TextView tvRedeemPoints, @NonNull GradientTextView tvSignup) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.btRedeem = btRedeem;
    this.clRedeemInfo = clRedeemInfo;
    this.ivMiniLogo = ivMiniLogo;
    this.ivRedeemPoints = ivRedeemPoints;
    this.layoutNotLoggedIn = layoutNotLoggedIn;
    this.topGuide = topGuide;
    this.topHorizontalGuideline = topHorizontalGuideline;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
    this.tvRedeemPoints = tvRedeemPoints;
    this.tvSignup = tvSignup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemCodeBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id for the error message.
    int id;
    // Twelve lookups run in field order from btLogin to tvSignup, and each one sets id first so
    // that a break reports exactly the view that failed.
    missingId: {
      id = R.id.btLogin;
      // The lookup is generic, so a view under this id of another class fails with
      // ClassCastException here rather than with the missing-view message.
      ThemedButton btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.btRedeem;
      ThemedButton btRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btRedeem == null) {
        break missingId;
      }

      id = R.id.clRedeemInfo;
      ThemedConstraintLayout clRedeemInfo = ViewBindings.findChildViewById(rootView, id);
      if (clRedeemInfo == null) {
        break missingId;
      }

      id = R.id.ivMiniLogo;
      ImageView ivMiniLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMiniLogo == null) {
        break missingId;
      }

      id = R.id.ivRedeemPoints;
      ImageView ivRedeemPoints = ViewBindings.findChildViewById(rootView, id);
      if (ivRedeemPoints == null) {
        break missingId;
      }

      id = R.id.layoutNotLoggedIn;
      ConstraintLayout layoutNotLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotLoggedIn == null) {
        break missingId;
      }

      id = R.id.topGuide;
      // Both guidelines share the Guideline type, so they are told apart only by their ids,
      // R.id.topGuide here and R.id.topHorizontalGuideline next.
      Guideline topGuide = ViewBindings.findChildViewById(rootView, id);
      if (topGuide == null) {
        break missingId;
      }

      id = R.id.topHorizontalGuideline;
      Guideline topHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvRedeemPoints;
      TextView tvRedeemPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemPoints == null) {
        break missingId;
      }

      id = R.id.tvSignup;
      // The type comes from the gradient text library; a view under tvSignup of any other class
      // fails at this assignment.
      GradientTextView tvSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvSignup == null) {
        break missingId;
      }

      // The root is cast only after all twelve children were found, so a root that is not a
      // ConstraintLayout is detected last.
      return new FragmentRedeemCodeBinding((ConstraintLayout) rootView, btLogin, btRedeem,
          clRedeemInfo, ivMiniLogo, ivRedeemPoints, layoutNotLoggedIn, topGuide,
          topHorizontalGuideline, tvDescription, tvHeader, tvRedeemPoints, tvSignup);
    }
    // Example: if btLogin is present but btRedeem is not, id holds R.id.btRedeem, the ten later
    // lookups are skipped, and the message ends with the package:type/entry name of btRedeem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentRedeemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters on the inflated root are not resolved against a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind requires,
    // while a given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_redeem_code, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
