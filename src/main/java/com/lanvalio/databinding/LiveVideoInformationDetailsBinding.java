/*
 * Gives typed access to the views of the live video details panel. This covers the channel block,
 * the event name and long description, and the chat, recording and share action rows with their
 * icons and labels. inflate builds the layout without attaching it and hands the root to bind.
 * bind fills every field by id lookup in a fixed order and throws on the first one missing. The
 * root must be a ConstraintLayout and is exposed both through getRoot and as llLayout.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.lanvalio.ui.components.themes.ThemedConstraintLayout;

/**
 * Built only by bind, so every public view field is set and never reassigned.
 */
public final class LiveVideoInformationDetailsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object as llLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedConstraintLayout clChannel;

  @NonNull
  public final ConstraintLayout clItems;

  @NonNull
  public final ImageButton ibChatExpanded;

  @NonNull
  public final AppCompatImageButton ibShare;

  @NonNull
  public final ImageView ivChannelIcon;

  @NonNull
  public final ImageButton ivNpvr;

  @NonNull
  public final ConstraintLayout llActions;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final ConstraintLayout llLayout;

  @NonNull
  public final LinearLayout llNpvr;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvLongDescription;

  @NonNull
  public final TextView tvNpvr;

  @NonNull
  public final TextView tvShare;

  /**
   * Private, so a binding cannot exist with any view reference left unset.
   */
  private LiveVideoInformationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedConstraintLayout clChannel, @NonNull ConstraintLayout clItems,
      @NonNull ImageButton ibChatExpanded, @NonNull AppCompatImageButton ibShare,
      @NonNull ImageView ivChannelIcon, @NonNull ImageButton ivNpvr,
      @NonNull ConstraintLayout llActions, @NonNull LinearLayout llChat,
      @NonNull ConstraintLayout llLayout, @NonNull LinearLayout llNpvr,
      @NonNull LinearLayout llShare, @NonNull TextView tvChat, @NonNull TextView tvEventName,
      @NonNull TextView tvLongDescription, @NonNull TextView tvNpvr, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.clChannel = clChannel;
    this.clItems = clItems;
    this.ibChatExpanded = ibChatExpanded;
    this.ibShare = ibShare;
    this.ivChannelIcon = ivChannelIcon;
    this.ivNpvr = ivNpvr;
    this.llActions = llActions;
    this.llChat = llChat;
    this.llLayout = llLayout;
    this.llNpvr = llNpvr;
    this.llShare = llShare;
    this.tvChat = tvChat;
    this.tvEventName = tvEventName;
    this.tvLongDescription = tvLongDescription;
    this.tvNpvr = tvNpvr;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveVideoInformationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attaching, and the root's layout_
    // attributes then have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveVideoInformationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching stays manual so the value passed to
    // bind is always the panel root.
    View root = inflater.inflate(R.layout.live_video_information_details, parent, false);
    // When this flag is true the parent must be non-null, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveVideoInformationDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first records its id, so a break carries the id of the failing view down to
      // the error message.
      id = R.id.clChannel;
      ThemedConstraintLayout clChannel = ViewBindings.findChildViewById(rootView, id);
      if (clChannel == null) {
        break missingId;
      }

      id = R.id.clItems;
      ConstraintLayout clItems = ViewBindings.findChildViewById(rootView, id);
      if (clItems == null) {
        break missingId;
      }

      id = R.id.ibChatExpanded;
      ImageButton ibChatExpanded = ViewBindings.findChildViewById(rootView, id);
      if (ibChatExpanded == null) {
        break missingId;
      }

      id = R.id.ibShare;
      AppCompatImageButton ibShare = ViewBindings.findChildViewById(rootView, id);
      if (ibShare == null) {
        break missingId;
      }

      id = R.id.ivChannelIcon;
      ImageView ivChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelIcon == null) {
        break missingId;
      }

      id = R.id.ivNpvr;
      ImageButton ivNpvr = ViewBindings.findChildViewById(rootView, id);
      if (ivNpvr == null) {
        break missingId;
      }

      id = R.id.llActions;
      ConstraintLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.llChat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      // No lookup is needed because llLayout is the root itself. This cast runs between the llChat
      // and llNpvr lookups, so a root of the wrong type fails with ClassCastException only after
      // the earlier views were found.
      ConstraintLayout llLayout = (ConstraintLayout) rootView;

      id = R.id.llNpvr;
      LinearLayout llNpvr = ViewBindings.findChildViewById(rootView, id);
      if (llNpvr == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvLongDescription;
      TextView tvLongDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLongDescription == null) {
        break missingId;
      }

      id = R.id.tvNpvr;
      TextView tvNpvr = ViewBindings.findChildViewById(rootView, id);
      if (tvNpvr == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only once all fifteen child lookups returned a view. The root is cast again for
      // the private rootView field.
      return new LiveVideoInformationDetailsBinding((ConstraintLayout) rootView, clChannel, clItems,
          ibChatExpanded, ibShare, ivChannelIcon, ivNpvr, llActions, llChat, llLayout, llNpvr,
          llShare, tvChat, tvEventName, tvLongDescription, tvNpvr, tvShare);
    }
    // The numeric id is turned into its "package:type/entry" name, so a layout missing tvShare
    // would report ":id/tvShare" after its package instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
