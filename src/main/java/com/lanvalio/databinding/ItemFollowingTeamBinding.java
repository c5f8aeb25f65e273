/*
 * Gives typed access to the item_following_team layout, whose ConstraintLayout root holds a card,
 * an info section, a circular logo and a text view beneath it. inflate creates the view tree and
 * delegates to bind. bind resolves the four children by id, reuses the root as clSliderItem, and
 * builds the binding only if nothing is missing.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFollowingTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clSliderItem;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final TextView tvItem;

  private ItemFollowingTeamBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardItem,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clSliderItem,
      @NonNull CircleImageView ivLogo, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.clInfo = clInfo;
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
  public static ItemFollowingTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowingTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent then decides whether addView runs,
    // and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_following_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowingTeamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go card_item, clInfo, ivLogo, tvItem; the first one that returns null exits this
    // block, and its id is the one named in the exception.
    missingId: {
      id = R.id.card_item;
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.clInfo;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      // Same object as rootView: the root is the slider item, so it is cast instead of searched
      // for.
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

      return new ItemFollowingTeamBinding((ConstraintLayout) rootView, cardItem, clInfo,
          clSliderItem, ivLogo, tvItem);
    }
    // If card_item and clInfo resolve but ivLogo does not, id still holds R.id.ivLogo here, and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
