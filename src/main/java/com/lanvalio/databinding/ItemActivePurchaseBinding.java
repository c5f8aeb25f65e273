/*
 * Binds the item_active_purchase layout's views to typed fields for a purchase entry. inflate
 * builds the tree from that layout and passes its root to bind. bind looks up eight children by
 * id, in the order the fields are listed, and returns a binding only when all eight exist, so
 * every public field is non-null once the object is built. The root view, returned by getRoot,
 * must be a ConstraintLayout.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedButton;
import com.lanvalio.ui.components.themes.ThemedConstraintLayout;
import com.lanvalio.ui.components.themes.ThemedTextView;

public final class ItemActivePurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedButton btSubscribed;

  @NonNull
  public final LinearLayoutCompat llDurations;

  /**
   * Typed here as ThemedConstraintLayout; the lookup in bind casts to this class, so a view with
   * this id of another class fails with ClassCastException.
   */
  @NonNull
  public final ThemedConstraintLayout roundRectView;

  @NonNull
  public final AppCompatTextView separator;

  @NonNull
  public final ThemedTextView tvPurchaseDescription;

  @NonNull
  public final AppCompatTextView tvPurchaseDuration;

  @NonNull
  public final ThemedTextView tvPurchasePrice;

  @NonNull
  public final ThemedTextView tvPurchaseTitle;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private ItemActivePurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedButton btSubscribed, @NonNull LinearLayoutCompat llDurations,
      @NonNull ThemedConstraintLayout roundRectView, @NonNull AppCompatTextView separator,
      @NonNull ThemedTextView tvPurchaseDescription, @NonNull AppCompatTextView tvPurchaseDuration,
      @NonNull ThemedTextView tvPurchasePrice, @NonNull ThemedTextView tvPurchaseTitle) {
    this.rootView = rootView;
    this.btSubscribed = btSubscribed;
    this.llDurations = llDurations;
    this.roundRectView = roundRectView;
    this.separator = separator;
    this.tvPurchaseDescription = tvPurchaseDescription;
    this.tvPurchaseDuration = tvPurchaseDuration;
    this.tvPurchasePrice = tvPurchasePrice;
    this.tvPurchaseTitle = tvPurchaseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters from the XML are not applied; use the
    // three-argument form with the intended parent when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_active_purchase, parent, false);
    // Requires a non-null parent: with attachToParent true and a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivePurchaseBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Each step writes id before its lookup, so when a break leaves the block, id still holds
      // the one not found; for example, if btSubscribed exists but llDurations is absent, the
      // error names llDurations.
      id = R.id.btSubscribed;
      ThemedButton btSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (btSubscribed == null) {
        break missingId;
      }

      id = R.id.llDurations;
      LinearLayoutCompat llDurations = ViewBindings.findChildViewById(rootView, id);
      if (llDurations == null) {
        break missingId;
      }

      id = R.id.roundRectView;
      ThemedConstraintLayout roundRectView = ViewBindings.findChildViewById(rootView, id);
      if (roundRectView == null) {
        break missingId;
      }

      id = R.id.separator;
      AppCompatTextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvPurchaseDescription;
      ThemedTextView tvPurchaseDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDescription == null) {
        break missingId;
      }

      id = R.id.tvPurchaseDuration;
      AppCompatTextView tvPurchaseDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDuration == null) {
        break missingId;
      }

      id = R.id.tvPurchasePrice;
      ThemedTextView tvPurchasePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasePrice == null) {
        break missingId;
      }

      id = R.id.tvPurchaseTitle;
      ThemedTextView tvPurchaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; other root types throw
      // ClassCastException here.
      return new ItemActivePurchaseBinding((ConstraintLayout) rootView, btSubscribed, llDurations,
          roundRectView, separator, tvPurchaseDescription, tvPurchaseDuration, tvPurchasePrice,
          tvPurchaseTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
