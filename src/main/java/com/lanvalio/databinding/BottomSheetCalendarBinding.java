/*
 * Holds typed references to the views of the bottom_sheet_calendar layout: a date-and-time picker
 * from the SingleDateAndTimePicker library and a themed button. bind requires both ids under the
 * ConstraintLayout root and throws with the resource name of the first one missing; inflate builds
 * the tree and delegates to bind.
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

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedButton;

public final class BottomSheetCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedButton btSetDateTime;

  @NonNull
  public final SingleDateAndTimePicker calendarPicker;

  /**
   * Private and unchecked; bind calls it only after both lookups succeed.
   */
  private BottomSheetCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedButton btSetDateTime, @NonNull SingleDateAndTimePicker calendarPicker) {
    this.rootView = rootView;
    this.btSetDateTime = btSetDateTime;
    this.calendarPicker = calendarPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.bottom_sheet_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCalendarBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its id for the error below.
    int id;
    missingId: {
      // btSetDateTime is checked first, so when both views are missing the error names
      // btSetDateTime.
      id = R.id.btSetDateTime;
      ThemedButton btSetDateTime = ViewBindings.findChildViewById(rootView, id);
      if (btSetDateTime == null) {
        break missingId;
      }

      id = R.id.calendarPicker;
      SingleDateAndTimePicker calendarPicker = ViewBindings.findChildViewById(rootView, id);
      if (calendarPicker == null) {
        break missingId;
      }

      // The root cast happens only here, after both lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException when both views are present, while a missing
      // view throws the missing-view error first.
      return new BottomSheetCalendarBinding((ConstraintLayout) rootView, btSetDateTime,
          calendarPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
