/*
 * Binds live_video_content_event_card_layout, whose root is a RelativeLayout, into typed fields
 * that include two nested bindings. bind looks up each child by id in order. For clLock and
 * clQuickShare, it finds the included view and then calls LockLayoutBinding.bind or
 * ShareLayoutBinding.bind on it, so the checks of those layouts also run. clItem is the root
 * itself rather than a searched child. inflate creates the tree and routes through bind, so both
 * entry points share the same checks.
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

public final class LiveVideoContentEventCardLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final RelativeLayout clItem;

  /**
   * A nested binding rather than a view, built by LockLayoutBinding.bind from the view found at
   * R.id.clLock. Its own child views are reached through it.
   */
  @NonNull
  public final LockLayoutBinding clLock;

  /**
   * A nested binding built by ShareLayoutBinding.bind from the view found at R.id.clQuickShare.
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
   * Typed as a plain View, so any view class at this id passes the lookup.
   */
  @NonNull
  public final View ivShader;

  @NonNull
  public final ThemedProgressBar progressBarVideo;

  @NonNull
  public final RoundRectView roundRectView;

  @NonNull
  public final AppCompatTextView tvLeagueName;

  @NonNull
  public final AppCompatTextView tvSportsEventName;

  @NonNull
  public final ThemedTextView tvVideoTime;

  /**
   * Private; instances come only from bind, once every child and both nested bindings exist.
   */
  private LiveVideoContentEventCardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardItem, @NonNull RelativeLayout clItem, @NonNull LockLayoutBinding clLock,
      @NonNull ShareLayoutBinding clQuickShare, @NonNull FrameLayout flTopImage,
      @NonNull ThemedImageButton ibVideoThumbnail, @NonNull AppCompatImageView ivChannel,
      @NonNull AppCompatImageView ivEvent, @NonNull View ivShader,
      @NonNull ThemedProgressBar progressBarVideo, @NonNull RoundRectView roundRectView,
      @NonNull AppCompatTextView tvLeagueName, @NonNull AppCompatTextView tvSportsEventName,
      @NonNull ThemedTextView tvVideoTime) {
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

  @NonNull
  public static LiveVideoContentEventCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveVideoContentEventCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by addView below only when attachToParent is
    // true. bind therefore always gets the layout's own root.
    View root = inflater.inflate(R.layout.live_video_content_event_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveVideoContentEventCardLayoutBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The id is card_item while the field is cardItem. Code that searches the layout by id must
      // use card_item.
      id = R.id.card_item;
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      // clItem is the root itself. The cast leaves id unchanged, so the next failing lookup still
      // reports its own id.
      RelativeLayout clItem = (RelativeLayout) rootView;

      id = R.id.clLock;
      // Found as a plain View because only its presence is checked here. Its typed children are
      // resolved by LockLayoutBinding.bind on the next step.
      View clLock = ViewBindings.findChildViewById(rootView, id);
      if (clLock == null) {
        break missingId;
      }
      // If this nested bind throws, the exception comes from LockLayoutBinding, not from this
      // method's missing-view message, and no later lookup runs.
      LockLayoutBinding bindingClLock = LockLayoutBinding.bind(clLock);

      id = R.id.clQuickShare;
      View clQuickShare = ViewBindings.findChildViewById(rootView, id);
      if (clQuickShare == null) {
        break missingId;
      }
      // Same pattern as clLock. The view is checked for presence here, and ShareLayoutBinding.bind
      // then resolves the children inside it.
      ShareLayoutBinding bindingClQuickShare = ShareLayoutBinding.bind(clQuickShare);

      id = R.id.flTopImage;
      FrameLayout flTopImage = ViewBindings.findChildViewById(rootView, id);
      if (flTopImage == null) {
        break missingId;
      }

      // The lookups from here to tvVideoTime are plain typed searches, each ending the block on
      // null with its id recorded.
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

      // Passes the nested bindings, not the raw views found at clLock and clQuickShare. The raw
      // views are not kept as fields.
      return new LiveVideoContentEventCardLayoutBinding((RelativeLayout) rootView, cardItem, clItem,
          bindingClLock, bindingClQuickShare, flTopImage, ibVideoThumbnail, ivChannel, ivEvent,
          ivShader, progressBarVideo, roundRectView, tvLeagueName, tvSportsEventName, tvVideoTime);
    }
    // Only a break from one of this method's own null checks reaches here. Failures inside the
    // nested bind calls leave through those calls instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
