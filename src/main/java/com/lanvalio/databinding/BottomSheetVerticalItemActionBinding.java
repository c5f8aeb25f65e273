/*
 * Binds the bottom_sheet_vertical_item_action layout, which holds a favorite group and a share
 * group, each made of a container, an icon and a label. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up six children in order and then calls
 * the private constructor. Unlike a binding that aliases its root in a field, the root is cast to
 * ConstraintLayout only when the instance is built. A view of the wrong class at the root is
 * therefore detected only after every child lookup has passed.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedImageButton;

public final class BottomSheetVerticalItemActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedImageButton ivFavorite;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvShare;

  /**
   * Reached only through bind, after all six children are found, so none of the stored references
   * can be null.
   */
  private BottomSheetVerticalItemActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedImageButton ivFavorite, @NonNull ImageView ivShare,
      @NonNull LinearLayout llFavorite, @NonNull LinearLayout llShare, @NonNull TextView tvFavorite,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivFavorite = ivFavorite;
    this.ivShare = ivShare;
    this.llFavorite = llFavorite;
    this.llShare = llShare;
    this.tvFavorite = tvFavorite;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVerticalItemActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout_ attributes are not applied until the caller adds
    // the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVerticalItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. Passing parent still lets
    // the inflater build layout params for that parent.
    View root = inflater.inflate(R.layout.bottom_sheet_vertical_item_action, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVerticalItemActionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // No cast happens before the lookups here, so the root class is not checked until the
      // constructor call below.
      id = R.id.ivFavorite;
      // The found view is cast to ThemedImageButton. A view with this id of another class throws
      // ClassCastException rather than being reported as missing.
      ThemedImageButton ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llFavorite;
      LinearLayout llFavorite = ViewBindings.findChildViewById(rootView, id);
      if (llFavorite == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tvFavorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The root cast happens only now. A root that is not a ConstraintLayout throws
      // ClassCastException after all six lookups have succeeded.
      return new BottomSheetVerticalItemActionBinding((ConstraintLayout) rootView, ivFavorite,
          ivShare, llFavorite, llShare, tvFavorite, tvShare);
    }
    // Example: if llShare is absent while ivFavorite, ivShare and llFavorite were found, id holds
    // R.id.llShare, and the message ends with a name ending in id/llShare.
    String missingId = rootView.getResources().getResourceName(id);
    // Leaving by exception means no binding with a null field is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
