/*
 * Gives typed, non-null access to seven views of the fragment_manage_username layout: a button, a
 * themed container, a text field, an image, a plain view and two labels. Either inflate method
 * builds the layout and passes its root to bind. bind looks up each child by id in a fixed order
 * and stops at the first one missing with a NullPointerException that names it. Only after every
 * lookup succeeds does bind cast the root to ConstraintLayout and pass everything to the private
 * constructor.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedButton;
import com.lanvalio.ui.components.themes.ThemedConstraintLayout;
import com.lanvalio.ui.components.themes.ThemedImageView;

public final class FragmentManageUsernameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedButton btUsername;

  @NonNull
  public final ThemedConstraintLayout clUserName;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ThemedImageView ivUsername;

  /**
   * Typed as plain View, so any kind of view with the shader id satisfies the lookup.
   */
  @NonNull
  public final View shader;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the call at the end of bind; the two TextView parameters share a
   * type, so swapping them would still compile.
   */
  private FragmentManageUsernameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedButton btUsername, @NonNull ThemedConstraintLayout clUserName,
      @NonNull EditText etUserName, @NonNull ThemedImageView ivUsername, @NonNull View shader,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btUsername = btUsername;
    this.clUserName = clUserName;
    this.etUserName = etUserName;
    this.ivUsername = ivUsername;
    this.shader = shader;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageUsernameBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id for the error message.
    int id;
    // Lookups run btUsername, clUserName, etUserName, ivUsername, shader, tvSubTitle, tvTitle;
    // only the first missing one is reported.
    missingId: {
      id = R.id.btUsername;
      // The lookup is generic, so a view found under this id but of another class fails with
      // ClassCastException at this assignment, not with the missing-view error.
      ThemedButton btUsername = ViewBindings.findChildViewById(rootView, id);
      if (btUsername == null) {
        break missingId;
      }

      id = R.id.clUserName;
      ThemedConstraintLayout clUserName = ViewBindings.findChildViewById(rootView, id);
      if (clUserName == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.ivUsername;
      ThemedImageView ivUsername = ViewBindings.findChildViewById(rootView, id);
      if (ivUsername == null) {
        break missingId;
      }

      id = R.id.shader;
      View shader = ViewBindings.findChildViewById(rootView, id);
      if (shader == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups, so a root of the wrong class is
      // detected last.
      return new FragmentManageUsernameBinding((ConstraintLayout) rootView, btUsername, clUserName,
          etUserName, ivUsername, shader, tvSubTitle, tvTitle);
    }
    // Example: if etUserName is absent, id still holds R.id.etUserName, so the message ends with
    // the package:type/entry name of etUserName and ivUsername is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentManageUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attributes on the layout root that depend on a parent's layout parameters
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root for bind; attaching is done on
    // the next lines instead.
    View root = inflater.inflate(R.layout.fragment_manage_username, parent, false);
    // Requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
