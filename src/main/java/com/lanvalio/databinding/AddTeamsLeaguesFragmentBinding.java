/*
 * Holds typed references to the views of the add_teams_leagues_fragment layout so callers skip
 * repeated lookups. inflate builds the view tree and hands it to bind, which finds each required
 * child by id and throws NullPointerException naming the first missing one. getRoot returns the
 * top ConstraintLayout, which is also exposed as clLayout.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;

/**
 * Binds R.layout.add_teams_leagues_fragment.
 */
public final class AddTeamsLeaguesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageButton ibRemoveSearchText;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RecyclerView rvResults;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final TextView tvHeader;

  private AddTeamsLeaguesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ImageButton ibRemoveSearchText,
      @NonNull ImageView ivSearchIcon, @NonNull RecyclerView rvResults,
      @NonNull EditText searchView, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ibRemoveSearchText = ibRemoveSearchText;
    this.ivSearchIcon = ivSearchIcon;
    this.rvResults = rvResults;
    this.searchView = searchView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTeamsLeaguesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTeamsLeaguesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets LayoutParams from it, but never attaches there;
    // attaching is done below by addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.add_teams_leagues_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTeamsLeaguesFragmentBinding bind(@NonNull View rootView) {
    // The first required view that is not found ends the block; its id names it in the error.
    int id;
    missingId: {
      // The root is taken as clLayout directly, so bind needs a root that is a ConstraintLayout or
      // the cast throws ClassCastException.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.ibRemoveSearchText;
      // findChildViewById looks in the views below the root for this id and returns null when none
      // has it.
      ImageButton ibRemoveSearchText = ViewBindings.findChildViewById(rootView, id);
      if (ibRemoveSearchText == null) {
        break missingId;
      }

      id = R.id.ivSearchIcon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.rvResults;
      RecyclerView rvResults = ViewBindings.findChildViewById(rootView, id);
      if (rvResults == null) {
        break missingId;
      }

      id = R.id.searchView;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new AddTeamsLeaguesFragmentBinding((ConstraintLayout) rootView, clLayout,
        ibRemoveSearchText, ivSearchIcon, rvResults, searchView, tvHeader);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
