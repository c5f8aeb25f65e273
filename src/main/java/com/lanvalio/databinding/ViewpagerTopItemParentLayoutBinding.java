/*
 * Binds the viewpager_top_item_parent_layout layout, a LinearLayout that holds a ViewPager2 and an
 * IndicatorView. bind requires both children and returns a binding only when each is found.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lanvalio.R;
import com.zhpan.indicator.IndicatorView;

public final class ViewpagerTopItemParentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ViewPager2 vpTopItem;

  private ViewpagerTopItemParentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorView indicatorView, @NonNull ViewPager2 vpTopItem) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.vpTopItem = vpTopItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerTopItemParentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerTopItemParentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the view is added to parent only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.viewpager_top_item_parent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerTopItemParentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // indicatorView is checked before vpTopItem, so when both are missing the message names
    // indicatorView.
    missingId: {
      id = R.id.indicatorView;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.vpTopItem;
      ViewPager2 vpTopItem = ViewBindings.findChildViewById(rootView, id);
      if (vpTopItem == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after both lookups
      // have already succeeded.
      return new ViewpagerTopItemParentLayoutBinding((LinearLayout) rootView, indicatorView,
          vpTopItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
