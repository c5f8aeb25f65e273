/*
 * Binds the views of the insufficient_space_bottomsheet layout to typed fields. inflate builds the
 * view tree from that layout and hands its root to bind, which looks up each required child by id
 * and builds the object only when every one is found. The root is a ConstraintLayout and also
 * serves as the insufficientStorageBottomSheet field, so that field and getRoot give the same
 * view. A missing child ends bind with a NullPointerException naming that child's resource.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedButton;

public final class InsufficientSpaceBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedButton btSeeRecordings;

  /**
   * Same object as rootView: bind assigns the root itself here rather than searching for a child
   * with this id.
   */
  @NonNull
  public final ConstraintLayout insufficientStorageBottomSheet;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private InsufficientSpaceBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedButton btSeeRecordings, @NonNull ConstraintLayout insufficientStorageBottomSheet,
      @NonNull TextView tvCancel, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSeeRecordings = btSeeRecordings;
    this.insufficientStorageBottomSheet = insufficientStorageBottomSheet;
    this.tvCancel = tvCancel;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsufficientSpaceBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsufficientSpaceBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a non-null parent supply layout parameters for the
    // root without adding it; the adding happens separately below, and a true flag with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.insufficient_space_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsufficientSpaceBottomsheetBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btSeeRecordings;
      ThemedButton btSeeRecordings = ViewBindings.findChildViewById(rootView, id);
      if (btSeeRecordings == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given view is not a
      // ConstraintLayout.
      ConstraintLayout insufficientStorageBottomSheet = (ConstraintLayout) rootView;

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new InsufficientSpaceBottomsheetBinding((ConstraintLayout) rootView, btSeeRecordings,
          insufficientStorageBottomSheet, tvCancel, tvSubTitle, tvTitle);
    }
    // getResourceName yields the full package:type/entry name of the first id that failed, so only
    // that one is reported even when several children are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
