/*
 * Binds statistics_widgets_fragment, a FrameLayout root containing a TabFragmentHost. inflate
 * builds the tree and delegates to bind. bind casts the root, looks up the tab host by id, and
 * either returns the holder or throws naming relatedTabsView. flLayout and getRoot() return the
 * same FrameLayout.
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

public final class StatisticsWidgetsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final TabFragmentHost relatedTabsView;

  private StatisticsWidgetsFragmentBinding(@NonNull FrameLayout rootView,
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
  public static StatisticsWidgetsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsWidgetsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent shapes layout parameters during inflation, but attaching waits for the
    // addView call, which needs that parent to be non-null.
    View root = inflater.inflate(R.layout.statistics_widgets_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsWidgetsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before the lookup, so a root that is not a FrameLayout fails with
      // ClassCastException rather than with the missing-id error.
      FrameLayout flLayout = (FrameLayout) rootView;

      id = R.id.relatedTabsView;
      TabFragmentHost relatedTabsView = ViewBindings.findChildViewById(rootView, id);
      if (relatedTabsView == null) {
        break missingId;
      }

      // With only one lookup in this method, this return is the single success path.
      return new StatisticsWidgetsFragmentBinding((FrameLayout) rootView, flLayout,
          relatedTabsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
