/*
 * Wraps the live_channels_list_layout view tree: a ConstraintLayout root holding a single
 * RecyclerView, rvLive. The inflate overloads lead to bind, which finds rvLive and throws a
 * NullPointerException with its resource name if it is not there.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;

/**
 * Binds R.layout.live_channels_list_layout.
 */
public final class LiveChannelsListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required: bind never builds a binding without it, so this field is never null.
   */
  @NonNull
  public final RecyclerView rvLive;

  private LiveChannelsListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLive) {
    this.rootView = rootView;
    this.rvLive = rvLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveChannelsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChannelsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching is left to the check below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.live_channels_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveChannelsListLayoutBinding bind(@NonNull View rootView) {
    // The first required view that is not found ends the block; its id names it in the error.
    int id;
    missingId: {
      // With only one lookup, any missing-view failure names rvLive.
      id = R.id.rvLive;
      RecyclerView rvLive = ViewBindings.findChildViewById(rootView, id);
      if (rvLive == null) {
        break missingId;
      }

      // The cast follows the lookup, so a missing rvLive is reported before a wrong root type
      // would be.
      return new LiveChannelsListLayoutBinding((ConstraintLayout) rootView, rvLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
