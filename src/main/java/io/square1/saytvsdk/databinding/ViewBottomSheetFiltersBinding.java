/*
 * Binds the bottom-sheet filters layout to typed fields: inflate builds the tree from
 * R.layout.view_bottom_sheet_filters and hands its root to bind, which finds each required child
 * by id and wraps them, with the root, in one object of final fields. The root doubles as the
 * background layout, so two fields hold the same view.
 */
package io.square1.saytvsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.square1.saytvsdk.R;

public final class ViewBottomSheetFiltersBinding implements ViewBinding {
  /**
   * bind casts the root, so a layout whose root is not a ConstraintLayout fails with
   * ClassCastException once the first two lookups succeed.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final RadioGroup filters;

  @NonNull
  public final ConstraintLayout filtersBottomSheetBackground;

  @NonNull
  public final RadioButton radioAll;

  @NonNull
  public final RadioButton radioMyActivity;

  @NonNull
  public final RadioButton radioTop;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView sortCommentsBy;

  public ViewBottomSheetFiltersBinding(@NonNull ConstraintLayout rootView, @NonNull Button close,
      @NonNull RadioGroup filters, @NonNull ConstraintLayout filtersBottomSheetBackground,
      @NonNull RadioButton radioAll, @NonNull RadioButton radioMyActivity,
      @NonNull RadioButton radioTop, @NonNull View separator, @NonNull TextView sortCommentsBy) {
    this.rootView = rootView;
    this.close = close;
    this.filters = filters;
    this.filtersBottomSheetBackground = filtersBottomSheetBackground;
    this.radioAll = radioAll;
    this.radioMyActivity = radioMyActivity;
    this.radioTop = radioTop;
    this.separator = separator;
    this.sortCommentsBy = sortCommentsBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomSheetFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are dropped; use the three-argument
    // form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomSheetFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater; the root is added by hand instead, and a null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_bottom_sheet_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomSheetFiltersBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the id of the first missing one is reported.
    int id;
    // Each break leaves id set to the lookup that failed; the block ends in a return, so the code
    // after it runs only after a break.
    missingId: {
      id = R.id.close;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id.
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.filters;
      RadioGroup filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      // No lookup here: the root itself is the background, so it needs no id check.
      ConstraintLayout filtersBottomSheetBackground = (ConstraintLayout) rootView;

      id = R.id.radio_all;
      RadioButton radioAll = ViewBindings.findChildViewById(rootView, id);
      if (radioAll == null) {
        break missingId;
      }

      id = R.id.radio_my_activity;
      RadioButton radioMyActivity = ViewBindings.findChildViewById(rootView, id);
      if (radioMyActivity == null) {
        break missingId;
      }

      id = R.id.radio_top;
      RadioButton radioTop = ViewBindings.findChildViewById(rootView, id);
      if (radioTop == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.sort_comments_by;
      TextView sortCommentsBy = ViewBindings.findChildViewById(rootView, id);
      if (sortCommentsBy == null) {
        break missingId;
      }

      return new ViewBottomSheetFiltersBinding((ConstraintLayout) rootView, close, filters,
          filtersBottomSheetBackground, radioAll, radioMyActivity, radioTop, separator,
          sortCommentsBy);
    }
    // getResourceName gives the full package:id/name form, so a missing separator reports a name
    // ending in id/separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
