/*
 * Binds the view_related_tabs layout: a LinearLayout root with a separator view, a nested
 * LinearLayout container and a TabLayout, each looked up once and kept in a final field. Both
 * inflate overloads lead into bind, which checks the three children in order and throws on the
 * first one missing.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lanvalio.R;

public final class ViewRelatedTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods for it.
   */
  @NonNull
  public final View fakeSeparator;

  @NonNull
  public final LinearLayout llParentContainer;

  @NonNull
  public final TabLayout tabLayout;

  private ViewRelatedTabsBinding(@NonNull LinearLayout rootView, @NonNull View fakeSeparator,
      @NonNull LinearLayout llParentContainer, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.fakeSeparator = fakeSeparator;
    this.llParentContainer = llParentContainer;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRelatedTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRelatedTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false even when a parent is given; the parent only
    // supplies layout params unless attachToParent adds the view afterwards.
    View root = inflater.inflate(R.layout.view_related_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRelatedTabsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that the error path reports the first child found null;
    // for example, a missing tabLayout after two successful lookups gives a message ending in
    // id/tabLayout.
    missingId: {
      id = R.id.fakeSeparator;
      View fakeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fakeSeparator == null) {
        break missingId;
      }

      id = R.id.llParentContainer;
      LinearLayout llParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llParentContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ViewRelatedTabsBinding((LinearLayout) rootView, fakeSeparator, llParentContainer,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
