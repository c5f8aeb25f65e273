/*
 * Gives typed access to the views of the browse_all_parent_layout resource, which is a
 * ConstraintLayout root holding a RecyclerView and a TextView. Callers either inflate the layout
 * through one of the inflate overloads, which both end in bind, or call bind on a view they
 * already inflated. bind looks up each required child by id and returns a binding holding all of
 * them, or throws naming the first id it could not find.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;

public final class BrowseAllParentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBrowseAll;

  @NonNull
  public final TextView tvBrowseAll;

  private BrowseAllParentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBrowseAll, @NonNull TextView tvBrowseAll) {
    this.rootView = rootView;
    this.rvBrowseAll = rvBrowseAll;
    this.tvBrowseAll = tvBrowseAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseAllParentLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labelled block lets any failed lookup jump straight to the shared error path below.
    // Control leaves the block only through a break, because a successful run returns from inside
    // it.
    missingId: {
      id = R.id.rvBrowseAll;
      RecyclerView rvBrowseAll = ViewBindings.findChildViewById(rootView, id);
      if (rvBrowseAll == null) {
        break missingId;
      }

      id = R.id.tvBrowseAll;
      TextView tvBrowseAll = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseAll == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // root of the wrong type could raise ClassCastException.
      return new BrowseAllParentLayoutBinding((ConstraintLayout) rootView, rvBrowseAll,
          tvBrowseAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BrowseAllParentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseAllParentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.browse_all_parent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
