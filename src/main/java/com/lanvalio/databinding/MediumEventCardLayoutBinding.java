/*
 * Wraps the views of the medium_event_card_layout card. These are event and channel images, a
 * shader view, a video thumbnail button with progress bar and time text, a live badge, league and
 * event name texts, and two included sub-layouts bound as LockLayoutBinding and
 * ShareLayoutBinding. bind is the one place where these views are resolved, and both inflate
 * overloads end there. It takes the root as clItem without a lookup and then runs twelve ID
 * lookups in a fixed order, turning each included view into its own binding as soon as it is
 * found. The first lookup that comes back empty stops the process with an exception naming its ID.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedImageButton;
import com.lanvalio.ui.components.themes.ThemedProgressBar;
import com.lanvalio.ui.components.themes.ThemedTextView;

public final class MediumEventCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final LockLayoutBinding clLock;

  @NonNull
  public final ShareLayoutBinding clQuickShare;

  @NonNull
  public final ThemedImageButton ibVideoThumbnail;

  @NonNull
  public final AppCompatImageView ivChannel;

  @NonNull
  public final ShapeableImageView ivEvent;

  @NonNull
  public final View ivShader;

  @NonNull
  public final ThemedProgressBar progressBarVideo;

  @NonNull
  public final Guideline topHorizontalGuideline;

  @NonNull
  public final AppCompatTextView tvLeagueName;

  @NonNull
  public final ThemedTextView tvLiveBadge;

  @NonNull
  public final AppCompatTextView tvSportsEventName;

  @NonNull
  public final AppCompatTextView tvVideoTime;

  private MediumEventCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull LockLayoutBinding clLock,
      @NonNull ShareLayoutBinding clQuickShare, @NonNull ThemedImageButton ibVideoThumbnail,
      @NonNull AppCompatImageView ivChannel, @NonNull ShapeableImageView ivEvent,
      @NonNull View ivShader, @NonNull ThemedProgressBar progressBarVideo,
      @NonNull Guideline topHorizontalGuideline, @NonNull AppCompatTextView tvLeagueName,
      @NonNull ThemedTextView tvLiveBadge, @NonNull AppCompatTextView tvSportsEventName,
      @NonNull AppCompatTextView tvVideoTime) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.clLock = clLock;
    this.clQuickShare = clQuickShare;
    this.ibVideoThumbnail = ibVideoThumbnail;
    this.ivChannel = ivChannel;
    this.ivEvent = ivEvent;
    this.ivShader = ivShader;
    this.progressBarVideo = progressBarVideo;
    this.topHorizontalGuideline = topHorizontalGuideline;
    this.tvLeagueName = tvLeagueName;
    this.tvLiveBadge = tvLiveBadge;
    this.tvSportsEventName = tvSportsEventName;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediumEventCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; no parent means no attachment and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediumEventCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional addView below keeps the inflated root, rather than
    // the parent, as the value bound.
    View root = inflater.inflate(R.layout.medium_event_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediumEventCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taking the root as clItem needs no lookup and cannot break out of the block; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // Every id assignment comes before its lookup, so after a break, id names the first missing
      // child in this order.
      id = R.id.clLock;
      View clLock = ViewBindings.findChildViewById(rootView, id);
      if (clLock == null) {
        break missingId;
      }
      // The included view is bound right after it is found, so if LockLayoutBinding.bind throws,
      // no later child is looked up.
      LockLayoutBinding binding_clLock = LockLayoutBinding.bind(clLock);

      id = R.id.clQuickShare;
      View clQuickShare = ViewBindings.findChildViewById(rootView, id);
      if (clQuickShare == null) {
        break missingId;
      }
      // Bound at once like clLock, before ibVideoThumbnail is checked.
      ShareLayoutBinding binding_clQuickShare = ShareLayoutBinding.bind(clQuickShare);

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
      ShapeableImageView ivEvent = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.topHorizontalGuideline;
      Guideline topHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.tvLeagueName;
      AppCompatTextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tvLiveBadge;
      ThemedTextView tvLiveBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBadge == null) {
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

      // Reached only when all twelve lookups succeeded. The root is cast again for the private
      // rootView, which makes rootView and clItem the same object.
      return new MediumEventCardLayoutBinding((ConstraintLayout) rootView, clItem, binding_clLock,
          binding_clQuickShare, ibVideoThumbnail, ivChannel, ivEvent, ivShader, progressBarVideo,
          topHorizontalGuideline, tvLeagueName, tvLiveBadge, tvSportsEventName, tvVideoTime);
    }
    // Only reached through a break; the resource name of the missing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
