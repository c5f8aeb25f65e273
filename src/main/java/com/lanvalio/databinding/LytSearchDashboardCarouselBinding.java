/*
 * Holds typed references to the views of the lyt_search_dashboard_carousel layout: a filter block
 * and a carousel list. Both inflate overloads hand the inflated root to bind. bind resolves each
 * required child, wraps the filter child in its own nested binding and builds the instance. A
 * missing child aborts with an exception that names the absent ID.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;

public final class LytSearchDashboardCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterParentLayoutBinding lytFilters;

  @NonNull
  public final ConstraintLayout lytMain;

  @NonNull
  public final RecyclerView rvCarouselItems;

  private LytSearchDashboardCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterParentLayoutBinding lytFilters, @NonNull ConstraintLayout lytMain,
      @NonNull RecyclerView rvCarouselItems) {
    this.rootView = rootView;
    this.lytFilters = lytFilters;
    this.lytMain = lytMain;
    this.rvCarouselItems = rvCarouselItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytSearchDashboardCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytSearchDashboardCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and never attaches, so the layout root,
    // not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.lyt_search_dashboard_carousel, parent, false);
    if (attachToParent) {
      // Whenever attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytSearchDashboardCarouselBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first required view that was not found.
    missingId: {
      id = R.id.lytFilters;
      View lytFilters = ViewBindings.findChildViewById(rootView, id);
      if (lytFilters == null) {
        break missingId;
      }
      FilterParentLayoutBinding binding_lytFilters = FilterParentLayoutBinding.bind(lytFilters);

      // The root itself serves as lytMain, so no lookup is needed; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout lytMain = (ConstraintLayout) rootView;

      id = R.id.rvCarouselItems;
      RecyclerView rvCarouselItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCarouselItems == null) {
        break missingId;
      }

      return new LytSearchDashboardCarouselBinding((ConstraintLayout) rootView, binding_lytFilters,
          lytMain, rvCarouselItems);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
