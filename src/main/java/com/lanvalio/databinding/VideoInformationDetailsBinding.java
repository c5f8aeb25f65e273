/*
 * Binds the video_information_details layout to typed fields. inflate builds the view tree from
 * that layout and passes its root to bind, which looks up each required child by id and hands the
 * results to the private constructor. Lookups run in a fixed order inside a labeled block. The
 * first lookup that returns null breaks out, and the id variable, which still holds that lookup's
 * id, is turned into a resource name for the thrown NullPointerException. The root must be a
 * ConstraintLayout and is stored twice, as rootView and as llLayout, and the finished binding
 * holds only final references with no further lookups.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedImageButton;
import com.lanvalio.ui.components.themes.ThemedTextView;

public final class VideoInformationDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as llLayout, because bind
   * casts the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibChat;

  @NonNull
  public final ImageButton ibChatExpanded;

  @NonNull
  public final ImageButton ibComment;

  /**
   * ThemedImageButton and ThemedTextView fields take the layout's views as those subclasses. If
   * the layout declares a plain widget under one of these ids, the assignment in bind fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ThemedImageButton ibFavorite;

  @NonNull
  public final ImageButton ibMenu;

  @NonNull
  public final ThemedImageButton ibReminder;

  @NonNull
  public final ThemedImageButton ibShare;

  @NonNull
  public final ImageButton ivNpvr;

  @NonNull
  public final ImageButton ivNpvrMini;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final LinearLayout llFavorite;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it aliases rootView and
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout llLayout;

  @NonNull
  public final LinearLayout llNpvr;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final LinearLayout llReminder;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvLongDescription;

  @NonNull
  public final TextView tvNpvr;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ThemedTextView tvStatus;

  @NonNull
  public final ThemedTextView tvVideoTime;

  private VideoInformationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibChat, @NonNull ImageButton ibChatExpanded,
      @NonNull ImageButton ibComment, @NonNull ThemedImageButton ibFavorite,
      @NonNull ImageButton ibMenu, @NonNull ThemedImageButton ibReminder,
      @NonNull ThemedImageButton ibShare, @NonNull ImageButton ivNpvr,
      @NonNull ImageButton ivNpvrMini, @NonNull LinearLayout llActions, @NonNull LinearLayout llChat,
      @NonNull LinearLayout llComments, @NonNull LinearLayout llFavorite,
      @NonNull ConstraintLayout llLayout, @NonNull LinearLayout llNpvr,
      @NonNull LinearLayout llOptions, @NonNull LinearLayout llReminder,
      @NonNull LinearLayout llShare, @NonNull TextView tvCategory, @NonNull TextView tvChat,
      @NonNull TextView tvComment, @NonNull TextView tvEventName, @NonNull TextView tvFavorite,
      @NonNull TextView tvLongDescription, @NonNull TextView tvNpvr, @NonNull TextView tvReminder,
      @NonNull TextView tvShare, @NonNull ThemedTextView tvStatus,
      @NonNull ThemedTextView tvVideoTime) {
    this.rootView = rootView;
    this.ibChat = ibChat;
    this.ibChatExpanded = ibChatExpanded;
    this.ibComment = ibComment;
    this.ibFavorite = ibFavorite;
    this.ibMenu = ibMenu;
    this.ibReminder = ibReminder;
    this.ibShare = ibShare;
    this.ivNpvr = ivNpvr;
    this.ivNpvrMini = ivNpvrMini;
    this.llActions = llActions;
    this.llChat = llChat;
    this.llComments = llComments;
    this.llFavorite = llFavorite;
    this.llLayout = llLayout;
    this.llNpvr = llNpvr;
    this.llOptions = llOptions;
    this.llReminder = llReminder;
    this.llShare = llShare;
    this.tvCategory = tvCategory;
    this.tvChat = tvChat;
    this.tvComment = tvComment;
    this.tvEventName = tvEventName;
    this.tvFavorite = tvFavorite;
    this.tvLongDescription = tvLongDescription;
    this.tvNpvr = tvNpvr;
    this.tvReminder = tvReminder;
    this.tvShare = tvShare;
    this.tvStatus = tvStatus;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the caller must add getRoot() to a container itself. With
   * no parent, the inflater has nothing from which to build the root's layout params.
   */
  @NonNull
  public static VideoInformationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoInformationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller wants attaching. With false, the
    // inflater uses parent only to build layout params and returns the layout's own root rather
    // than parent. That return value is what bind needs.
    View root = inflater.inflate(R.layout.video_information_details, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. If attachToParent is true while parent is null,
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoInformationDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, which the error path below relies on.
    int id;
    // Every lookup below must succeed to reach the return. Any null result breaks to the end of
    // this block and falls through to the throw.
    missingId: {
      id = R.id.ibChat;
      // findChildViewById searches under rootView and yields null when no view has the id. The
      // result is cast to the declared type on assignment.
      ImageButton ibChat = ViewBindings.findChildViewById(rootView, id);
      if (ibChat == null) {
        break missingId;
      }

      id = R.id.ibChatExpanded;
      ImageButton ibChatExpanded = ViewBindings.findChildViewById(rootView, id);
      if (ibChatExpanded == null) {
        break missingId;
      }

      id = R.id.ibComment;
      ImageButton ibComment = ViewBindings.findChildViewById(rootView, id);
      if (ibComment == null) {
        break missingId;
      }

      id = R.id.ibFavorite;
      ThemedImageButton ibFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ibFavorite == null) {
        break missingId;
      }

      id = R.id.ibMenu;
      ImageButton ibMenu = ViewBindings.findChildViewById(rootView, id);
      if (ibMenu == null) {
        break missingId;
      }

      id = R.id.ibReminder;
      ThemedImageButton ibReminder = ViewBindings.findChildViewById(rootView, id);
      if (ibReminder == null) {
        break missingId;
      }

      id = R.id.ibShare;
      ThemedImageButton ibShare = ViewBindings.findChildViewById(rootView, id);
      if (ibShare == null) {
        break missingId;
      }

      id = R.id.ivNpvr;
      ImageButton ivNpvr = ViewBindings.findChildViewById(rootView, id);
      if (ivNpvr == null) {
        break missingId;
      }

      id = R.id.ivNpvrMini;
      ImageButton ivNpvrMini = ViewBindings.findChildViewById(rootView, id);
      if (ivNpvrMini == null) {
        break missingId;
      }

      id = R.id.llActions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.llChat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.llComments;
      LinearLayout llComments = ViewBindings.findChildViewById(rootView, id);
      if (llComments == null) {
        break missingId;
      }

      id = R.id.llFavorite;
      LinearLayout llFavorite = ViewBindings.findChildViewById(rootView, id);
      if (llFavorite == null) {
        break missingId;
      }

      // The root itself, cast with no lookup and no null check. A root that is not a
      // ConstraintLayout throws ClassCastException here, even though the lookups above already
      // passed.
      ConstraintLayout llLayout = (ConstraintLayout) rootView;

      id = R.id.llNpvr;
      LinearLayout llNpvr = ViewBindings.findChildViewById(rootView, id);
      if (llNpvr == null) {
        break missingId;
      }

      id = R.id.llOptions;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.llReminder;
      LinearLayout llReminder = ViewBindings.findChildViewById(rootView, id);
      if (llReminder == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvFavorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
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

      id = R.id.tvReminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      ThemedTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvVideoTime;
      ThemedTextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // Reached only when all the lookups succeeded. The root is cast again for rootView, giving
      // the same object as llLayout.
      return new VideoInformationDetailsBinding((ConstraintLayout) rootView, ibChat, ibChatExpanded,
          ibComment, ibFavorite, ibMenu, ibReminder, ibShare, ivNpvr, ivNpvrMini, llActions, llChat,
          llComments, llFavorite, llLayout, llNpvr, llOptions, llReminder, llShare, tvCategory,
          tvChat, tvComment, tvEventName, tvFavorite, tvLongDescription, tvNpvr, tvReminder,
          tvShare, tvStatus, tvVideoTime);
    }
    // Only the first missing view in lookup order is reported. For example, if both ibMenu and
    // tvShare are absent, the break at ibMenu leaves id equal to R.id.ibMenu. The message then
    // ends with that id's full resource name, in the form package:id/ibMenu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
