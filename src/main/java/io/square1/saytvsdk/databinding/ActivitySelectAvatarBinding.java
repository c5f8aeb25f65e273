/*
 * Gives typed access to the avatar-selection layout's views: the avatar view and the included
 * toolbar under a LinearLayout root. Both inflate overloads go through bind. bind finds each child
 * under the root and builds the binding only when all of them are present.
 */
package io.square1.saytvsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.square1.saytvsdk.R;
import io.square1.saytvsdk.app.scenes.profile.avatar.SayTVSelectAvatarView;

/**
 * Binds the views of R.layout.activity_select_avatar.
 */
public final class ActivitySelectAvatarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SayTVSelectAvatarView avatarView;

  @NonNull
  public final ToolbarBinding toolbar;

  public ActivitySelectAvatarBinding(@NonNull LinearLayout rootView, @NonNull SayTVSelectAvatarView avatarView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the XML root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAvatarBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each missing child breaks out to the throw below with id still set to
    // that child's id; success returns from inside the block.
    missingId: {
      id = R.id.avatar_view;
      SayTVSelectAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // This runs only after the lookup succeeds, so ToolbarBinding.bind receives a non-null view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbarView);

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivitySelectAvatarBinding((LinearLayout) rootView, avatarView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
