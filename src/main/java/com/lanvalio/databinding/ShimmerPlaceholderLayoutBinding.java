/*
 * Holds typed references to the three id-tagged children of the shimmer_placeholder_layout
 * resource, whose root is a ConstraintLayout. The inflate overloads create the tree and pass it to
 * bind, while bind alone suits a tree inflated elsewhere. Lookups run in a fixed order and stop at
 * the first absent id, which the thrown exception then names.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;

public final class ShimmerPlaceholderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewImage;

  private ShimmerPlaceholderLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View view2,
      @NonNull View view3, @NonNull View viewImage) {
    this.rootView = rootView;
    this.view2 = view2;
    this.view3 = view3;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it shape the root's layout parameters without
    // adding the root; addView then attaches it only on request.
    View root = inflater.inflate(R.layout.shimmer_placeholder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPlaceholderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. If view2 exists but view3 is absent, the error reports
    // view3 and viewImage is never searched.
    missingId: {
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewImage;
      View viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ShimmerPlaceholderLayoutBinding((ConstraintLayout) rootView, view2, view3,
          viewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
