/*
 * Binds the in-app widgets layout, a root FrameLayout (also exposed as flLayout) that holds one
 * TabFragmentHost. inflate creates fragment_in_app_widgets and passes its root to bind, which
 * throws a NullPointerException naming relatedTabsView when that id is absent.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;
import com.lanvalio.ui.components.tabbed_component.TabFragmentHost;

public final class FragmentInAppWidgetsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayout;

  /**
   * The only child lookup in bind, so it is the only id that can appear in the missing-view
   * message.
   */
  @NonNull
  public final TabFragmentHost relatedTabsView;

  private FragmentInAppWidgetsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLayout, @NonNull TabFragmentHost relatedTabsView) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.relatedTabsView = relatedTabsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInAppWidgetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInAppWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the layout root, not parent, comes back and reaches
    // bind.
    View root = inflater.inflate(R.layout.fragment_in_app_widgets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInAppWidgetsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      FrameLayout flLayout = (FrameLayout) rootView;

      id = R.id.relatedTabsView;
      // The lookup is generic, so a view with this id that is not a TabFragmentHost fails here
      // with ClassCastException instead of the missing-view error.
      TabFragmentHost relatedTabsView = ViewBindings.findChildViewById(rootView, id);
      if (relatedTabsView == null) {
        break missingId;
      }

      return new FragmentInAppWidgetsBinding((FrameLayout) rootView, flLayout, relatedTabsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
