/*
 * Gives typed access to the upgrade-plan bottom sheet views: an upgrade button, a cancel text, a
 * subtitle and a title. inflate loads R.layout.upgrade_plan_bottomsheet and passes the root to
 * bind. bind resolves the four children by id and fails on the first one missing. The root is kept
 * twice, once as rootView and once as upgradePlanBottomSheet.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedButton;

public final class UpgradePlanBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedButton btUpgrade;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The same object as the root, exposed under the sheet's own id name.
   */
  @NonNull
  public final ConstraintLayout upgradePlanBottomSheet;

  private UpgradePlanBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedButton btUpgrade, @NonNull TextView tvCancel, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout upgradePlanBottomSheet) {
    this.rootView = rootView;
    this.btUpgrade = btUpgrade;
    this.tvCancel = tvCancel;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.upgradePlanBottomSheet = upgradePlanBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradePlanBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradePlanBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the view is attached by hand below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.upgrade_plan_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradePlanBottomsheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Children are checked in the order button, cancel, subtitle, title; when several are
      // missing, the earliest in this order is the one reported.
      id = R.id.btUpgrade;
      ThemedButton btUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btUpgrade == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast instead of looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout upgradePlanBottomSheet = (ConstraintLayout) rootView;

      return new UpgradePlanBottomsheetBinding((ConstraintLayout) rootView, btUpgrade, tvCancel,
          tvSubTitle, tvTitle, upgradePlanBottomSheet);
    }
    // id holds the child whose lookup failed, for example id/tvCancel when only the cancel text is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
