/*
 * Holds typed references to the eighteen named views of the onboard_fragment layout, so callers
 * can reach them without their own id lookups. The inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind fetches each view by id in a fixed sequence and
 * builds the binding only when every lookup succeeds. The first id that finds nothing stops the
 * sequence, and bind throws a NullPointerException carrying that id's resource name. A layout
 * lacking any one of these views therefore cannot produce a binding at all.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;

public final class OnboardFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached only through getRoot; every public child field below is
   * found by id somewhere inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStartWatching;

  @NonNull
  public final CheckBox cbAcceptPrivacy;

  @NonNull
  public final CheckBox cbAcceptTerms;

  @NonNull
  public final LinearLayout checkboxes;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Guidelines are looked up and checked like any other child, so a layout without this guideline
   * also makes bind fail.
   */
  @NonNull
  public final Guideline finalHorizontalGuideline;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivFooter;

  @NonNull
  public final ImageView ivMiniLogo;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llTermsOfService;

  /**
   * Declared as plain View, so bind accepts any view class carrying this id and callers get only
   * View methods on it.
   */
  @NonNull
  public final View shader;

  @NonNull
  public final Guideline topHorizontalGuideline;

  @NonNull
  public final TextView tvAcceptPrivacy;

  @NonNull
  public final TextView tvAcceptTerms;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeader;

  private OnboardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStartWatching, @NonNull CheckBox cbAcceptPrivacy,
      @NonNull CheckBox cbAcceptTerms, @NonNull LinearLayout checkboxes,
      @NonNull ConstraintLayout clLogin, @NonNull ConstraintLayout constraintLayout2,
      @NonNull Guideline finalHorizontalGuideline, @NonNull ImageView ivBackground,
      @NonNull ImageView ivFooter, @NonNull ImageView ivMiniLogo,
      @NonNull LinearLayout llPrivacyPolicy, @NonNull LinearLayout llTermsOfService,
      @NonNull View shader, @NonNull Guideline topHorizontalGuideline,
      @NonNull TextView tvAcceptPrivacy, @NonNull TextView tvAcceptTerms,
      @NonNull TextView tvDescription, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnStartWatching = btnStartWatching;
    this.cbAcceptPrivacy = cbAcceptPrivacy;
    this.cbAcceptTerms = cbAcceptTerms;
    this.checkboxes = checkboxes;
    this.clLogin = clLogin;
    this.constraintLayout2 = constraintLayout2;
    this.finalHorizontalGuideline = finalHorizontalGuideline;
    this.ivBackground = ivBackground;
    this.ivFooter = ivFooter;
    this.ivMiniLogo = ivMiniLogo;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llTermsOfService = llTermsOfService;
    this.shader = shader;
    this.topHorizontalGuideline = topHorizontalGuideline;
    this.tvAcceptPrivacy = tvAcceptPrivacy;
    this.tvAcceptTerms = tvAcceptTerms;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater derive layout params from the container without
    // adding the view; the add happens only when asked, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.onboard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id names the view
    // that was missing. The order of the steps decides which id is reported when several are
    // absent; for example, with both cbAcceptTerms and tvHeader gone, the message names
    // cbAcceptTerms.
    missingId: {
      id = R.id.btnStartWatching;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // id. Its generic return is assigned straight to Button, so a view of another class under
      // this id fails with ClassCastException, not with the missing-view message.
      Button btnStartWatching = ViewBindings.findChildViewById(rootView, id);
      if (btnStartWatching == null) {
        break missingId;
      }

      id = R.id.cbAcceptPrivacy;
      CheckBox cbAcceptPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptPrivacy == null) {
        break missingId;
      }

      id = R.id.cbAcceptTerms;
      CheckBox cbAcceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptTerms == null) {
        break missingId;
      }

      id = R.id.checkboxes;
      LinearLayout checkboxes = ViewBindings.findChildViewById(rootView, id);
      if (checkboxes == null) {
        break missingId;
      }

      id = R.id.clLogin;
      ConstraintLayout clLogin = ViewBindings.findChildViewById(rootView, id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.finalHorizontalGuideline;
      Guideline finalHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (finalHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivFooter;
      ImageView ivFooter = ViewBindings.findChildViewById(rootView, id);
      if (ivFooter == null) {
        break missingId;
      }

      id = R.id.ivMiniLogo;
      ImageView ivMiniLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMiniLogo == null) {
        break missingId;
      }

      id = R.id.llPrivacyPolicy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.llTermsOfService;
      LinearLayout llTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (llTermsOfService == null) {
        break missingId;
      }

      id = R.id.shader;
      View shader = ViewBindings.findChildViewById(rootView, id);
      if (shader == null) {
        break missingId;
      }

      id = R.id.topHorizontalGuideline;
      Guideline topHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.tvAcceptPrivacy;
      TextView tvAcceptPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptPrivacy == null) {
        break missingId;
      }

      id = R.id.tvAcceptTerms;
      TextView tvAcceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptTerms == null) {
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

      // Reached only after all eighteen lookups succeeded. The root cast happens here, so a root
      // of another type fails with ClassCastException after the lookups and not with the
      // missing-view message.
      return new OnboardFragmentBinding((ConstraintLayout) rootView, btnStartWatching,
          cbAcceptPrivacy, cbAcceptTerms, checkboxes, clLogin, constraintLayout2,
          finalHorizontalGuideline, ivBackground, ivFooter, ivMiniLogo, llPrivacyPolicy,
          llTermsOfService, shader, topHorizontalGuideline, tvAcceptPrivacy, tvAcceptTerms,
          tvDescription, tvHeader);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
