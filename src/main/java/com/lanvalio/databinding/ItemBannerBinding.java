/*
 * Binds the item_banner layout's views to typed fields: inflate builds the tree and passes its
 * root to bind, which treats the root itself as clTheme and looks up two children, ivLogo and
 * roundRectView, by id.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedConstraintLayout;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final ThemedConstraintLayout rootView;

  /**
   * Alias of rootView, set from the root in bind, so it and getRoot hold the same
   * ThemedConstraintLayout.
   */
  @NonNull
  public final ThemedConstraintLayout clTheme;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RoundRectView roundRectView;

  private ItemBannerBinding(@NonNull ThemedConstraintLayout rootView,
      @NonNull ThemedConstraintLayout clTheme, @NonNull ImageView ivLogo,
      @NonNull RoundRectView roundRectView) {
    this.rootView = rootView;
    this.clTheme = clTheme;
    this.ivLogo = ivLogo;
    this.roundRectView = roundRectView;
  }

  @Override
  @NonNull
  public ThemedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The cast needs a ThemedConstraintLayout root; any other root class throws
      // ClassCastException before any child lookup.
      ThemedConstraintLayout clTheme = (ThemedConstraintLayout) rootView;

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.roundRectView;
      RoundRectView roundRectView = ViewBindings.findChildViewById(rootView, id);
      if (roundRectView == null) {
        break missingId;
      }

      return new ItemBannerBinding((ThemedConstraintLayout) rootView, clTheme, ivLogo,
          roundRectView);
    }
    // Only a break gets here, with id set to whichever of ivLogo or roundRectView was not found
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
