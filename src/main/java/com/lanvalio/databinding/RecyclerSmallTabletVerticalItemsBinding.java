/*
 * Binds the recycler_small_tablet_vertical_items layout. It combines a section header (title,
 * view-all button, top and bottom ThemedView separators) with a story card. The card holds an
 * image, competition, league and event names, a teaser, a quick-like button, a nested
 * ConstraintLayout, a rounded shape view and a RecyclerView of articles. The included share layout
 * is exposed as its own ShareLayoutBinding instead of a raw view. Inflation always ends in bind,
 * which runs fifteen lookups in a fixed order and builds the object only when all of them succeed.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedImageButton;
import com.lanvalio.ui.components.themes.ThemedView;

public final class RecyclerSmallTabletVerticalItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedView bottomSeparatorView;

  @NonNull
  public final Button btViewAll;

  @NonNull
  public final CardView cardItem;

  /**
   * Unlike the other fields this one is a binding, not a view; the included layout's own views are
   * reached through it.
   */
  @NonNull
  public final ShareLayoutBinding clQuickShare;

  @NonNull
  public final ConstraintLayout clStoryDetails;

  @NonNull
  public final ThemedImageButton ibQuickLikeStory;

  @NonNull
  public final AppCompatImageView ivEvent;

  /**
   * Typed as the shapeofview library's RoundRectView, so the layout must use that class at this
   * ID. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundRectView roundRectView;

  @NonNull
  public final RecyclerView rvArticles;

  @NonNull
  public final ThemedView topSeparatorView;

  @NonNull
  public final AppCompatTextView tvCompetitionName;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final AppCompatTextView tvLeagueName;

  @NonNull
  public final AppCompatTextView tvSportsEventName;

  @NonNull
  public final TextView tvStoryTeaser;

  private RecyclerSmallTabletVerticalItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedView bottomSeparatorView, @NonNull Button btViewAll,
      @NonNull CardView cardItem, @NonNull ShareLayoutBinding clQuickShare,
      @NonNull ConstraintLayout clStoryDetails, @NonNull ThemedImageButton ibQuickLikeStory,
      @NonNull AppCompatImageView ivEvent, @NonNull RoundRectView roundRectView,
      @NonNull RecyclerView rvArticles, @NonNull ThemedView topSeparatorView,
      @NonNull AppCompatTextView tvCompetitionName, @NonNull TextView tvHeaderTitle,
      @NonNull AppCompatTextView tvLeagueName, @NonNull AppCompatTextView tvSportsEventName,
      @NonNull TextView tvStoryTeaser) {
    // Each field is assigned once and is final, so a binding cannot be re-pointed at a different
    // tree; rebinding means calling bind again.
    this.rootView = rootView;
    this.bottomSeparatorView = bottomSeparatorView;
    this.btViewAll = btViewAll;
    this.cardItem = cardItem;
    this.clQuickShare = clQuickShare;
    this.clStoryDetails = clStoryDetails;
    this.ibQuickLikeStory = ibQuickLikeStory;
    this.ivEvent = ivEvent;
    this.roundRectView = roundRectView;
    this.rvArticles = rvArticles;
    this.topSeparatorView = topSeparatorView;
    this.tvCompetitionName = tvCompetitionName;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvLeagueName = tvLeagueName;
    this.tvSportsEventName = tvSportsEventName;
    this.tvStoryTeaser = tvStoryTeaser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSmallTabletVerticalItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSmallTabletVerticalItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the root is added
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_small_tablet_vertical_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSmallTabletVerticalItemsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so whichever check breaks leaves its own ID for the message. A
    // layout lacking both ivEvent and tvStoryTeaser reports ivEvent, because ivEvent is checked
    // earlier.
    missingId: {
      id = R.id.bottomSeparatorView;
      ThemedView bottomSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparatorView == null) {
        break missingId;
      }

      id = R.id.btViewAll;
      Button btViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btViewAll == null) {
        break missingId;
      }

      // The resource ID is card_item while the field is cardItem; the lookup must use the ID
      // exactly as named in the layout.
      id = R.id.card_item;
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.clQuickShare;
      View clQuickShare = ViewBindings.findChildViewById(rootView, id);
      if (clQuickShare == null) {
        break missingId;
      }
      // The included view is found here as a plain View and then wrapped by
      // ShareLayoutBinding.bind. Anything that call throws propagates before the remaining lookups
      // run.
      ShareLayoutBinding binding_clQuickShare = ShareLayoutBinding.bind(clQuickShare);

      id = R.id.clStoryDetails;
      ConstraintLayout clStoryDetails = ViewBindings.findChildViewById(rootView, id);
      if (clStoryDetails == null) {
        break missingId;
      }

      id = R.id.ibQuickLikeStory;
      ThemedImageButton ibQuickLikeStory = ViewBindings.findChildViewById(rootView, id);
      if (ibQuickLikeStory == null) {
        break missingId;
      }

      id = R.id.ivEvent;
      AppCompatImageView ivEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivEvent == null) {
        break missingId;
      }

      id = R.id.roundRectView;
      RoundRectView roundRectView = ViewBindings.findChildViewById(rootView, id);
      if (roundRectView == null) {
        break missingId;
      }

      id = R.id.rvArticles;
      RecyclerView rvArticles = ViewBindings.findChildViewById(rootView, id);
      if (rvArticles == null) {
        break missingId;
      }

      id = R.id.topSeparatorView;
      ThemedView topSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (topSeparatorView == null) {
        break missingId;
      }

      id = R.id.tvCompetitionName;
      AppCompatTextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionName == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvLeagueName;
      AppCompatTextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tvSportsEventName;
      AppCompatTextView tvSportsEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsEventName == null) {
        break missingId;
      }

      id = R.id.tvStoryTeaser;
      TextView tvStoryTeaser = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryTeaser == null) {
        break missingId;
      }

      // The resolved references and the cast root are passed in the constructor's parameter order.
      // binding_clQuickShare fills the clQuickShare field, not the raw view found earlier.
      return new RecyclerSmallTabletVerticalItemsBinding((ConstraintLayout) rootView,
          bottomSeparatorView, btViewAll, cardItem, binding_clQuickShare, clStoryDetails,
          ibQuickLikeStory, ivEvent, roundRectView, rvArticles, topSeparatorView, tvCompetitionName,
          tvHeaderTitle, tvLeagueName, tvSportsEventName, tvStoryTeaser);
    }
    // getResourceName yields the full package:type/entry name of the missing ID, which is appended
    // to the message of the NullPointerException thrown to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
