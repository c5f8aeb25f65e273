/*
 * Wraps the component_saytv_chat resource: a ConstraintLayout root holding one SayTVChatFullView
 * child. inflate creates the tree and passes its root to bind. bind requires chat_full_view to be
 * present and throws NullPointerException naming it otherwise.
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
import io.square1.saytvsdk.app.scenes.SayTVChatFullView;

public final class ComponentSaytvChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SayTVChatFullView chatFullView;

  public ComponentSaytvChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull SayTVChatFullView chatFullView) {
    this.rootView = rootView;
    this.chatFullView = chatFullView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSaytvChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSaytvChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent yields layout params suited to it without attaching. addView then
    // attaches the root only when asked, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.component_saytv_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSaytvChatBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chat_full_view;
      SayTVChatFullView chatFullView = ViewBindings.findChildViewById(rootView, id);
      if (chatFullView == null) {
        break missingId;
      }

      // The root is cast only after the child lookup succeeds. So a missing chat_full_view is
      // reported before a wrong root type would raise ClassCastException.
      return new ComponentSaytvChatBinding((ConstraintLayout) rootView, chatFullView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
