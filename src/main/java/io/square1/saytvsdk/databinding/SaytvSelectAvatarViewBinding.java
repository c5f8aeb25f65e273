/*
 * Holds typed references to the views of the avatar selection layout; its ConstraintLayout root is
 * also exposed as the background field. inflate builds the tree from
 * R.layout.saytv_select_avatar_view and passes it to bind. bind looks up the progress bar, the
 * avatar list, the error text and the retry button in that order, and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package io.square1.saytvsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.square1.saytvsdk.R;

public final class SaytvSelectAvatarViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar avatarProgressBar;

  @NonNull
  public final RecyclerView avatars;

  @NonNull
  public final TextView avatarsError;

  /**
   * This is not a separate child. bind stores the root here, so background and rootView refer to
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final Button retryButton;

  public SaytvSelectAvatarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar avatarProgressBar, @NonNull RecyclerView avatars,
      @NonNull TextView avatarsError, @NonNull ConstraintLayout background,
      @NonNull Button retryButton) {
    this.rootView = rootView;
    this.avatarProgressBar = avatarProgressBar;
    this.avatars = avatars;
    this.avatarsError = avatarsError;
    this.background = background;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaytvSelectAvatarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaytvSelectAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams; attachment is done by the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.saytv_select_avatar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaytvSelectAvatarViewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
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

      id = R.id.avatars_error;
      TextView avatarsError = ViewBindings.findChildViewById(rootView, id);
      if (avatarsError == null) {
        break missingId;
      }

      // background needs no lookup or null check because it is the root itself. The cast throws
      // ClassCastException if the root is not a ConstraintLayout. id still holds avatars_error at
      // this point, but nothing at this step can break out.
      ConstraintLayout background = (ConstraintLayout) rootView;

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new SaytvSelectAvatarViewBinding((ConstraintLayout) rootView, avatarProgressBar,
          avatars, avatarsError, background, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
