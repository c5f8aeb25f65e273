/*
 * Wraps one calendar list row, a ConstraintLayout root holding a single ThemedTextView, in a
 * binding. inflate creates the row from list_item_bottom_sheet_calendar and calls bind. bind
 * resolves tvCalendarDay by id and, if it is absent, throws a NullPointerException naming it, so
 * the field is never null.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedTextView;

public final class ListItemBottomSheetCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedTextView tvCalendarDay;

  private ListItemBottomSheetCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedTextView tvCalendarDay) {
    this.rootView = rootView;
    this.tvCalendarDay = tvCalendarDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBottomSheetCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBottomSheetCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the row take its layout params from parent,
    // while adding it is left to the caller or to the branch below.
    View root = inflater.inflate(R.layout.list_item_bottom_sheet_calendar, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBottomSheetCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvCalendarDay;
      ThemedTextView tvCalendarDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarDay == null) {
        break missingId;
      }

      // Only one lookup comes before this, so tvCalendarDay is the only id a failure can report.
      // The root must be a ConstraintLayout or the cast throws.
      return new ListItemBottomSheetCalendarBinding((ConstraintLayout) rootView, tvCalendarDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
