/*
 * Binds the share_layout layout, whose root is a ConstraintLayout, to typed references for its
 * quick-share button and share label. It can be inflated on its own, or an existing view can be
 * passed to bind, as RecyclerTabletVerticalItemsBinding does for its clQuickShare area. bind
 * requires both children and throws a NullPointerException naming the first missing ID.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;

public final class ShareLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken by cast without an ID lookup.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final AppCompatImageButton ibQuickShare;

  @NonNull
  public final TextView tvShare;

  private ShareLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull AppCompatImageButton ibQuickShare,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ibQuickShare = ibQuickShare;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added to parent only when attachToParent is true; true
   * with a null parent throws at addView.
   */
  @NonNull
  public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Because the root is cast directly, the view passed to bind must itself be the
      // ConstraintLayout, not a parent that contains it; otherwise ClassCastException.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      // A break leaves id at this ID or the next, so the throw below names whichever of
      // ibQuickShare and tvShare is found missing first.
      id = R.id.ibQuickShare;
      AppCompatImageButton ibQuickShare = ViewBindings.findChildViewById(rootView, id);
      if (ibQuickShare == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new ShareLayoutBinding((ConstraintLayout) rootView, clLayout, ibQuickShare, tvShare);
    }
    // Turns the numeric ID into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
