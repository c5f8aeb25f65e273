/*
 * Binds the search_result_item layout, whose root is a RelativeLayout, to typed references for its
 * card, content area, play and more buttons, image, two text views, a plain view and a nested lock
 * area. inflate inflates the layout and passes the root to bind. bind checks each child in a fixed
 * order and throws a NullPointerException naming the first missing ID. The clLock view is wrapped
 * in a LockLayoutBinding, and mainView is the root itself, so getRoot and mainView return the same
 * object.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class SearchResultItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Wraps the view found under the clLock ID; it is built by LockLayoutBinding.bind once that view
   * has been found.
   */
  @NonNull
  public final LockLayoutBinding clLock;

  @NonNull
  public final ThemedImageButton ibPlay;

  @NonNull
  public final ImageButton ivMore;

  @NonNull
  public final ImageView ivTopStory;

  /**
   * The same object as rootView; it is taken by a cast, not by ID lookup.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final RoundRectView roundRectView;

  @NonNull
  public final TextView tvMinutesAgo;

  @NonNull
  public final TextView tvTopStoryDetails;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private; instances come only from bind, after every required view has passed its check.
   */
  private SearchResultItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout clContent, @NonNull LockLayoutBinding clLock,
      @NonNull ThemedImageButton ibPlay, @NonNull ImageButton ivMore,
      @NonNull ImageView ivTopStory, @NonNull RelativeLayout mainView,
      @NonNull RoundRectView roundRectView, @NonNull TextView tvMinutesAgo,
      @NonNull TextView tvTopStoryDetails, @NonNull View view) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clContent = clContent;
    this.clLock = clLock;
    this.ibPlay = ibPlay;
    this.ivMore = ivMore;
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

  /**
   * Inflates with no parent, so the root is detached and gets no parent layout params.
   */
  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches to parent by hand only when attachToParent is true; true with a null parent throws at
   * addView.
   */
  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id holding the ID just looked up, so the throw below names the first missing
    // view in lookup order.
    missingId: {
      id = R.id.cardView;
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
      // clLock is found as a plain View and null-checked here before LockLayoutBinding.bind runs,
      // so a missing clLock is reported by this method and not inside the nested binding.
      View clLock = ViewBindings.findChildViewById(rootView, id);
      if (clLock == null) {
        break missingId;
      }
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

      id = R.id.ivTopStory;
      ImageView ivTopStory = ViewBindings.findChildViewById(rootView, id);
      if (ivTopStory == null) {
        break missingId;
      }

      // mainView needs no lookup; a root that is not a RelativeLayout throws ClassCastException
      // here, after the six lookups above have run.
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

      return new SearchResultItemBinding((RelativeLayout) rootView, cardView, clContent,
          binding_clLock, ibPlay, ivMore, ivTopStory, mainView, roundRectView, tvMinutesAgo,
          tvTopStoryDetails, view);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
