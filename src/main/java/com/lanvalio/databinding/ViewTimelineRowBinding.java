/*
 * Wraps the view_timeline_row layout; its root LinearLayout also serves as containerRow, so
 * binding is a null check and a cast with no child search.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvalio.R;

public final class ViewTimelineRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerRow;

  private ViewTimelineRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerRow) {
    this.rootView = rootView;
    this.containerRow = containerRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimelineRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the parent must be non-null because addView is called on it;
   * otherwise the row is returned detached, for the caller to add.
   */
  @NonNull
  public static ViewTimelineRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_timeline_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimelineRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // getRoot and containerRow return the same LinearLayout instance, so changes through either
    // affect one view.
    LinearLayout containerRow = (LinearLayout) rootView;

    return new ViewTimelineRowBinding((LinearLayout) rootView, containerRow);
  }
}
