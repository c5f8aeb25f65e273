/*
 * Binds the game_item_layout layout, a card with a game image and a play button, to typed view
 * references. inflate creates the tree and passes it to bind, which looks up the button, card and
 * image by id, uses the root itself as clSliderItem, and passes all of them to the private
 * constructor.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedButton;

public final class GameItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedButton btnPlayNow;

  @NonNull
  public final CardView cardItem;

  /**
   * Same ConstraintLayout as the root: bind casts rootView rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout clSliderItem;

  @NonNull
  public final ImageView ivGame;

  private GameItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedButton btnPlayNow, @NonNull CardView cardItem,
      @NonNull ConstraintLayout clSliderItem, @NonNull ImageView ivGame) {
    this.rootView = rootView;
    this.btnPlayNow = btnPlayNow;
    this.cardItem = cardItem;
    this.clSliderItem = clSliderItem;
    this.ivGame = ivGame;
  }

  /**
   * Returns the same object as clSliderItem.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout params are not resolved against a container.
   */
  @NonNull
  public static GameItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the view is added by hand only when attachToParent is true, and
   * then a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static GameItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing id, or ClassCastException if rootView is not
   * a ConstraintLayout.
   */
  @NonNull
  public static GameItemLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block to the throw below, so id always names the view
    // that was not found.
    missingId: {
      id = R.id.btnPlayNow;
      ThemedButton btnPlayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayNow == null) {
        break missingId;
      }

      id = R.id.card_item;
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      // Cast without a lookup; this can throw ClassCastException but never reaches the
      // missing-view path.
      ConstraintLayout clSliderItem = (ConstraintLayout) rootView;

      id = R.id.ivGame;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      return new GameItemLayoutBinding((ConstraintLayout) rootView, btnPlayNow, cardItem,
          clSliderItem, ivGame);
    }
    // For example, if both btnPlayNow and ivGame are absent, only btnPlayNow is named, since it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
