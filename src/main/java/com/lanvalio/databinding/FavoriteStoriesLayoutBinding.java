/*
 * Binds the favorite_stories_layout layout to typed view fields. inflate builds the view tree and
 * passes its root to bind. bind finds eight views by id, among them a button, two frame layouts, a
 * RecyclerView and three text views, and throws on the first one absent. clLayout is not looked up
 * but is the root itself, so it and getRoot return one view.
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

public final class FavoriteStoriesLayoutBinding implements ViewBinding {
  /**
   * Same object as clLayout; both come from the single root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedButton btRemoveFavoriteStories;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final FrameLayout lytRemoveFavoriteStories;

  @NonNull
  public final FrameLayout lytSeeMoreFavoriteStories;

  @NonNull
  public final RecyclerView rvFavoriteStories;

  /**
   * Typed as a plain View, so any widget carrying this id binds.
   */
  @NonNull
  public final View seeMoreFavoriteStoriesUnderline;

  @NonNull
  public final TextView tvCancelFavoriteStories;

  @NonNull
  public final TextView tvFavoriteStories;

  @NonNull
  public final TextView tvSeeMoreFavoriteStories;

  /**
   * Private; bind calls it only after all eight lookups have returned non-null views.
   */
  private FavoriteStoriesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedButton btRemoveFavoriteStories, @NonNull ConstraintLayout clLayout,
      @NonNull FrameLayout lytRemoveFavoriteStories, @NonNull FrameLayout lytSeeMoreFavoriteStories,
      @NonNull RecyclerView rvFavoriteStories, @NonNull View seeMoreFavoriteStoriesUnderline,
      @NonNull TextView tvCancelFavoriteStories, @NonNull TextView tvFavoriteStories,
      @NonNull TextView tvSeeMoreFavoriteStories) {
    this.rootView = rootView;
    this.btRemoveFavoriteStories = btRemoveFavoriteStories;
    this.clLayout = clLayout;
    this.lytRemoveFavoriteStories = lytRemoveFavoriteStories;
    this.lytSeeMoreFavoriteStories = lytSeeMoreFavoriteStories;
    this.rvFavoriteStories = rvFavoriteStories;
    this.seeMoreFavoriteStoriesUnderline = seeMoreFavoriteStoriesUnderline;
    this.tvCancelFavoriteStories = tvCancelFavoriteStories;
    this.tvFavoriteStories = tvFavoriteStories;
    this.tvSeeMoreFavoriteStories = tvSeeMoreFavoriteStories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteStoriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteStoriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; addView attaches the root when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.favorite_stories_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteStoriesLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so when a break leaves the block id still holds
      // the view that was missing; lookups stop at the first miss.
      id = R.id.btRemoveFavoriteStories;
      ThemedButton btRemoveFavoriteStories = ViewBindings.findChildViewById(rootView, id);
      if (btRemoveFavoriteStories == null) {
        break missingId;
      }

      // The root cast comes after the button lookup. A missing button still gives the missing-view
      // error, but if the button is found, a root of another type fails here with
      // ClassCastException.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.lytRemoveFavoriteStories;
      FrameLayout lytRemoveFavoriteStories = ViewBindings.findChildViewById(rootView, id);
      if (lytRemoveFavoriteStories == null) {
        break missingId;
      }

      id = R.id.lytSeeMoreFavoriteStories;
      FrameLayout lytSeeMoreFavoriteStories = ViewBindings.findChildViewById(rootView, id);
      if (lytSeeMoreFavoriteStories == null) {
        break missingId;
      }

      id = R.id.rvFavoriteStories;
      // Only located here; this class sets no adapter or layout manager on it.
      RecyclerView rvFavoriteStories = ViewBindings.findChildViewById(rootView, id);
      if (rvFavoriteStories == null) {
        break missingId;
      }

      id = R.id.seeMoreFavoriteStoriesUnderline;
      View seeMoreFavoriteStoriesUnderline = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreFavoriteStoriesUnderline == null) {
        break missingId;
      }

      id = R.id.tvCancelFavoriteStories;
      TextView tvCancelFavoriteStories = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelFavoriteStories == null) {
        break missingId;
      }

      id = R.id.tvFavoriteStories;
      TextView tvFavoriteStories = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteStories == null) {
        break missingId;
      }

      id = R.id.tvSeeMoreFavoriteStories;
      TextView tvSeeMoreFavoriteStories = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMoreFavoriteStories == null) {
        break missingId;
      }

      return new FavoriteStoriesLayoutBinding((ConstraintLayout) rootView, btRemoveFavoriteStories,
          clLayout, lytRemoveFavoriteStories, lytSeeMoreFavoriteStories, rvFavoriteStories,
          seeMoreFavoriteStoriesUnderline, tvCancelFavoriteStories, tvFavoriteStories,
          tvSeeMoreFavoriteStories);
    }
    // For example, with every view present except tvSeeMoreFavoriteStories, the last lookup breaks
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
