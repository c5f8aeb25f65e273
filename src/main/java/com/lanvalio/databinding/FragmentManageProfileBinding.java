/*
 * Gives typed access to the button and the profile view of the fragment_manage_profile layout.
 * Either inflate method builds the layout and passes its root to bind. bind finds both views by id
 * and throws on the first one missing. Only after both are found does it cast the root to
 * ConstraintLayout and build the binding through the private constructor.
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
import com.lanvalio.ui.components.themes.ThemedButton;

import io.square1.saytvsdk.app.scenes.profile.SayTVProfileView;

public final class FragmentManageProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedButton btManageUsername;

  @NonNull
  public final SayTVProfileView profileView;

  /**
   * Private, so instances come only from bind, whose null checks make every field non-null.
   */
  private FragmentManageProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedButton btManageUsername, @NonNull SayTVProfileView profileView) {
    this.rootView = rootView;
    this.btManageUsername = btManageUsername;
    this.profileView = profileView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageProfileBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id for the error message.
    int id;
    // btManageUsername is looked up before profileView, so when both are missing the exception
    // names btManageUsername.
    missingId: {
      id = R.id.btManageUsername;
      ThemedButton btManageUsername = ViewBindings.findChildViewById(rootView, id);
      if (btManageUsername == null) {
        break missingId;
      }

      id = R.id.profileView;
      SayTVProfileView profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after both children were found.
      return new FragmentManageProfileBinding((ConstraintLayout) rootView, btManageUsername,
          profileView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentManageProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root rather than parent, which is
    // what bind expects; parent, if given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_manage_profile, parent, false);
    // addView is called on parent here, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
