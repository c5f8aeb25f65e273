/*
 * Binds the chat screen layout, which holds the chat view and the header view under one
 * ConstraintLayout root. inflate builds R.layout.saytv_chat_view and passes its root to bind. bind
 * looks up chat_full_view and then header, and throws with the resource name of the first one
 * absent; the root is stored twice, as rootView and constraintLayout.
 */
package io.square1.saytvsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.square1.saytvsdk.R;
import io.square1.saytvsdk.app.scenes.chat.SayTVChatView;
import io.square1.saytvsdk.app.scenes.header.SayTVChatHeaderView;

public final class SaytvChatViewBinding implements ViewBinding {
  /**
   * Same object as constraintLayout, since bind passes the cast root for both.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final SayTVChatView chatFullView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final SayTVChatHeaderView header;

  public SaytvChatViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SayTVChatView chatFullView, @NonNull ConstraintLayout constraintLayout,
      @NonNull SayTVChatHeaderView header) {
    this.rootView = rootView;
    this.chatFullView = chatFullView;
    this.constraintLayout = constraintLayout;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaytvChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaytvChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root, not the parent; a non-null
    // parent still supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.saytv_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaytvChatViewBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so the error names the missing view
    int id = R.id.chat_full_view;
    SayTVChatView chatFullView = ViewBindings.findChildViewById(rootView, id);
    if (chatFullView != null) {
      // Cast only after chat_full_view is found, since the lookup searches only below the root; a
      // root of another type throws ClassCastException here.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
      id = R.id.header;
      SayTVChatHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header != null) {
        return new SaytvChatViewBinding(constraintLayout, chatFullView,
          constraintLayout, header);
      }
    }
    // If chat_full_view is missing, id still holds R.id.chat_full_view, and header is never looked
    // up.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
