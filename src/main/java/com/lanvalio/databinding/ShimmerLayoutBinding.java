/*
 * Wraps the views of the shimmer_layout resource in typed references so callers avoid repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind can also wrap a
 * tree inflated elsewhere: it finds the single child by id and builds an immutable holder. The
 * root doubles as shimmerContainer, so that field and getRoot() refer to one object.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanvalio.R;

public final class ShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout paginationLoader;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  private ShimmerLayoutBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout paginationLoader, @NonNull ShimmerFrameLayout shimmerContainer) {
    this.rootView = rootView;
    this.paginationLoader = paginationLoader;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout parameters.
    // Attaching is done by hand below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being looked up when the break happens, so the code after this block can
    // name exactly which view was absent.
    missingId: {
      id = R.id.paginationLoader;
      LinearLayout paginationLoader = ViewBindings.findChildViewById(rootView, id);
      if (paginationLoader == null) {
        break missingId;
      }

      // No lookup is needed here because the root itself is cast; a root of another type throws
      // ClassCastException at this point.
      ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView;

      return new ShimmerLayoutBinding((ShimmerFrameLayout) rootView, paginationLoader,
          shimmerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
