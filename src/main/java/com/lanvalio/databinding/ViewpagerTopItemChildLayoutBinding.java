/*
 * Binds the viewpager_top_item_child_layout layout: a ConstraintLayout item with a banner image,
 * an overlay, a title, a category, action and play buttons, and a guideline. bind looks the
 * children up in a fixed order and throws a NullPointerException naming the first required one
 * that is missing. btAddToFavorites is the one child allowed to be absent; it is stored even when
 * null, so callers must check it. The root is exposed twice, through getRoot and as clItem.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;
import com.lanvalio.internal.utilities.FitYCropXImageView;
import com.lanvalio.ui.components.themes.ThemedButton;
import com.lanvalio.ui.components.themes.ThemedImageButton;

public final class ViewpagerTopItemChildLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedButton btAction;

  /**
   * Null when the inflated layout has no view with this ID; bind never rejects its absence.
   */
  @Nullable
  public final Button btAddToFavorites;

  /**
   * Same instance as rootView, set by casting the root inside bind.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final Guideline contentGuideline;

  @NonNull
  public final ThemedImageButton ibPlayThumbnail;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final FitYCropXImageView ivTopBanner;

  @NonNull
  public final ImageView ivTopOverlay;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after the required lookups have succeeded, so every parameter except
   * btAddToFavorites is non-null.
   */
  private ViewpagerTopItemChildLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedButton btAction, @Nullable Button btAddToFavorites,
      @NonNull ConstraintLayout clItem, @NonNull Guideline contentGuideline,
      @NonNull ThemedImageButton ibPlayThumbnail, @NonNull ImageView ivTop,
      @NonNull FitYCropXImageView ivTopBanner, @NonNull ImageView ivTopOverlay,
      @NonNull TextView tvCategory, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.btAddToFavorites = btAddToFavorites;
    this.clItem = clItem;
    this.contentGuideline = contentGuideline;
    this.ibPlayThumbnail = ibPlayThumbnail;
    this.ivTop = ivTop;
    this.ivTopBanner = ivTopBanner;
    this.ivTopOverlay = ivTopOverlay;
    this.tvCategory = tvCategory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerTopItemChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerTopItemChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the view is attached below only
    // when requested.
    View root = inflater.inflate(R.layout.viewpager_top_item_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerTopItemChildLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the error path can name the view. The optional lookup
    // also sets id, but any later failure overwrites it; for example, a missing tvTitle reports a
    // name ending in id/tvTitle.
    missingId: {
      id = R.id.btAction;
      ThemedButton btAction = ViewBindings.findChildViewById(rootView, id);
      if (btAction == null) {
        break missingId;
      }

      // Optional: absent in some layout variants
      id = R.id.btAddToFavorites;
      // There is no null check here, so a missing view continues as null instead of leaving the
      // block.
      Button btAddToFavorites = ViewBindings.findChildViewById(rootView, id);

      // The root view itself is the item container
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.contentGuideline;
      Guideline contentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (contentGuideline == null) {
        break missingId;
      }

      id = R.id.ibPlayThumbnail;
      ThemedImageButton ibPlayThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ibPlayThumbnail == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ivTopBanner;
      FitYCropXImageView ivTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBanner == null) {
        break missingId;
      }

      id = R.id.ivTopOverlay;
      ImageView ivTopOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivTopOverlay == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this point means the earlier cast of the root to ConstraintLayout succeeded, so
      // this second cast cannot fail.
      return new ViewpagerTopItemChildLayoutBinding((ConstraintLayout) rootView, btAction,
          btAddToFavorites, clItem, contentGuideline, ibPlayThumbnail, ivTop, ivTopBanner,
          ivTopOverlay, tvCategory, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
