/*
 * Gives typed access to a channel row's logo, lock icon and selection background, all read from
 * list_item_epg_channel. inflate builds the tree and always passes it to bind. bind finds the
 * three children by id in the order logo, lock, background, and throws on the first one missing.
 * getRoot returns the ConstraintLayout root.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedView;

public final class ListItemEpgChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivChannelLogo;

  @NonNull
  public final AppCompatImageView ivLock;

  /**
   * Declared as ThemedView, so the view with id selectedBgView must be of that type or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ThemedView selectedBgView;

  private ListItemEpgChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivChannelLogo, @NonNull AppCompatImageView ivLock,
      @NonNull ThemedView selectedBgView) {
    this.rootView = rootView;
    this.ivChannelLogo = ivChannelLogo;
    this.ivLock = ivLock;
    this.selectedBgView = selectedBgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEpgChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEpgChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only. Attaching is done below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_epg_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEpgChannelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivChannelLogo;
      AppCompatImageView ivChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      // Checked after the logo, so a row lacking both ivChannelLogo and ivLock reports
      // ivChannelLogo.
      id = R.id.ivLock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.selectedBgView;
      ThemedView selectedBgView = ViewBindings.findChildViewById(rootView, id);
      if (selectedBgView == null) {
        break missingId;
      }

      // Reached only after all three lookups returned views. The cast requires a ConstraintLayout
      // root.
      return new ListItemEpgChannelBinding((ConstraintLayout) rootView, ivChannelLogo, ivLock,
          selectedBgView);
    }
    // Converts the saved id into its resource name, in the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
