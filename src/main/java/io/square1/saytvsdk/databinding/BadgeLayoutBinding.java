/*
 * Binds the badge_layout resource to typed fields. inflate creates the view tree and hands its
 * root to bind, which finds each required child by id. bind then either builds the holder or
 * throws an exception naming the first child it could not find. The root must be a
 * ConstraintLayout, and it fills both rootView and badgeLayout, so those two fields hold the same
 * object.
 */
package io.square1.saytvsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.square1.saytvsdk.R;

public final class BadgeLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final LinearLayout badgeClipper;

  @NonNull
  public final TextView badgeLabel;

  @NonNull
  public final ConstraintLayout badgeLayout;

  public BadgeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView badge,
      @NonNull LinearLayout badgeClipper, @NonNull TextView badgeLabel,
      @NonNull ConstraintLayout badgeLayout) {
    this.rootView = rootView;
    this.badge = badge;
    this.badgeClipper = badgeClipper;
    this.badgeLabel = badgeLabel;
    this.badgeLayout = badgeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params for the root, while attachToRoot false leaves
    // the attaching to the next step. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so breaking out at the first null leaves id
    // naming that view. For example, if badge_clipper is absent, badge_label is never looked up
    // and the message reports badge_clipper.
    missingId: {
      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.badge_clipper;
      LinearLayout badgeClipper = ViewBindings.findChildViewById(rootView, id);
      if (badgeClipper == null) {
        break missingId;
      }

      id = R.id.badge_label;
      TextView badgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (badgeLabel == null) {
        break missingId;
      }

      // This is the root itself, not a child, so no lookup is done. If the root is of another
      // type, this cast throws ClassCastException, but only after all child checks have passed.
      ConstraintLayout badgeLayout = (ConstraintLayout) rootView;

      return new BadgeLayoutBinding((ConstraintLayout) rootView, badge, badgeClipper, badgeLabel,
          badgeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
