/*
 * Connects the views of the view_new_epg layout to typed fields, so callers can reach the channel
 * list, the programme rows, the calendar date views and the scroll container without repeated
 * lookups. Both inflate overloads create the layout and hand its root to bind. bind looks up each
 * required child by ID and builds the instance, and it can also be called on a root inflated
 * elsewhere. All fields are final and set once, so a binding always refers to the one view tree it
 * was built from.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;
import com.lanvalio.ui.components.epg.channels.EpgChannels;
import com.lanvalio.ui.components.epg.rows.EpgRowsView;

public final class ViewNewEpgBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to ConstraintLayout once all children are found,
   * so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpgChannels epgChannelsView;

  @NonNull
  public final EpgRowsView epgRowsView;

  @NonNull
  public final LinearLayout llCalendarDate;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvCalendarDayTablet;

  @NonNull
  public final AppCompatTextView tvTimeFake;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ViewNewEpgBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpgChannels epgChannelsView, @NonNull EpgRowsView epgRowsView,
      @NonNull LinearLayout llCalendarDate, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView tvCalendarDayTablet, @NonNull AppCompatTextView tvTimeFake) {
    this.rootView = rootView;
    this.epgChannelsView = epgChannelsView;
    this.epgRowsView = epgRowsView;
    this.llCalendarDate = llCalendarDate;
    this.nestedScrollView = nestedScrollView;
    this.tvCalendarDayTablet = tvCalendarDayTablet;
    this.tvTimeFake = tvTimeFake;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewEpgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewEpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent without adding the view; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.view_new_epg, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewEpgBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path while id still holds the ID
    // that was not found; reaching the return means all six views exist.
    missingId: {
      id = R.id.epgChannelsView;
      EpgChannels epgChannelsView = ViewBindings.findChildViewById(rootView, id);
      if (epgChannelsView == null) {
        break missingId;
      }

      id = R.id.epgRowsView;
      EpgRowsView epgRowsView = ViewBindings.findChildViewById(rootView, id);
      if (epgRowsView == null) {
        break missingId;
      }

      id = R.id.llCalendarDate;
      LinearLayout llCalendarDate = ViewBindings.findChildViewById(rootView, id);
      if (llCalendarDate == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tvCalendarDayTablet;
      TextView tvCalendarDayTablet = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarDayTablet == null) {
        break missingId;
      }

      id = R.id.tvTimeFake;
      AppCompatTextView tvTimeFake = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFake == null) {
        break missingId;
      }

      return new ViewNewEpgBinding((ConstraintLayout) rootView, epgChannelsView, epgRowsView,
          llCalendarDate, nestedScrollView, tvCalendarDayTablet, tvTimeFake);
    }
    // Example: if the layout lacks epgRowsView, id was last set to R.id.epgRowsView, so the
    // message is "Missing required view with ID: " followed by that resource's full name, ending
    // in id/epgRowsView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
