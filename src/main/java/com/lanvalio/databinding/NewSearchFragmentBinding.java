/*
 * Binds the new_search_fragment layout, which holds a results list, a loader, a tab strip with
 * three indicator views and a separator row, plus clParentView, the root itself. Inflation through
 * either inflate method and direct use of an existing root both end in bind. bind resolves eight
 * children by ID in a fixed order and throws on the first one missing. clParentView needs no
 * lookup and is taken from the root by a cast.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedView;

public final class NewSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final ThemedView firstTabIndicator;

  @NonNull
  public final ProgressBar ivLoader;

  @NonNull
  public final LinearLayout llSeparators;

  @NonNull
  public final RecyclerView rvResults;

  @NonNull
  public final ThemedView secondTabIndicator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ThemedView thirdTabIndicator;

  private NewSearchFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ConstraintLayout clParentView,
      @NonNull ThemedView firstTabIndicator, @NonNull ProgressBar ivLoader,
      @NonNull LinearLayout llSeparators, @NonNull RecyclerView rvResults,
      @NonNull ThemedView secondTabIndicator, @NonNull TabLayout tabLayout,
      @NonNull ThemedView thirdTabIndicator) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.clParentView = clParentView;
    this.firstTabIndicator = firstTabIndicator;
    this.ivLoader = ivLoader;
    this.llSeparators = llSeparators;
    this.rvResults = rvResults;
    this.secondTabIndicator = secondTabIndicator;
    this.tabLayout = tabLayout;
    this.thirdTabIndicator = thirdTabIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; with no parent, there is no attachment and no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the layout root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.new_search_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSearchFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id first. For example, if clLayout is found but
    // firstTabIndicator is not, the break leaves id on R.id.firstTabIndicator and the message
    // names it.
    missingId: {
      id = R.id.clLayout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      // The root needs no lookup, but a root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining seven lookups run.
      ConstraintLayout clParentView = (ConstraintLayout) rootView;

      id = R.id.firstTabIndicator;
      ThemedView firstTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (firstTabIndicator == null) {
        break missingId;
      }

      id = R.id.ivLoader;
      ProgressBar ivLoader = ViewBindings.findChildViewById(rootView, id);
      if (ivLoader == null) {
        break missingId;
      }

      id = R.id.llSeparators;
      LinearLayout llSeparators = ViewBindings.findChildViewById(rootView, id);
      if (llSeparators == null) {
        break missingId;
      }

      id = R.id.rvResults;
      RecyclerView rvResults = ViewBindings.findChildViewById(rootView, id);
      if (rvResults == null) {
        break missingId;
      }

      id = R.id.secondTabIndicator;
      ThemedView secondTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (secondTabIndicator == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.thirdTabIndicator;
      ThemedView thirdTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (thirdTabIndicator == null) {
        break missingId;
      }

      // All eight lookups passed; the root fills both rootView and clParentView.
      return new NewSearchFragmentBinding((ConstraintLayout) rootView, clLayout, clParentView,
          firstTabIndicator, ivLoader, llSeparators, rvResults, secondTabIndicator, tabLayout,
          thirdTabIndicator);
    }
    // Only reached through a break; the package-qualified name of the missing id is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
