/*
 * Binds the profile badges layout, a badge list plus an error text, a progress bar and a retry
 * button under one ConstraintLayout root. inflate builds R.layout.saytv_profile_view_badges and
 * hands its root to bind. bind casts the root first, then finds the four children in order,
 * throwing on the first one absent with its resource name. The root is stored twice, as rootView
 * and background.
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

public final class SaytvProfileViewBadgesBinding implements ViewBinding {
  /**
   * Same object as background, since bind passes the cast root for both parameters.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final RecyclerView badges;

  @NonNull
  public final TextView profileBadgesError;

  @NonNull
  public final ProgressBar profileBadgesProgressBar;

  @NonNull
  public final Button retryButton;

  public SaytvProfileViewBadgesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull RecyclerView badges,
      @NonNull TextView profileBadgesError, @NonNull ProgressBar profileBadgesProgressBar,
      @NonNull Button retryButton) {
    this.rootView = rootView;
    this.background = background;
    this.badges = badges;
    this.profileBadgesError = profileBadgesError;
    this.profileBadgesProgressBar = profileBadgesProgressBar;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaytvProfileViewBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaytvProfileViewBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root rather than the parent; a
    // given parent still supplies layout params, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.saytv_profile_view_badges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaytvProfileViewBadgesBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any child is checked.
    ConstraintLayout background = (ConstraintLayout) rootView;
    // id always holds the last looked-up view id, so the error names the missing view
    int id = R.id.badges;
    RecyclerView badges = ViewBindings.findChildViewById(rootView, id);
    if (badges != null) {
      id = R.id.profile_badges_error;
      TextView profileBadgesError = ViewBindings.findChildViewById(rootView, id);
      if (profileBadgesError != null) {
        id = R.id.profile_badges_progress_bar;
        ProgressBar profileBadgesProgressBar = ViewBindings.findChildViewById(rootView, id);
        if (profileBadgesProgressBar != null) {
          id = R.id.retry_button;
          Button retryButton = ViewBindings.findChildViewById(rootView, id);
          if (retryButton != null) {
            // All four lookups succeeded; background fills both the rootView and the background
            // parameters.
            return new SaytvProfileViewBadgesBinding(background, background,
              badges, profileBadgesError, profileBadgesProgressBar, retryButton);
          }
        }
      }
    }
    // Example: with badges present but profile_badges_error missing, id was last set to
    // R.id.profile_badges_error, so the message names that id, and the progress bar and the retry
    // button are never looked up.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
