/*
 * Binds the item_custom_banner layout's views to typed fields. inflate builds the tree from that
 * layout and passes the root to bind, which looks up five children by id and returns a binding
 * only if all are present; otherwise it throws a NullPointerException naming the first absent id.
 * Unlike some other bindings here, no public field aliases the root; it is reached only through
 * getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.lanvalio.R;

public final class ItemCustomBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RoundRectView roundRectView;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as AppCompatTextView while tvItem and tvTitle are plain TextView; the lookup casts to
   * the declared class, so the layout must use a matching type.
   */
  @NonNull
  public final AppCompatTextView tvVideoTime;

  private ItemCustomBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull RoundRectView roundRectView, @NonNull TextView tvItem, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView tvVideoTime) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.roundRectView = roundRectView;
    this.tvItem = tvItem;
    this.tvTitle = tvTitle;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a given parent supply layout parameters for the root; a
    // true attachToParent then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomBannerBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are absent: ivLogo is
      // checked first, tvVideoTime last.
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.roundRectView;
      RoundRectView roundRectView = ViewBindings.findChildViewById(rootView, id);
      if (roundRectView == null) {
        break missingId;
      }

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoTime;
      AppCompatTextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemCustomBannerBinding((ConstraintLayout) rootView, ivLogo, roundRectView, tvItem,
          tvTitle, tvVideoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
