/*
 * Holds typed references to the views of the item_theme_pager layout. Both inflate overloads end
 * in bind, and a caller that already has an inflated root can call bind directly. bind looks up
 * each required child by ID and either builds the binding or throws, naming the first ID it could
 * not find. The layout's root is itself a ConstraintLayout, so it is exposed both through getRoot
 * and as clItem.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;

public final class ItemThemePagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View ivPreview;

  @NonNull
  public final TextView tvTheme;

  private ItemThemePagerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clItem,
      @NonNull ImageView ivLogo, @NonNull View ivPreview, @NonNull TextView tvTheme) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivLogo = ivLogo;
    this.ivPreview = ivPreview;
    this.tvTheme = tvTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so that parent still supplies layout params
    // but the inflated root, not the parent, is what bind receives. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_theme_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemePagerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // clItem is the root cast to ConstraintLayout rather than a looked-up child, so clItem and
      // rootView are the same object. A root of another type throws ClassCastException before any
      // lookup runs.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      View ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tvTheme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      return new ItemThemePagerBinding((ConstraintLayout) rootView, clItem, ivLogo, ivPreview,
          tvTheme);
    }
    // id still holds the last ID assigned before the break. For example, if ivLogo is found but
    // ivPreview is not, the message names ivPreview's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
