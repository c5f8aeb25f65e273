/*
 * Binds the bottom_sheet_landscape_say_tv layout to typed fields. inflate turns the layout
 * resource into a view tree, bind looks up each required child by id, and the private constructor
 * stores the results in public final fields. The root must be a ConstraintLayout, and the same
 * object is exposed both through getRoot() and as bottomSheet. bind is the only way to create an
 * instance, so every field is non-null in any binding that exists. A missing child ends binding
 * with an exception that names its id.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedButton;
import com.lanvalio.ui.components.themes.ThemedConstraintLayout;

import io.square1.saytvsdk.app.scenes.chat.SayTVChatView;

public final class BottomSheetLandscapeSayTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ThemedButton btUsername;

  @NonNull
  public final SayTVChatView chatView;

  @NonNull
  public final ThemedConstraintLayout clChannel;

  @NonNull
  public final ConstraintLayout clUserName;

  @NonNull
  public final AppCompatImageButton ibCloseChat;

  @NonNull
  public final ImageView ivChannelIcon;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final TextView tvActiveUsers;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded. It stores its
   * arguments without checking them.
   */
  private BottomSheetLandscapeSayTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull ThemedButton btUsername,
      @NonNull SayTVChatView chatView, @NonNull ThemedConstraintLayout clChannel,
      @NonNull ConstraintLayout clUserName, @NonNull AppCompatImageButton ibCloseChat,
      @NonNull ImageView ivChannelIcon, @NonNull LinearLayout llChat,
      @NonNull TextView tvActiveUsers, @NonNull TextView tvChat, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btUsername = btUsername;
    this.chatView = chatView;
    this.clChannel = clChannel;
    this.clUserName = clUserName;
    this.ibCloseChat = ibCloseChat;
    this.ivChannelIcon = ivChannelIcon;
    this.llChat = llChat;
    this.tvActiveUsers = tvActiveUsers;
    this.tvChat = tvChat;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLandscapeSayTvBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes in the XML are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLandscapeSayTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root rather than
    // the parent, and that root is what bind needs. Passing parent still lets the inflater build
    // layout params that suit it.
    View root = inflater.inflate(R.layout.bottom_sheet_landscape_say_tv, parent, false);
    // attachToParent true requires a non-null parent. If parent is null, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLandscapeSayTvBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is checked.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      // id is set before each lookup so that, at a break, it names the view that was not found.
      // Lookups run in this order, so if both btUsername and chatView are absent, only btUsername
      // is reported.
      id = R.id.btUsername;
      // findChildViewById searches below the root and returns the view cast to the declared type.
      // A view with this id but another class therefore fails with ClassCastException, not with
      // the missing-view error.
      ThemedButton btUsername = ViewBindings.findChildViewById(rootView, id);
      if (btUsername == null) {
        break missingId;
      }

      id = R.id.chatView;
      SayTVChatView chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.clChannel;
      ThemedConstraintLayout clChannel = ViewBindings.findChildViewById(rootView, id);
      if (clChannel == null) {
        break missingId;
      }

      id = R.id.clUserName;
      ConstraintLayout clUserName = ViewBindings.findChildViewById(rootView, id);
      if (clUserName == null) {
        break missingId;
      }

      id = R.id.ibCloseChat;
      AppCompatImageButton ibCloseChat = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseChat == null) {
        break missingId;
      }

      id = R.id.ivChannelIcon;
      ImageView ivChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelIcon == null) {
        break missingId;
      }

      id = R.id.llChat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.tvActiveUsers;
      TextView tvActiveUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveUsers == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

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

      // Reached only when all eleven child lookups returned non-null.
      return new BottomSheetLandscapeSayTvBinding((ConstraintLayout) rootView, bottomSheet,
          btUsername, chatView, clChannel, clUserName, ibCloseChat, ivChannelIcon, llChat,
          tvActiveUsers, tvChat, tvSubTitle, tvTitle);
    }
    // Example: if chatView is absent, id still holds R.id.chatView, and getResourceName gives its
    // full name in package:type/entry form, ending in id/chatView.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves the method, so a partial binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
