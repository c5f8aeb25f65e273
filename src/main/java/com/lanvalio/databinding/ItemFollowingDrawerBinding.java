/*
 * Binds the item_following_drawer layout: the inflate overloads inflate it and pass the root to
 * bind, which looks up the logo image and the item text and wraps them with the root in an
 * immutable object. The root itself also serves as clSliderItem, so only two lookups can fail.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFollowingDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSliderItem;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final TextView tvItem;

  private ItemFollowingDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSliderItem, @NonNull CircleImageView ivLogo,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.clSliderItem = clSliderItem;
    this.ivLogo = ivLogo;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowingDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowingDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_following_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowingDrawerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block with id set to the failed lookup, and the code after
    // the block turns that id into an exception.
    missingId: {
      // The root is cast rather than looked up because it is the view used as clSliderItem; a root
      // that is not a ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout clSliderItem = (ConstraintLayout) rootView;

      id = R.id.ivLogo;
      CircleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new ItemFollowingDrawerBinding((ConstraintLayout) rootView, clSliderItem, ivLogo,
          tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
