/*
 * Gives typed access to the video details screen layout. Its CoordinatorLayout root contains the
 * player, the video information view, the related tabs host, a lockable scroll view, a landscape
 * chat container and the layouts around them. inflate loads R.layout.video_details_fragment and
 * passes its root to bind, which resolves every child by id in a fixed order and returns one
 * instance with final fields. No nested binding is created, and the root is reachable only through
 * getRoot. The first id not found stops binding with an exception that names it.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;
import com.lanvalio.ui.components.LockableNestedScrollView;
import com.lanvalio.ui.components.tabbed_component.TurboTabbedHost;
import com.lanvalio.ui.components.themes.ThemedView;
import com.lanvalio.ui.components.video_information.VideoInformationView;
import com.lanvalio.ui.components.video_player.PlayerView;

public final class VideoDetailsFragmentBinding implements ViewBinding {
  /**
   * Exposed only by getRoot; no public field here refers to the root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final FrameLayout flLandscapeChat;

  @NonNull
  public final ConstraintLayout llPlayer;

  @NonNull
  public final LinearLayout llVideoInfo;

  @NonNull
  public final TurboTabbedHost relatedTabsView;

  /**
   * Typed as LockableNestedScrollView, so the view under this id must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LockableNestedScrollView scrollView;

  @NonNull
  public final ThemedView topSeparator;

  @NonNull
  public final PlayerView videoDetailsPlayerComponent;

  @NonNull
  public final VideoInformationView videoInformationView;

  private VideoDetailsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clParentView, @NonNull FrameLayout flLandscapeChat,
      @NonNull ConstraintLayout llPlayer, @NonNull LinearLayout llVideoInfo,
      @NonNull TurboTabbedHost relatedTabsView, @NonNull LockableNestedScrollView scrollView,
      @NonNull ThemedView topSeparator, @NonNull PlayerView videoDetailsPlayerComponent,
      @NonNull VideoInformationView videoInformationView) {
    this.rootView = rootView;
    this.clParentView = clParentView;
    this.flLandscapeChat = flLandscapeChat;
    this.llPlayer = llPlayer;
    this.llVideoInfo = llVideoInfo;
    this.relatedTabsView = relatedTabsView;
    this.scrollView = scrollView;
    this.topSeparator = topSeparator;
    this.videoDetailsPlayerComponent = videoDetailsPlayerComponent;
    this.videoInformationView = videoInformationView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching is done by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.video_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.clParentView;
      // Lookups search below rootView and return null for an absent id; this order decides which
      // id is reported first, beginning with clParentView.
      ConstraintLayout clParentView = ViewBindings.findChildViewById(rootView, id);
      if (clParentView == null) {
        break missingId;
      }

      id = R.id.flLandscapeChat;
      FrameLayout flLandscapeChat = ViewBindings.findChildViewById(rootView, id);
      if (flLandscapeChat == null) {
        break missingId;
      }

      id = R.id.llPlayer;
      ConstraintLayout llPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llPlayer == null) {
        break missingId;
      }

      id = R.id.llVideoInfo;
      LinearLayout llVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (llVideoInfo == null) {
        break missingId;
      }

      id = R.id.relatedTabsView;
      TurboTabbedHost relatedTabsView = ViewBindings.findChildViewById(rootView, id);
      if (relatedTabsView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      LockableNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topSeparator;
      ThemedView topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.videoDetailsPlayerComponent;
      PlayerView videoDetailsPlayerComponent = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailsPlayerComponent == null) {
        break missingId;
      }

      id = R.id.videoInformationView;
      VideoInformationView videoInformationView = ViewBindings.findChildViewById(rootView, id);
      if (videoInformationView == null) {
        break missingId;
      }

      // The root is cast, not looked up by id; a root that is not a CoordinatorLayout throws
      // ClassCastException here.
      return new VideoDetailsFragmentBinding((CoordinatorLayout) rootView, clParentView,
          flLandscapeChat, llPlayer, llVideoInfo, relatedTabsView, scrollView, topSeparator,
          videoDetailsPlayerComponent, videoInformationView);
    }
    // id still holds the id that failed; for example, with clParentView present but
    // flLandscapeChat absent, the message names flLandscapeChat and the later ids are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
