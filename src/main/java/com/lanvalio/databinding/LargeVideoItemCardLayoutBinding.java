/*
 * Holds typed references to the views of the large_video_item_card_layout: a card with thumbnail,
 * channel, event, overlay and shader images, text fields and an info row. It also holds two nested
 * bindings for the included clLock and clQuickShare layouts. Both inflate overloads inflate the
 * layout and pass the root to bind, which callers may also call on an existing view. bind makes
 * fourteen ID lookups in a fixed order and stops at the first one that is missing, throwing with
 * that ID's resource name. Each included layout is bound by calling its own bind on the child view
 * found for it. The root RelativeLayout is exposed both through getRoot and as lytMain.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.lanvalio.ui.components.themes.ThemedTextView;

public final class LargeVideoItemCardLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as lytMain, since both come from casting the view
   * passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardItem;

  /**
   * This is the binding for an included layout rather than a view. bind builds it by calling
   * LockLayoutBinding.bind on the child with ID clLock, and the included views are reached through
   * this object.
   */
  @NonNull
  public final LockLayoutBinding clLock;

  /**
   * This is built the same way as clLock, from the child with ID clQuickShare through
   * ShareLayoutBinding.bind.
   */
  @NonNull
  public final ShareLayoutBinding clQuickShare;

  @NonNull
  public final ThemedImageButton ibVideoThumbnail;

  @NonNull
  public final AppCompatImageView ivChannel;

  @NonNull
  public final AppCompatImageView ivEvent;

  @NonNull
  public final AppCompatImageView ivOverlay;

  @NonNull
  public final AppCompatImageView ivShader;

  @NonNull
  public final LinearLayout lytInfo;

  @NonNull
  public final RelativeLayout lytMain;

  @NonNull
  public final RoundRectView roundRectView;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final AppCompatTextView tvSportsEventName;

  @NonNull
  public final TextView tvStoryTeaser;

  @NonNull
  public final ThemedTextView tvVideoTime;

  private LargeVideoItemCardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardItem, @NonNull LockLayoutBinding clLock,
      @NonNull ShareLayoutBinding clQuickShare, @NonNull ThemedImageButton ibVideoThumbnail,
      @NonNull AppCompatImageView ivChannel, @NonNull AppCompatImageView ivEvent,
      @NonNull AppCompatImageView ivOverlay, @NonNull AppCompatImageView ivShader,
      @NonNull LinearLayout lytInfo, @NonNull RelativeLayout lytMain,
      @NonNull RoundRectView roundRectView, @NonNull TextView tvCategory,
      @NonNull AppCompatTextView tvSportsEventName, @NonNull TextView tvStoryTeaser,
      @NonNull ThemedTextView tvVideoTime) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.clLock = clLock;
    this.clQuickShare = clQuickShare;
    this.ibVideoThumbnail = ibVideoThumbnail;
    this.ivChannel = ivChannel;
    this.ivEvent = ivEvent;
    this.ivOverlay = ivOverlay;
    this.ivShader = ivShader;
    this.lytInfo = lytInfo;
    this.lytMain = lytMain;
    this.roundRectView = roundRectView;
    this.tvCategory = tvCategory;
    this.tvSportsEventName = tvSportsEventName;
    this.tvStoryTeaser = tvStoryTeaser;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeVideoItemCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeVideoItemCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView lets parent supply layout
    // params while bind still receives the inflated root rather than the parent. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.large_video_item_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeVideoItemCardLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.card_item;
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      // For an included layout the lookup only needs a plain View. The nested binding is built as
      // soon as that view is found, before the remaining IDs here are checked, so anything that
      // bind raises surfaces at this point.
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

      // The remaining lookups return concrete widget types through an unchecked generic cast. A
      // view of another class under one of these IDs fails with ClassCastException rather than
      // taking the missing-view path.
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

      id = R.id.ivOverlay;
      AppCompatImageView ivOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlay == null) {
        break missingId;
      }

      id = R.id.ivShader;
      AppCompatImageView ivShader = ViewBindings.findChildViewById(rootView, id);
      if (ivShader == null) {
        break missingId;
      }

      id = R.id.lytInfo;
      LinearLayout lytInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytInfo == null) {
        break missingId;
      }

      // lytMain is the root cast to RelativeLayout, not a looked-up child. This cast runs only
      // after the first nine lookups succeed, so a missing earlier ID is reported before a root of
      // the wrong type could raise ClassCastException.
      RelativeLayout lytMain = (RelativeLayout) rootView;

      id = R.id.roundRectView;
      RoundRectView roundRectView = ViewBindings.findChildViewById(rootView, id);
      if (roundRectView == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvSportsEventName;
      AppCompatTextView tvSportsEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsEventName == null) {
        break missingId;
      }

      id = R.id.tvStoryTeaser;
      TextView tvStoryTeaser = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryTeaser == null) {
        break missingId;
      }

      id = R.id.tvVideoTime;
      ThemedTextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // The constructor takes sixteen arguments in field order. The root is cast again for
      // rootView, so rootView and lytMain refer to the same view.
      return new LargeVideoItemCardLayoutBinding((RelativeLayout) rootView, cardItem,
          binding_clLock, binding_clQuickShare, ibVideoThumbnail, ivChannel, ivEvent, ivOverlay,
          ivShader, lytInfo, lytMain, roundRectView, tvCategory, tvSportsEventName, tvStoryTeaser,
          tvVideoTime);
    }
    // id holds whichever ID was assigned last before the break. For example, if ivShader is
    // absent, the lookups for card_item through ivOverlay have already succeeded, and the message
    // carries ivShader's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
