/*
 * Binds the lyt_choose_region_settings layout. It gives typed access to a check-mark
 * ThemedImageView, a RoundRectView, an UpsideDownTriangularShapeComponent named traingle and a
 * TextView for the name, all under a ConstraintLayout root. The fields, their types and the lookup
 * order match LytChooseLanguageBinding, but inflate here loads
 * R.layout.lyt_choose_region_settings, so each layout must declare all four ids for its own
 * binding to succeed. bind stops at the first absent view and throws with its resource name.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.lanvalio.R;
import com.lanvalio.ui.components.UpsideDownTriangularShapeComponent;
import com.lanvalio.ui.components.themes.ThemedImageView;

/**
 * Binds R.layout.lyt_choose_region_settings.
 */
public final class LytChooseRegionSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedImageView ivCheckLanguage;

  @NonNull
  public final RoundRectView roundRectView;

  @NonNull
  public final UpsideDownTriangularShapeComponent traingle;

  @NonNull
  public final TextView tvLanguageName;

  /**
   * Private; only bind calls it, after every lookup has returned a view, so no field is ever null.
   */
  private LytChooseRegionSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedImageView ivCheckLanguage, @NonNull RoundRectView roundRectView,
      @NonNull UpsideDownTriangularShapeComponent traingle, @NonNull TextView tvLanguageName) {
    this.rootView = rootView;
    this.ivCheckLanguage = ivCheckLanguage;
    this.roundRectView = roundRectView;
    this.traingle = traingle;
    this.tvLanguageName = tvLanguageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytChooseRegionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytChooseRegionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens in the next step and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lyt_choose_region_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytChooseRegionSettingsBinding bind(@NonNull View rootView) {
    // The first required view that is not found ends the block; its id names it in the error.
    int id;
    missingId: {
      id = R.id.ivCheckLanguage;
      ThemedImageView ivCheckLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckLanguage == null) {
        break missingId;
      }

      id = R.id.roundRectView;
      RoundRectView roundRectView = ViewBindings.findChildViewById(rootView, id);
      if (roundRectView == null) {
        break missingId;
      }

      id = R.id.traingle;
      UpsideDownTriangularShapeComponent traingle = ViewBindings.findChildViewById(rootView, id);
      if (traingle == null) {
        break missingId;
      }

      // Last lookup; if it fails, the three views already found are dropped and no binding is
      // returned.
      id = R.id.tvLanguageName;
      TextView tvLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      return new LytChooseRegionSettingsBinding((ConstraintLayout) rootView, ivCheckLanguage,
        roundRectView, traingle, tvLanguageName);
    }
    // A missing tvLanguageName gives "Missing required view with ID: " followed by its
    // package:id/tvLanguageName resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
