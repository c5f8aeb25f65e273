/*
 * Binds the views of the live_dashboard_channel_item_layout resource to typed fields. inflate
 * turns the layout into a view tree and hands its root to bind, which looks up each required child
 * by id and builds the holder. The root must be a ConstraintLayout, and it serves both as
 * getRoot's value and as lytMain. Code that already has an inflated view can call bind directly.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;

public final class LiveDashboardChannelItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivChannel;

  @NonNull
  public final AppCompatImageView ivLock;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout lytMain;

  @NonNull
  public final ConstraintLayout lytSub;

  private LiveDashboardChannelItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivChannel, @NonNull AppCompatImageView ivLock,
      @NonNull ConstraintLayout lytMain, @NonNull ConstraintLayout lytSub) {
    this.rootView = rootView;
    this.ivChannel = ivChannel;
    this.ivLock = ivLock;
    this.lytMain = lytMain;
    this.lytSub = lytSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDashboardChannelItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDashboardChannelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters made from
    // parent; it is attached only when asked. With a null parent, no such parameters are made.
    View root = inflater.inflate(R.layout.live_dashboard_channel_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDashboardChannelItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivChannel;
      AppCompatImageView ivChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivChannel == null) {
        break missingId;
      }

      id = R.id.ivLock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      // No lookup happens here. The root is cast directly, so a root of another class fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout lytMain = (ConstraintLayout) rootView;

      id = R.id.lytSub;
      ConstraintLayout lytSub = ViewBindings.findChildViewById(rootView, id);
      if (lytSub == null) {
        break missingId;
      }

      return new LiveDashboardChannelItemLayoutBinding((ConstraintLayout) rootView, ivChannel,
          ivLock, lytMain, lytSub);
    }
    // Reached only through a break, when id holds the first child that was not found. For example,
    // if ivChannel is found but ivLock is not, the message names ivLock's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
