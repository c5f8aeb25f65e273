/*
 * Binds the item_available_purchase layout's views to typed fields. inflate builds the view tree
 * and passes its root to bind, which searches for five children by id and constructs the binding
 * only if all five are present. A missing child stops bind with a NullPointerException naming that
 * child's resource, so a constructed binding never has a null field. The root must be a
 * ConstraintLayout.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedButton;

public final class ItemAvailablePurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedButton btSubscribe;

  /**
   * Here this is the shape library's RoundRectView, unlike the ThemedConstraintLayout of the same
   * name in the active-purchase item binding.
   */
  @NonNull
  public final RoundRectView roundRectView;

  @NonNull
  public final AppCompatTextView tvPurchaseDescription;

  @NonNull
  public final AppCompatTextView tvPurchasePrice;

  @NonNull
  public final AppCompatTextView tvPurchaseTitle;

  private ItemAvailablePurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedButton btSubscribe, @NonNull RoundRectView roundRectView,
      @NonNull AppCompatTextView tvPurchaseDescription, @NonNull AppCompatTextView tvPurchasePrice,
      @NonNull AppCompatTextView tvPurchaseTitle) {
    this.rootView = rootView;
    this.btSubscribe = btSubscribe;
    this.roundRectView = roundRectView;
    this.tvPurchaseDescription = tvPurchaseDescription;
    this.tvPurchasePrice = tvPurchasePrice;
    this.tvPurchaseTitle = tvPurchaseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailablePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned unattached and without
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailablePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_available_purchase, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailablePurchaseBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Ids are checked in field order and id is updated before each lookup, so a break leaves the
      // missing one in id.
      id = R.id.btSubscribe;
      ThemedButton btSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btSubscribe == null) {
        break missingId;
      }

      id = R.id.roundRectView;
      RoundRectView roundRectView = ViewBindings.findChildViewById(rootView, id);
      if (roundRectView == null) {
        break missingId;
      }

      id = R.id.tvPurchaseDescription;
      AppCompatTextView tvPurchaseDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDescription == null) {
        break missingId;
      }

      id = R.id.tvPurchasePrice;
      AppCompatTextView tvPurchasePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasePrice == null) {
        break missingId;
      }

      id = R.id.tvPurchaseTitle;
      AppCompatTextView tvPurchaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseTitle == null) {
        break missingId;
      }

      return new ItemAvailablePurchaseBinding((ConstraintLayout) rootView, btSubscribe, roundRectView,
          tvPurchaseDescription, tvPurchasePrice, tvPurchaseTitle);
    }
    // getResourceName maps the id to its package:type/entry form; the thrown message is the fixed
    // prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
