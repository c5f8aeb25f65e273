/*
 * Gives typed, non-null access to the views of the fragment_login layout. Either inflate method
 * builds the layout and passes its root to bind. bind looks up each required child by id in a
 * fixed order and throws on the first one it cannot find; otherwise it hands all the views to the
 * private constructor. The root must be a ConstraintLayout, and it serves both as getRoot() and as
 * clContent.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot(), because bind casts the root itself instead of
   * searching for a child with this id.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ibClosePage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewStub viewStub;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView ibClosePage,
      @NonNull ProgressBar progressBar, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ibClosePage = ibClosePage;
    this.progressBar = progressBar;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when children are also missing.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.ibClosePage;
      AppCompatImageView ibClosePage = ViewBindings.findChildViewById(rootView, id);
      if (ibClosePage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.viewStub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      return new FragmentLoginBinding((ConstraintLayout) rootView, clContent, ibClosePage,
          progressBar, viewStub);
    }
    // Example: if ibClosePage is found but progressBar is not, id still holds R.id.progressBar and
    // the viewStub check is never reached, so the message ends with the package:type/entry name of
    // progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the layout's own root, which bind needs, while a
    // given parent still supplies layout parameters; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
