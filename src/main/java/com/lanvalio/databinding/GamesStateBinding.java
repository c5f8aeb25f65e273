/*
 * Binds the games_state layout, a ConstraintLayout with a refresh button, two logos, a title and
 * subtitle placed by guidelines, to typed view references. inflate builds the tree and calls bind.
 * bind finds each required descendant by id, uses the root itself as emptyState, and also looks up
 * topHorizontalGuideline, which the layout need not contain. The binding then exposes all of these
 * through final fields.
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

public final class GamesStateBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot and also stored as emptyState.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedButton btRefresh;

  /**
   * Same object as the root; bind casts rootView instead of looking it up, so this can never be
   * reported missing.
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
   * The one nullable field: bind stores whatever the lookup returns, so callers must check for
   * null before using it.
   */
  @Nullable
  public final Guideline topHorizontalGuideline;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * bind passes non-null values for every argument except topHorizontalGuideline, which may be
   * null.
   */
  private GamesStateBinding(@NonNull ConstraintLayout rootView, @NonNull ThemedButton btRefresh,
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

  /**
   * No parent is supplied, so the root's layout params are not resolved against a container.
   */
  @NonNull
  public static GamesStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach so the parent only provides layout params; attachToParent
   * then adds the view by hand and requires a non-null parent, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static GamesStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.games_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first absent required id, or ClassCastException if
   * rootView is not a ConstraintLayout.
   */
  @NonNull
  public static GamesStateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break out of this label skips the return and reaches the throw below, with id holding the
    // last required id tried.
    missingId: {
      id = R.id.btRefresh;
      ThemedButton btRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btRefresh == null) {
        break missingId;
      }

      // Cast rather than looked up, so a wrong root type throws ClassCastException before any
      // missing-view message.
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

      // The id variable is left unchanged and no null check follows, so a missing guideline
      // neither stops bind nor appears in an error; id is reassigned before the next check, so a
      // later failure still reports the right view.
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

      return new GamesStateBinding((ConstraintLayout) rootView, btRefresh, emptyState, ivMiniLogo,
          ivTitleLogo, subtitleEndGuideline, subtitleStartGuideline, titleEndGuideline,
          titleStartGuideline, topHorizontalGuideline, tvSubtitle, tvTitle);
    }
    // For example, if titleEndGuideline and tvTitle are both absent, only titleEndGuideline is
    // named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
