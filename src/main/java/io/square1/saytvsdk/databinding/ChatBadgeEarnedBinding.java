/*
 * Binds the chat_badge_earned resource, whose root must be a CardView, to a holder for its two
 * image children. inflate builds the tree and passes the root to bind. bind looks up ivBadge, then
 * ivClose, and throws NullPointerException naming whichever is missing first.
 */
package io.square1.saytvsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.square1.saytvsdk.R;

public final class ChatBadgeEarnedBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivClose;

  public ChatBadgeEarnedBinding(@NonNull CardView rootView, @NonNull ImageView ivBadge,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBadgeEarnedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBadgeEarnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws. The layout is inflated
    // detached, so it is added only by the step below.
    View root = inflater.inflate(R.layout.chat_badge_earned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBadgeEarnedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBadge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new ChatBadgeEarnedBinding((CardView) rootView, ivBadge, ivClose);
    }
    // Turns the int id into its package-qualified resource name, so the message reads, for
    // example, ...:id/ivClose rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
