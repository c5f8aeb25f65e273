/*
 * Binds the tabbed dashboard layout, whose ConstraintLayout root holds a RecyclerView. Both
 * inflate overloads pass the inflated root to bind, which requires that RecyclerView and throws a
 * NullPointerException naming it when it is absent. clLayout is the root view itself, so it always
 * matches getRoot().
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

public final class TabbedDashboardFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final RecyclerView rvCarousels;

  private TabbedDashboardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull RecyclerView rvCarousels) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.rvCarousels = rvCarousels;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabbedDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabbedDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; attaching happens below, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.tabbed_dashboard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabbedDashboardFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set, for the error thrown below.
    int id;
    missingId: {
      // A cast, not a lookup, so it can never trigger the missing-view break. It runs before any
      // id assignment, which is fine because only the rvCarousels lookup can break, and that
      // lookup sets id first.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.rvCarousels;
      RecyclerView rvCarousels = ViewBindings.findChildViewById(rootView, id);
      if (rvCarousels == null) {
        break missingId;
      }

      return new TabbedDashboardFragmentBinding((ConstraintLayout) rootView, clLayout,
          rvCarousels);
    }
    // Only R.id.rvCarousels can reach here, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
