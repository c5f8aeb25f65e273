/*
 * Binds the confirm_clear_history_bottomsheet layout to typed fields: a ConstraintLayout root
 * holding a ThemedButton and three TextViews, with the root also exposed as
 * confirmClearHistoryBottomsheet. inflate creates the view tree from the resource and delegates to
 * bind. bind checks btClear, tvCancel, tvSubTitle and tvTitle in that order and either builds the
 * binding or throws with the resource name of the first absent id.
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

public final class ConfirmClearHistoryBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedButton btClear;

  /**
   * Alias of rootView: bind assigns it from the root, so it and getRoot() give the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout confirmClearHistoryBottomsheet;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ConfirmClearHistoryBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedButton btClear,
      @NonNull ConstraintLayout confirmClearHistoryBottomsheet, @NonNull TextView tvCancel,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btClear = btClear;
    this.confirmClearHistoryBottomsheet = confirmClearHistoryBottomsheet;
    this.tvCancel = tvCancel;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmClearHistoryBottomsheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btClear;
      ThemedButton btClear = ViewBindings.findChildViewById(rootView, id);
      if (btClear == null) {
        break missingId;
      }

      // The root needs no id lookup, so id is left at R.id.btClear here. A root of the wrong type
      // shows up as a ClassCastException from this cast, not as the NullPointerException below.
      ConstraintLayout confirmClearHistoryBottomsheet = (ConstraintLayout) rootView;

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

      // Reached only after all four lookups returned non-null, which is what lets every public
      // field be marked non-null.
      return new ConfirmClearHistoryBottomsheetBinding((ConstraintLayout) rootView, btClear,
          confirmClearHistoryBottomsheet, tvCancel, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ConfirmClearHistoryBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmClearHistoryBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflating without attaching, so attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.confirm_clear_history_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
