/*
 * Wraps the live_channel_event_card_layout view tree, whose root is a CardView. It exposes that
 * card, a channel ImageView and a lock AppCompatImageView. bind takes the card from the root
 * itself and finds the two images by id, throwing with the resource name of the first one missing.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;

/**
 * Binds R.layout.live_channel_event_card_layout.
 */
public final class LiveChannelEventCardLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same CardView object as rootView; bind assigns it from the root, so it is never looked up and
   * can never be reported missing.
   */
  @NonNull
  public final CardView cardItem;

  @NonNull
  public final ImageView ivLiveChannel;

  @NonNull
  public final AppCompatImageView ivLock;

  private LiveChannelEventCardLayoutBinding(@NonNull CardView rootView, @NonNull CardView cardItem,
      @NonNull ImageView ivLiveChannel, @NonNull AppCompatImageView ivLock) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.ivLiveChannel = ivLiveChannel;
    this.ivLock = ivLock;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveChannelEventCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChannelEventCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_channel_event_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveChannelEventCardLayoutBinding bind(@NonNull View rootView) {
    // The first required view that is not found ends the block; its id names it in the error.
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root that is not a CardView fails with
      // ClassCastException before any lookup is made.
      CardView cardItem = (CardView) rootView;

      id = R.id.ivLiveChannel;
      ImageView ivLiveChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveChannel == null) {
        break missingId;
      }

      id = R.id.ivLock;
      // The lookup's result type is inferred from the variable, so a view with this id but of an
      // unrelated class does not give null; it fails with ClassCastException on assignment.
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      return new LiveChannelEventCardLayoutBinding((CardView) rootView, cardItem, ivLiveChannel,
        ivLock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
