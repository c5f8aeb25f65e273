/*
 * Binds the future_event_card_layout layout to typed references for an event card that, beyond the
 * image, channel icon, progress bar and text views, also has a separately addressable rlDetails
 * container. The inflate overloads build the view tree and pass it to bind. bind looks up each
 * required descendant by id, treats the root itself as clItem, wraps the included share section in
 * a ShareLayoutBinding and hands everything to the private constructor. All fields are final, so a
 * binding refers to exactly one inflated tree for its whole life.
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

public final class FutureEventCardLayoutBinding implements ViewBinding {
  /**
   * Top RelativeLayout of the layout, returned by getRoot and also stored as clItem.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardItem;

  /**
   * Same object as the root: bind casts rootView instead of searching for it, so no clItem lookup
   * can fail.
   */
  @NonNull
  public final RelativeLayout clItem;

  /**
   * Nested binding over the included share layout, created from the view with the clQuickShare id.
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

  /**
   * Unlike clItem this RelativeLayout is a descendant found by its own id, and bind fails if it is
   * missing.
   */
  @NonNull
  public final RelativeLayout rlDetails;

  @NonNull
  public final RoundRectView roundRectView;

  @NonNull
  public final AppCompatTextView tvLeagueName;

  @NonNull
  public final AppCompatTextView tvSportsEventName;

  /**
   * Called only from bind once every required view was found, so all arguments are non-null.
   */
  private FutureEventCardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardItem, @NonNull RelativeLayout clItem,
      @NonNull ShareLayoutBinding clQuickShare, @NonNull FrameLayout flTopImage,
      @NonNull AppCompatImageView ivChannel, @NonNull AppCompatImageView ivEvent,
      @NonNull ProgressBar progressBarVideo, @NonNull RelativeLayout rlDetails,
      @NonNull RoundRectView roundRectView, @NonNull AppCompatTextView tvLeagueName,
      @NonNull AppCompatTextView tvSportsEventName) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.clItem = clItem;
    this.clQuickShare = clQuickShare;
    this.flTopImage = flTopImage;
    this.ivChannel = ivChannel;
    this.ivEvent = ivEvent;
    this.progressBarVideo = progressBarVideo;
    this.rlDetails = rlDetails;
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
   * Inflates without a parent, so the root's layout params from the XML are not resolved against
   * any container.
   */
  @NonNull
  public static FutureEventCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach set to false, so it only supplies layout
   * params; the manual addView then attaches when asked, and a null parent with attachToParent
   * true throws NullPointerException.
   */
  @NonNull
  public static FutureEventCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.future_event_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException for the first missing id, or ClassCastException if rootView is
   * not a RelativeLayout.
   */
  @NonNull
  public static FutureEventCardLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this label skips the return and reaches the throw below, with id left at the
    // id that failed.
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
      // The included view is known to be present here, so ShareLayoutBinding.bind gets a non-null
      // view.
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

      return new FutureEventCardLayoutBinding((RelativeLayout) rootView, cardItem, clItem,
          binding_clQuickShare, flTopImage, ivChannel, ivEvent, progressBarVideo, rlDetails,
          roundRectView, tvLeagueName, tvSportsEventName);
    }
    // The message carries the full resource name; for example, a layout lacking both rlDetails and
    // tvLeagueName reports only rlDetails, because its check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
