/*
 * Holds typed references to the views of the live video event card so callers reach them without
 * repeated id lookups. A caller either inflates the card layout through inflate or passes an
 * existing root to bind. bind looks up each required child by id in a fixed order and wraps the
 * lock and quick-share subtrees in their own binding objects. It throws on the first id it cannot
 * find. The root must be a RelativeLayout, and the same object is exposed as both the root and
 * clItem.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedImageButton;
import com.lanvalio.ui.components.themes.ThemedProgressBar;
import com.lanvalio.ui.components.themes.ThemedTextView;

/**
 * Instances come only from bind, which passes every view it found, so each field is non-null and
 * fixed once a caller holds the binding.
 */
public final class LiveVideoEventCardLayoutBinding implements ViewBinding {
  /**
   * Root of the card, returned by getRoot; it is the same object as clItem.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final RelativeLayout clItem;

  /**
   * Nested binding for the included lock layout, built by LockLayoutBinding.bind from the child
   * found under the clLock id.
   */
  @NonNull
  public final LockLayoutBinding clLock;

  /**
   * Nested binding for the quick-share include, so its inner views are reached through this object
   * rather than as fields here.
   */
  @NonNull
  public final ShareLayoutBinding clQuickShare;

  @NonNull
  public final FrameLayout flTopImage;

  @NonNull
  public final ThemedImageButton ibVideoThumbnail;

  @NonNull
  public final AppCompatImageView ivChannel;

  @NonNull
  public final AppCompatImageView ivEvent;

  /**
   * Typed as plain View, so whatever view class sits under this id is accepted without a cast.
   */
  @NonNull
  public final View ivShader;

  @NonNull
  public final ThemedProgressBar progressBarVideo;

  @NonNull
  public final RelativeLayout rlDetails;

  @NonNull
  public final RoundRectView roundRectView;

  @NonNull
  public final AppCompatTextView tvLeagueName;

  @NonNull
  public final AppCompatTextView tvSportsEventName;

  @NonNull
  public final ThemedTextView tvVideoTime;

  /**
   * Private, so the lookups in bind are the only way these fields get filled.
   */
  private LiveVideoEventCardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardItem, @NonNull RelativeLayout clItem, @NonNull LockLayoutBinding clLock,
      @NonNull ShareLayoutBinding clQuickShare, @NonNull FrameLayout flTopImage,
      @NonNull ThemedImageButton ibVideoThumbnail, @NonNull AppCompatImageView ivChannel,
      @NonNull AppCompatImageView ivEvent, @NonNull View ivShader,
      @NonNull ThemedProgressBar progressBarVideo, @NonNull RelativeLayout rlDetails,
      @NonNull RoundRectView roundRectView, @NonNull AppCompatTextView tvLeagueName,
      @NonNull AppCompatTextView tvSportsEventName, @NonNull ThemedTextView tvVideoTime) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.clItem = clItem;
    this.clLock = clLock;
    this.clQuickShare = clQuickShare;
    this.flTopImage = flTopImage;
    this.ibVideoThumbnail = ibVideoThumbnail;
    this.ivChannel = ivChannel;
    this.ivEvent = ivEvent;
    this.ivShader = ivShader;
    this.progressBarVideo = progressBarVideo;
    this.rlDetails = rlDetails;
    this.roundRectView = roundRectView;
    this.tvLeagueName = tvLeagueName;
    this.tvSportsEventName = tvSportsEventName;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to be resolved against, so its
   * LayoutParams are left for whoever adds it later.
   */
  @NonNull
  public static LiveVideoEventCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveVideoEventCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attach set to true, inflate would return the parent, and bind
    // would then be handed the wrong root.
    View root = inflater.inflate(R.layout.live_video_event_card_layout, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveVideoEventCardLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it still names the view that was not
      // found.
      id = R.id.card_item;
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      // The root itself serves as clItem, so no lookup is made; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout clItem = (RelativeLayout) rootView;

      id = R.id.clLock;
      View clLock = ViewBindings.findChildViewById(rootView, id);
      if (clLock == null) {
        break missingId;
      }
      // LockLayoutBinding.bind checks its own required children, so a lock include that lacks one
      // throws from there, with that inner id in the message.
      LockLayoutBinding binding_clLock = LockLayoutBinding.bind(clLock);

      id = R.id.clQuickShare;
      View clQuickShare = ViewBindings.findChildViewById(rootView, id);
      if (clQuickShare == null) {
        break missingId;
      }
      ShareLayoutBinding binding_clQuickShare = ShareLayoutBinding.bind(clQuickShare);

      id = R.id.flTopImage;
      FrameLayout flTopImage = ViewBindings.findChildViewById(rootView, id);
      if (flTopImage == null) {
        break missingId;
      }

      id = R.id.ibVideoThumbnail;
      ThemedImageButton ibVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ibVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.ivChannel;
      AppCompatImageView ivChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivChannel == null) {
        break missingId;
      }

      id = R.id.ivEvent;
      AppCompatImageView ivEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivEvent == null) {
        break missingId;
      }

      id = R.id.ivShader;
      View ivShader = ViewBindings.findChildViewById(rootView, id);
      if (ivShader == null) {
        break missingId;
      }

      id = R.id.progressBarVideo;
      ThemedProgressBar progressBarVideo = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVideo == null) {
        break missingId;
      }

      id = R.id.rlDetails;
      RelativeLayout rlDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlDetails == null) {
        break missingId;
      }

      id = R.id.roundRectView;
      RoundRectView roundRectView = ViewBindings.findChildViewById(rootView, id);
      if (roundRectView == null) {
        break missingId;
      }

      id = R.id.tvLeagueName;
      AppCompatTextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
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

      // Reached only when all fourteen lookups succeeded. The root is cast a second time here, for
      // the private root field.
      return new LiveVideoEventCardLayoutBinding((RelativeLayout) rootView, cardItem, clItem,
          binding_clLock, binding_clQuickShare, flTopImage, ibVideoThumbnail, ivChannel, ivEvent,
          ivShader, progressBarVideo, rlDetails, roundRectView, tvLeagueName, tvSportsEventName,
          tvVideoTime);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as
    // "<package>:id/tvVideoTime", so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore fails at bind time, and no partly filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
