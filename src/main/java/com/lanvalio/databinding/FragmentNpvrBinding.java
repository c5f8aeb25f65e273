/*
 * Gives typed, non-null access to sixteen views of the fragment_npvr layout, among them a
 * RecyclerView, a NestedScrollView, a themed progress bar and several text views. Either inflate
 * method builds the layout and hands its root to bind. bind looks up fifteen children by id in a
 * fixed order, stopping at the first one missing with a NullPointerException that names it. It
 * treats the root itself as clParentView. When every view is present, bind passes all of them to
 * the private constructor, and the root is exposed through getRoot().
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedButton;
import com.lanvalio.ui.components.themes.ThemedProgressBar;

public final class FragmentNpvrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedButton btRemoveNpvr;

  /**
   * Same object as the root from getRoot(), since bind assigns the cast root here instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final ConstraintLayout clRecyclerParentView;

  @NonNull
  public final ConstraintLayout lytQuota;

  @NonNull
  public final ConstraintLayout lytRemoveNpvr;

  @NonNull
  public final ThemedProgressBar pbQuota;

  @NonNull
  public final RecyclerView rvNpvr;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvAvailable;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNpvrTitle;

  @NonNull
  public final AppCompatTextView tvQuotaAvailable;

  @NonNull
  public final AppCompatTextView tvQuotaDescription;

  @NonNull
  public final AppCompatTextView tvQuotaUsed;

  @NonNull
  public final AppCompatTextView tvRemoveNpvrFreeingSpace;

  @NonNull
  public final AppCompatTextView tvRemoveNpvrTitle;

  /**
   * Seventeen parameters, several sharing a type: four ConstraintLayouts, six AppCompatTextViews
   * and two TextViews. Because of that, arguments swapped between the call in bind and this list
   * would compile without error, so both orders must be kept in step.
   */
  private FragmentNpvrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedButton btRemoveNpvr, @NonNull ConstraintLayout clParentView,
      @NonNull ConstraintLayout clRecyclerParentView, @NonNull ConstraintLayout lytQuota,
      @NonNull ConstraintLayout lytRemoveNpvr, @NonNull ThemedProgressBar pbQuota,
      @NonNull RecyclerView rvNpvr, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView tvAvailable, @NonNull TextView tvCancel,
      @NonNull TextView tvNpvrTitle, @NonNull AppCompatTextView tvQuotaAvailable,
      @NonNull AppCompatTextView tvQuotaDescription, @NonNull AppCompatTextView tvQuotaUsed,
      @NonNull AppCompatTextView tvRemoveNpvrFreeingSpace,
      @NonNull AppCompatTextView tvRemoveNpvrTitle) {
    this.rootView = rootView;
    this.btRemoveNpvr = btRemoveNpvr;
    this.clParentView = clParentView;
    this.clRecyclerParentView = clRecyclerParentView;
    this.lytQuota = lytQuota;
    this.lytRemoveNpvr = lytRemoveNpvr;
    this.pbQuota = pbQuota;
    this.rvNpvr = rvNpvr;
    this.scrollView = scrollView;
    this.tvAvailable = tvAvailable;
    this.tvCancel = tvCancel;
    this.tvNpvrTitle = tvNpvrTitle;
    this.tvQuotaAvailable = tvQuotaAvailable;
    this.tvQuotaDescription = tvQuotaDescription;
    this.tvQuotaUsed = tvQuotaUsed;
    this.tvRemoveNpvrFreeingSpace = tvRemoveNpvrFreeingSpace;
    this.tvRemoveNpvrTitle = tvRemoveNpvrTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNpvrBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id for the error message.
    int id;
    // Each lookup overwrites id before it runs, so on a break id always holds the id of the view
    // that was not found.
    missingId: {
      id = R.id.btRemoveNpvr;
      ThemedButton btRemoveNpvr = ViewBindings.findChildViewById(rootView, id);
      if (btRemoveNpvr == null) {
        break missingId;
      }

      // The cast sits after the btRemoveNpvr lookup. A root that is not a ConstraintLayout
      // therefore reports a missing btRemoveNpvr if that view is absent, and a ClassCastException
      // only when it was found.
      ConstraintLayout clParentView = (ConstraintLayout) rootView;

      id = R.id.clRecyclerParentView;
      ConstraintLayout clRecyclerParentView = ViewBindings.findChildViewById(rootView, id);
      if (clRecyclerParentView == null) {
        break missingId;
      }

      id = R.id.lytQuota;
      ConstraintLayout lytQuota = ViewBindings.findChildViewById(rootView, id);
      if (lytQuota == null) {
        break missingId;
      }

      id = R.id.lytRemoveNpvr;
      ConstraintLayout lytRemoveNpvr = ViewBindings.findChildViewById(rootView, id);
      if (lytRemoveNpvr == null) {
        break missingId;
      }

      id = R.id.pbQuota;
      ThemedProgressBar pbQuota = ViewBindings.findChildViewById(rootView, id);
      if (pbQuota == null) {
        break missingId;
      }

      id = R.id.rvNpvr;
      // As with each lookup here, a view found under this id but of another class fails with
      // ClassCastException at the assignment rather than with the missing-view message.
      RecyclerView rvNpvr = ViewBindings.findChildViewById(rootView, id);
      if (rvNpvr == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The scroll view is found by id anywhere below the root, like every other child, so its
      // place in the hierarchy does not matter to bind.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAvailable;
      AppCompatTextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      // Declared as TextView, so an AppCompatTextView or any other TextView subclass under this id
      // also satisfies the lookup.
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNpvrTitle;
      TextView tvNpvrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNpvrTitle == null) {
        break missingId;
      }

      id = R.id.tvQuotaAvailable;
      AppCompatTextView tvQuotaAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotaAvailable == null) {
        break missingId;
      }

      id = R.id.tvQuotaDescription;
      AppCompatTextView tvQuotaDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotaDescription == null) {
        break missingId;
      }

      id = R.id.tvQuotaUsed;
      AppCompatTextView tvQuotaUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotaUsed == null) {
        break missingId;
      }

      id = R.id.tvRemoveNpvrFreeingSpace;
      AppCompatTextView tvRemoveNpvrFreeingSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveNpvrFreeingSpace == null) {
        break missingId;
      }

      id = R.id.tvRemoveNpvrTitle;
      AppCompatTextView tvRemoveNpvrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveNpvrTitle == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object as clParentView, so the
      // binding's root and that field always match.
      return new FragmentNpvrBinding((ConstraintLayout) rootView, btRemoveNpvr, clParentView,
          clRecyclerParentView, lytQuota, lytRemoveNpvr, pbQuota, rvNpvr, scrollView, tvAvailable,
          tvCancel, tvNpvrTitle, tvQuotaAvailable, tvQuotaDescription, tvQuotaUsed,
          tvRemoveNpvrFreeingSpace, tvRemoveNpvrTitle);
    }
    // Example: if pbQuota is absent, id holds R.id.pbQuota, the remaining ten lookups are skipped,
    // and the message ends with the package:type/entry name of pbQuota.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentNpvrBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout without a parent, so layout parameters on its root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNpvrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout's own root, which bind casts; a given
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_npvr, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
