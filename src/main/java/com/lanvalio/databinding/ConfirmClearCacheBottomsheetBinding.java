/*
 * Gives typed access to the confirm_clear_cache_bottomsheet layout, which is a ConstraintLayout
 * root holding a ThemedButton and three TextViews. Both inflate overloads inflate the resource and
 * pass it to bind. bind looks up btClear, tvCancel, tvSubTitle and tvTitle by id in that order,
 * takes the root itself for the confirmClearCacheBottomsheet field, and throws naming the first id
 * not found.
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

public final class ConfirmClearCacheBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedButton btClear;

  /**
   * Refers to the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout confirmClearCacheBottomsheet;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ConfirmClearCacheBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedButton btClear,
      @NonNull ConstraintLayout confirmClearCacheBottomsheet, @NonNull TextView tvCancel,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btClear = btClear;
    this.confirmClearCacheBottomsheet = confirmClearCacheBottomsheet;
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
  public static ConfirmClearCacheBottomsheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btClear;
      ThemedButton btClear = ViewBindings.findChildViewById(rootView, id);
      if (btClear == null) {
        break missingId;
      }

      // Taken from the root by cast, not looked up, and placed after btClear. A wrong root type is
      // therefore detected only once btClear has been found, and a missing btClear is reported
      // first.
      ConstraintLayout confirmClearCacheBottomsheet = (ConstraintLayout) rootView;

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

      return new ConfirmClearCacheBottomsheetBinding((ConstraintLayout) rootView, btClear,
          confirmClearCacheBottomsheet, tvCancel, tvSubTitle, tvTitle);
    }
    // id still holds the failed lookup here. With btClear present but tvSubTitle absent, the
    // message names tvSubTitle and tvTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ConfirmClearCacheBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place getRoot() into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmClearCacheBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirm_clear_cache_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
