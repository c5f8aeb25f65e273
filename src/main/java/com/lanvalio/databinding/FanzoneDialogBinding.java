/*
 * Binds the fanzone_dialog layout to typed view fields. Both inflate overloads build the view tree
 * and pass its root to bind. bind casts the root, then finds four child views by id and stops at
 * the first one that is absent. getRoot returns the same view as clTheme, because bind uses the
 * cast root for both.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedConstraintLayout;

public final class FanzoneDialogBinding implements ViewBinding {
  @NonNull
  private final ThemedConstraintLayout rootView;

  @NonNull
  public final ThemedConstraintLayout clTheme;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTheme;

  private FanzoneDialogBinding(@NonNull ThemedConstraintLayout rootView,
      @NonNull ThemedConstraintLayout clTheme, @NonNull ImageView ivPreview,
      @NonNull TextView tvCancel, @NonNull TextView tvDescription, @NonNull TextView tvTheme) {
    this.rootView = rootView;
    this.clTheme = clTheme;
    this.ivPreview = ivPreview;
    this.tvCancel = tvCancel;
    this.tvDescription = tvDescription;
    this.tvTheme = tvTheme;
  }

  @Override
  @NonNull
  public ThemedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FanzoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FanzoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only supplies layout params, and addView
    // attaches it afterwards; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fanzone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FanzoneDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root that is not a ThemedConstraintLayout fails here with ClassCastException, before any
      // lookup runs.
      ThemedConstraintLayout clTheme = (ThemedConstraintLayout) rootView;

      // id is set before each lookup so that after a break it still names the view that was not
      // found.
      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTheme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      return new FanzoneDialogBinding((ThemedConstraintLayout) rootView, clTheme, ivPreview,
          tvCancel, tvDescription, tvTheme);
    }
    // For example, if only tvCancel is absent, id still holds R.id.tvCancel and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
