/*
 * Gives typed access to the views of the top story card layout. Either inflate method inflates
 * R.layout.top_story_item_card_layout and passes the root to bind, and bind can also be called
 * directly on a view that is already inflated. bind looks up each required child by id and builds
 * one instance whose fields never change afterwards. The lock area is wrapped in a nested
 * LockLayoutBinding, and the root itself is exposed again as mainView. A missing child, or a root
 * of another type, fails while binding instead of at later use.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public final class TopStoryItemCardLayoutBinding implements ViewBinding {
  /**
   * Refers to the same object as mainView, since both come from the one root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Holds a nested binding over the lock layout, not a plain view; that layout's own children are
   * resolved by LockLayoutBinding.bind.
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
  public final ConstraintLayout mainView;

  @NonNull
  public final RoundRectView roundRectView;

  @NonNull
  public final TextView tvMinutesAgo;

  @NonNull
  public final TextView tvTopStoryDetails;

  @NonNull
  public final View view;

  private TopStoryItemCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout clContent,
      @NonNull LockLayoutBinding clLock, @NonNull ThemedImageButton ibPlay,
      @NonNull ImageButton ivMore, @NonNull FrameLayout ivMoreContainer,
      @NonNull View ivShader, @NonNull ImageView ivTopStory, @NonNull ConstraintLayout mainView,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopStoryItemCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopStoryItemCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below, so the view is added at most once; with attachToParent true
    // the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.top_story_item_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopStoryItemCardLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cardView;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null for an absent id; lookups run in this fixed order, so when several views are missing
      // only the first, starting with cardView, is reported.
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
      // Binding the nested layout at this point means a child missing inside the lock layout fails
      // from LockLayoutBinding.bind, before the remaining ids are checked.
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

      // The root is taken by cast, not by id lookup; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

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

      return new TopStoryItemCardLayoutBinding((ConstraintLayout) rootView, cardView, clContent,
          binding_clLock, ibPlay, ivMore, ivMoreContainer, ivShader, ivTopStory, mainView,
          roundRectView, tvMinutesAgo, tvTopStoryDetails, view);
    }
    // Reached only through a break, with id holding the first missing view; for example, without
    // ivMore the resource name ends in id/ivMore and the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
