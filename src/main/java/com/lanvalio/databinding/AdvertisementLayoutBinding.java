/*
 * Holds typed references to the views of the advertisement_layout layout, whose ConstraintLayout
 * root doubles as clParent. bind casts the root, then requires the flAdvertisement container and
 * the plain view with id view, throwing with the resource name of the first one missing.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;

public final class AdvertisementLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills both from casts of the one root it receives.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final FrameLayout flAdvertisement;

  /**
   * Typed only as View, so bind accepts any view class under the view id without a narrowing cast.
   */
  @NonNull
  public final View view;

  private AdvertisementLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull FrameLayout flAdvertisement,
      @NonNull View view) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.flAdvertisement = flAdvertisement;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertisementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertisementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.advertisement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertisementLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its id for the error below.
    int id;
    missingId: {
      // Cast before the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-view check.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.flAdvertisement;
      FrameLayout flAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (flAdvertisement == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object as clParent.
      return new AdvertisementLayoutBinding((ConstraintLayout) rootView, clParent,
          flAdvertisement, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
