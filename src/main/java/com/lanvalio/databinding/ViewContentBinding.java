/*
 * Binds the view_content layout, with a LinearLayout root and two required children found by id.
 * inflate creates the tree and calls bind, which looks up container_rows first and then
 * horizontalScroll. The first one missing throws NullPointerException naming its resource id, and
 * otherwise all three views go to the private constructor.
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

import com.lanvalio.R;
import com.lanvalio.internal.utilities.CustomHorizontalScroll;

public final class ViewContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerRows;

  @NonNull
  public final CustomHorizontalScroll horizontalScroll;

  private ViewContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerRows,
      @NonNull CustomHorizontalScroll horizontalScroll) {
    this.rootView = rootView;
    this.containerRows = containerRows;
    this.horizontalScroll = horizontalScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned for bind to cast. A true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id container_rows maps to the field containerRows. When changing the layout,
      // keep the id as written here.
      id = R.id.container_rows;
      LinearLayout containerRows = ViewBindings.findChildViewById(rootView, id);
      if (containerRows == null) {
        break missingId;
      }

      id = R.id.horizontalScroll;
      CustomHorizontalScroll horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups pass, so a root that is not a LinearLayout
      // throws ClassCastException only once both children were found.
      return new ViewContentBinding((LinearLayout) rootView, containerRows, horizontalScroll);
    }
    // id names whichever lookup failed first. If container_rows is missing, horizontalScroll is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
