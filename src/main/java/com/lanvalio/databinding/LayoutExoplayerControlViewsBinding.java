/*
 * Holds typed references to every view with an id in the layout_exoplayer_control_views layout, so
 * callers can reach the playback controls without looking each one up. An instance comes either
 * from inflate, which builds the view tree from the layout resource, or from bind, which wraps a
 * tree that already exists. inflate always finishes by calling bind. bind looks up each child by
 * id in a fixed order and throws at the first one it cannot find rather than returning a partly
 * filled binding, so every public field is non-null once an instance exists. The root must be a
 * ConstraintLayout, and getRoot hands it back.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.lanvalio.R;
import com.lanvalio.ui.components.double_tap.buttons.NetflixForwardButton;
import com.lanvalio.ui.components.double_tap.buttons.NetflixRewindButton;
import com.lanvalio.ui.components.themes.ThemedView;

/**
 * Instances are made only through bind, since the constructor is private. All fields are final, so
 * a binding keeps pointing at the views it was created with.
 */
public final class LayoutExoplayerControlViewsBinding implements ViewBinding {
  /**
   * Root of the inflated or bound tree. It is kept private and exposed through getRoot, which
   * narrows the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerOfPlayerGuideline;

  @NonNull
  public final AppCompatImageView crossIm;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final FrameLayout exoFullscreenButton;

  @NonNull
  public final ImageView exoFullscreenIcon;

  @NonNull
  public final AppCompatTextView exoGoLive;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final Guideline fastForwardGuideline;

  @NonNull
  public final NetflixForwardButton forward;

  @NonNull
  public final ImageView ibChat;

  @NonNull
  public final AppCompatImageView ibCloseFullScreen;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final ThemedView liveProgress;

  @NonNull
  public final LinearLayout llFastForward;

  @NonNull
  public final LinearLayout llRewind;

  @NonNull
  public final LinearLayout llSeekbar;

  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final NetflixRewindButton rewind;

  @NonNull
  public final Guideline rewindGuideline;

  @NonNull
  public final TextView textSeperator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout videoTimeContainer;

  /**
   * Reached only from bind, which has already checked every argument against null. The parameters
   * follow the same order as the lookups there.
   */
  private LayoutExoplayerControlViewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerOfPlayerGuideline, @NonNull AppCompatImageView crossIm,
      @NonNull TextView exoDuration, @NonNull FrameLayout exoFullscreenButton,
      @NonNull ImageView exoFullscreenIcon, @NonNull AppCompatTextView exoGoLive,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull Guideline fastForwardGuideline,
      @NonNull NetflixForwardButton forward, @NonNull ImageView ibChat,
      @NonNull AppCompatImageView ibCloseFullScreen, @NonNull ImageView ivVolume,
      @NonNull ThemedView liveProgress, @NonNull LinearLayout llFastForward,
      @NonNull LinearLayout llRewind, @NonNull LinearLayout llSeekbar,
      @NonNull MediaRouteButton mediaRouteButton, @NonNull NetflixRewindButton rewind,
      @NonNull Guideline rewindGuideline, @NonNull TextView textSeperator,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout videoTimeContainer) {
    this.rootView = rootView;
    this.centerOfPlayerGuideline = centerOfPlayerGuideline;
    this.crossIm = crossIm;
    this.exoDuration = exoDuration;
    this.exoFullscreenButton = exoFullscreenButton;
    this.exoFullscreenIcon = exoFullscreenIcon;
    this.exoGoLive = exoGoLive;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.fastForwardGuideline = fastForwardGuideline;
    this.forward = forward;
    this.ibChat = ibChat;
    this.ibCloseFullScreen = ibCloseFullScreen;
    this.ivVolume = ivVolume;
    this.liveProgress = liveProgress;
    this.llFastForward = llFastForward;
    this.llRewind = llRewind;
    this.llSeekbar = llSeekbar;
    this.mediaRouteButton = mediaRouteButton;
    this.rewind = rewind;
    this.rewindGuideline = rewindGuideline;
    this.textSeperator = textSeperator;
    this.tvTitle = tvTitle;
    this.videoTimeContainer = videoTimeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExoplayerControlViewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExoplayerControlViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent to the inflater but with attach set to false, so the root's layout params come
    // from parent while the attach is left to the explicit branch below.
    View root = inflater.inflate(R.layout.layout_exoplayer_control_views, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout, including one inflated elsewhere. It fails fast
   * with a NullPointerException that names the first id it cannot resolve.
   */
  @NonNull
  public static LayoutExoplayerControlViewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step writes id before the lookup, so when a break leaves the labelled block, id still
    // holds the view that was not found. For example, if exo_play and tvTitle were both absent,
    // exo_play is reported because it is checked first.
    missingId: {
      id = R.id.centerOfPlayerGuideline;
      // findChildViewById returns a generically typed view. A view with the right id but a
      // different class therefore fails with ClassCastException at the assignment, not through the
      // null branch.
      Guideline centerOfPlayerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerOfPlayerGuideline == null) {
        break missingId;
      }

      id = R.id.cross_im;
      AppCompatImageView crossIm = ViewBindings.findChildViewById(rootView, id);
      if (crossIm == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen_button;
      FrameLayout exoFullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreenButton == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen_icon;
      ImageView exoFullscreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreenIcon == null) {
        break missingId;
      }

      id = R.id.exo_go_live;
      AppCompatTextView exoGoLive = ViewBindings.findChildViewById(rootView, id);
      if (exoGoLive == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.fastForwardGuideline;
      Guideline fastForwardGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fastForwardGuideline == null) {
        break missingId;
      }

      id = R.id.forward;
      NetflixForwardButton forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.ibChat;
      ImageView ibChat = ViewBindings.findChildViewById(rootView, id);
      if (ibChat == null) {
        break missingId;
      }

      id = R.id.ibCloseFullScreen;
      AppCompatImageView ibCloseFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseFullScreen == null) {
        break missingId;
      }

      id = R.id.ivVolume;
      ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.liveProgress;
      ThemedView liveProgress = ViewBindings.findChildViewById(rootView, id);
      if (liveProgress == null) {
        break missingId;
      }

      id = R.id.llFastForward;
      LinearLayout llFastForward = ViewBindings.findChildViewById(rootView, id);
      if (llFastForward == null) {
        break missingId;
      }

      id = R.id.llRewind;
      LinearLayout llRewind = ViewBindings.findChildViewById(rootView, id);
      if (llRewind == null) {
        break missingId;
      }

      id = R.id.llSeekbar;
      LinearLayout llSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (llSeekbar == null) {
        break missingId;
      }

      id = R.id.media_route_button;
      MediaRouteButton mediaRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaRouteButton == null) {
        break missingId;
      }

      id = R.id.rewind;
      NetflixRewindButton rewind = ViewBindings.findChildViewById(rootView, id);
      if (rewind == null) {
        break missingId;
      }

      id = R.id.rewindGuideline;
      Guideline rewindGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rewindGuideline == null) {
        break missingId;
      }

      id = R.id.textSeperator;
      TextView textSeperator = ViewBindings.findChildViewById(rootView, id);
      if (textSeperator == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoTimeContainer;
      ConstraintLayout videoTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoTimeContainer == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The cast requires the root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown here.
      return new LayoutExoplayerControlViewsBinding((ConstraintLayout) rootView,
          centerOfPlayerGuideline, crossIm, exoDuration, exoFullscreenButton, exoFullscreenIcon,
          exoGoLive, exoPause, exoPlay, exoPosition, exoProgress, fastForwardGuideline, forward,
          ibChat, ibCloseFullScreen, ivVolume, liveProgress, llFastForward, llRewind, llSeekbar,
          mediaRouteButton, rewind, rewindGuideline, textSeperator, tvTitle, videoTimeContainer);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, such
    // as one ending in id/exo_play, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a binding with empty
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
