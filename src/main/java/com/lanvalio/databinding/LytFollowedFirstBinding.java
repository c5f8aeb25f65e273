/*
 * Holds typed references to the views of one layout: a ThemedButton, a RecyclerView and two text
 * views under a ConstraintLayout root. The inflate overloads build the view tree and pass its root
 * to bind. bind looks up each required child by id and either returns a binding holding all of
 * them or throws, naming the first id it could not find. Every reference is resolved once, at bind
 * time, and is held in a final field from then on.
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
 * Binds R.layout.lyt_followed_first.
 */
public final class LytFollowedFirstBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; the cast in bind is what guarantees it is a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedButton btnAddFirst;

  @NonNull
  public final RecyclerView rvFollowedFirst;

  @NonNull
  public final TextView tvFollowedFirst;

  @NonNull
  public final TextView tvNoFollowedFirst;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LytFollowedFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedButton btnAddFirst, @NonNull RecyclerView rvFollowedFirst,
      @NonNull TextView tvFollowedFirst, @NonNull TextView tvNoFollowedFirst) {
    this.rootView = rootView;
    this.btnAddFirst = btnAddFirst;
    this.rvFollowedFirst = rvFollowedFirst;
    this.tvFollowedFirst = tvFollowedFirst;
    this.tvNoFollowedFirst = tvNoFollowedFirst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytFollowedFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params; use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytFollowedFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // the parent. When attachToParent is true the root is added afterwards, and parent must then
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.lyt_followed_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytFollowedFirstBinding bind(@NonNull View rootView) {
    // The first required view that is not found ends the block; its id names it in the error.
    int id;
    missingId: {
      id = R.id.btnAddFirst;
      // findChildViewById searches only the root's descendants, not the root itself. Assigning the
      // result to a ThemedButton local casts it, which throws ClassCastException if the view under
      // this id is of another class.
      ThemedButton btnAddFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFirst == null) {
        break missingId;
      }

      id = R.id.rvFollowedFirst;
      RecyclerView rvFollowedFirst = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowedFirst == null) {
        break missingId;
      }

      id = R.id.tvFollowedFirst;
      TextView tvFollowedFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowedFirst == null) {
        break missingId;
      }

      id = R.id.tvNoFollowedFirst;
      TextView tvNoFollowedFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFollowedFirst == null) {
        break missingId;
      }

      return new LytFollowedFirstBinding((ConstraintLayout) rootView, btnAddFirst, rvFollowedFirst,
        tvFollowedFirst, tvNoFollowedFirst);
    }
    // Example: if rvFollowedFirst and tvNoFollowedFirst are both absent, the check for
    // rvFollowedFirst breaks first, so id still holds that id and tvNoFollowedFirst is never
    // looked up. The message ends with the resource name in the form package:id/rvFollowedFirst.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
