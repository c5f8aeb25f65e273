/*
 * Binds the bottom_sheet_torneren layout through the usual chain: inflate inflates the resource
 * without attaching, optionally adds the root to the parent, then calls bind. bind casts the root
 * to ConstraintLayout, requires commentsView and ibCloseSheet below it, and otherwise throws with
 * the missing id.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;
import com.torneren.sdk.widget.TornerenView;

/**
 * Holds typed references to the comments sheet of the bottom_sheet_torneren layout: the TornerenView
 * and its close button.
 */
public final class BottomSheetTornerenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final TornerenView commentsView;

  @NonNull
  public final AppCompatImageButton ibCloseSheet;

  /**
   * Private, so only bind creates instances, and only once both children have been found.
   */
  private BottomSheetTornerenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull TornerenView commentsView,
      @NonNull AppCompatImageButton ibCloseSheet) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.commentsView = commentsView;
    this.ibCloseSheet = ibCloseSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTornerenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTornerenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the returned view is the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.bottom_sheet_torneren, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTornerenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before either
      // lookup.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      // commentsView is checked first, so if both children are absent the error names
      // commentsView. A view with this id but another class throws ClassCastException instead.
      id = R.id.commentsView;
      TornerenView commentsView = ViewBindings.findChildViewById(rootView, id);
      if (commentsView == null) {
        break missingId;
      }

      id = R.id.ibCloseSheet;
      AppCompatImageButton ibCloseSheet = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseSheet == null) {
        break missingId;
      }

      return new BottomSheetTornerenBinding((ConstraintLayout) rootView, bottomSheet, commentsView,
          ibCloseSheet);
    }
    // Example: with ibCloseSheet absent, id still holds R.id.ibCloseSheet, and the message ends
    // with a name ending in id/ibCloseSheet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
