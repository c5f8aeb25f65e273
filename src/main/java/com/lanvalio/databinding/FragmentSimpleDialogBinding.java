/*
 * Gives typed access to the fragment_simple_dialog layout: a negative ThemedButton, a positive
 * ThemedButton and a subtitle TextView under a ConstraintLayout root. The inflate calls lead to
 * bind, which looks up btnNegative, btnPositive and tvSubTitle in that order. It builds the
 * binding only if all three exist; the first missing view ends the search with a
 * NullPointerException naming its id.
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
 * Binds R.layout.fragment_simple_dialog.
 */
public final class FragmentSimpleDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedButton btnNegative;

  @NonNull
  public final ThemedButton btnPositive;

  @NonNull
  public final TextView tvSubTitle;

  private FragmentSimpleDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedButton btnNegative, @NonNull ThemedButton btnPositive,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is not attached here even when attachToParent is true; the addView below
    // does that, after the inflater has taken layout params from parent.
    View root = inflater.inflate(R.layout.fragment_simple_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleDialogBinding bind(@NonNull View rootView) {
    // The first required view that is not found ends the block; its id names it in the error.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so a break leaves id pointing at the view that was
      // not found; a layout lacking only tvSubTitle passes both button checks and reports
      // tvSubTitle.
      id = R.id.btnNegative;
      ThemedButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      ThemedButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a wrongly typed root that still
      // has all its children fails with ClassCastException, not with the missing-view error.
      return new FragmentSimpleDialogBinding((ConstraintLayout) rootView, btnNegative, btnPositive,
        tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
