/*
 * Wraps an inflated select-avatar layout so callers reach its child views through typed final
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind can also be called on a tree inflated elsewhere; it resolves each required child by
 * id and returns the finished binding. The root must be a ConstraintLayout, and a missing child
 * makes bind throw instead of returning a partial binding.
 */
package io.square1.saytvsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.square1.saytvsdk.R;

/**
 * Every view reference is fixed in the constructor, so a binding stays tied to one view tree for
 * its whole life.
 */
public final class SayTvProfileViewSelectAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout avatarClipper;

  @NonNull
  public final TextView avatarError;

  @NonNull
  public final ProgressBar avatarProgressBar;

  @NonNull
  public final RecyclerView avatars;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final Button retryButton;

  public SayTvProfileViewSelectAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull LinearLayout avatarClipper,
      @NonNull TextView avatarError, @NonNull ProgressBar avatarProgressBar,
      @NonNull RecyclerView avatars, @NonNull ConstraintLayout background,
      @NonNull LinearLayout header, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarClipper = avatarClipper;
    this.avatarError = avatarError;
    this.avatarProgressBar = avatarProgressBar;
    this.avatars = avatars;
    this.background = background;
    this.header = header;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SayTvProfileViewSelectAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SayTvProfileViewSelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the layout's own root rather than the
    // parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.say_tv_profile_view_select_avatar, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SayTvProfileViewSelectAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so breaking out leaves id naming the first
    // child that was not found, and later children are never searched. For example, if avatar is
    // found but avatar_clipper is not, id ends as R.id.avatar_clipper.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_clipper;
      LinearLayout avatarClipper = ViewBindings.findChildViewById(rootView, id);
      if (avatarClipper == null) {
        break missingId;
      }

      id = R.id.avatar_error;
      TextView avatarError = ViewBindings.findChildViewById(rootView, id);
      if (avatarError == null) {
        break missingId;
      }

      id = R.id.avatar_progress_bar;
      ProgressBar avatarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (avatarProgressBar == null) {
        break missingId;
      }

      id = R.id.avatars;
      RecyclerView avatars = ViewBindings.findChildViewById(rootView, id);
      if (avatars == null) {
        break missingId;
      }

      // No lookup is done for background: the root itself is that view, and this cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout background = (ConstraintLayout) rootView;

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new SayTvProfileViewSelectAvatarBinding((ConstraintLayout) rootView, avatar,
          avatarClipper, avatarError, avatarProgressBar, avatars, background, header, retryButton);
    }
    // Reached only through a break, because the success path returns inside the block; the
    // resource name tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
