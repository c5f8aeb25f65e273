/*
 * Binds the games predictions layout, whose root ConstraintLayout doubles as clLayout, to its
 * frame, progress bar, swipe-refresh container and view stub. inflate builds
 * fragment_games_predictions and passes the root to bind. bind looks up the four child ids in
 * order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent one.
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

public final class FragmentGamesPredictionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Refers to the stub object found at bind time; inflating the stub swaps it out of the hierarchy
   * but not out of this field.
   */
  @NonNull
  public final ViewStub viewStub;

  private FragmentGamesPredictionsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentGamesPredictionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGamesPredictionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent, so bind gets the view
    // whose children it searches; attaching, when asked, follows by hand.
    View root = inflater.inflate(R.layout.fragment_games_predictions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGamesPredictionsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The root needs no lookup and is cast directly, so a root of another type fails with
      // ClassCastException before any id is checked.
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

      // Checked after flLayout and progressBar, so with all three missing the message names
      // flLayout, not swipeContainer.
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

      return new FragmentGamesPredictionsBinding((ConstraintLayout) rootView, clLayout, flLayout,
          progressBar, swipeContainer, viewStub);
    }
    // For example, with every child present except viewStub, id still holds R.id.viewStub here and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
