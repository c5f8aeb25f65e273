/*
 * Binds the search_fragment layout to typed references for its search box, search icon, clear
 * button, search container and content frame. The inflate overloads inflate the layout and pass
 * its root to bind. bind uses the root itself as clParentView and looks up the other five children
 * by ID, failing with a NullPointerException that names the first missing one. getRoot and
 * clParentView therefore return the same object.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;

public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind sets it without any ID lookup.
   */
  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final ConstraintLayout clSearchView;

  @NonNull
  public final ImageButton ibRemoveSearchText;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final FrameLayout lytContent;

  @NonNull
  public final EditText searchView;

  /**
   * Private; only bind calls it, passing rootView twice, once as the root and once as
   * clParentView.
   */
  private SearchFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParentView, @NonNull ConstraintLayout clSearchView,
      @NonNull ImageButton ibRemoveSearchText, @NonNull ImageView ivSearchIcon,
      @NonNull FrameLayout lytContent, @NonNull EditText searchView) {
    this.rootView = rootView;
    this.clParentView = clParentView;
    this.clSearchView = clSearchView;
    this.ibRemoveSearchText = ibRemoveSearchText;
    this.ivSearchIcon = ivSearchIcon;
    this.lytContent = lytContent;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and gets no parent layout params.
   */
  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached and added only when attachToParent is true; true with a
   * null parent throws at addView.
   */
  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id at the ID just tried, so the message names the first missing view, checked
    // in the order clSearchView, ibRemoveSearchText, ivSearchIcon, lytContent, searchView.
    missingId: {
      // The root doubles as clParentView; the cast throws ClassCastException if the root is not a
      // ConstraintLayout, before any child is searched.
      ConstraintLayout clParentView = (ConstraintLayout) rootView;

      id = R.id.clSearchView;
      ConstraintLayout clSearchView = ViewBindings.findChildViewById(rootView, id);
      if (clSearchView == null) {
        break missingId;
      }

      id = R.id.ibRemoveSearchText;
      ImageButton ibRemoveSearchText = ViewBindings.findChildViewById(rootView, id);
      if (ibRemoveSearchText == null) {
        break missingId;
      }

      id = R.id.ivSearchIcon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.lytContent;
      FrameLayout lytContent = ViewBindings.findChildViewById(rootView, id);
      if (lytContent == null) {
        break missingId;
      }

      id = R.id.searchView;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new SearchFragmentBinding((ConstraintLayout) rootView, clParentView, clSearchView,
          ibRemoveSearchText, ivSearchIcon, lytContent, searchView);
    }
    // Turns the numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
