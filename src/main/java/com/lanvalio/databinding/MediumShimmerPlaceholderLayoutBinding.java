/*
 * Binds the medium_shimmer_placeholder_layout, which holds two ShimmerFrameLayout containers, a
 * thumbnail ConstraintLayout and three plain views. Both inflate overloads produce the root and
 * pass it to bind. bind checks six required IDs in a fixed order and stops at the first one that
 * is absent. Otherwise it builds the binding around the root, cast to ConstraintLayout.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanvalio.R;

public final class MediumShimmerPlaceholderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerImage;

  @NonNull
  public final ConstraintLayout thumbnail;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewImage;

  private MediumShimmerPlaceholderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout shimmerContainer,
      @NonNull ShimmerFrameLayout shimmerContainerImage, @NonNull ConstraintLayout thumbnail,
      @NonNull View view2, @NonNull View view3, @NonNull View viewImage) {
    this.rootView = rootView;
    this.shimmerContainer = shimmerContainer;
    this.shimmerContainerImage = shimmerContainerImage;
    this.thumbnail = thumbnail;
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
  public static MediumShimmerPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false flag: the returned root is detached from any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediumShimmerPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the layout root is returned while the parent
    // still supplies layout params. A true flag then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.medium_shimmer_placeholder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediumShimmerPlaceholderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, and a break leaves it on the missing one. For example, if
    // only view3 is absent, the three earlier lookups pass and the message names view3.
    missingId: {
      id = R.id.shimmerContainer;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.shimmerContainerImage;
      ShimmerFrameLayout shimmerContainerImage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerImage == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ConstraintLayout thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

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

      // Needs a ConstraintLayout root; any other root type throws ClassCastException here, after
      // all six lookups have passed.
      return new MediumShimmerPlaceholderLayoutBinding((ConstraintLayout) rootView,
          shimmerContainer, shimmerContainerImage, thumbnail, view2, view3, viewImage);
    }
    // Only reached through a break; the resource name of id becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
