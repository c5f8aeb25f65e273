/*
 * Binds a following section layout made of a logo image, a list, a header title and a view-more
 * label under a ConstraintLayout root. inflate creates the view from the layout resource, and bind
 * confirms that all four children exist before building the instance, throwing for the first
 * missing one. The binding only exposes these views and sets nothing on any of them.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvalio.R;

public final class FollowingLeaguesTeamsSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivLogo;

  /**
   * RecyclerView found by R.id.rvList; the binding attaches no adapter to it.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvViewMore;

  private FollowingLeaguesTeamsSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivLogo, @NonNull RecyclerView rvList,
      @NonNull TextView tvHeaderTitle, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rvList = rvList;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowingLeaguesTeamsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added to parent only when attachToParent is true, and that
   * case needs a non-null parent.
   */
  @NonNull
  public static FollowingLeaguesTeamsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.following_leagues_teams_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ivLogo, rvList, tvHeaderTitle and tvViewMore in that order; if rvList and tvViewMore
   * are both absent, id still holds R.id.rvList at the break, so the message names rvList. The
   * root is cast to ConstraintLayout only when the instance is built.
   */
  @NonNull
  public static FollowingLeaguesTeamsSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivLogo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      id = R.id.tvViewMore;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      return new FollowingLeaguesTeamsSectionBinding((ConstraintLayout) rootView, ivLogo, rvList,
          tvHeaderTitle, tvViewMore);
    }
    // getResourceName resolves the ID that was left in id when the block was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
