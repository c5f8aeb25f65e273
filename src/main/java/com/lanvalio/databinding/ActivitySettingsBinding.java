/*
 * Holds typed references to the views of the activity_settings layout, whose root is a
 * CoordinatorLayout. inflate inflates R.layout.activity_settings and passes the root to bind,
 * which finds the app bar, toolbar and content container and throws with the resource name of the
 * first one missing.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lanvalio.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityMain;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar customToolbar;

  @NonNull
  public final FrameLayout mainContainer;

  /**
   * activityMain and rootView receive the same object, since bind passes the cast root for both.
   */
  private ActivitySettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityMain, @NonNull AppBarLayout appBar,
      @NonNull Toolbar customToolbar, @NonNull FrameLayout mainContainer) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.appBar = appBar;
    this.customToolbar = customToolbar;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters; attachment is done by addView, which throws
    // NullPointerException for a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its id for the error below.
    int id;
    missingId: {
      // The root itself fills activityMain, so this cast runs before any lookup and a root of
      // another type throws ClassCastException even when all child views exist.
      CoordinatorLayout activityMain = (CoordinatorLayout) rootView;

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      Toolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // Reached only after all three child lookups succeed; the same root object is passed as both
      // rootView and activityMain.
      return new ActivitySettingsBinding(activityMain, activityMain,
          appBar, customToolbar, mainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
