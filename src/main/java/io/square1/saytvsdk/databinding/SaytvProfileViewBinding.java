/*
 * Gives typed access to the views of the saytv_profile_view layout so callers can skip repeated id
 * lookups. The inflate methods build the view tree from that layout and pass its root to bind.
 * bind finds each required child by id, wraps the four badge views and the profile error view in
 * their own nested bindings, and hands everything to the constructor. The root must be a
 * ConstraintLayout, and it is exposed as both rootView and rootContainer. If any required view is
 * absent, bind throws an exception naming the id instead of returning a partial binding.
 */
package io.square1.saytvsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.square1.saytvsdk.R;

/**
 * Instances never change after construction, because every field is final and is assigned once in
 * the constructor.
 */
public final class SaytvProfileViewBinding implements ViewBinding {
  /**
   * getRoot returns this object. When the binding comes from bind, it is the same object as
   * rootContainer.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * The four badge fields hold nested bindings rather than views, and each nested binding's
   * getRoot gives the included badge view.
   */
  @NonNull
  public final BadgeLayoutBinding badgeFour;

  @NonNull
  public final BadgeLayoutBinding badgeOne;

  @NonNull
  public final BadgeLayoutBinding badgeThree;

  @NonNull
  public final BadgeLayoutBinding badgeTwo;

  @NonNull
  public final LinearLayout badgesLayout;

  @NonNull
  public final Button blockUserButton;

  @NonNull
  public final LinearLayout changeAvatarLayout;

  @NonNull
  public final LinearLayout imageClipper;

  @NonNull
  public final TextView memberSince;

  @NonNull
  public final TextView name;

  /**
   * This is a nested binding over the included empty-chat view, so reach its inner views through
   * this object.
   */
  @NonNull
  public final ItemEmptyChatBinding profileError;

  @NonNull
  public final RelativeLayout profileInfoLayout;

  @NonNull
  public final ProgressBar profileProgressBar;

  @NonNull
  public final Button requestedButton;

  /**
   * bind does not look this up as a child. It casts the root itself, so it refers to the same view
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView saybucksBalance;

  @NonNull
  public final LinearLayout saybucksBalanceLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button seeAllEarnedBadgesButton;

  /**
   * Arguments are stored as given with no checks. The androidx NonNull annotations only guide
   * tools and are not enforced at run time.
   */
  public SaytvProfileViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull BadgeLayoutBinding badgeFour, @NonNull BadgeLayoutBinding badgeOne,
      @NonNull BadgeLayoutBinding badgeThree, @NonNull BadgeLayoutBinding badgeTwo,
      @NonNull LinearLayout badgesLayout, @NonNull Button blockUserButton,
      @NonNull LinearLayout changeAvatarLayout, @NonNull LinearLayout imageClipper,
      @NonNull TextView memberSince, @NonNull TextView name, @NonNull ItemEmptyChatBinding profileError,
      @NonNull RelativeLayout profileInfoLayout, @NonNull ProgressBar profileProgressBar,
      @NonNull Button requestedButton, @NonNull ConstraintLayout rootContainer,
      @NonNull TextView saybucksBalance, @NonNull LinearLayout saybucksBalanceLayout,
      @NonNull NestedScrollView scrollView, @NonNull Button seeAllEarnedBadgesButton) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.badgeFour = badgeFour;
    this.badgeOne = badgeOne;
    this.badgeThree = badgeThree;
    this.badgeTwo = badgeTwo;
    this.badgesLayout = badgesLayout;
    this.blockUserButton = blockUserButton;
    this.changeAvatarLayout = changeAvatarLayout;
    this.imageClipper = imageClipper;
    this.memberSince = memberSince;
    this.name = name;
    this.profileError = profileError;
    this.profileInfoLayout = profileInfoLayout;
    this.profileProgressBar = profileProgressBar;
    this.requestedButton = requestedButton;
    this.rootContainer = rootContainer;
    this.saybucksBalance = saybucksBalance;
    this.saybucksBalanceLayout = saybucksBalanceLayout;
    this.scrollView = scrollView;
    this.seeAllEarnedBadgesButton = seeAllEarnedBadgesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaytvProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root stands alone, and the caller must add it
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaytvProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters suited to it.
    // attachToRoot is always false so that inflate returns the inflated root rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.saytv_profile_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaytvProfileViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can report which view is missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, so the only normal
    // exit is the return at its end.
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches below rootView, and a null result means the layout lacks that
      // id.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.badge_four;
      View badgeFour = ViewBindings.findChildViewById(rootView, id);
      if (badgeFour == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view exception if the included badge layout
      // lacks one of its required children.
      BadgeLayoutBinding binding_badgeFour = BadgeLayoutBinding.bind(badgeFour);

      id = R.id.badge_one;
      View badgeOne = ViewBindings.findChildViewById(rootView, id);
      if (badgeOne == null) {
        break missingId;
      }
      BadgeLayoutBinding binding_badgeOne = BadgeLayoutBinding.bind(badgeOne);

      id = R.id.badge_three;
      View badgeThree = ViewBindings.findChildViewById(rootView, id);
      if (badgeThree == null) {
        break missingId;
      }
      BadgeLayoutBinding binding_badgeThree = BadgeLayoutBinding.bind(badgeThree);

      id = R.id.badge_two;
      View badgeTwo = ViewBindings.findChildViewById(rootView, id);
      if (badgeTwo == null) {
        break missingId;
      }
      BadgeLayoutBinding binding_badgeTwo = BadgeLayoutBinding.bind(badgeTwo);

      id = R.id.badges_layout;
      LinearLayout badgesLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgesLayout == null) {
        break missingId;
      }

      id = R.id.block_user_button;
      Button blockUserButton = ViewBindings.findChildViewById(rootView, id);
      if (blockUserButton == null) {
        break missingId;
      }

      id = R.id.change_avatar_layout;
      LinearLayout changeAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeAvatarLayout == null) {
        break missingId;
      }

      id = R.id.image_clipper;
      LinearLayout imageClipper = ViewBindings.findChildViewById(rootView, id);
      if (imageClipper == null) {
        break missingId;
      }

      id = R.id.member_since;
      TextView memberSince = ViewBindings.findChildViewById(rootView, id);
      if (memberSince == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profile_error;
      View profileError = ViewBindings.findChildViewById(rootView, id);
      if (profileError == null) {
        break missingId;
      }
      // This step is the same as for the badges: the included view is wrapped in its own binding,
      // and that binding's bind can fail on its own children.
      ItemEmptyChatBinding binding_profileError = ItemEmptyChatBinding.bind(profileError);

      id = R.id.profile_info_layout;
      RelativeLayout profileInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoLayout == null) {
        break missingId;
      }

      id = R.id.profile_progress_bar;
      ProgressBar profileProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (profileProgressBar == null) {
        break missingId;
      }

      id = R.id.requested_button;
      Button requestedButton = ViewBindings.findChildViewById(rootView, id);
      if (requestedButton == null) {
        break missingId;
      }

      // No id is assigned here because nothing is looked up. A root that is not a ConstraintLayout
      // causes a ClassCastException rather than the missing-view exception.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.saybucks_balance;
      TextView saybucksBalance = ViewBindings.findChildViewById(rootView, id);
      if (saybucksBalance == null) {
        break missingId;
      }

      id = R.id.saybucks_balance_layout;
      LinearLayout saybucksBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (saybucksBalanceLayout == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids around it, and is used as the layout
      // declares it.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.see_all_earned_badges_button;
      Button seeAllEarnedBadgesButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllEarnedBadgesButton == null) {
        break missingId;
      }

      // The same root is cast again for rootView, so rootView and rootContainer end up as one
      // object.
      return new SaytvProfileViewBinding((ConstraintLayout) rootView, avatar, binding_badgeFour,
          binding_badgeOne, binding_badgeThree, binding_badgeTwo, badgesLayout, blockUserButton,
          changeAvatarLayout, imageClipper, memberSince, name, binding_profileError,
          profileInfoLayout, profileProgressBar, requestedButton, rootContainer, saybucksBalance,
          saybucksBalanceLayout, scrollView, seeAllEarnedBadgesButton);
    }
    // id still holds the last id attempted, which is the one whose lookup failed. getResourceName
    // turns it into the readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here for a missing view, carrying the resolved resource
    // name so the failing id is visible in the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
