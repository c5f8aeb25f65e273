/*
 * Binds the past_video_content_event_card_layout tree and gives typed fields for its card, images,
 * texts, progress bar and two included sub-layouts. The inflate overloads create the tree and call
 * bind. bind looks each view up by id in order, stops at the first one missing and throws with
 * that id's resource name. The lock and quick-share areas are not kept as plain views: bind finds
 * their roots and passes each one to the bind method of its own binding class. This binding then
 * holds those nested bindings.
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

public final class PastVideoContentEventCardLayoutBinding implements ViewBinding {
  /**
   * Root of the card tree; the public clItem field holds this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final RelativeLayout clItem;

  /**
   * Nested binding for the included lock layout, built from the view found under the clLock id.
   */
  @NonNull
  public final LockLayoutBinding clLock;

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
  public final RoundRectView roundRectView;

  @NonNull
  public final AppCompatTextView tvLeagueName;

  @NonNull
  public final AppCompatTextView tvSportsEventName;

  @NonNull
  public final AppCompatTextView tvVideoTime;

  private PastVideoContentEventCardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardItem, @NonNull RelativeLayout clItem, @NonNull LockLayoutBinding clLock,
      @NonNull ShareLayoutBinding clQuickShare, @NonNull FrameLayout flTopImage,
      @NonNull ThemedImageButton ibVideoThumbnail, @NonNull AppCompatImageView ivChannel,
      @NonNull AppCompatImageView ivEvent, @NonNull View ivShader,
      @NonNull ThemedProgressBar progressBarVideo, @NonNull RoundRectView roundRectView,
      @NonNull AppCompatTextView tvLeagueName, @NonNull AppCompatTextView tvSportsEventName,
      @NonNull AppCompatTextView tvVideoTime) {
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
  public static PastVideoContentEventCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PastVideoContentEventCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false takes layout params from the container without adding the view; the
    // explicit add below runs only when requested, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.past_video_content_event_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastVideoContentEventCardLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the id that found
    // nothing. For example, if ivEvent and tvVideoTime are both absent, the ivEvent lookup breaks
    // first and its name is the one reported.
    missingId: {
      id = R.id.card_item;
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      // clItem is not looked up: the root itself fills this field, cast to RelativeLayout. The
      // cast comes after the card_item check, so a missing card_item is reported before a root of
      // the wrong type fails with ClassCastException.
      RelativeLayout clItem = (RelativeLayout) rootView;

      id = R.id.clLock;
      // Held as plain View because it is only handed to LockLayoutBinding.bind below; the views
      // inside it are resolved by that class, not here.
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
      // Same pattern as the lock layout: the include's root is found by id above, and
      // ShareLayoutBinding resolves its inner views.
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

      // Reached only after all thirteen lookups succeeded. The root reaches the constructor twice,
      // once directly and once through clItem.
      return new PastVideoContentEventCardLayoutBinding((RelativeLayout) rootView, cardItem, clItem,
          binding_clLock, binding_clQuickShare, flTopImage, ibVideoThumbnail, ivChannel, ivEvent,
          ivShader, progressBarVideo, roundRectView, tvLeagueName, tvSportsEventName, tvVideoTime);
    }
    // Converts the numeric id into its full resource name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
