/*
 * Holds typed references to the views of the recycler_tablet_vertical_items layout, so callers
 * don't have to look them up again. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each child by ID under that root and hands them to the private constructor.
 * Only btViewAll and tvHeaderTitle are required; every other view may be absent from the inflated
 * hierarchy and is then left null, so callers must null-check it before use. The root must be a
 * ConstraintLayout, and the clQuickShare area is wrapped in its own ShareLayoutBinding.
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

public final class RecyclerTabletVerticalItemsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which is how the ViewBinding interface hands out the
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the inflated hierarchy has no view with this ID, because bind accepts its absence.
   */
  @Nullable
  public final ThemedView bottomSeparatorView;

  /**
   * One of the two views bind insists on; if it is absent, binding ends with a
   * NullPointerException naming its ID.
   */
  @NonNull
  public final Button btViewAll;

  @Nullable
  public final CardView cardItem;

  /**
   * Child binding built from the view found under this ID, or null when no such view exists.
   */
  @Nullable
  public final ShareLayoutBinding clQuickShare;

  @Nullable
  public final ConstraintLayout clStoryDetails;

  @Nullable
  public final ThemedImageButton ibQuickLikeStory;

  @Nullable
  public final AppCompatImageView ivEvent;

  @Nullable
  public final RoundRectView roundRectView;

  @Nullable
  public final RecyclerView rvArticles;

  @Nullable
  public final RecyclerView rvList;

  @Nullable
  public final ThemedView topSeparatorView;

  @Nullable
  public final AppCompatTextView tvCompetitionName;

  /**
   * The second required view, along with btViewAll; bind never returns an instance with this field
   * null.
   */
  @NonNull
  public final TextView tvHeaderTitle;

  @Nullable
  public final AppCompatTextView tvLeagueName;

  @Nullable
  public final AppCompatTextView tvSportsEventName;

  @Nullable
  public final TextView tvStoryTeaser;

  /**
   * Private, so instances come only from bind, after the two required views have been checked.
   */
  private RecyclerTabletVerticalItemsBinding(@NonNull ConstraintLayout rootView,
      @Nullable ThemedView bottomSeparatorView, @NonNull Button btViewAll,
      @Nullable CardView cardItem, @Nullable ShareLayoutBinding clQuickShare,
      @Nullable ConstraintLayout clStoryDetails, @Nullable ThemedImageButton ibQuickLikeStory,
      @Nullable AppCompatImageView ivEvent, @Nullable RoundRectView roundRectView,
      @Nullable RecyclerView rvArticles, @Nullable RecyclerView rvList,
      @Nullable ThemedView topSeparatorView, @Nullable AppCompatTextView tvCompetitionName,
      @NonNull TextView tvHeaderTitle, @Nullable AppCompatTextView tvLeagueName,
      @Nullable AppCompatTextView tvSportsEventName, @Nullable TextView tvStoryTeaser) {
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
    this.rvList = rvList;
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

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached
   * nowhere.
   */
  @NonNull
  public static RecyclerTabletVerticalItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached and then added by hand only when attachToParent is
   * true, so bind sees the same tree either way; passing true with a null parent throws at
   * addView.
   */
  @NonNull
  public static RecyclerTabletVerticalItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_tablet_vertical_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the subtree under rootView for each ID in turn, and id keeps the last ID tried so the
   * failure path can report it.
   */
  @NonNull
  public static RecyclerTabletVerticalItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block skips the return and reaches the throw below with id still set to
    // the missing view's ID; for example, if btViewAll is absent, id equals R.id.btViewAll and the
    // message names that resource.
    missingId: {
      id = R.id.bottomSeparatorView;
      ThemedView bottomSeparatorView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btViewAll;
      Button btViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btViewAll == null) {
        break missingId;
      }

      id = R.id.card_item;
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);

      id = R.id.clQuickShare;
      // If the view is found, ShareLayoutBinding.bind requires its ibQuickShare and tvShare
      // children and throws rather than returning null, so a partly built share area fails the
      // whole bind.
      ShareLayoutBinding clQuickShare;
      View clQuickShare1 = ViewBindings.findChildViewById(rootView, id);
      if (clQuickShare1 != null) {
        clQuickShare = ShareLayoutBinding.bind(clQuickShare1);
      } else {
        clQuickShare = null;
      }

      id = R.id.clStoryDetails;
      ConstraintLayout clStoryDetails = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ibQuickLikeStory;
      ThemedImageButton ibQuickLikeStory = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ivEvent;
      AppCompatImageView ivEvent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.roundRectView;
      RoundRectView roundRectView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rvArticles;
      RecyclerView rvArticles = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);

      id = R.id.topSeparatorView;
      ThemedView topSeparatorView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvCompetitionName;
      AppCompatTextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvLeagueName;
      AppCompatTextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvSportsEventName;
      AppCompatTextView tvSportsEventName = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvStoryTeaser;
      TextView tvStoryTeaser = ViewBindings.findChildViewById(rootView, id);

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all the lookups have run.
      return new RecyclerTabletVerticalItemsBinding((ConstraintLayout) rootView, bottomSeparatorView,
          btViewAll, cardItem, clQuickShare, clStoryDetails, ibQuickLikeStory, ivEvent,
          roundRectView, rvArticles, rvList, topSeparatorView, tvCompetitionName, tvHeaderTitle,
          tvLeagueName, tvSportsEventName, tvStoryTeaser);
    }
    // Turns the numeric ID into its full resource name, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
