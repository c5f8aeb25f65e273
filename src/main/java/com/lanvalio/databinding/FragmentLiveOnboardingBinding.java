/*
 * Binds the live onboarding layout: a slide pager, its page indicator, three background images, a
 * top image and a skip label inside a root ConstraintLayout. inflate builds
 * fragment_live_onboarding and passes the root to bind. bind looks up the seven ids in the order
 * the fields are declared. It creates the binding only when every lookup finds a view; otherwise a
 * NullPointerException names the first missing id. The root is reached only through getRoot; no
 * public field points at it.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvalio.R;
import com.zhpan.indicator.IndicatorView;

public final class FragmentLiveOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBackgroundSecond;

  @NonNull
  public final ImageView ivBackgroundThird;

  @NonNull
  public final ImageView ivOnbardingTop;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ViewPager2 vpOnboardingSlides;

  private FragmentLiveOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorView indicatorView, @NonNull ImageView ivBackground,
      @NonNull ImageView ivBackgroundSecond, @NonNull ImageView ivBackgroundThird,
      @NonNull ImageView ivOnbardingTop, @NonNull TextView tvSkip,
      @NonNull ViewPager2 vpOnboardingSlides) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.ivBackground = ivBackground;
    this.ivBackgroundSecond = ivBackgroundSecond;
    this.ivBackgroundThird = ivBackgroundThird;
    this.ivOnbardingTop = ivOnbardingTop;
    this.tvSkip = tvSkip;
    this.vpOnboardingSlides = vpOnboardingSlides;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself for binding; attaching, when
    // requested, is done by the next lines.
    View root = inflater.inflate(R.layout.fragment_live_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.indicatorView;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // With ivBackgroundSecond and tvSkip both absent, the lookups stop here, tvSkip is never
      // searched, and only ivBackgroundSecond is named in the message.
      id = R.id.ivBackgroundSecond;
      ImageView ivBackgroundSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundSecond == null) {
        break missingId;
      }

      id = R.id.ivBackgroundThird;
      ImageView ivBackgroundThird = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundThird == null) {
        break missingId;
      }

      id = R.id.ivOnbardingTop;
      ImageView ivOnbardingTop = ViewBindings.findChildViewById(rootView, id);
      if (ivOnbardingTop == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.vpOnboardingSlides;
      ViewPager2 vpOnboardingSlides = ViewBindings.findChildViewById(rootView, id);
      if (vpOnboardingSlides == null) {
        break missingId;
      }

      // The root is cast only in this final call, so a root that is not a ConstraintLayout fails
      // here, after all seven lookups succeeded.
      return new FragmentLiveOnboardingBinding((ConstraintLayout) rootView, indicatorView,
          ivBackground, ivBackgroundSecond, ivBackgroundThird, ivOnbardingTop, tvSkip,
          vpOnboardingSlides);
    }
    // id holds the constant of the failed lookup, so getResourceName gives its full name in
    // package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
