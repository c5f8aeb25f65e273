/*
 * Binds the avatar layout: the image, the LinearLayout around it, and the ConstraintLayout root,
 * exposed a second time as avatarLayout. bind looks up the image and then its container under the
 * root. It throws with the name of whichever id is missing first.
 */
package io.square1.saytvsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.square1.saytvsdk.R;

/**
 * Binds the views of R.layout.avatar_layout.
 */
public final class AvatarLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout avatarClipper;

  /**
   * This is the same object as rootView; bind fills it from the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout avatarLayout;

  public AvatarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar, @NonNull LinearLayout avatarClipper, @NonNull ConstraintLayout avatarLayout) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarClipper = avatarClipper;
    this.avatarLayout = avatarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.avatar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // avatar is checked before avatar_clipper, so if both are missing the message names avatar.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_clipper;
      LinearLayout avatarClipper = ViewBindings.findChildViewById(rootView, id);
      if (avatarClipper == null) {
        break missingId;
      }

      // This is taken from the root directly, since findChildViewById never matches the root
      // itself.
      ConstraintLayout avatarLayout = (ConstraintLayout) rootView;

      // The first and last arguments are the same root, cast to ConstraintLayout.
      return new AvatarLayoutBinding((ConstraintLayout) rootView, avatar, avatarClipper, avatarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
