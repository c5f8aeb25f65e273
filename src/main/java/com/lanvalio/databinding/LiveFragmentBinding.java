/*
 * Maps the view tree of live_fragment, whose root is a SwipeRefreshLayout, onto typed fields.
 * inflate builds the tree and forwards it to bind. bind searches the root's descendants for eight
 * children by id, from clChat through videoInformationView, and throws on the first one missing.
 * swipeContainer is not looked up but is the root itself, so getRoot and swipeContainer return the
 * same object. Several fields are app components, such as the player, the lockable scroll view and
 * the tabbed host; the layout must declare those classes, or subclasses of them, at those ids.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;
import com.lanvalio.ui.components.LockableNestedScrollView;
import com.lanvalio.ui.components.tabbed_component.TurboTabbedHost;
import com.lanvalio.ui.components.themes.ThemedView;
import com.lanvalio.ui.components.video_information.LiveVideoInformationView;
import com.lanvalio.ui.components.video_player.PlayerView;

public final class LiveFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout clChat;

  @NonNull
  public final PlayerView livePlayerComponent;

  @NonNull
  public final LinearLayoutCompat llLiveContent;

  @NonNull
  public final ConstraintLayout llPlayer;

  @NonNull
  public final LockableNestedScrollView mainScrollView;

  @NonNull
  public final TurboTabbedHost relatedTabsView;

  /**
   * Same object as rootView, exposed under a second name by bind's cast of the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ThemedView themeSeparator;

  @NonNull
  public final LiveVideoInformationView videoInformationView;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance.
   */
  private LiveFragmentBinding(@NonNull SwipeRefreshLayout rootView, @NonNull FrameLayout clChat,
      @NonNull PlayerView livePlayerComponent, @NonNull LinearLayoutCompat llLiveContent,
      @NonNull ConstraintLayout llPlayer, @NonNull LockableNestedScrollView mainScrollView,
      @NonNull TurboTabbedHost relatedTabsView, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull ThemedView themeSeparator,
      @NonNull LiveVideoInformationView videoInformationView) {
    this.rootView = rootView;
    this.clChat = clChat;
    this.livePlayerComponent = livePlayerComponent;
    this.llLiveContent = llLiveContent;
    this.llPlayer = llPlayer;
    this.mainScrollView = mainScrollView;
    this.relatedTabsView = relatedTabsView;
    this.swipeContainer = swipeContainer;
    this.themeSeparator = themeSeparator;
    this.videoInformationView = videoInformationView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching happens below, so the view
    // returned to bind is the inflated root and not parent.
    View root = inflater.inflate(R.layout.live_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in a fixed order, and the first one returning null ends the block, so only
      // that id is reported even if several views are absent.
      id = R.id.clChat;
      FrameLayout clChat = ViewBindings.findChildViewById(rootView, id);
      if (clChat == null) {
        break missingId;
      }

      id = R.id.livePlayerComponent;
      PlayerView livePlayerComponent = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerComponent == null) {
        break missingId;
      }

      id = R.id.llLiveContent;
      LinearLayoutCompat llLiveContent = ViewBindings.findChildViewById(rootView, id);
      if (llLiveContent == null) {
        break missingId;
      }

      id = R.id.llPlayer;
      ConstraintLayout llPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llPlayer == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      // The lookup is generic. A view of another class at this id fails with ClassCastException on
      // assignment instead of with the missing-view message.
      LockableNestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.relatedTabsView;
      TurboTabbedHost relatedTabsView = ViewBindings.findChildViewById(rootView, id);
      if (relatedTabsView == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a SwipeRefreshLayout fails
      // here with ClassCastException.
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

      id = R.id.themeSeparator;
      // id is set again before this lookup, so a failure here reports themeSeparator and not the
      // last id checked before the cast.
      ThemedView themeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (themeSeparator == null) {
        break missingId;
      }

      id = R.id.videoInformationView;
      LiveVideoInformationView videoInformationView = ViewBindings.findChildViewById(rootView, id);
      if (videoInformationView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as swipeContainer.
      return new LiveFragmentBinding((SwipeRefreshLayout) rootView, clChat, livePlayerComponent,
          llLiveContent, llPlayer, mainScrollView, relatedTabsView, swipeContainer, themeSeparator,
          videoInformationView);
    }
    // Reached only through a break, with id naming the first absent child. A missing
    // videoInformationView, for example, reports its resource name after the seven earlier lookups
    // have all succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
