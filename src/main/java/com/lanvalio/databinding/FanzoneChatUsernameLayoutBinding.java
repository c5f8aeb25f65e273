/*
 * Binds the fan-zone chat username layout: a themed button, a themed container, a username
 * EditText, a themed image, a shader view and two text views. inflate builds
 * R.layout.fanzone_chat_username_layout and passes the root to bind. bind looks up each child by
 * id in a fixed order and wraps all of them with the root. The root must be a ConstraintLayout
 * because it is cast and also exposed as clLayout. The first missing child aborts the bind with an
 * exception naming it.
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

public final class FanzoneChatUsernameLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedButton btUsername;

  /**
   * This is the same object as rootView; bind takes it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ThemedConstraintLayout clTheme;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ThemedImageView ivUsername;

  /**
   * This field is typed as a plain View, so bind only requires that some view carries this id,
   * whatever its class.
   */
  @NonNull
  public final View shader;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private FanzoneChatUsernameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedButton btUsername, @NonNull ConstraintLayout clLayout,
      @NonNull ThemedConstraintLayout clTheme, @NonNull EditText etUserName,
      @NonNull ThemedImageView ivUsername, @NonNull View shader, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btUsername = btUsername;
    this.clLayout = clLayout;
    this.clTheme = clTheme;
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
  public static FanzoneChatUsernameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FanzoneChatUsernameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params, but the inflater never attaches the view.
    // When attachToParent is true the view is added explicitly, and the layout root is still what
    // gets bound.
    View root = inflater.inflate(R.layout.fanzone_chat_username_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FanzoneChatUsernameLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order btUsername, clTheme, etUserName, ivUsername, shader,
    // tvSubTitle, tvTitle. A null breaks to the throw with id still set, so only the earliest
    // missing view is reported.
    missingId: {
      id = R.id.btUsername;
      ThemedButton btUsername = ViewBindings.findChildViewById(rootView, id);
      if (btUsername == null) {
        break missingId;
      }

      // The cast comes after btUsername is found. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the later children are checked.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.clTheme;
      ThemedConstraintLayout clTheme = ViewBindings.findChildViewById(rootView, id);
      if (clTheme == null) {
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
      // This check only tests presence; no view subtype is demanded.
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

      return new FanzoneChatUsernameLayoutBinding((ConstraintLayout) rootView, btUsername,
          clLayout, clTheme, etUserName, ivUsername, shader, tvSubTitle, tvTitle);
    }
    // getResourceName turns the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
