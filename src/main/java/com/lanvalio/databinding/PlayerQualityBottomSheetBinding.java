/*
 * Binds the quality picker bottom sheet layout: the root ConstraintLayout, exposed both through
 * getRoot and as qualityBottomSheet, and a single RecyclerView. Callers inflate through either
 * overload or pass an existing root to bind. bind requires rvQuality and throws with its resource
 * name if it is absent.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;

public final class PlayerQualityBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout qualityBottomSheet;

  @NonNull
  public final RecyclerView rvQuality;

  private PlayerQualityBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout qualityBottomSheet, @NonNull RecyclerView rvQuality) {
    this.rootView = rootView;
    this.qualityBottomSheet = qualityBottomSheet;
    this.rvQuality = rvQuality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerQualityBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerQualityBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false gives the root layout params from that parent, while
    // the returned view stays the sheet itself.
    View root = inflater.inflate(R.layout.player_quality_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerQualityBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the code after the block can report it; with only
    // one lookup, a throw always names rvQuality.
    int id;
    missingId: {
      ConstraintLayout qualityBottomSheet = (ConstraintLayout) rootView;

      id = R.id.rvQuality;
      RecyclerView rvQuality = ViewBindings.findChildViewById(rootView, id);
      if (rvQuality == null) {
        break missingId;
      }

      // rootView and qualityBottomSheet are passed the same view.
      return new PlayerQualityBottomSheetBinding((ConstraintLayout) rootView, qualityBottomSheet,
          rvQuality);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
