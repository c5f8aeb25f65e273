/*
 * Binds the tab host layout: a LinearLayout root holding a FrameLayout container, a separator view
 * and a TabLayout, all exposed as final fields. Both inflate overloads inflate tab_fragment_host
 * and hand the root to bind. bind looks up the three children in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lanvalio.R;

public final class TabFragmentHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Typed as a plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View fakeSeparator;

  @NonNull
  public final TabLayout tabLayout;

  private TabFragmentHostBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull View fakeSeparator, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.container = container;
    this.fakeSeparator = fakeSeparator;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabFragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabFragmentHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; the returned root is the inflated LinearLayout,
    // added to parent below only on request.
    View root = inflater.inflate(R.layout.tab_fragment_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabFragmentHostBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set, for the error thrown below.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fakeSeparator;
      View fakeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fakeSeparator == null) {
        break missingId;
      }

      // The resource id is tab_layout while the field is tabLayout; a layout change must keep this
      // id for the lookup to succeed.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. It runs only after all three children were found.
      return new TabFragmentHostBinding((LinearLayout) rootView, container, fakeSeparator,
          tabLayout);
    }
    // Reached only through a break, so id holds the first missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
