/*
 * Binds the fantasy empty-state layout: a refresh button, two logos, title and subtitle text, and
 * the guidelines that position them. inflate builds R.layout.fantasy_state and passes the root to
 * bind, which finds each child by id in declaration order. Every child except
 * topHorizontalGuideline is required, and the first missing required view aborts with an exception
 * naming it. The root is cast to ConstraintLayout and is also exposed as emptyState.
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

public final class FantasyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedButton btRefresh;

  /**
   * This is the same object as rootView; bind assigns it by casting the root.
   */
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

  /**
   * Unlike every other field this one is nullable, because bind stores whatever the lookup
   * returns, so callers must check it before use.
   */
  @Nullable
  public final Guideline topHorizontalGuideline;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FantasyStateBinding(@NonNull ConstraintLayout rootView, @NonNull ThemedButton btRefresh,
      @NonNull ConstraintLayout emptyState, @NonNull ImageView ivMiniLogo,
      @NonNull ImageView ivTitleLogo, @NonNull Guideline subtitleEndGuideline,
      @NonNull Guideline subtitleStartGuideline, @NonNull Guideline titleEndGuideline,
      @NonNull Guideline titleStartGuideline, @Nullable Guideline topHorizontalGuideline,
      @NonNull TextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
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
  public static FantasyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FantasyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; when requested it is done below with addView, so
    // bind always sees the layout's own root.
    View root = inflater.inflate(R.layout.fantasy_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FantasyStateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break lands on the throw with the missing view's id.
    missingId: {
      id = R.id.btRefresh;
      ThemedButton btRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btRefresh == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException after btRefresh is found and before the remaining children are checked.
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

      // Optional view: only present in some layout variants
      id = R.id.topHorizontalGuideline;
      // A null result is kept rather than breaking. id is overwritten by the next step before any
      // throw can happen, so this id never appears in the error message.
      Guideline topHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The generic lookup casts on assignment, so a view with this id that is a plain TextView
      // rather than an AppCompatTextView throws ClassCastException instead of reaching the null
      // check.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FantasyStateBinding((ConstraintLayout) rootView, btRefresh, emptyState, ivMiniLogo,
          ivTitleLogo, subtitleEndGuideline, subtitleStartGuideline, titleEndGuideline,
          titleStartGuideline, topHorizontalGuideline, tvSubtitle, tvTitle);
    }
    // The id of the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
