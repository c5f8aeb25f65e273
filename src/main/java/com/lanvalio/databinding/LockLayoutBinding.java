/*
 * Binds the lock overlay, made of a themed container with a lock icon and a label. It is used on
 * its own through inflate, and LiveVideoEventCardLayoutBinding.bind uses it for the child found
 * under the clLock id. bind requires the root to be a ThemedConstraintLayout, which also becomes
 * clLock. It then looks up the icon and then the text, failing on whichever is missing first.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedConstraintLayout;
import com.lanvalio.ui.components.themes.ThemedImageView;
import com.lanvalio.ui.components.themes.ThemedTextView;

/**
 * Every field is set once in the private constructor, which only bind calls after both lookups
 * succeed.
 */
public final class LockLayoutBinding implements ViewBinding {
  @NonNull
  private final ThemedConstraintLayout rootView;

  @NonNull
  public final ThemedConstraintLayout clLock;

  @NonNull
  public final ThemedImageView ivLockIcon;

  @NonNull
  public final ThemedTextView tvLock;

  private LockLayoutBinding(@NonNull ThemedConstraintLayout rootView,
      @NonNull ThemedConstraintLayout clLock, @NonNull ThemedImageView ivLockIcon,
      @NonNull ThemedTextView tvLock) {
    this.rootView = rootView;
    this.clLock = clLock;
    this.ivLockIcon = ivLockIcon;
    this.tvLock = tvLock;
  }

  @Override
  @NonNull
  public ThemedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the lock root; the optional attach happens
    // afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lock_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root doubles as clLock, so no lookup is made; the cast throws ClassCastException if
      // the root is some other view type.
      ThemedConstraintLayout clLock = (ThemedConstraintLayout) rootView;

      id = R.id.ivLockIcon;
      ThemedImageView ivLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLockIcon == null) {
        break missingId;
      }

      id = R.id.tvLock;
      ThemedTextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      // Root and clLock are the same object, passed once as the private root and once as the
      // public field.
      return new LockLayoutBinding((ThemedConstraintLayout) rootView, clLock, ivLockIcon, tvLock);
    }
    // getResourceName gives the id's full "package:id/name" form, so the message names ivLockIcon
    // or tvLock rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
