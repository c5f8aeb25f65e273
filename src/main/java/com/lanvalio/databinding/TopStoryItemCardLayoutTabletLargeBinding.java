/*
 * Gives typed access to the large-tablet variant of the top story card. It exposes the same view
 * ids as the phone card binding, but its root, and so mainView, is a RelativeLayout. inflate loads
 * R.layout.top_story_item_card_layout_tablet_large and hands the root to bind, which resolves each
 * child id in turn and creates a single instance with final fields. The lock area is wrapped by
 * LockLayoutBinding, so its contents are checked when this binding is built. A child absent from
 * the layout stops binding with an exception that names its id.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedImageButton;

public final class TopStoryItemCardLayoutTabletLargeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same RelativeLayout that mainView refers to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Holds the bound lock layout itself, not the plain view found under the clLock id.
   */
  @NonNull
  public final LockLayoutBinding clLock;

  @NonNull
  public final ThemedImageButton ibPlay;

  @NonNull
  public final ImageButton ivMore;

  @NonNull
  public final FrameLayout ivMoreContainer;

  @NonNull
  public final View ivShader;

  @NonNull
  public final ImageView ivTopStory;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final RoundRectView roundRectView;

  @NonNull
  public final TextView tvMinutesAgo;

  @NonNull
  public final TextView tvTopStoryDetails;

  @NonNull
  public final View view;

  private TopStoryItemCardLayoutTabletLargeBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout clContent,
      @NonNull LockLayoutBinding clLock, @NonNull ThemedImageButton ibPlay,
      @NonNull ImageButton ivMore, @NonNull FrameLayout ivMoreContainer,
      @NonNull View ivShader, @NonNull ImageView ivTopStory, @NonNull RelativeLayout mainView,
      @NonNull RoundRectView roundRectView, @NonNull TextView tvMinutesAgo,
      @NonNull TextView tvTopStoryDetails, @NonNull View view) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clContent = clContent;
    this.clLock = clLock;
    this.ibPlay = ibPlay;
    this.ivMore = ivMore;
    this.ivMoreContainer = ivMoreContainer;
    this.ivShader = ivShader;
    this.ivTopStory = ivTopStory;
    this.mainView = mainView;
    this.roundRectView = roundRectView;
    this.tvMinutesAgo = tvMinutesAgo;
    this.tvTopStoryDetails = tvTopStoryDetails;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopStoryItemCardLayoutTabletLargeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root gets no container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopStoryItemCardLayoutTabletLargeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching happens separately
    // below, so a true attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.top_story_item_card_layout_tablet_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopStoryItemCardLayoutTabletLargeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cardView;
      // Each lookup searches below rootView and returns null when the id is absent; the order here
      // decides which id is reported when several are missing, and cardView is checked first.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clLock;
      View clLock = ViewBindings.findChildViewById(rootView, id);
      if (clLock == null) {
        break missingId;
      }
      // Any child missing inside the lock layout fails in LockLayoutBinding.bind before the ids
      // after clLock are looked up.
      LockLayoutBinding binding_clLock = LockLayoutBinding.bind(clLock);

      id = R.id.ibPlay;
      ThemedImageButton ibPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibPlay == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageButton ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivMoreContainer;
      FrameLayout ivMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreContainer == null) {
        break missingId;
      }

      id = R.id.ivShader;
      View ivShader = ViewBindings.findChildViewById(rootView, id);
      if (ivShader == null) {
        break missingId;
      }

      id = R.id.ivTopStory;
      ImageView ivTopStory = ViewBindings.findChildViewById(rootView, id);
      if (ivTopStory == null) {
        break missingId;
      }

      // The root is not found by id but cast directly, so a layout whose root is not a
      // RelativeLayout throws ClassCastException at this point.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.roundRectView;
      RoundRectView roundRectView = ViewBindings.findChildViewById(rootView, id);
      if (roundRectView == null) {
        break missingId;
      }

      id = R.id.tvMinutesAgo;
      TextView tvMinutesAgo = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutesAgo == null) {
        break missingId;
      }

      id = R.id.tvTopStoryDetails;
      TextView tvTopStoryDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTopStoryDetails == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new TopStoryItemCardLayoutTabletLargeBinding((RelativeLayout) rootView, cardView,
          clContent, binding_clLock, ibPlay, ivMore, ivMoreContainer, ivShader, ivTopStory,
          mainView, roundRectView, tvMinutesAgo, tvTopStoryDetails, view);
    }
    // Only a break reaches here, and id still holds the failing view; for example, with
    // roundRectView absent the message ends in id/roundRectView and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
