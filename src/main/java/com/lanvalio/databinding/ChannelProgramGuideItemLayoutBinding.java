/*
 * Gives typed access to the channel_program_guide_item_layout resource, whose root is a
 * ThemedConstraintLayout holding two image buttons, three nested ConstraintLayouts, four TextViews
 * and a plain View. inflate reads the resource and passes the root to bind. bind casts the root,
 * then looks up the ten children by id one after another, stopping at the first that is absent and
 * throwing with that id's resource name. A returned binding therefore has every field set, and
 * clParent is the same object as the root returned by getRoot.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedConstraintLayout;

public final class ChannelProgramGuideItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ThemedConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills both from the root view rather than by an id lookup.
   */
  @NonNull
  public final ThemedConstraintLayout clParent;

  @NonNull
  public final ImageButton ibMenu;

  @NonNull
  public final ImageButton ibNpvr;

  @NonNull
  public final ConstraintLayout lytEpgTitle;

  @NonNull
  public final ConstraintLayout lytMenu;

  @NonNull
  public final ConstraintLayout lytState;

  @NonNull
  public final TextView tvVodLeague;

  @NonNull
  public final TextView tvVodStatus;

  @NonNull
  public final TextView tvVodTime;

  @NonNull
  public final TextView tvVodTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast, yet it must
   * still exist under the root with id R.id.view or bind throws.
   */
  @NonNull
  public final View view;

  private ChannelProgramGuideItemLayoutBinding(@NonNull ThemedConstraintLayout rootView,
      @NonNull ThemedConstraintLayout clParent, @NonNull ImageButton ibMenu,
      @NonNull ImageButton ibNpvr, @NonNull ConstraintLayout lytEpgTitle,
      @NonNull ConstraintLayout lytMenu, @NonNull ConstraintLayout lytState,
      @NonNull TextView tvVodLeague, @NonNull TextView tvVodStatus, @NonNull TextView tvVodTime,
      @NonNull TextView tvVodTitle, @NonNull View view) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ibMenu = ibMenu;
    this.ibNpvr = ibNpvr;
    this.lytEpgTitle = lytEpgTitle;
    this.lytMenu = lytMenu;
    this.lytState = lytState;
    this.tvVodLeague = tvVodLeague;
    this.tvVodStatus = tvVodStatus;
    this.tvVodTime = tvVodTime;
    this.tvVodTitle = tvVodTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ThemedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelProgramGuideItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ThemedConstraintLayout throws
      // ClassCastException even if every child is present. clParent needs no id because it is the
      // root.
      ThemedConstraintLayout clParent = (ThemedConstraintLayout) rootView;

      // Lookups run in this fixed order and the first null wins. If both ibNpvr and tvVodTime were
      // absent, id would hold R.id.ibNpvr when the block is left, so only that id is named.
      id = R.id.ibMenu;
      ImageButton ibMenu = ViewBindings.findChildViewById(rootView, id);
      if (ibMenu == null) {
        break missingId;
      }

      id = R.id.ibNpvr;
      ImageButton ibNpvr = ViewBindings.findChildViewById(rootView, id);
      if (ibNpvr == null) {
        break missingId;
      }

      id = R.id.lytEpgTitle;
      ConstraintLayout lytEpgTitle = ViewBindings.findChildViewById(rootView, id);
      if (lytEpgTitle == null) {
        break missingId;
      }

      id = R.id.lytMenu;
      ConstraintLayout lytMenu = ViewBindings.findChildViewById(rootView, id);
      if (lytMenu == null) {
        break missingId;
      }

      id = R.id.lytState;
      ConstraintLayout lytState = ViewBindings.findChildViewById(rootView, id);
      if (lytState == null) {
        break missingId;
      }

      id = R.id.tvVodLeague;
      TextView tvVodLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvVodLeague == null) {
        break missingId;
      }

      id = R.id.tvVodStatus;
      TextView tvVodStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVodStatus == null) {
        break missingId;
      }

      id = R.id.tvVodTime;
      TextView tvVodTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVodTime == null) {
        break missingId;
      }

      id = R.id.tvVodTitle;
      TextView tvVodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVodTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView and clParent are passed the same reference, cast once more to the declared root
      // type.
      return new ChannelProgramGuideItemLayoutBinding((ThemedConstraintLayout) rootView, clParent,
          ibMenu, ibNpvr, lytEpgTitle, lytMenu, lytState, tvVodLeague, tvVodStatus, tvVodTime,
          tvVodTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChannelProgramGuideItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, so the
    // layout_ attributes on the resource's root are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelProgramGuideItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.channel_program_guide_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
