/*
 * Gives typed access to a layout with two ThemedButtons, a RecyclerView and two text views under a
 * ConstraintLayout root. inflate builds the tree and bind resolves the five children by id, in
 * declaration order. bind either returns a binding with all five children or throws on the first
 * one that is absent. Another binding composes this one by calling bind on the view it finds for
 * the included layout.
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
import com.lanvalio.ui.components.themes.ThemedButton;

/**
 * Binds R.layout.lyt_followed_second.
 */
public final class LytFollowedSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so if it is absent the error names it even when later views are
   * absent too.
   */
  @NonNull
  public final ThemedButton btEmptySecond;

  @NonNull
  public final ThemedButton btnAddSecond;

  @NonNull
  public final RecyclerView rvFollowedSecond;

  @NonNull
  public final TextView tvFollowedSecond;

  @NonNull
  public final TextView tvNoFollowedSecond;

  /**
   * Arguments follow field order and bind's lookup order. The two ThemedButtons are adjacent and
   * share a type, so swapping them would still compile; keep the three lists aligned.
   */
  private LytFollowedSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedButton btEmptySecond, @NonNull ThemedButton btnAddSecond,
      @NonNull RecyclerView rvFollowedSecond, @NonNull TextView tvFollowedSecond,
      @NonNull TextView tvNoFollowedSecond) {
    this.rootView = rootView;
    this.btEmptySecond = btEmptySecond;
    this.btnAddSecond = btnAddSecond;
    this.rvFollowedSecond = rvFollowedSecond;
    this.tvFollowedSecond = tvFollowedSecond;
    this.tvNoFollowedSecond = tvNoFollowedSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytFollowedSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root carries no parent-derived layout params until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytFollowedSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params and
    // still returns this layout's root. The manual addView then attaches it only when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.lyt_followed_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytFollowedSecondBinding bind(@NonNull View rootView) {
    // The first required view that is not found ends the block; its id names it in the error.
    int id;
    missingId: {
      id = R.id.btEmptySecond;
      // The lookup skips the root itself and casts the match to ThemedButton. A view of another
      // class under this id throws ClassCastException instead of reaching the missing-id path.
      ThemedButton btEmptySecond = ViewBindings.findChildViewById(rootView, id);
      if (btEmptySecond == null) {
        break missingId;
      }

      id = R.id.btnAddSecond;
      ThemedButton btnAddSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSecond == null) {
        break missingId;
      }

      id = R.id.rvFollowedSecond;
      RecyclerView rvFollowedSecond = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowedSecond == null) {
        break missingId;
      }

      id = R.id.tvFollowedSecond;
      TextView tvFollowedSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowedSecond == null) {
        break missingId;
      }

      id = R.id.tvNoFollowedSecond;
      TextView tvNoFollowedSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFollowedSecond == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root cast here fails with
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new LytFollowedSecondBinding((ConstraintLayout) rootView, btEmptySecond, btnAddSecond,
        rvFollowedSecond, tvFollowedSecond, tvNoFollowedSecond);
    }
    // id holds the last id tried, which is the missing one, because every check assigns id before
    // its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
