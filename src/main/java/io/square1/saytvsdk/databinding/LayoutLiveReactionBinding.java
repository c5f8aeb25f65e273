/*
 * Binds the live reaction layout, whose FrameLayout root holds one image view used as the reaction
 * source. bind looks up only that image by id. The container field is the root view itself, so
 * both references point to the same object.
 */
package io.square1.saytvsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.square1.saytvsdk.R;

/**
 * @noinspection ALL
 */
public final class LayoutLiveReactionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView; a change made through either field affects the one view.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView imageviewReactionSource;

  public LayoutLiveReactionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull AppCompatImageView imageviewReactionSource) {
    this.rootView = rootView;
    this.container = container;
    this.imageviewReactionSource = imageviewReactionSource;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since attaching happens through addView
    // after inflating with attach set to false.
    View root = inflater.inflate(R.layout.layout_live_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveReactionBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a FrameLayout throws ClassCastException before
      // any id lookup.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.imageview_reaction_source;
      AppCompatImageView imageviewReactionSource = ViewBindings.findChildViewById(rootView, id);
      // A null here sends control below, where the message reports imageview_reaction_source by
      // its full resource name.
      if (imageviewReactionSource == null) {
        break missingId;
      }

      return new LayoutLiveReactionBinding((FrameLayout) rootView, container,
          imageviewReactionSource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
