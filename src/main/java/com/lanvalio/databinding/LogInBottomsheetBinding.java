/*
 * Binds the login bottom sheet: a title, a subtitle, a login button and a cancel label inside a
 * ConstraintLayout root. inflate creates the layout without attaching it and passes the root to
 * bind. bind finds the four children by id in a fixed order and exposes the root both through
 * getRoot and as upgradePlanBottomSheet. A missing child stops binding with an exception naming
 * its id, so no binding with an unset view is returned.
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

/**
 * Only bind constructs this class, so all five public fields are non-null and never change after
 * construction.
 */
public final class LogInBottomsheetBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object as upgradePlanBottomSheet.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedButton btLogin;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout upgradePlanBottomSheet;

  private LogInBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedButton btLogin, @NonNull TextView tvCancel, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout upgradePlanBottomSheet) {
    this.rootView = rootView;
    this.btLogin = btLogin;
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
  public static LogInBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogInBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; keeping inflate's own attach off means it returns the sheet
    // root, not the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.log_in_bottomsheet, parent, false);
    // addView runs on the parent with no null check, so passing true requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogInBottomsheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before every lookup so that, on a break, it holds the id of the first view
      // not found.
      id = R.id.btLogin;
      ThemedButton btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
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

      // The root is the sheet container itself and needs no lookup; this cast is the point where a
      // root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout upgradePlanBottomSheet = (ConstraintLayout) rootView;

      // Reached only after btLogin, tvCancel, tvSubTitle and tvTitle were all found; the root is
      // passed twice, as the private root and as upgradePlanBottomSheet.
      return new LogInBottomsheetBinding((ConstraintLayout) rootView, btLogin, tvCancel,
          tvSubTitle, tvTitle, upgradePlanBottomSheet);
    }
    // getResourceName turns the failing id into its "package:id/name" string for the message, for
    // example naming tvSubTitle if the subtitle view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
