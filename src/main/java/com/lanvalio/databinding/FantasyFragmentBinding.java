/*
 * Binds the fantasy fragment layout, which holds a frame container, a progress bar, a
 * swipe-to-refresh container and a ViewStub. inflate builds the tree from
 * R.layout.fantasy_fragment, and bind resolves each child by id in a fixed order. The first
 * missing child aborts with an exception naming it. The root must be a ConstraintLayout, since it
 * is cast and also stored as clLayout.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;

public final class FantasyFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, not a looked-up child.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * This is the stub as found at bind time. After the stub is inflated it is removed from its
   * parent, so this field keeps pointing to the stub and not to the layout that replaced it.
   */
  @NonNull
  public final ViewStub viewStub;

  private FantasyFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull FrameLayout flLayout,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.flLayout = flLayout;
    this.progressBar = progressBar;
    this.swipeContainer = swipeContainer;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FantasyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FantasyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false, so the returned root is the layout's own root.
    // This keeps bind's cast and lookups valid even when a parent is given.
    View root = inflater.inflate(R.layout.fantasy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FantasyFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run as flLayout, progressBar, swipeContainer, viewStub. Any null breaks to the
    // throw with that view's id, so only the first missing view is reported.
    missingId: {
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.flLayout;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.viewStub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      return new FantasyFragmentBinding((ConstraintLayout) rootView, clLayout, flLayout,
          progressBar, swipeContainer, viewStub);
    }
    // The failing id becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
