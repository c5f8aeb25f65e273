/*
 * Binds the theme selection screen layout, whose ConstraintLayout root holds a select button, two
 * image buttons, a page indicator, a LinearLayout, a RecyclerView, a header text and a
 * DiscreteScrollView. Both inflate overloads pass the inflated root to bind. bind looks up each
 * child in order and throws a NullPointerException naming the first missing one. clThemes is not
 * searched for; it is the root itself, cast, so it always matches getRoot.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedButton;
import com.lanvalio.ui.components.themes.ThemedImageButton;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.zhpan.indicator.IndicatorView;

public final class ThemeSelectionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedButton btSelect;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clThemes;

  @NonNull
  public final ThemedImageButton ibList;

  @NonNull
  public final ThemedImageButton ibSlides;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final LinearLayout llPresentation;

  /**
   * rvList and vpThemes are separate views, each with its own id, and the binding holds both.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final DiscreteScrollView vpThemes;

  private ThemeSelectionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedButton btSelect, @NonNull ConstraintLayout clThemes,
      @NonNull ThemedImageButton ibList, @NonNull ThemedImageButton ibSlides,
      @NonNull IndicatorView indicatorView, @NonNull LinearLayout llPresentation,
      @NonNull RecyclerView rvList, @NonNull TextView tvHeader,
      @NonNull DiscreteScrollView vpThemes) {
    this.rootView = rootView;
    this.btSelect = btSelect;
    this.clThemes = clThemes;
    this.ibList = ibList;
    this.ibSlides = ibSlides;
    this.indicatorView = indicatorView;
    this.llPresentation = llPresentation;
    this.rvList = rvList;
    this.tvHeader = tvHeader;
    this.vpThemes = vpThemes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false keeps layout params from parent, while the call
    // returns the root itself; the caller's flag decides attaching.
    View root = inflater.inflate(R.layout.theme_selection_fragment, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeSelectionFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set, for the error thrown below.
    int id;
    missingId: {
      id = R.id.btSelect;
      ThemedButton btSelect = ViewBindings.findChildViewById(rootView, id);
      if (btSelect == null) {
        break missingId;
      }

      // The cast comes after the btSelect lookup, so a missing btSelect is reported before a wrong
      // root type could raise ClassCastException.
      ConstraintLayout clThemes = (ConstraintLayout) rootView;

      id = R.id.ibList;
      ThemedImageButton ibList = ViewBindings.findChildViewById(rootView, id);
      if (ibList == null) {
        break missingId;
      }

      id = R.id.ibSlides;
      ThemedImageButton ibSlides = ViewBindings.findChildViewById(rootView, id);
      if (ibSlides == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.llPresentation;
      LinearLayout llPresentation = ViewBindings.findChildViewById(rootView, id);
      if (llPresentation == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.vpThemes;
      // DiscreteScrollView is looked up like any other view; the generic findChildViewById returns
      // it already typed, so no explicit cast is needed.
      DiscreteScrollView vpThemes = ViewBindings.findChildViewById(rootView, id);
      if (vpThemes == null) {
        break missingId;
      }

      // Every value here passed its null check, and rootView is cast once more, yielding the same
      // object as clThemes.
      return new ThemeSelectionFragmentBinding((ConstraintLayout) rootView, btSelect, clThemes,
          ibList, ibSlides, indicatorView, llPresentation, rvList, tvHeader, vpThemes);
    }
    // Reached only through a break, so id holds the first missing id, resolved to its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
