/*
 * Binds one list row: an ImageButton, an ImageView, a ConstraintLayout Group and a text view under
 * a ConstraintLayout root. inflate creates the row, optionally attaching it to a parent, and bind
 * resolves the four children by id. bind returns a binding holding all four, or throws with the
 * name of the first id that is absent.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;

/**
 * Binds R.layout.recent_search_item.
 */
public final class RecentSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibRemoveRecentSearch;

  @NonNull
  public final ImageView ivSearchIcon;

  /**
   * A ConstraintLayout Group is itself a View in the hierarchy, so it is found and checked by id
   * like the other children.
   */
  @NonNull
  public final Group llItem;

  @NonNull
  public final TextView tvRecentSearch;

  /**
   * Private, so every instance comes from bind with all four references already non-null.
   */
  private RecentSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibRemoveRecentSearch, @NonNull ImageView ivSearchIcon,
      @NonNull Group llItem, @NonNull TextView tvRecentSearch) {
    this.rootView = rootView;
    this.ibRemoveRecentSearch = ibRemoveRecentSearch;
    this.ivSearchIcon = ivSearchIcon;
    this.llItem = llItem;
    this.tvRecentSearch = tvRecentSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so addView is never called on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root that parent's layout params. attachToRoot false
    // keeps the returned view as the row root, and addView then runs only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.recent_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchItemBinding bind(@NonNull View rootView) {
    // The first required view that is not found ends the block; its id names it in the error.
    int id;
    missingId: {
      id = R.id.ibRemoveRecentSearch;
      ImageButton ibRemoveRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (ibRemoveRecentSearch == null) {
        break missingId;
      }

      id = R.id.ivSearchIcon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.llItem;
      // Assigning to a Group local casts the match, so a different view class under this id throws
      // ClassCastException rather than the missing-id error.
      Group llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tvRecentSearch;
      TextView tvRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearch == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has passed, so a wrong root class fails
      // here with ClassCastException.
      return new RecentSearchItemBinding((ConstraintLayout) rootView, ibRemoveRecentSearch,
        ivSearchIcon, llItem, tvRecentSearch);
    }
    // Example: if ivSearchIcon is absent, the check breaks with id still set to ivSearchIcon's id.
    // The message then ends with its name in the form package:id/ivSearchIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
