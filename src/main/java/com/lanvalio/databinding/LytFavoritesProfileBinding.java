/*
 * Binds the lyt_favorites_profile layout. It holds a favorite-videos area (a RecyclerView, a
 * remove button, a cancel text and two FrameLayouts) plus an included favorite-stories layout.
 * bind checks each required id in field order and throws on the first one missing. It wraps the
 * included view in a FavoriteStoriesLayoutBinding, so callers reach that view's children through
 * the nested binding. The root is exposed both through getRoot and as lytFavorite.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedButton;

/**
 * Binds R.layout.lyt_favorites_profile.
 */
public final class LytFavoritesProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedButton btRemoveFavoriteVideo;

  @NonNull
  public final ConstraintLayout lytFavorite;

  /**
   * Holds the binding made from the view with id lytFavoriteStories, not that view itself.
   */
  @NonNull
  public final FavoriteStoriesLayoutBinding lytFavoriteStories;

  @NonNull
  public final ConstraintLayout lytFavoriteVideos;

  @NonNull
  public final FrameLayout lytRemoveFavoriteVideos;

  @NonNull
  public final FrameLayout lytSeeMoreFavoriteVideos;

  @NonNull
  public final RecyclerView rvFavoriteVideos;

  @NonNull
  public final TextView tvCancelFavoriteVideos;

  private LytFavoritesProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedButton btRemoveFavoriteVideo, @NonNull ConstraintLayout lytFavorite,
      @NonNull FavoriteStoriesLayoutBinding lytFavoriteStories,
      @NonNull ConstraintLayout lytFavoriteVideos, @NonNull FrameLayout lytRemoveFavoriteVideos,
      @NonNull FrameLayout lytSeeMoreFavoriteVideos, @NonNull RecyclerView rvFavoriteVideos,
      @NonNull TextView tvCancelFavoriteVideos) {
    this.rootView = rootView;
    this.btRemoveFavoriteVideo = btRemoveFavoriteVideo;
    this.lytFavorite = lytFavorite;
    this.lytFavoriteStories = lytFavoriteStories;
    this.lytFavoriteVideos = lytFavoriteVideos;
    this.lytRemoveFavoriteVideos = lytRemoveFavoriteVideos;
    this.lytSeeMoreFavoriteVideos = lytSeeMoreFavoriteVideos;
    this.rvFavoriteVideos = rvFavoriteVideos;
    this.tvCancelFavoriteVideos = tvCancelFavoriteVideos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytFavoritesProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytFavoritesProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lyt_favorites_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytFavoritesProfileBinding bind(@NonNull View rootView) {
    // The first required view that is not found ends the block; its id names it in the error.
    int id;
    missingId: {
      id = R.id.btRemoveFavoriteVideo;
      ThemedButton btRemoveFavoriteVideo = ViewBindings.findChildViewById(rootView, id);
      if (btRemoveFavoriteVideo == null) {
        break missingId;
      }

      // The root itself, taken by cast with no lookup, so lytFavorite and getRoot return the same
      // object and this step cannot trigger the missing-view error.
      ConstraintLayout lytFavorite = (ConstraintLayout) rootView;

      id = R.id.lytFavoriteStories;
      // Looked up as a plain View because it is only handed on to the nested binding's bind, which
      // decides how to treat it.
      View lytFavoriteStories = ViewBindings.findChildViewById(rootView, id);
      if (lytFavoriteStories == null) {
        break missingId;
      }
      // The nested bind runs here, before the remaining lookups, so it has already run even when a
      // later view such as rvFavoriteVideos turns out to be missing; anything it throws passes
      // straight out of this method and bypasses the missingId path.
      FavoriteStoriesLayoutBinding binding_lytFavoriteStories = FavoriteStoriesLayoutBinding.bind(lytFavoriteStories);

      id = R.id.lytFavoriteVideos;
      ConstraintLayout lytFavoriteVideos = ViewBindings.findChildViewById(rootView, id);
      if (lytFavoriteVideos == null) {
        break missingId;
      }

      // Both FrameLayouts are required; a layout missing lytRemoveFavoriteVideos stops here, after
      // the nested binding has already been built.
      id = R.id.lytRemoveFavoriteVideos;
      FrameLayout lytRemoveFavoriteVideos = ViewBindings.findChildViewById(rootView, id);
      if (lytRemoveFavoriteVideos == null) {
        break missingId;
      }

      id = R.id.lytSeeMoreFavoriteVideos;
      FrameLayout lytSeeMoreFavoriteVideos = ViewBindings.findChildViewById(rootView, id);
      if (lytSeeMoreFavoriteVideos == null) {
        break missingId;
      }

      id = R.id.rvFavoriteVideos;
      RecyclerView rvFavoriteVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvFavoriteVideos == null) {
        break missingId;
      }

      id = R.id.tvCancelFavoriteVideos;
      TextView tvCancelFavoriteVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelFavoriteVideos == null) {
        break missingId;
      }

      // binding_lytFavoriteStories fills the lytFavoriteStories slot, and the cast root fills both
      // rootView and lytFavorite.
      return new LytFavoritesProfileBinding((ConstraintLayout) rootView, btRemoveFavoriteVideo,
        lytFavorite, binding_lytFavoriteStories, lytFavoriteVideos, lytRemoveFavoriteVideos,
        lytSeeMoreFavoriteVideos, rvFavoriteVideos, tvCancelFavoriteVideos);
    }
    // id is the last value assigned before the break; the lytFavorite step never changes it, so a
    // missing lytFavoriteVideos reports R.id.lytFavoriteVideos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
