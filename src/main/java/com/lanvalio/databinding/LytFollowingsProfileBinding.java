/*
 * Binds a screen section that embeds two other layouts and adds its own controls. bind finds each
 * embedded layout's root by id and passes it to that layout's own bind, so one call validates the
 * whole tree. It then resolves the remaining views and takes the root itself as one of its fields.
 * A missing view anywhere, outer or nested, ends the call with a NullPointerException before any
 * binding is returned.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedButton;

/**
 * Binds R.layout.lyt_followings_profile.
 */
public final class LytFollowingsProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedButton btRemoveFollowedAssets;

  /**
   * Holds a whole binding, not a view: reach its views through it, for example
   * lytFollowedFirst.btnAddFirst, and its root through lytFollowedFirst.getRoot().
   */
  @NonNull
  public final LytFollowedFirstBinding lytFollowedFirst;

  @NonNull
  public final LytFollowedSecondBinding lytFollowedSecond;

  /**
   * Holds the same object as rootView, since bind assigns the root to it instead of searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout lytFollowing;

  @NonNull
  public final FrameLayout lytRemoveFollowedAssets;

  @NonNull
  public final TextView tvCancelFollowedAssets;

  private LytFollowingsProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedButton btRemoveFollowedAssets,
      @NonNull LytFollowedFirstBinding lytFollowedFirst,
      @NonNull LytFollowedSecondBinding lytFollowedSecond, @NonNull ConstraintLayout lytFollowing,
      @NonNull FrameLayout lytRemoveFollowedAssets, @NonNull TextView tvCancelFollowedAssets) {
    this.rootView = rootView;
    this.btRemoveFollowedAssets = btRemoveFollowedAssets;
    this.lytFollowedFirst = lytFollowedFirst;
    this.lytFollowedSecond = lytFollowedSecond;
    this.lytFollowing = lytFollowing;
    this.lytRemoveFollowedAssets = lytRemoveFollowedAssets;
    this.tvCancelFollowedAssets = tvCancelFollowedAssets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytFollowingsProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment to the full overload, which then skips addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytFollowingsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; it is attached manually
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.lyt_followings_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytFollowingsProfileBinding bind(@NonNull View rootView) {
    // The first required view that is not found ends the block; its id names it in the error.
    int id;
    missingId: {
      id = R.id.btRemoveFollowedAssets;
      ThemedButton btRemoveFollowedAssets = ViewBindings.findChildViewById(rootView, id);
      if (btRemoveFollowedAssets == null) {
        break missingId;
      }

      id = R.id.lytFollowedFirst;
      // Found as a plain View, because the check here covers only that the included root exists;
      // its type and contents are validated by the nested bind below.
      View lytFollowedFirst = ViewBindings.findChildViewById(rootView, id);
      if (lytFollowedFirst == null) {
        break missingId;
      }
      // If a view inside the included layout is absent, this nested bind throws with the inner id,
      // for example tvNoFollowedFirst, before any later outer id is checked.
      LytFollowedFirstBinding binding_lytFollowedFirst = LytFollowedFirstBinding.bind(lytFollowedFirst);

      id = R.id.lytFollowedSecond;
      View lytFollowedSecond = ViewBindings.findChildViewById(rootView, id);
      if (lytFollowedSecond == null) {
        break missingId;
      }
      // The nested bind also casts the included root to ConstraintLayout, so that root must be of
      // that class.
      LytFollowedSecondBinding binding_lytFollowedSecond = LytFollowedSecondBinding.bind(lytFollowedSecond);

      // No lookup or null check here: findChildViewById never returns the root itself, so the root
      // is used directly. This field cannot be missing; it can only fail the cast if the root is
      // of another class.
      ConstraintLayout lytFollowing = (ConstraintLayout) rootView;

      id = R.id.lytRemoveFollowedAssets;
      FrameLayout lytRemoveFollowedAssets = ViewBindings.findChildViewById(rootView, id);
      if (lytRemoveFollowedAssets == null) {
        break missingId;
      }

      id = R.id.tvCancelFollowedAssets;
      TextView tvCancelFollowedAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelFollowedAssets == null) {
        break missingId;
      }

      return new LytFollowingsProfileBinding((ConstraintLayout) rootView, btRemoveFollowedAssets,
        binding_lytFollowedFirst, binding_lytFollowedSecond, lytFollowing, lytRemoveFollowedAssets,
        tvCancelFollowedAssets);
    }
    // Only outer ids reach this point; a failure inside an included layout has already thrown from
    // its own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
