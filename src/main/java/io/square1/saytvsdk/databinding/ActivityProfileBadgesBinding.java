/*
 * Binds the profile-badges screen: the root LinearLayout, the badges view and the included
 * toolbar's own binding. inflate creates the tree from the layout and passes its root to bind.
 * bind resolves the children in order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package io.square1.saytvsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.square1.saytvsdk.R;
import io.square1.saytvsdk.app.scenes.profile.badges.SayTVProfileBadgesView;

/**
 * Binds the views of R.layout.activity_profile_badges.
 */
public final class ActivityProfileBadgesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SayTVProfileBadgesView profileBadges;

  @NonNull
  public final ToolbarBinding toolbar;

  public ActivityProfileBadgesBinding(@NonNull LinearLayout rootView, @NonNull SayTVProfileBadgesView profileBadges, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.profileBadges = profileBadges;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when asked; with attachToParent true and a
    // null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_profile_badges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBadgesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profile_badges;
      // findChildViewById searches the root's descendants, not the root itself, and its result is
      // assigned to the declared view type.
      SayTVProfileBadgesView profileBadges = ViewBindings.findChildViewById(rootView, id);
      if (profileBadges == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbarView);

      return new ActivityProfileBadgesBinding((LinearLayout) rootView, profileBadges, binding_toolbar);
    }
    // getResourceName turns the int id into a package:type/entry string, for example one ending in
    // id/toolbar when the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
