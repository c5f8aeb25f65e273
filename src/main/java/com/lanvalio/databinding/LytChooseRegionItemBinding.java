/*
 * Binds one item of the lyt_choose_region_item layout: a check ImageView, a lytMain
 * ConstraintLayout and a tvLanguage ThemedTextView under a ConstraintLayout root. bind finds the
 * three by id in that order and throws, naming the first missing id, before any binding is
 * created.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedTextView;

/**
 * Binds R.layout.lyt_choose_region_item.
 */
public final class LytChooseRegionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Looked up by id rather than taken from the root, so unlike the root it can be reported as
   * missing.
   */
  @NonNull
  public final ConstraintLayout lytMain;

  @NonNull
  public final ThemedTextView tvLanguage;

  private LytChooseRegionItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ConstraintLayout lytMain, @NonNull ThemedTextView tvLanguage) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.lytMain = lytMain;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytChooseRegionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytChooseRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the addView below, not the inflater, attaches the root, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lyt_choose_region_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytChooseRegionItemBinding bind(@NonNull View rootView) {
    // The first required view that is not found ends the block; its id names it in the error.
    int id;
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.lytMain;
      ConstraintLayout lytMain = ViewBindings.findChildViewById(rootView, id);
      if (lytMain == null) {
        break missingId;
      }

      // tvLanguage must be a ThemedTextView in the layout; because of the lookup's inferred type,
      // a plain TextView with this id fails with ClassCastException instead of returning null.
      id = R.id.tvLanguage;
      ThemedTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new LytChooseRegionItemBinding((ConstraintLayout) rootView, ivCheck, lytMain, tvLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
