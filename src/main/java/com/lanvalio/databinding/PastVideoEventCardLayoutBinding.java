/*
 * Binds the views of a past video event card. inflate turns the layout resource into a view tree
 * and hands its root to bind, which looks up each required child by id, wraps the two included
 * sub-layouts in their own binding classes and passes everything to the private constructor. A
 * binding therefore exists only when every child was found, so its public fields can be read
 * without null checks. If a child is absent, bind throws a NullPointerException naming the first
 * missing id in lookup order instead of returning a partial binding.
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

public final class PastVideoEventCardLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree as returned by getRoot; bind also stores this same object in clItem.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardItem;

  /**
   * Never looked up by id: bind casts the root itself, so this field and getRoot() are one object.
   */
  @NonNull
  public final RelativeLayout clItem;

  /**
   * Built by LockLayoutBinding.bind from the child with id clLock, so the included layout's views
   * are reached through this object rather than as fields here.
   */
  @NonNull
  public final LockLayoutBinding clLock;

  /**
   * Same arrangement as clLock, wrapping the child with id clQuickShare in a ShareLayoutBinding.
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
  public final AppCompatTextView tvVideoTime;

  /**
   * Private so that bind is the only way to create an instance, which is what keeps every field
   * non-null.
   */
  private PastVideoEventCardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardItem, @NonNull RelativeLayout clItem, @NonNull LockLayoutBinding clLock,
      @NonNull ShareLayoutBinding clQuickShare, @NonNull FrameLayout flTopImage,
      @NonNull ThemedImageButton ibVideoThumbnail, @NonNull AppCompatImageView ivChannel,
      @NonNull AppCompatImageView ivEvent, @NonNull View ivShader,
      @NonNull ThemedProgressBar progressBarVideo, @NonNull RelativeLayout rlDetails,
      @NonNull RoundRectView roundRectView, @NonNull AppCompatTextView tvLeagueName,
      @NonNull AppCompatTextView tvSportsEventName, @NonNull AppCompatTextView tvVideoTime) {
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
   * Passes a null parent, so layout params declared on the root element are dropped; use the
   * three-argument form when the card is placed in a container.
   */
  @NonNull
  public static PastVideoEventCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PastVideoEventCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params resolve against it; attaching happens
    // below, so the return value is always built from the inflated root, never from the parent.
    View root = inflater.inflate(R.layout.past_video_event_card_layout, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastVideoEventCardLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that after a break, id still holds the one that
      // failed; with several missing, only the first in this order is reported.
      id = R.id.card_item;
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      // The root stands in for clItem, so no lookup or null check is needed; a root that is not a
      // RelativeLayout fails here with a ClassCastException.
      RelativeLayout clItem = (RelativeLayout) rootView;

      id = R.id.clLock;
      // Found as a plain View, then handed to the nested binding, which takes over its children.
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
      AppCompatTextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      return new PastVideoEventCardLayoutBinding((RelativeLayout) rootView, cardItem, clItem,
          binding_clLock, binding_clQuickShare, flTopImage, ibVideoThumbnail, ivChannel, ivEvent,
          ivShader, progressBarVideo, rlDetails, roundRectView, tvLeagueName, tvSportsEventName,
          tvVideoTime);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // ending in id/tvVideoTime when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
