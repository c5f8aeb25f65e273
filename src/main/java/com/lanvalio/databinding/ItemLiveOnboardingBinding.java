/*
 * Wraps the item_live_onboarding layout in an object that holds its start-watching button, an
 * image, a content container and two text views. Either inflate overload builds the view tree and
 * returns the result of bind. bind finds all five children by id under the root and calls the
 * constructor only after each one is found. No field aliases the root, so getRoot is the only way
 * to reach it.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;

public final class ItemLiveOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStartWatching;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only through bind, so every argument has already been null-checked.
   */
  private ItemLiveOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStartWatching, @NonNull ImageView imageView,
      @NonNull ConstraintLayout llContent, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnStartWatching = btnStartWatching;
    this.imageView = imageView;
    this.llContent = llContent;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the check below decides whether the view is added,
    // and adding it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_live_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Five lookups, each setting id first; a null result breaks out, so the exception names the
    // earliest missing view in the order button, image, content, subtitle, title.
    missingId: {
      id = R.id.btnStartWatching;
      Button btnStartWatching = ViewBindings.findChildViewById(rootView, id);
      if (btnStartWatching == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.llContent;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast here throws ClassCastException if the layout's root is not a
      // ConstraintLayout, even though all lookups passed.
      return new ItemLiveOnboardingBinding((ConstraintLayout) rootView, btnStartWatching, imageView,
          llContent, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
