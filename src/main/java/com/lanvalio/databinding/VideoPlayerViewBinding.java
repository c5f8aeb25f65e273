/*
 * Binds the video_player_view layout to typed fields, following the same inflate-then-bind path:
 * each required child is looked up by id in a fixed order, and the first one missing ends in a
 * NullPointerException naming its resource id. One child, clLock, is not stored as a view. Its
 * view is handed to LockLayoutBinding.bind and the resulting nested binding is kept instead. The
 * root is cast to ConstraintLayout and kept both as rootView and as the public field root.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;
import com.lanvalio.ui.components.double_tap.overlay.NetflixOverlay;
import com.lanvalio.ui.components.double_tap.player.DoubleTapPlayerView;

public final class VideoPlayerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar castProgress;

  /**
   * A nested binding for the view under the clLock id, not the view itself. Reach its views
   * through this object.
   */
  @NonNull
  public final LockLayoutBinding clLock;

  @NonNull
  public final ConstraintLayout clPlaceHolder;

  @NonNull
  public final ImageButton ibPlay;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View ivShader;

  @NonNull
  public final LinearLayout llCast;

  @NonNull
  public final NetflixOverlay nfOverlay;

  @NonNull
  public final DoubleTapPlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The same object as rootView and getRoot(), because bind fills both from the root view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCastStatus;

  private VideoPlayerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar castProgress, @NonNull LockLayoutBinding clLock,
      @NonNull ConstraintLayout clPlaceHolder, @NonNull ImageButton ibPlay,
      @NonNull ImageView ivImage, @NonNull View ivShader, @NonNull LinearLayout llCast,
      @NonNull NetflixOverlay nfOverlay, @NonNull DoubleTapPlayerView playerView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout root,
      @NonNull TextView tvCastStatus) {
    this.rootView = rootView;
    this.castProgress = castProgress;
    this.clLock = clLock;
    this.clPlaceHolder = clPlaceHolder;
    this.ibPlay = ibPlay;
    this.ivImage = ivImage;
    this.ivShader = ivShader;
    this.llCast = llCast;
    this.nfOverlay = nfOverlay;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.root = root;
    this.tvCastStatus = tvCastStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root is returned rather than parent. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.video_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.castProgress;
      ProgressBar castProgress = ViewBindings.findChildViewById(rootView, id);
      if (castProgress == null) {
        break missingId;
      }

      id = R.id.clLock;
      // Looked up as a plain View because only the nested binding needs its type. A null still
      // breaks out with id set to R.id.clLock.
      View clLock = ViewBindings.findChildViewById(rootView, id);
      if (clLock == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a found view. Any
      // exception it throws propagates out of this bind unchanged.
      LockLayoutBinding binding_clLock = LockLayoutBinding.bind(clLock);

      id = R.id.clPlaceHolder;
      ConstraintLayout clPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (clPlaceHolder == null) {
        break missingId;
      }

      id = R.id.ibPlay;
      ImageButton ibPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibPlay == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivShader;
      View ivShader = ViewBindings.findChildViewById(rootView, id);
      if (ivShader == null) {
        break missingId;
      }

      id = R.id.llCast;
      LinearLayout llCast = ViewBindings.findChildViewById(rootView, id);
      if (llCast == null) {
        break missingId;
      }

      id = R.id.nfOverlay;
      NetflixOverlay nfOverlay = ViewBindings.findChildViewById(rootView, id);
      if (nfOverlay == null) {
        break missingId;
      }

      id = R.id.playerView;
      DoubleTapPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root itself, with no lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the earlier lookups have run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvCastStatus;
      TextView tvCastStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCastStatus == null) {
        break missingId;
      }

      return new VideoPlayerViewBinding((ConstraintLayout) rootView, castProgress,
          binding_clLock, clPlaceHolder, ibPlay, ivImage, ivShader, llCast, nfOverlay, playerView,
          progressBar, root, tvCastStatus);
    }
    // id still holds the lookup that failed, so the message names the first missing view in lookup
    // order, such as the castProgress id if that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
