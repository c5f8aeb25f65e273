/*
 * Binds a featured event card layout: it inflates or accepts the card's root view, finds each
 * required child by ID and exposes them as typed fields. inflate hands its result to bind, which
 * either returns a complete instance or throws, naming the first missing view. Two included
 * sections, the lock area and the quick share area, are wrapped in LockLayoutBinding and
 * ShareLayoutBinding, so their inner views are reached through those objects.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedImageButton;
import com.lanvalio.ui.components.themes.ThemedTextView;

public final class FeaturedItemEventCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself cast to ConstraintLayout, not a separate child, so it is the same view that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clItem;

  /**
   * Built from the child under R.id.clLock by LockLayoutBinding.bind.
   */
  @NonNull
  public final LockLayoutBinding clLock;

  /**
   * Built from the child under R.id.clQuickShare by ShareLayoutBinding.bind.
   */
  @NonNull
  public final ShareLayoutBinding clQuickShare;

  @NonNull
  public final ThemedImageButton ibVideoThumbnail;

  @NonNull
  public final ShapeableImageView ivEvent;

  @NonNull
  public final View ivShader;

  @NonNull
  public final AppCompatTextView tvMinsAgo;

  @NonNull
  public final AppCompatTextView tvSportsEventName;

  @NonNull
  public final ThemedTextView tvVideoTime;

  private FeaturedItemEventCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull LockLayoutBinding clLock,
      @NonNull ShareLayoutBinding clQuickShare, @NonNull ThemedImageButton ibVideoThumbnail,
      @NonNull ShapeableImageView ivEvent, @NonNull View ivShader, @NonNull AppCompatTextView tvMinsAgo,
      @NonNull AppCompatTextView tvSportsEventName, @NonNull ThemedTextView tvVideoTime) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.clLock = clLock;
    this.clQuickShare = clQuickShare;
    this.ibVideoThumbnail = ibVideoThumbnail;
    this.ivEvent = ivEvent;
    this.ivShader = ivShader;
    this.tvMinsAgo = tvMinsAgo;
    this.tvSportsEventName = tvSportsEventName;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedItemEventCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so parent only provides layout parameters, then adds the view when
   * attachToParent is true; a true flag with a null parent fails at parent.addView.
   */
  @NonNull
  public static FeaturedItemEventCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.featured_item_event_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in the order clLock, clQuickShare, ibVideoThumbnail, ivEvent, ivShader,
   * tvMinsAgo, tvSportsEventName, tvVideoTime and breaks out at the first null; because id is
   * updated before each lookup, a layout lacking both ivEvent and tvVideoTime reports ivEvent.
   */
  @NonNull
  public static FeaturedItemEventCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with a missing-ID error.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.clLock;
      View clLock = ViewBindings.findChildViewById(rootView, id);
      if (clLock == null) {
        break missingId;
      }
      LockLayoutBinding binding_clLock = LockLayoutBinding.bind(clLock);

      id = R.id.clQuickShare;
      View clQuickShare = ViewBindings.findChildViewById(rootView, id);
      if (clQuickShare == null) {
        break missingId;
      }
      ShareLayoutBinding binding_clQuickShare = ShareLayoutBinding.bind(clQuickShare);

      id = R.id.ibVideoThumbnail;
      ThemedImageButton ibVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ibVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.ivEvent;
      ShapeableImageView ivEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivEvent == null) {
        break missingId;
      }

      id = R.id.ivShader;
      View ivShader = ViewBindings.findChildViewById(rootView, id);
      if (ivShader == null) {
        break missingId;
      }

      id = R.id.tvMinsAgo;
      AppCompatTextView tvMinsAgo = ViewBindings.findChildViewById(rootView, id);
      if (tvMinsAgo == null) {
        break missingId;
      }

      id = R.id.tvSportsEventName;
      AppCompatTextView tvSportsEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsEventName == null) {
        break missingId;
      }

      id = R.id.tvVideoTime;
      ThemedTextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      return new FeaturedItemEventCardBinding((ConstraintLayout) rootView, clItem, binding_clLock,
          binding_clQuickShare, ibVideoThumbnail, ivEvent, ivShader, tvMinsAgo, tvSportsEventName,
          tvVideoTime);
    }
    // getResourceName turns the numeric ID stored in id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
