/*
 * Binds the views of the plans and payments screen. inflate builds the view tree from its layout
 * resource and passes the root to bind, which finds each listed child by id and hands them to the
 * private constructor. The root itself fills both rootView and clLayout, so the outer
 * ConstraintLayout is reachable under either name. Constraint helpers such as the three Group
 * fields and the Guideline are bound like ordinary views, so a layout change that removes one
 * makes bind fail. Any absent child ends in a NullPointerException carrying that child's resource
 * name, reported for the first missing id in lookup order.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedButton;
import com.veeyaar.supergradienttextview.GradientTextView;

public final class PlanPaymentsFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to clLayout, since bind stores the cast root in both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedButton btLogin;

  @NonNull
  public final ThemedButton btSeePlansDigicel;

  @NonNull
  public final ConstraintLayout clActivePlan;

  @NonNull
  public final ConstraintLayout clLayout;

  /**
   * A ConstraintLayout Group: setting its visibility changes every view it references together, so
   * one call can show or hide a whole section.
   */
  @NonNull
  public final Group groupActivePlans;

  @NonNull
  public final Group groupAvailablePlans;

  @NonNull
  public final Group groupLoggedInUser;

  @NonNull
  public final ImageView ivMiniLogo;

  @NonNull
  public final LinearLayoutCompat layoutDigicelPlus;

  @NonNull
  public final LinearLayoutCompat layoutDigicelUser;

  /**
   * Unlike its two LinearLayoutCompat siblings, this section is a ScrollView, so its content can
   * scroll when it is taller than the space it gets.
   */
  @NonNull
  public final ScrollView layoutNonDigicelUser;

  @NonNull
  public final ConstraintLayout layoutNotLoggedIn;

  @NonNull
  public final RoundRectView rlRestorePurchases;

  /**
   * This binding attaches no adapter; the caller must set one before the list shows any rows.
   */
  @NonNull
  public final RecyclerView rvActivePlans;

  /**
   * Same as rvActivePlans: found by id only, with no adapter attached here.
   */
  @NonNull
  public final RecyclerView rvPlans;

  /**
   * A Guideline only anchors other views' constraints and draws nothing itself.
   */
  @NonNull
  public final Guideline topHorizontalGuideline;

  @NonNull
  public final AppCompatTextView tvActivePlan;

  @NonNull
  public final AppCompatTextView tvAvailablePlansTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDigicelPlus;

  @NonNull
  public final AppCompatTextView tvFooter;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final AppCompatTextView tvPlanDescriptionDigicel;

  @NonNull
  public final AppCompatTextView tvRestorePurchases;

  @NonNull
  public final GradientTextView tvSignup;

  /**
   * Private, with bind as the only caller, so all twenty-six public view fields are guaranteed
   * non-null.
   */
  private PlanPaymentsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedButton btLogin, @NonNull ThemedButton btSeePlansDigicel,
      @NonNull ConstraintLayout clActivePlan, @NonNull ConstraintLayout clLayout,
      @NonNull Group groupActivePlans, @NonNull Group groupAvailablePlans,
      @NonNull Group groupLoggedInUser, @NonNull ImageView ivMiniLogo,
      @NonNull LinearLayoutCompat layoutDigicelPlus, @NonNull LinearLayoutCompat layoutDigicelUser,
      @NonNull ScrollView layoutNonDigicelUser, @NonNull ConstraintLayout layoutNotLoggedIn,
      @NonNull RoundRectView rlRestorePurchases, @NonNull RecyclerView rvActivePlans,
      @NonNull RecyclerView rvPlans, @NonNull Guideline topHorizontalGuideline,
      @NonNull AppCompatTextView tvActivePlan, @NonNull AppCompatTextView tvAvailablePlansTitle,
      @NonNull TextView tvDescription, @NonNull TextView tvDigicelPlus,
      @NonNull AppCompatTextView tvFooter, @NonNull TextView tvHeader, @NonNull TextView tvNote,
      @NonNull AppCompatTextView tvPlanDescriptionDigicel,
      @NonNull AppCompatTextView tvRestorePurchases, @NonNull GradientTextView tvSignup) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.btSeePlansDigicel = btSeePlansDigicel;
    this.clActivePlan = clActivePlan;
    this.clLayout = clLayout;
    this.groupActivePlans = groupActivePlans;
    this.groupAvailablePlans = groupAvailablePlans;
    this.groupLoggedInUser = groupLoggedInUser;
    this.ivMiniLogo = ivMiniLogo;
    this.layoutDigicelPlus = layoutDigicelPlus;
    this.layoutDigicelUser = layoutDigicelUser;
    this.layoutNonDigicelUser = layoutNonDigicelUser;
    this.layoutNotLoggedIn = layoutNotLoggedIn;
    this.rlRestorePurchases = rlRestorePurchases;
    this.rvActivePlans = rvActivePlans;
    this.rvPlans = rvPlans;
    this.topHorizontalGuideline = topHorizontalGuideline;
    this.tvActivePlan = tvActivePlan;
    this.tvAvailablePlansTitle = tvAvailablePlansTitle;
    this.tvDescription = tvDescription;
    this.tvDigicelPlus = tvDigicelPlus;
    this.tvFooter = tvFooter;
    this.tvHeader = tvHeader;
    this.tvNote = tvNote;
    this.tvPlanDescriptionDigicel = tvPlanDescriptionDigicel;
    this.tvRestorePurchases = tvRestorePurchases;
    this.tvSignup = tvSignup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanPaymentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are ignored and nothing is attached;
    // pass a container through the three-argument form when those params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanPaymentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; attaching is handled by the explicit addView below.
    View root = inflater.inflate(R.layout.plan_payments_fragment, parent, false);
    // Calling this with attachToParent true and a null parent throws at addView, so a parent is
    // required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere from the same layout; rootView must be a
   * ConstraintLayout with all listed children present.
   */
  @NonNull
  public static PlanPaymentsFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is updated before every lookup so that, on a break, it names the failing child; lookups
      // run in a fixed order, so if both btLogin and tvSignup were missing, only btLogin would be
      // reported.
      id = R.id.btLogin;
      ThemedButton btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.btSeePlansDigicel;
      ThemedButton btSeePlansDigicel = ViewBindings.findChildViewById(rootView, id);
      if (btSeePlansDigicel == null) {
        break missingId;
      }

      id = R.id.clActivePlan;
      ConstraintLayout clActivePlan = ViewBindings.findChildViewById(rootView, id);
      if (clActivePlan == null) {
        break missingId;
      }

      // No lookup: the root is cast and reused, so a root of another type fails with a
      // ClassCastException rather than the missing-view error.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.groupActivePlans;
      // Group, like the Guideline further down, is a helper rather than a drawn view, yet it is
      // still required; removing it from the layout makes bind throw.
      Group groupActivePlans = ViewBindings.findChildViewById(rootView, id);
      if (groupActivePlans == null) {
        break missingId;
      }

      id = R.id.groupAvailablePlans;
      Group groupAvailablePlans = ViewBindings.findChildViewById(rootView, id);
      if (groupAvailablePlans == null) {
        break missingId;
      }

      id = R.id.groupLoggedInUser;
      Group groupLoggedInUser = ViewBindings.findChildViewById(rootView, id);
      if (groupLoggedInUser == null) {
        break missingId;
      }

      id = R.id.ivMiniLogo;
      ImageView ivMiniLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMiniLogo == null) {
        break missingId;
      }

      id = R.id.layoutDigicelPlus;
      LinearLayoutCompat layoutDigicelPlus = ViewBindings.findChildViewById(rootView, id);
      if (layoutDigicelPlus == null) {
        break missingId;
      }

      id = R.id.layoutDigicelUser;
      LinearLayoutCompat layoutDigicelUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutDigicelUser == null) {
        break missingId;
      }

      id = R.id.layoutNonDigicelUser;
      ScrollView layoutNonDigicelUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutNonDigicelUser == null) {
        break missingId;
      }

      id = R.id.layoutNotLoggedIn;
      ConstraintLayout layoutNotLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotLoggedIn == null) {
        break missingId;
      }

      id = R.id.rlRestorePurchases;
      RoundRectView rlRestorePurchases = ViewBindings.findChildViewById(rootView, id);
      if (rlRestorePurchases == null) {
        break missingId;
      }

      id = R.id.rvActivePlans;
      RecyclerView rvActivePlans = ViewBindings.findChildViewById(rootView, id);
      if (rvActivePlans == null) {
        break missingId;
      }

      id = R.id.rvPlans;
      RecyclerView rvPlans = ViewBindings.findChildViewById(rootView, id);
      if (rvPlans == null) {
        break missingId;
      }

      id = R.id.topHorizontalGuideline;
      Guideline topHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.tvActivePlan;
      AppCompatTextView tvActivePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvActivePlan == null) {
        break missingId;
      }

      id = R.id.tvAvailablePlansTitle;
      AppCompatTextView tvAvailablePlansTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailablePlansTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDigicelPlus;
      TextView tvDigicelPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvDigicelPlus == null) {
        break missingId;
      }

      id = R.id.tvFooter;
      AppCompatTextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvPlanDescriptionDigicel;
      AppCompatTextView tvPlanDescriptionDigicel = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDescriptionDigicel == null) {
        break missingId;
      }

      id = R.id.tvRestorePurchases;
      AppCompatTextView tvRestorePurchases = ViewBindings.findChildViewById(rootView, id);
      if (tvRestorePurchases == null) {
        break missingId;
      }

      id = R.id.tvSignup;
      GradientTextView tvSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvSignup == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the root is cast again for the
      // rootView parameter.
      return new PlanPaymentsFragmentBinding((ConstraintLayout) rootView, btLogin,
          btSeePlansDigicel, clActivePlan, clLayout, groupActivePlans, groupAvailablePlans,
          groupLoggedInUser, ivMiniLogo, layoutDigicelPlus, layoutDigicelUser, layoutNonDigicelUser,
          layoutNotLoggedIn, rlRestorePurchases, rvActivePlans, rvPlans, topHorizontalGuideline,
          tvActivePlan, tvAvailablePlansTitle, tvDescription, tvDigicelPlus, tvFooter, tvHeader,
          tvNote, tvPlanDescriptionDigicel, tvRestorePurchases, tvSignup);
    }
    // The id left from the failed lookup becomes a readable name such as package:id/tvNote, which
    // is what the exception message shows.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so no caller ever sees a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
