/*
 * Binds the fanzone_layout layout to typed view fields. inflate builds the view tree and hands its
 * root to bind, which looks up clTheme, ivFanzone, tvLive and tvTitle by id in that order and
 * throws on the first one absent. Here clTheme is a child of the root, not the root itself, which
 * is held only as a ConstraintLayout.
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
import com.lanvalio.ui.components.themes.ThemedConstraintLayout;
import com.lanvalio.ui.components.themes.ThemedImageView;
import com.lanvalio.ui.components.themes.ThemedTextView;

public final class FanzoneLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated or passed-in view itself, not one found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedConstraintLayout clTheme;

  @NonNull
  public final ThemedImageView ivFanzone;

  @NonNull
  public final ThemedTextView tvLive;

  @NonNull
  public final ThemedTextView tvTitle;

  private FanzoneLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedConstraintLayout clTheme, @NonNull ThemedImageView ivFanzone,
      @NonNull ThemedTextView tvLive, @NonNull ThemedTextView tvTitle) {
    this.rootView = rootView;
    this.clTheme = clTheme;
    this.ivFanzone = ivFanzone;
    this.tvLive = tvLive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FanzoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FanzoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only lends layout params; addView attaches the
    // root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fanzone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FanzoneLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first records its id, so the throw after the block can name exactly the
      // missing view.
      id = R.id.clTheme;
      ThemedConstraintLayout clTheme = ViewBindings.findChildViewById(rootView, id);
      if (clTheme == null) {
        break missingId;
      }

      id = R.id.ivFanzone;
      ThemedImageView ivFanzone = ViewBindings.findChildViewById(rootView, id);
      if (ivFanzone == null) {
        break missingId;
      }

      id = R.id.tvLive;
      ThemedTextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ThemedTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root of another type gives
      // ClassCastException, not the missing-view error.
      return new FanzoneLayoutBinding((ConstraintLayout) rootView, clTheme, ivFanzone, tvLive,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
