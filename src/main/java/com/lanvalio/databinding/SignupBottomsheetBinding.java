/*
 * Gives typed access to the signup_bottomsheet layout: a ThemedButton, three TextViews and the
 * ConstraintLayout root. inflate builds the tree and delegates to bind, which checks the four
 * children in order and wraps them in an immutable holder. The root appears twice, as getRoot()
 * and as upgradePlanBottomSheet, and both are the same object.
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

public final class SignupBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedButton btLogin;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout upgradePlanBottomSheet;

  private SignupBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedButton btLogin, @NonNull TextView tvCancel, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout upgradePlanBottomSheet) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.upgradePlanBottomSheet = upgradePlanBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters during inflation. With attachToParent
    // true it must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.signup_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the first id that was not
    // found. For example, if btLogin and tvCancel exist but tvDesc does not, id is tvDesc and
    // tvTitle is never checked.
    missingId: {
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

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root carries this id, so it is cast rather than searched for among its children.
      ConstraintLayout upgradePlanBottomSheet = (ConstraintLayout) rootView;

      return new SignupBottomsheetBinding((ConstraintLayout) rootView, btLogin, tvCancel, tvDesc,
          tvTitle, upgradePlanBottomSheet);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
