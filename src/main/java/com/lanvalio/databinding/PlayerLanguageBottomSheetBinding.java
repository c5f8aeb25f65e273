/*
 * Binds the language picker bottom sheet layout to a RecyclerView list and a title TextView. The
 * root ConstraintLayout is also exposed as languageBottomSheet. inflate builds the layout and
 * calls bind, and bind requires both children under the root. It checks rvLanguage before tvTitle
 * and throws naming the first one it cannot find.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;

public final class PlayerLanguageBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout languageBottomSheet;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TextView tvTitle;

  private PlayerLanguageBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout languageBottomSheet, @NonNull RecyclerView rvLanguage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.languageBottomSheet = languageBottomSheet;
    this.rvLanguage = rvLanguage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerLanguageBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerLanguageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that the returned view is always the sheet
    // root, never the parent.
    View root = inflater.inflate(R.layout.player_language_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerLanguageBottomSheetBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // before a child is searched.
      ConstraintLayout languageBottomSheet = (ConstraintLayout) rootView;

      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PlayerLanguageBottomSheetBinding((ConstraintLayout) rootView, languageBottomSheet,
          rvLanguage, tvTitle);
    }
    // Reached only through a break, with id still naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
