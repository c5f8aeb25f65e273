/*
 * Wraps the inflated story event card layout and keeps direct references to its eleven child
 * views, so callers don't repeat lookups. Both inflate overloads end in bind. bind finds each
 * child under the root in a fixed order and stops at the first one that is absent, throwing an
 * error with its resource name. When all are present, bind passes them to the private constructor.
 * The root must be a ConstraintLayout, and the quick share area is wrapped in its own
 * ShareLayoutBinding.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedImageButton;

public final class StoryEventCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardItem;

  /**
   * Holds a nested binding built from the found view, not the raw view, so the included layout's
   * children are reached through that binding's fields.
   */
  @NonNull
  public final ShareLayoutBinding clQuickShare;

  @NonNull
  public final ConstraintLayout clStoryDetails;

  @NonNull
  public final FrameLayout flTopImage;

  @NonNull
  public final ThemedImageButton ibQuickLikeStory;

  @NonNull
  public final AppCompatImageView ivEvent;

  @NonNull
  public final RoundRectView roundRectView;

  @NonNull
  public final AppCompatTextView tvCompetitionName;

  @NonNull
  public final AppCompatTextView tvLeagueName;

  @NonNull
  public final AppCompatTextView tvSportsEventName;

  @NonNull
  public final TextView tvStoryTeaser;

  private StoryEventCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardItem, @NonNull ShareLayoutBinding clQuickShare,
      @NonNull ConstraintLayout clStoryDetails, @NonNull FrameLayout flTopImage,
      @NonNull ThemedImageButton ibQuickLikeStory, @NonNull AppCompatImageView ivEvent,
      @NonNull RoundRectView roundRectView, @NonNull AppCompatTextView tvCompetitionName,
      @NonNull AppCompatTextView tvLeagueName, @NonNull AppCompatTextView tvSportsEventName,
      @NonNull TextView tvStoryTeaser) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.clQuickShare = clQuickShare;
    this.clStoryDetails = clStoryDetails;
    this.flTopImage = flTopImage;
    this.ibQuickLikeStory = ibQuickLikeStory;
    this.ivEvent = ivEvent;
    this.roundRectView = roundRectView;
    this.tvCompetitionName = tvCompetitionName;
    this.tvLeagueName = tvLeagueName;
    this.tvSportsEventName = tvSportsEventName;
    this.tvStoryTeaser = tvStoryTeaser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryEventCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryEventCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout params, while
    // the call still returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.story_event_card_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails on a null reference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryEventCardLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set, for the error thrown below.
    int id;
    missingId: {
      // Each id is assigned before its lookup. After a break, id names the view that was not
      // found.
      id = R.id.card_item;
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.clQuickShare;
      View clQuickShare = ViewBindings.findChildViewById(rootView, id);
      if (clQuickShare == null) {
        break missingId;
      }
      // Binding the nested layout comes only after the null check, so ShareLayoutBinding.bind
      // never receives null.
      ShareLayoutBinding binding_clQuickShare = ShareLayoutBinding.bind(clQuickShare);

      id = R.id.clStoryDetails;
      ConstraintLayout clStoryDetails = ViewBindings.findChildViewById(rootView, id);
      if (clStoryDetails == null) {
        break missingId;
      }

      id = R.id.flTopImage;
      FrameLayout flTopImage = ViewBindings.findChildViewById(rootView, id);
      if (flTopImage == null) {
        break missingId;
      }

      id = R.id.ibQuickLikeStory;
      ThemedImageButton ibQuickLikeStory = ViewBindings.findChildViewById(rootView, id);
      if (ibQuickLikeStory == null) {
        break missingId;
      }

      id = R.id.ivEvent;
      AppCompatImageView ivEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivEvent == null) {
        break missingId;
      }

      id = R.id.roundRectView;
      RoundRectView roundRectView = ViewBindings.findChildViewById(rootView, id);
      if (roundRectView == null) {
        break missingId;
      }

      id = R.id.tvCompetitionName;
      AppCompatTextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionName == null) {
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

      id = R.id.tvStoryTeaser;
      TextView tvStoryTeaser = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryTeaser == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout. Another root type fails here with
      // ClassCastException, not with the missing-view error.
      return new StoryEventCardLayoutBinding((ConstraintLayout) rootView, cardItem,
          binding_clQuickShare, clStoryDetails, flTopImage, ibQuickLikeStory, ivEvent,
          roundRectView, tvCompetitionName, tvLeagueName, tvSportsEventName, tvStoryTeaser);
    }
    // Example: if card_item is found but clQuickShare is not, id still holds R.id.clQuickShare,
    // and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
