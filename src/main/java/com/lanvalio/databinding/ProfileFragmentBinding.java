/*
 * Holds references to a profile screen's tab area under a ConstraintLayout root: two ThemedView
 * indicators, a TabLayout, a NestedScrollView and a FrameLayout. inflate creates the view tree and
 * hands its root to bind. bind checks the five children by id in field order and stops at the
 * first that is absent. The returned binding exposes each child as a final field and the root
 * through getRoot.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedView;

/**
 * Binds R.layout.profile_fragment.
 */
public final class ProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedView firstTabIndicator;

  /**
   * Typed as the Material components TabLayout, so the layout must declare that class, or a
   * subclass, under this id.
   */
  @NonNull
  public final TabLayout profileTabLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ThemedView secondTabIndicator;

  /**
   * A FrameLayout, so it can hold child views added to it at run time.
   */
  @NonNull
  public final FrameLayout tabContainer;

  /**
   * Arguments follow the field order. The two ThemedView indicators share a type and sit at
   * different positions, so swapping them would compile but mislabel the views.
   */
  private ProfileFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedView firstTabIndicator, @NonNull TabLayout profileTabLayout,
      @NonNull NestedScrollView scrollView, @NonNull ThemedView secondTabIndicator,
      @NonNull FrameLayout tabContainer) {
    this.rootView = rootView;
    this.firstTabIndicator = firstTabIndicator;
    this.profileTabLayout = profileTabLayout;
    this.scrollView = scrollView;
    this.secondTabIndicator = secondTabIndicator;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so addView is never called on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params be applied to the root, while attachToRoot false
    // keeps the returned view as this layout's root. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // The first required view that is not found ends the block; its id names it in the error.
    int id;
    missingId: {
      id = R.id.firstTabIndicator;
      ThemedView firstTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (firstTabIndicator == null) {
        break missingId;
      }

      id = R.id.profileTabLayout;
      TabLayout profileTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileTabLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Resolved like the other views, as a descendant of the root. The ids searched for after it
      // must therefore be found wherever they sit in the tree, not only inside the scroll view.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.secondTabIndicator;
      ThemedView secondTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (secondTabIndicator == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      FrameLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      // Runs only after all five lookups have succeeded; the root cast then requires a
      // ConstraintLayout root.
      return new ProfileFragmentBinding((ConstraintLayout) rootView, firstTabIndicator,
        profileTabLayout, scrollView, secondTabIndicator, tabContainer);
    }
    // Example: a layout lacking secondTabIndicator stops at that check, so the message names
    // secondTabIndicator and tabContainer is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
