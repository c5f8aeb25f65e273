/*
 * Holds typed references to the views of live_epg_list_layout. They are built either by inflate,
 * which creates the tree and forwards its root, or by bind on an existing tree. bind resolves
 * seven children by id in a fixed order and stops at the first one absent, throwing with that id's
 * resource name. The root itself becomes both getRoot's value and lytEpg. Every public field is
 * final and set once in the private constructor.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;

public final class LiveEpgListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btProgramGuide;

  @NonNull
  public final ProgressBar ivLoader;

  /**
   * Same object as rootView; bind takes it from the root rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout lytEpg;

  @NonNull
  public final ConstraintLayout lytEpgHeader;

  @NonNull
  public final RecyclerView rvEpg;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTvGuide;

  @NonNull
  public final TextView tvYesterday;

  /**
   * Private so that instances come only from bind, which has checked every argument first.
   */
  private LiveEpgListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btProgramGuide, @NonNull ProgressBar ivLoader,
      @NonNull ConstraintLayout lytEpg, @NonNull ConstraintLayout lytEpgHeader,
      @NonNull RecyclerView rvEpg, @NonNull TextView tvToday, @NonNull TextView tvTvGuide,
      @NonNull TextView tvYesterday) {
    this.rootView = rootView;
    this.btProgramGuide = btProgramGuide;
    this.ivLoader = ivLoader;
    this.lytEpg = lytEpg;
    this.lytEpgHeader = lytEpgHeader;
    this.rvEpg = rvEpg;
    this.tvToday = tvToday;
    this.tvTvGuide = tvTvGuide;
    this.tvYesterday = tvYesterday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEpgListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEpgListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, and the explicit addView below does the
    // attaching, so bind always receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.live_epg_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEpgListLayoutBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The checks run in this order, and the first child not found decides which id the exception
      // names. Reordering them changes only the reported id.
      id = R.id.btProgramGuide;
      LinearLayout btProgramGuide = ViewBindings.findChildViewById(rootView, id);
      if (btProgramGuide == null) {
        break missingId;
      }

      id = R.id.ivLoader;
      ProgressBar ivLoader = ViewBindings.findChildViewById(rootView, id);
      if (ivLoader == null) {
        break missingId;
      }

      // A cast of the root, not a search. It does not touch id, so a later failure still reports a
      // real child id.
      ConstraintLayout lytEpg = (ConstraintLayout) rootView;

      id = R.id.lytEpgHeader;
      ConstraintLayout lytEpgHeader = ViewBindings.findChildViewById(rootView, id);
      if (lytEpgHeader == null) {
        break missingId;
      }

      id = R.id.rvEpg;
      RecyclerView rvEpg = ViewBindings.findChildViewById(rootView, id);
      if (rvEpg == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvTvGuide;
      TextView tvTvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvTvGuide == null) {
        break missingId;
      }

      id = R.id.tvYesterday;
      TextView tvYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterday == null) {
        break missingId;
      }

      return new LiveEpgListLayoutBinding((ConstraintLayout) rootView, btProgramGuide, ivLoader,
          lytEpg, lytEpgHeader, rvEpg, tvToday, tvTvGuide, tvYesterday);
    }
    // Turns the numeric id into its full resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
