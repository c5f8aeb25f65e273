/*
 * Binds one item of the list_item_epg_program_new layout. It exposes three nested
 * ConstraintLayouts, catchup and npvr ImageViews, a menu LinearLayout, a progress bar, and
 * TextViews for the name and the time. bind finds nine children by id in field order and stops at
 * the first one missing, throwing with its resource name. The root is exposed twice: through
 * getRoot and as highParentCL, which bind takes from the root view itself rather than by an id
 * lookup.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;

/**
 * Binds R.layout.list_item_epg_program_new.
 */
public final class ListItemEpgProgramNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clTimeAndIcons;

  @NonNull
  public final ConstraintLayout clTitleAndMenu;

  /**
   * Same ConstraintLayout object as rootView and getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout highParentCL;

  @NonNull
  public final ImageView ivCatchup;

  @NonNull
  public final ImageView ivNpvr;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final ProgressBar pbProgramProgress;

  @NonNull
  public final TextView tvProgramName;

  @NonNull
  public final TextView tvProgramTime;

  /**
   * Only bind calls this, and only once all nine looked-up views are non-null, which is what makes
   * the NonNull fields hold.
   */
  private ListItemEpgProgramNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ConstraintLayout clTimeAndIcons,
      @NonNull ConstraintLayout clTitleAndMenu, @NonNull ConstraintLayout highParentCL,
      @NonNull ImageView ivCatchup, @NonNull ImageView ivNpvr, @NonNull LinearLayout llMenu,
      @NonNull ProgressBar pbProgramProgress, @NonNull TextView tvProgramName,
      @NonNull TextView tvProgramTime) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.clTimeAndIcons = clTimeAndIcons;
    this.clTitleAndMenu = clTitleAndMenu;
    this.highParentCL = highParentCL;
    this.ivCatchup = ivCatchup;
    this.ivNpvr = ivNpvr;
    this.llMenu = llMenu;
    this.pbProgramProgress = pbProgramProgress;
    this.tvProgramName = tvProgramName;
    this.tvProgramTime = tvProgramTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEpgProgramNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container from which to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEpgProgramNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_epg_program_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEpgProgramNewBinding bind(@NonNull View rootView) {
    // The first required view that is not found ends the block; its id names it in the error.
    int id;
    missingId: {
      // The order of these blocks decides which id is reported when several are missing: with both
      // clParent and tvProgramTime absent, only clParent is named.
      id = R.id.clParent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.clTimeAndIcons;
      ConstraintLayout clTimeAndIcons = ViewBindings.findChildViewById(rootView, id);
      if (clTimeAndIcons == null) {
        break missingId;
      }

      id = R.id.clTitleAndMenu;
      ConstraintLayout clTitleAndMenu = ViewBindings.findChildViewById(rootView, id);
      if (clTitleAndMenu == null) {
        break missingId;
      }

      // No id is set and no null check is made because the root itself is used, so this step
      // cannot end the block; id keeps R.id.clTitleAndMenu until the next lookup overwrites it.
      ConstraintLayout highParentCL = (ConstraintLayout) rootView;

      id = R.id.ivCatchup;
      ImageView ivCatchup = ViewBindings.findChildViewById(rootView, id);
      if (ivCatchup == null) {
        break missingId;
      }

      id = R.id.ivNpvr;
      ImageView ivNpvr = ViewBindings.findChildViewById(rootView, id);
      if (ivNpvr == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      // The progress bar is required like the others; a layout without it makes bind throw rather
      // than leave a null field.
      id = R.id.pbProgramProgress;
      ProgressBar pbProgramProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgramProgress == null) {
        break missingId;
      }

      id = R.id.tvProgramName;
      TextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      id = R.id.tvProgramTime;
      TextView tvProgramTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramTime == null) {
        break missingId;
      }

      return new ListItemEpgProgramNewBinding((ConstraintLayout) rootView, clParent, clTimeAndIcons,
        clTitleAndMenu, highParentCL, ivCatchup, ivNpvr, llMenu, pbProgramProgress, tvProgramName,
        tvProgramTime);
    }
    // Reached only through a break, because the successful path returns inside the block, so id
    // has always been set by the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
