/*
 * Binds the future_content_event_card_layout layout to typed view references for code that fills
 * in an event card. Either inflate overload builds the view tree and hands it to bind. bind finds
 * each required descendant by id, casts the root to RelativeLayout and passes everything to the
 * private constructor. Callers that already hold an inflated view can call bind directly. Every
 * field is final and set once, so an instance stays tied to the one view tree it was built from,
 * and the included share section is reached through its own ShareLayoutBinding rather than as a
 * plain view.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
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

public final class FutureContentEventCardLayoutBinding implements ViewBinding {
  /**
   * Top RelativeLayout of the inflated layout, returned by getRoot; clItem refers to this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardItem;

  /**
   * Not looked up by id: bind casts the root itself, so clItem and getRoot() always return the
   * same RelativeLayout instance.
   */
  @NonNull
  public final RelativeLayout clItem;

  /**
   * Binding for the included share layout, built by ShareLayoutBinding.bind from the view found
   * under the clQuickShare id.
   */
  @NonNull
  public final ShareLayoutBinding clQuickShare;

  @NonNull
  public final FrameLayout flTopImage;

  @NonNull
  public final AppCompatImageView ivChannel;

  @NonNull
  public final AppCompatImageView ivEvent;

  @NonNull
  public final ProgressBar progressBarVideo;

  @NonNull
  public final RoundRectView roundRectView;

  @NonNull
  public final AppCompatTextView tvLeagueName;

  @NonNull
  public final AppCompatTextView tvSportsEventName;

  /**
   * Only bind calls this, and only after every lookup returned a view, so none of these arguments
   * is null.
   */
  private FutureContentEventCardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardItem, @NonNull RelativeLayout clItem,
      @NonNull ShareLayoutBinding clQuickShare, @NonNull FrameLayout flTopImage,
      @NonNull AppCompatImageView ivChannel, @NonNull AppCompatImageView ivEvent,
      @NonNull ProgressBar progressBarVideo, @NonNull RoundRectView roundRectView,
      @NonNull AppCompatTextView tvLeagueName, @NonNull AppCompatTextView tvSportsEventName) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.clItem = clItem;
    this.clQuickShare = clQuickShare;
    this.flTopImage = flTopImage;
    this.ivChannel = ivChannel;
    this.ivEvent = ivEvent;
    this.progressBarVideo = progressBarVideo;
    this.roundRectView = roundRectView;
    this.tvLeagueName = tvLeagueName;
    this.tvSportsEventName = tvSportsEventName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the view will be placed in one.
   */
  @NonNull
  public static FutureContentEventCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params; when
   * attachToParent is true the view is added by hand, which needs a non-null parent or addView
   * throws NullPointerException.
   */
  @NonNull
  public static FutureContentEventCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.future_content_event_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id, or ClassCastException if rootView is
   * not a RelativeLayout.
   */
  @NonNull
  public static FutureContentEventCardLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break out of this labeled block skips the return and lands on the error path below, with
    // id still holding the id whose lookup failed.
    missingId: {
      id = R.id.card_item;
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      RelativeLayout clItem = (RelativeLayout) rootView;

      id = R.id.clQuickShare;
      View clQuickShare = ViewBindings.findChildViewById(rootView, id);
      if (clQuickShare == null) {
        break missingId;
      }
      // Reached only once the included view is found, so ShareLayoutBinding.bind never receives
      // null from here.
      ShareLayoutBinding binding_clQuickShare = ShareLayoutBinding.bind(clQuickShare);

      id = R.id.flTopImage;
      FrameLayout flTopImage = ViewBindings.findChildViewById(rootView, id);
      if (flTopImage == null) {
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

      id = R.id.progressBarVideo;
      ProgressBar progressBarVideo = ViewBindings.findChildViewById(rootView, id);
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

      return new FutureContentEventCardLayoutBinding((RelativeLayout) rootView, cardItem, clItem,
          binding_clQuickShare, flTopImage, ivChannel, ivEvent, progressBarVideo, roundRectView,
          tvLeagueName, tvSportsEventName);
    }
    // getResourceName yields the full package:id/name form; for example, if both ivChannel and
    // ivEvent were absent, the checks stop at ivChannel and only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
