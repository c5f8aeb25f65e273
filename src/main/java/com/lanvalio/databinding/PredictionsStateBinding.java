/*
 * Binds the predictions state layout's views to typed fields: a refresh button, two logo images, a
 * title and a subtitle, and four Guidelines. The root ConstraintLayout is also exposed as
 * emptyState. Callers inflate through either overload or call bind on an existing root. bind
 * checks each required child in field order and throws naming the first one missing.
 * topHorizontalGuideline is the exception: it is fetched without a check and its field is
 * @Nullable, so a layout without that view still binds and the field is then null.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedButton;

public final class PredictionsStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedButton btRefresh;

  @NonNull
  public final ConstraintLayout emptyState;

  @NonNull
  public final ImageView ivMiniLogo;

  @NonNull
  public final ImageView ivTitleLogo;

  @NonNull
  public final Guideline subtitleEndGuideline;

  @NonNull
  public final Guideline subtitleStartGuideline;

  @NonNull
  public final Guideline titleEndGuideline;

  @NonNull
  public final Guideline titleStartGuideline;

  @Nullable
  public final Guideline topHorizontalGuideline;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * topHorizontalGuideline is the only argument here that may be null.
   */
  private PredictionsStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedButton btRefresh, @NonNull ConstraintLayout emptyState,
      @NonNull ImageView ivMiniLogo, @NonNull ImageView ivTitleLogo,
      @NonNull Guideline subtitleEndGuideline, @NonNull Guideline subtitleStartGuideline,
      @NonNull Guideline titleEndGuideline, @NonNull Guideline titleStartGuideline,
      @Nullable Guideline topHorizontalGuideline, @NonNull TextView tvSubtitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btRefresh = btRefresh;
    this.emptyState = emptyState;
    this.ivMiniLogo = ivMiniLogo;
    this.ivTitleLogo = ivTitleLogo;
    this.subtitleEndGuideline = subtitleEndGuideline;
    this.subtitleStartGuideline = subtitleStartGuideline;
    this.titleEndGuideline = titleEndGuideline;
    this.titleStartGuideline = titleStartGuideline;
    this.topHorizontalGuideline = topHorizontalGuideline;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionsStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionsStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is this layout's root; adding it to
    // parent happens only when asked.
    View root = inflater.inflate(R.layout.predictions_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionsStateBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // btRefresh is looked up first, so it is reported ahead of any other missing view.
      id = R.id.btRefresh;
      ThemedButton btRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btRefresh == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; the cast fails otherwise.
      ConstraintLayout emptyState = (ConstraintLayout) rootView;

      id = R.id.ivMiniLogo;
      ImageView ivMiniLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMiniLogo == null) {
        break missingId;
      }

      id = R.id.ivTitleLogo;
      ImageView ivTitleLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLogo == null) {
        break missingId;
      }

      id = R.id.subtitleEndGuideline;
      Guideline subtitleEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (subtitleEndGuideline == null) {
        break missingId;
      }

      id = R.id.subtitleStartGuideline;
      Guideline subtitleStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (subtitleStartGuideline == null) {
        break missingId;
      }

      id = R.id.titleEndGuideline;
      Guideline titleEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (titleEndGuideline == null) {
        break missingId;
      }

      id = R.id.titleStartGuideline;
      Guideline titleStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (titleStartGuideline == null) {
        break missingId;
      }

      // Optional lookup: id is not updated and nothing breaks, so a missing view leaves null here
      // instead of ending the block.
      Guideline topHorizontalGuideline = ViewBindings.findChildViewById(rootView, R.id.topHorizontalGuideline);

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // topHorizontalGuideline is passed through as found, possibly null, while every other
      // argument has passed its null check.
      return new PredictionsStateBinding((ConstraintLayout) rootView, btRefresh, emptyState,
          ivMiniLogo, ivTitleLogo, subtitleEndGuideline, subtitleStartGuideline, titleEndGuideline,
          titleStartGuideline, topHorizontalGuideline, tvSubtitle, tvTitle);
    }
    // id always holds a required view's id here, never the optional guideline's, because that
    // lookup has no break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
