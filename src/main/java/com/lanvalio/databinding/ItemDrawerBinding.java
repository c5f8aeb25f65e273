/*
 * Holds final, typed references to the views of the item_drawer layout, so drawer code can reach
 * them without its own lookups. Control runs from either inflate overload, which inflates the
 * layout and passes its root to bind, or straight into bind when the caller already has an
 * inflated root. bind finds thirteen children by id and reuses the root itself as clSliderItem.
 * Only then does it call the private constructor, so an instance exists only when every view was
 * found. Any missing view surfaces as an exception that names its id.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedButton;

public final class ItemDrawerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the same object is also exposed as
   * clSliderItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final ConstraintLayout clAllSection;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clLeagues;

  @NonNull
  public final ConstraintLayout clSliderItem;

  @NonNull
  public final ConstraintLayout clTeams;

  @NonNull
  public final ImageButton ibArrow;

  @NonNull
  public final RecyclerView rvChildrenLeagues;

  @NonNull
  public final RecyclerView rvChildrenTeams;

  @NonNull
  public final ThemedButton tvAllSection;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvLeagues;

  @NonNull
  public final TextView tvTeams;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemDrawerBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardItem,
      @NonNull ConstraintLayout clAllSection, @NonNull ConstraintLayout clInfo,
      @NonNull ConstraintLayout clItem, @NonNull ConstraintLayout clLeagues,
      @NonNull ConstraintLayout clSliderItem, @NonNull ConstraintLayout clTeams,
      @NonNull ImageButton ibArrow, @NonNull RecyclerView rvChildrenLeagues,
      @NonNull RecyclerView rvChildrenTeams, @NonNull ThemedButton tvAllSection,
      @NonNull TextView tvItem, @NonNull TextView tvLeagues, @NonNull TextView tvTeams) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.clAllSection = clAllSection;
    this.clInfo = clInfo;
    this.clItem = clItem;
    this.clLeagues = clLeagues;
    this.clSliderItem = clSliderItem;
    this.clTeams = clTeams;
    this.ibArrow = ibArrow;
    this.rvChildrenLeagues = rvChildrenLeagues;
    this.rvChildrenTeams = rvChildrenTeams;
    this.tvAllSection = tvAllSection;
    this.tvItem = tvItem;
    this.tvLeagues = tvLeagues;
    this.tvTeams = tvTeams;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout_* params of the root are not applied until the caller
   * adds the view to a container itself.
   */
  @NonNull
  public static ItemDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; the attach flag is
    // always false here, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_drawer, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the item_drawer ids; the root must be a
   * ConstraintLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ItemDrawerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this labeled block and skips the return, so control reaches
    // the error code below with id still holding the id that was not found.
    missingId: {
      id = R.id.card_item;
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.clAllSection;
      ConstraintLayout clAllSection = ViewBindings.findChildViewById(rootView, id);
      if (clAllSection == null) {
        break missingId;
      }

      id = R.id.clInfo;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.clItem;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.clLeagues;
      ConstraintLayout clLeagues = ViewBindings.findChildViewById(rootView, id);
      if (clLeagues == null) {
        break missingId;
      }

      // No lookup here: the layout's root doubles as clSliderItem, so the root view is reused for
      // that field.
      ConstraintLayout clSliderItem = (ConstraintLayout) rootView;

      id = R.id.clTeams;
      ConstraintLayout clTeams = ViewBindings.findChildViewById(rootView, id);
      if (clTeams == null) {
        break missingId;
      }

      id = R.id.ibArrow;
      ImageButton ibArrow = ViewBindings.findChildViewById(rootView, id);
      if (ibArrow == null) {
        break missingId;
      }

      id = R.id.rvChildrenLeagues;
      RecyclerView rvChildrenLeagues = ViewBindings.findChildViewById(rootView, id);
      if (rvChildrenLeagues == null) {
        break missingId;
      }

      id = R.id.rvChildrenTeams;
      RecyclerView rvChildrenTeams = ViewBindings.findChildViewById(rootView, id);
      if (rvChildrenTeams == null) {
        break missingId;
      }

      id = R.id.tvAllSection;
      ThemedButton tvAllSection = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSection == null) {
        break missingId;
      }

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tvLeagues;
      TextView tvLeagues = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagues == null) {
        break missingId;
      }

      id = R.id.tvTeams;
      TextView tvTeams = ViewBindings.findChildViewById(rootView, id);
      if (tvTeams == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so each constructor argument is
      // non-null.
      return new ItemDrawerBinding((ConstraintLayout) rootView, cardItem, clAllSection, clInfo,
          clItem, clLeagues, clSliderItem, clTeams, ibArrow, rvChildrenLeagues, rvChildrenTeams,
          tvAllSection, tvItem, tvLeagues, tvTeams);
    }
    // Lookups run in field order and stop at the first miss, so only one id is reported; with
    // card_item present but clAllSection absent, the message names clAllSection in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
