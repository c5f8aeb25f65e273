/*
 * Wraps the view tree of the app_settings_fragment layout so callers get typed references to its
 * four ConstraintLayout rows and the notifications ThemedSwitch instead of looking each one up by
 * id. Both inflate overloads lead to bind. bind finds each required child under the root in a
 * fixed order and builds the instance only when all of them are present; otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedSwitch;

/**
 * Binds R.layout.app_settings_fragment.
 */
public final class AppSettingsFragmentBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind casts the passed view to ConstraintLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChangeLanguage;

  @NonNull
  public final ConstraintLayout clChangeRegion;

  @NonNull
  public final ConstraintLayout clClearHistory;

  @NonNull
  public final ConstraintLayout clPushNotification;

  @NonNull
  public final ThemedSwitch swNotifications;

  /**
   * Private so that instances come only from bind, which has already confirmed that every view is
   * non-null.
   */
  private AppSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChangeLanguage, @NonNull ConstraintLayout clChangeRegion,
      @NonNull ConstraintLayout clClearHistory, @NonNull ConstraintLayout clPushNotification,
      @NonNull ThemedSwitch swNotifications) {
    this.rootView = rootView;
    this.clChangeLanguage = clChangeLanguage;
    this.clChangeRegion = clChangeRegion;
    this.clClearHistory = clClearHistory;
    this.clPushNotification = clPushNotification;
    this.swNotifications = swNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from parent without adding it; the add happens next, by hand, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSettingsFragmentBinding bind(@NonNull View rootView) {
    // The first required view that is not found ends the block; its id names it in the error.
    int id;
    missingId: {
      // If clChangeRegion is absent, id still holds R.id.clChangeRegion when the break fires, so
      // the message ends with the resource name of id/clChangeRegion and the later lookups are
      // never tried.
      id = R.id.clChangeLanguage;
      ConstraintLayout clChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (clChangeLanguage == null) {
        break missingId;
      }

      id = R.id.clChangeRegion;
      ConstraintLayout clChangeRegion = ViewBindings.findChildViewById(rootView, id);
      if (clChangeRegion == null) {
        break missingId;
      }

      id = R.id.clClearHistory;
      ConstraintLayout clClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (clClearHistory == null) {
        break missingId;
      }

      id = R.id.clPushNotification;
      ConstraintLayout clPushNotification = ViewBindings.findChildViewById(rootView, id);
      if (clPushNotification == null) {
        break missingId;
      }

      id = R.id.swNotifications;
      ThemedSwitch swNotifications = ViewBindings.findChildViewById(rootView, id);
      if (swNotifications == null) {
        break missingId;
      }

      return new AppSettingsFragmentBinding((ConstraintLayout) rootView, clChangeLanguage,
        clChangeRegion, clClearHistory, clPushNotification, swNotifications);
    }
    // getResourceName turns the int id into its package:type/entry name, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
