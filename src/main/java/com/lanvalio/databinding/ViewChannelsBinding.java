/*
 * Binds the view_channels layout, whose root is itself the RecyclerView. bind therefore does no
 * child lookups: it checks for null, casts the root, and stores it as both rootView and
 * rvChannels.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvalio.R;

public final class ViewChannelsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvChannels;

  private ViewChannelsBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvChannels) {
    this.rootView = rootView;
    this.rvChannels = rvChannels;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the RecyclerView itself is returned and cast in bind.
    View root = inflater.inflate(R.layout.view_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChannelsBinding bind(@NonNull View rootView) {
    // An explicit null check, since no lookup here would otherwise hit the null root. The
    // exception message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a RecyclerView. rvChannels and
    // rootView end up as the same object.
    RecyclerView rvChannels = (RecyclerView) rootView;

    return new ViewChannelsBinding((RecyclerView) rootView, rvChannels);
  }
}
