/*
 * Binds the lyt_search_result layout, exposing a result list, a loader, a tab strip with three
 * indicator views and a separator row as typed final fields. Callers either inflate the layout
 * through one of the two inflate methods or hand an already inflated root to bind. Both paths end
 * in bind, which looks up eight required children in a fixed order and builds the binding only
 * when every one is present. The root must be a ConstraintLayout, and any absent child ends in an
 * exception that reports its resource name.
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

public final class LytSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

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

  private LytSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ThemedView firstTabIndicator,
      @NonNull ProgressBar ivLoader, @NonNull LinearLayout llSeparators,
      @NonNull RecyclerView rvResults, @NonNull ThemedView secondTabIndicator,
      @NonNull TabLayout tabLayout, @NonNull ThemedView thirdTabIndicator) {
    this.rootView = rootView;
    this.clLayout = clLayout;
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
  public static LytSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is detached, and its own layout params come from no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false during inflation; any attachment happens through addView
    // below, so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.lyt_search_result, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and each sets id first. If several children are missing,
    // the exception names the first of them: with both ivLoader and tabLayout absent, it reports
    // ivLoader.
    missingId: {
      id = R.id.clLayout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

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

      // Reached only when all eight lookups found a view; the root cast throws ClassCastException
      // for a root that is not a ConstraintLayout.
      return new LytSearchResultBinding((ConstraintLayout) rootView, clLayout, firstTabIndicator,
          ivLoader, llSeparators, rvResults, secondTabIndicator, tabLayout, thirdTabIndicator);
    }
    // Only reached through a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
