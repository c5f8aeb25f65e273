/*
 * Wraps a layout whose root is a ThemedConstraintLayout holding a ThemedButton, three text views
 * and the root itself again as clThemed. inflate creates the views and bind resolves the four
 * children by id. bind returns a binding only if every child is present and of the expected class.
 * Otherwise it throws, naming the first absent id.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedButton;
import com.lanvalio.ui.components.themes.ThemedConstraintLayout;

/**
 * Binds R.layout.premium_channel_bottomsheet.
 */
public final class PremiumChannelBottomsheetBinding implements ViewBinding {
  /**
   * Typed as ThemedConstraintLayout rather than a plain ConstraintLayout, so getRoot hands callers
   * the custom type without a further cast.
   */
  @NonNull
  private final ThemedConstraintLayout rootView;

  @NonNull
  public final ThemedButton btAction;

  /**
   * Held as a TextView, so any TextView subclass declared under this id also satisfies the cast in
   * bind.
   */
  @NonNull
  public final TextView btnCancel;

  /**
   * The same object as rootView: getRoot() and clThemed return one view.
   */
  @NonNull
  public final ThemedConstraintLayout clThemed;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private PremiumChannelBottomsheetBinding(@NonNull ThemedConstraintLayout rootView,
      @NonNull ThemedButton btAction, @NonNull TextView btnCancel,
      @NonNull ThemedConstraintLayout clThemed, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.btnCancel = btnCancel;
    this.clThemed = clThemed;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ThemedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumChannelBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumChannelBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout params but not attached, then added
    // manually only when attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.premium_channel_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumChannelBottomsheetBinding bind(@NonNull View rootView) {
    // The first required view that is not found ends the block; its id names it in the error.
    int id;
    missingId: {
      id = R.id.btAction;
      // Each lookup searches the root's descendants and casts the match to the local's type.
      ThemedButton btAction = ViewBindings.findChildViewById(rootView, id);
      if (btAction == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Taken from the root without a lookup or null check, because the lookup never returns the
      // root itself. It fails only if the root is not a ThemedConstraintLayout.
      ThemedConstraintLayout clThemed = (ThemedConstraintLayout) rootView;

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time here for rootView; both casts act on the same object.
      return new PremiumChannelBottomsheetBinding((ThemedConstraintLayout) rootView, btAction,
        btnCancel, clThemed, tvSubTitle, tvTitle);
    }
    // id is set before each lookup, so it holds the id of the first child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
