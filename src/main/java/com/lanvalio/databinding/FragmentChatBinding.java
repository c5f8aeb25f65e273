/*
 * Binds the chat layout: it finds the chat view, treats the root itself as clLayout and wraps the
 * included username layout in its own binding class. inflate builds fragment_chat and hands the
 * root to bind, which throws a NullPointerException naming the first of its two ids it cannot
 * find.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;

import io.square1.saytvsdk.app.scenes.SayTVChatFullView;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SayTVChatFullView chatView;

  @NonNull
  public final ConstraintLayout clLayout;

  /**
   * A nested binding, not a raw view: bind passes the view with id username to
   * FanzoneChatUsernameLayoutBinding.bind and stores what that returns.
   */
  @NonNull
  public final FanzoneChatUsernameLayoutBinding username;

  private FragmentChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull SayTVChatFullView chatView, @NonNull ConstraintLayout clLayout,
      @NonNull FanzoneChatUsernameLayoutBinding username) {
    this.rootView = rootView;
    this.chatView = chatView;
    this.clLayout = clLayout;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind needs; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // chatView is looked up before the root cast below, so a missing chatView is reported even
      // when the root is not a ConstraintLayout.
      id = R.id.chatView;
      SayTVChatFullView chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.username;
      View username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }
      // Runs the included layout's own bind on the found view, only after the null check, so it
      // never receives null.
      FanzoneChatUsernameLayoutBinding binding_username = FanzoneChatUsernameLayoutBinding.bind(username);

      return new FragmentChatBinding((ConstraintLayout) rootView, chatView, clLayout,
          binding_username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
