/*
 * Binds the player information bottom sheet layout's views to typed final fields, so callers reach
 * each child without repeated lookups. Both inflate overloads build the layout and end in bind; a
 * caller that already has an inflated root can call bind directly. bind looks up the required
 * children under the root in a fixed order and stops at the first one it cannot find, throwing
 * with that id's resource name. If every child is found, bind hands them all to the private
 * constructor. The root doubles as menuBottomSheet, and the lock area is wrapped in its own nested
 * LockLayoutBinding rather than exposed as a plain view.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedImageButton;
import com.lanvalio.ui.components.themes.ThemedTextView;

/**
 * Instances come only from bind, since the constructor is private, so each field is set once and
 * holds a view found under the same root.
 */
public final class PlayerInformationBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LockLayoutBinding clLock;

  @NonNull
  public final ConstraintLayout clSheetItem;

  @NonNull
  public final ThemedImageButton ibPlay;

  @NonNull
  public final ThemedImageButton ibShare;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final ThemedImageButton ivFavorite;

  @NonNull
  public final ImageButton ivNpvr;

  @NonNull
  public final ThemedImageButton ivReminder;

  @NonNull
  public final View ivShader;

  @NonNull
  public final ImageView ivSheetChannel;

  @NonNull
  public final AppCompatImageView ivSheetItem;

  @NonNull
  public final ConstraintLayout llDetails;

  @NonNull
  public final ConstraintLayout llFavorite;

  @NonNull
  public final ConstraintLayout llNpvr;

  @NonNull
  public final ConstraintLayout llReminder;

  @NonNull
  public final ConstraintLayout llShare;

  /**
   * Not a separate child: bind casts the root into this field, so it and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout menuBottomSheet;

  @NonNull
  public final RoundRectView roundRectView;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvNpvr;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSheetEventName;

  @NonNull
  public final TextView tvSheetLongDescription;

  @NonNull
  public final TextView tvSheetShortDescription;

  @NonNull
  public final ThemedTextView tvSheetStatus;

  @NonNull
  public final ThemedTextView tvSheetVideoTime;

  /**
   * Only stores references, because all lookups and null checks have already been done in bind
   * before this runs.
   */
  private PlayerInformationBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LockLayoutBinding clLock, @NonNull ConstraintLayout clSheetItem,
      @NonNull ThemedImageButton ibPlay, @NonNull ThemedImageButton ibShare,
      @NonNull ImageView ivDetails, @NonNull ThemedImageButton ivFavorite,
      @NonNull ImageButton ivNpvr, @NonNull ThemedImageButton ivReminder, @NonNull View ivShader,
      @NonNull ImageView ivSheetChannel, @NonNull AppCompatImageView ivSheetItem,
      @NonNull ConstraintLayout llDetails, @NonNull ConstraintLayout llFavorite,
      @NonNull ConstraintLayout llNpvr, @NonNull ConstraintLayout llReminder,
      @NonNull ConstraintLayout llShare, @NonNull ConstraintLayout menuBottomSheet,
      @NonNull RoundRectView roundRectView, @NonNull TextView tvDetails,
      @NonNull TextView tvFavorite, @NonNull TextView tvNpvr, @NonNull TextView tvReminder,
      @NonNull TextView tvShare, @NonNull TextView tvSheetEventName,
      @NonNull TextView tvSheetLongDescription, @NonNull TextView tvSheetShortDescription,
      @NonNull ThemedTextView tvSheetStatus, @NonNull ThemedTextView tvSheetVideoTime) {
    this.rootView = rootView;
    this.clLock = clLock;
    this.clSheetItem = clSheetItem;
    this.ibPlay = ibPlay;
    this.ibShare = ibShare;
    this.ivDetails = ivDetails;
    this.ivFavorite = ivFavorite;
    this.ivNpvr = ivNpvr;
    this.ivReminder = ivReminder;
    this.ivShader = ivShader;
    this.ivSheetChannel = ivSheetChannel;
    this.ivSheetItem = ivSheetItem;
    this.llDetails = llDetails;
    this.llFavorite = llFavorite;
    this.llNpvr = llNpvr;
    this.llReminder = llReminder;
    this.llShare = llShare;
    this.menuBottomSheet = menuBottomSheet;
    this.roundRectView = roundRectView;
    this.tvDetails = tvDetails;
    this.tvFavorite = tvFavorite;
    this.tvNpvr = tvNpvr;
    this.tvReminder = tvReminder;
    this.tvShare = tvShare;
    this.tvSheetEventName = tvSheetEventName;
    this.tvSheetLongDescription = tvSheetLongDescription;
    this.tvSheetShortDescription = tvSheetShortDescription;
    this.tvSheetStatus = tvSheetStatus;
    this.tvSheetVideoTime = tvSheetVideoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, which is the view inflate adds to the parent when attaching
    // is requested.
    return rootView;
  }

  @NonNull
  public static PlayerInformationBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied, and the view is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerInformationBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so the inflater returns the layout's own root rather than
    // the parent; passing parent still lets it build the root's layout params from that parent.
    View root = inflater.inflate(R.layout.player_information_bottomsheet, parent, false);
    if (attachToParent) {
      // Attaching by hand requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static PlayerInformationBottomsheetBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first in this order
    // is reported.
    missingId: {
      View clLock;
      id = R.id.clLock;
      // findChildViewById searches the views below rootView, so views nested inside inner layouts
      // are found as well as direct children.
      clLock = ViewBindings.findChildViewById(rootView, id);
      if (clLock == null) {
        break missingId;
      }
      // The found view is passed to LockLayoutBinding.bind, and the resulting nested binding is
      // stored instead of the raw view.
      LockLayoutBinding binding_clLock = LockLayoutBinding.bind(clLock);

      id = R.id.clSheetItem;
      ConstraintLayout clSheetItem = ViewBindings.findChildViewById(rootView, id);
      if (clSheetItem == null) {
        break missingId;
      }

      id = R.id.ibPlay;
      ThemedImageButton ibPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibPlay == null) {
        break missingId;
      }

      id = R.id.ibShare;
      ThemedImageButton ibShare = ViewBindings.findChildViewById(rootView, id);
      if (ibShare == null) {
        break missingId;
      }

      id = R.id.ivDetails;
      ImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ThemedImageButton ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivNpvr;
      ImageButton ivNpvr = ViewBindings.findChildViewById(rootView, id);
      if (ivNpvr == null) {
        break missingId;
      }

      id = R.id.ivReminder;
      ThemedImageButton ivReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivReminder == null) {
        break missingId;
      }

      id = R.id.ivShader;
      View ivShader = ViewBindings.findChildViewById(rootView, id);
      if (ivShader == null) {
        break missingId;
      }

      id = R.id.ivSheetChannel;
      ImageView ivSheetChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivSheetChannel == null) {
        break missingId;
      }

      id = R.id.ivSheetItem;
      AppCompatImageView ivSheetItem = ViewBindings.findChildViewById(rootView, id);
      if (ivSheetItem == null) {
        break missingId;
      }

      id = R.id.llDetails;
      ConstraintLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.llFavorite;
      ConstraintLayout llFavorite = ViewBindings.findChildViewById(rootView, id);
      if (llFavorite == null) {
        break missingId;
      }

      id = R.id.llNpvr;
      ConstraintLayout llNpvr = ViewBindings.findChildViewById(rootView, id);
      if (llNpvr == null) {
        break missingId;
      }

      id = R.id.llReminder;
      ConstraintLayout llReminder = ViewBindings.findChildViewById(rootView, id);
      if (llReminder == null) {
        break missingId;
      }

      id = R.id.llShare;
      ConstraintLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      // No lookup is needed here because the sheet is the root itself; the cast requires the
      // layout root to be a ConstraintLayout.
      ConstraintLayout menuBottomSheet = (ConstraintLayout) rootView;

      id = R.id.roundRectView;
      RoundRectView roundRectView = ViewBindings.findChildViewById(rootView, id);
      if (roundRectView == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvFavorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tvNpvr;
      TextView tvNpvr = ViewBindings.findChildViewById(rootView, id);
      if (tvNpvr == null) {
        break missingId;
      }

      id = R.id.tvReminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvSheetEventName;
      TextView tvSheetEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetEventName == null) {
        break missingId;
      }

      id = R.id.tvSheetLongDescription;
      TextView tvSheetLongDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetLongDescription == null) {
        break missingId;
      }

      id = R.id.tvSheetShortDescription;
      TextView tvSheetShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetShortDescription == null) {
        break missingId;
      }

      id = R.id.tvSheetStatus;
      ThemedTextView tvSheetStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetStatus == null) {
        break missingId;
      }

      id = R.id.tvSheetVideoTime;
      ThemedTextView tvSheetVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetVideoTime == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so rootView and menuBottomSheet end
      // up as the same object.
      return new PlayerInformationBottomsheetBinding((ConstraintLayout) rootView, binding_clLock,
          clSheetItem, ibPlay, ibShare, ivDetails, ivFavorite, ivNpvr, ivReminder, ivShader,
          ivSheetChannel, ivSheetItem, llDetails, llFavorite, llNpvr, llReminder, llShare,
          menuBottomSheet, roundRectView, tvDetails, tvFavorite, tvNpvr, tvReminder, tvShare,
          tvSheetEventName, tvSheetLongDescription, tvSheetShortDescription, tvSheetStatus,
          tvSheetVideoTime);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view (for example a missing ibShare) instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null required field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
