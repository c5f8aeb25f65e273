/*
 * Wraps an inflated favorite video item layout in an object that holds typed references to its
 * views, so callers read fields instead of looking views up by ID. Instances come from bind,
 * either called on an existing view or reached through inflate, which inflates the layout resource
 * first. bind resolves every required child in a fixed order and either returns a fully populated
 * binding or throws, so a caller never gets a partly filled instance. The lock area is exposed as
 * its own LockLayoutBinding rather than as a plain view.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class FavoriteVideoItemLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot and the same object as mainView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Built by LockLayoutBinding.bind from the child found under R.id.clLock, so the lock area's
   * inner views are reached through this object.
   */
  @NonNull
  public final LockLayoutBinding clLock;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ThemedImageButton ibPlay;

  @NonNull
  public final ImageButton ibShare;

  @NonNull
  public final CheckBox ivEmptyCheck;

  @NonNull
  public final View ivShader;

  @NonNull
  public final ImageView ivTopStory;

  /**
   * Not a separate child: bind casts the root itself to ConstraintLayout, so this field and
   * getRoot refer to one view.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final RoundRectView roundRectView;

  @NonNull
  public final TextView tvMinutesAgo;

  @NonNull
  public final TextView tvTopStoryDetails;

  /**
   * Private, so instances come only from bind, after each reference has been checked as non-null.
   */
  private FavoriteVideoItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull LockLayoutBinding clLock, @NonNull ConstraintLayout constraintLayout,
      @NonNull ThemedImageButton ibPlay, @NonNull ImageButton ibShare, @NonNull CheckBox ivEmptyCheck,
      @NonNull View ivShader, @NonNull ImageView ivTopStory, @NonNull ConstraintLayout mainView,
      @NonNull RoundRectView roundRectView, @NonNull TextView tvMinutesAgo,
      @NonNull TextView tvTopStoryDetails) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clLock = clLock;
    this.constraintLayout = constraintLayout;
    this.ibPlay = ibPlay;
    this.ibShare = ibShare;
    this.ivEmptyCheck = ivEmptyCheck;
    this.ivShader = ivShader;
    this.ivTopStory = ivTopStory;
    this.mainView = mainView;
    this.roundRectView = roundRectView;
    this.tvMinutesAgo = tvMinutesAgo;
    this.tvTopStoryDetails = tvTopStoryDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static FavoriteVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the view afterwards, so parent supplies
   * layout parameters while attaching stays a separate step; attachToParent true with a null
   * parent fails at parent.addView with a NullPointerException.
   */
  @NonNull
  public static FavoriteVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.favorite_video_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child by ID below rootView and stops at the first one that is absent; id is set
   * before each lookup, so the exception names that first missing view. For example, if ivShader
   * and tvMinutesAgo are both absent, the break happens while id is R.id.ivShader and only
   * ivShader is reported.
   */
  @NonNull
  public static FavoriteVideoItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clLock;
      View clLock = ViewBindings.findChildViewById(rootView, id);
      if (clLock == null) {
        break missingId;
      }
      LockLayoutBinding binding_clLock = LockLayoutBinding.bind(clLock);

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ibPlay;
      ThemedImageButton ibPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibPlay == null) {
        break missingId;
      }

      id = R.id.ibShare;
      ImageButton ibShare = ViewBindings.findChildViewById(rootView, id);
      if (ibShare == null) {
        break missingId;
      }

      id = R.id.ivEmptyCheck;
      CheckBox ivEmptyCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyCheck == null) {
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

      // A root that is not a ConstraintLayout fails here with ClassCastException, before
      // roundRectView is checked.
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

      return new FavoriteVideoItemLayoutBinding((ConstraintLayout) rootView, cardView,
          binding_clLock, constraintLayout, ibPlay, ibShare, ivEmptyCheck, ivShader, ivTopStory,
          mainView, roundRectView, tvMinutesAgo, tvTopStoryDetails);
    }
    // Reached only through a break; getResourceName turns the numeric ID left in id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
