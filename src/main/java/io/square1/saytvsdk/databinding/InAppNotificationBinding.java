/*
 * Binds the in_app_notification resource into a holder of typed fields: a LinearLayout root with a
 * card, three text views and two images. inflate builds the tree and hands the root to bind. bind
 * looks up the six children in order and throws NullPointerException naming the first missing one,
 * so a returned binding has every field non-null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.square1.saytvsdk.R;

public final class InAppNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardViewA;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView etTitle;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView mainTitle;

  public InAppNotificationBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewA,
      @NonNull TextView description, @NonNull TextView etTitle, @NonNull ImageView ivBadge,
      @NonNull ImageView ivClose, @NonNull TextView mainTitle) {
    this.rootView = rootView;
    this.cardViewA = cardViewA;
    this.description = description;
    this.etTitle = etTitle;
    this.ivBadge = ivBadge;
    this.ivClose = ivClose;
    this.mainTitle = mainTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here attachToParent true calls addView on parent, so parent must then be non-null; false
    // leaves the root detached.
    View root = inflater.inflate(R.layout.in_app_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppNotificationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step records its id before searching. For example, a layout lacking ivBadge passes
    // cardViewA, description and et_title, then breaks at the fourth lookup. The message reports
    // ivBadge, while ivClose and mainTitle go unchecked.
    missingId: {
      id = R.id.cardViewA;
      CardView cardViewA = ViewBindings.findChildViewById(rootView, id);
      if (cardViewA == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.et_title;
      TextView etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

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

      id = R.id.mainTitle;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups succeed, so another root type throws
      // ClassCastException here.
      return new InAppNotificationBinding((LinearLayout) rootView, cardViewA, description, etTitle,
          ivBadge, ivClose, mainTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the package-qualified resource name from
    // getResourceName, the same form as in the other bindings.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
