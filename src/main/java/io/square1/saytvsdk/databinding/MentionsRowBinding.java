/*
 * Holds typed references to one mention row: a ConstraintLayout root with an avatar image, the
 * LinearLayout around it and a name label. inflate builds the row and always routes through bind,
 * which resolves the three children by id in the order avatar, avatar_clipper, name. A missing
 * child stops the lookup and throws a NullPointerException with that child's resource name, so no
 * instance is built with a null field.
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

/**
 * @noinspection ALL
 */
public final class MentionsRowBinding implements ViewBinding {
  /**
   * The row's root, returned by getRoot so a list item or parent can attach the whole row.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout avatarClipper;

  @NonNull
  public final TextView name;

  public MentionsRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull LinearLayout avatarClipper, @NonNull TextView name) {
    this.root = rootView;
    this.avatar = avatar;
    this.avatarClipper = avatarClipper;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MentionsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MentionsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row LayoutParams from it; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.mentions_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MentionsRowBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Each failed lookup breaks here with id naming that view. For example, if avatar is found but
    // avatar_clipper is not, the message names avatar_clipper and name is never searched.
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MentionsRowBinding((ConstraintLayout) rootView, avatar, avatarClipper, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
