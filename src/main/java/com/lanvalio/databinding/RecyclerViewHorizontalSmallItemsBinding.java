/*
 * Binds the recycler_view_horizontal_small_items layout, whose root must be a ConstraintLayout, to
 * typed references for its header title, view-all button and list. The inflate overloads inflate
 * the layout and pass the root to bind. bind requires all three children and throws a
 * NullPointerException naming the first missing ID.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;

public final class RecyclerViewHorizontalSmallItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btViewAll;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Private; only bind creates instances, and only after every field has been checked non-null.
   */
  private RecyclerViewHorizontalSmallItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btViewAll, @NonNull RecyclerView rvList, @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.btViewAll = btViewAll;
    this.rvList = rvList;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is not attached and gets no parent layout params.
   */
  @NonNull
  public static RecyclerViewHorizontalSmallItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added to parent only if attachToParent is true; passing
   * true with a null parent throws at addView.
   */
  @NonNull
  public static RecyclerViewHorizontalSmallItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_view_horizontal_small_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewHorizontalSmallItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each check breaks out with id holding the ID just looked up, so lookups stop at the first
    // absent view and the throw below reports exactly that one.
    missingId: {
      id = R.id.btViewAll;
      Button btViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btViewAll == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and otherwise throws ClassCastException.
      return new RecyclerViewHorizontalSmallItemsBinding((ConstraintLayout) rootView, btViewAll,
          rvList, tvHeaderTitle);
    }
    // Turns the numeric ID into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
