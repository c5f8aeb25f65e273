/*
 * Binds the theme selection dialog layout. Its themed constraint layout root holds two triangle
 * shapes, a confirm button, two images and three text views. Both inflate overloads pass the
 * inflated root to bind. bind walks the ids in order, breaks at the first missing view and reports
 * its resource name; otherwise it builds the binding through the private constructor. clTheme is
 * not looked up: it is the root itself, cast, so it is the same object getRoot returns.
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
import com.lanvalio.ui.components.UpsideDownTriangularShapeComponent;
import com.lanvalio.ui.components.themes.ThemedButton;
import com.lanvalio.ui.components.themes.ThemedConstraintLayout;

public final class ThemeSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final ThemedConstraintLayout rootView;

  /**
   * Shares its type with upperTriangle; only the resource id tells the two apart.
   */
  @NonNull
  public final UpsideDownTriangularShapeComponent bottomTriangle;

  @NonNull
  public final ThemedButton btConfirm;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ThemedConstraintLayout clTheme;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final UpsideDownTriangularShapeComponent upperTriangle;

  private ThemeSelectionDialogBinding(@NonNull ThemedConstraintLayout rootView,
      @NonNull UpsideDownTriangularShapeComponent bottomTriangle,
      @NonNull ThemedButton btConfirm, @NonNull ThemedConstraintLayout clTheme,
      @NonNull ImageView ivLogo, @NonNull ImageView ivPreview, @NonNull TextView tvCancel,
      @NonNull TextView tvDescription, @NonNull TextView tvTheme,
      @NonNull UpsideDownTriangularShapeComponent upperTriangle) {
    this.rootView = rootView;
    this.bottomTriangle = bottomTriangle;
    this.btConfirm = btConfirm;
    this.clTheme = clTheme;
    this.ivLogo = ivLogo;
    this.ivPreview = ivPreview;
    this.tvCancel = tvCancel;
    this.tvDescription = tvDescription;
    this.tvTheme = tvTheme;
    this.upperTriangle = upperTriangle;
  }

  @Override
  @NonNull
  public ThemedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the returned root is added to it just when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.theme_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeSelectionDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set, for the error thrown below.
    int id;
    missingId: {
      id = R.id.bottomTriangle;
      UpsideDownTriangularShapeComponent bottomTriangle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTriangle == null) {
        break missingId;
      }

      id = R.id.btConfirm;
      ThemedButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      // The cast runs after the bottomTriangle and btConfirm lookups. If either of those is
      // missing, the missing-view error wins. If the root is not a ThemedConstraintLayout, a
      // ClassCastException stops bind before the remaining lookups.
      ThemedConstraintLayout clTheme = (ThemedConstraintLayout) rootView;

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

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

      id = R.id.upperTriangle;
      // Looked up last, so when both triangles are missing the error names bottomTriangle, the
      // first in order.
      UpsideDownTriangularShapeComponent upperTriangle = ViewBindings.findChildViewById(rootView, id);
      if (upperTriangle == null) {
        break missingId;
      }

      // rootView is cast again here, and the result equals clTheme.
      return new ThemeSelectionDialogBinding((ThemedConstraintLayout) rootView, bottomTriangle,
          btConfirm, clTheme, ivLogo, ivPreview, tvCancel, tvDescription, tvTheme,
          upperTriangle);
    }
    // Example: if ivLogo and tvTheme are both absent, the break happens at ivLogo, so id is
    // R.id.ivLogo, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
