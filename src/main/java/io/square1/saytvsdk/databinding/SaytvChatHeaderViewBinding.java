/*
 * Binds the chat header layout's views to typed final fields so callers reach them without
 * repeated lookups. inflate builds the view tree from R.layout.saytv_chat_header_view and hands
 * its root to bind. bind finds each required child by id in a fixed order and stops at the first
 * one absent, throwing with that id's resource name. The root itself is cast to ConstraintLayout
 * rather than looked up, and is stored twice, as rootView and chatBackground. The ad campaign
 * header child is wrapped in its own nested binding instead of being split into fields here.
 */
package io.square1.saytvsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.square1.saytvsdk.R;
import io.square1.saytvsdk.app.scenes.quiz.SayTVQuizView;

public final class SaytvChatHeaderViewBinding implements ViewBinding {
  /**
   * Same object as chatBackground, because bind passes the cast root view for both parameters;
   * getRoot returns it.
   */
  public final ConstraintLayout rootView;

  /**
   * Nested binding built from the ad_campaign_header_layout child by that binding's own bind, so
   * the views inside that block are reached through it rather than through fields of this class.
   */
  @NonNull
  public final AdCampaignHeaderLayoutBinding adCampaignHeaderLayout;

  @NonNull
  public final CardView cardBackground;

  @NonNull
  public final ConstraintLayout chatBackground;

  @NonNull
  public final LinearLayout containerInfo;

  @NonNull
  public final LinearLayout cvProgramInfo;

  @NonNull
  public final AppCompatButton filters;

  @NonNull
  public final ImageView icUsers;

  @NonNull
  public final ImageView ivPhotoChannel;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivTimeProgramLeft;

  @NonNull
  public final ConstraintLayout layProgramInfo;

  @NonNull
  public final TextView marqueeText;

  @NonNull
  public final ToggleButton pauseStream;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressBarBackFrame;

  @NonNull
  public final AppCompatButton quiz;

  @NonNull
  public final LinearLayout quizAndDetailLayout;

  @NonNull
  public final SayTVQuizView quizView;

  @NonNull
  public final AppCompatImageButton rooms;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvPeopleCount;

  @NonNull
  public final TextView tvProgramTime;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final LinearLayout viewersCounterContainer;

  @NonNull
  public final AppCompatImageButton wallpaper;

  /**
   * Stores the given views as they are and checks nothing; bind is where a missing view is
   * detected, so building an instance directly bypasses those checks.
   */
  public SaytvChatHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdCampaignHeaderLayoutBinding adCampaignHeaderLayout,
      @NonNull CardView cardBackground, @NonNull ConstraintLayout chatBackground,
      @NonNull LinearLayout containerInfo, @NonNull LinearLayout cvProgramInfo,
      @NonNull AppCompatButton filters, @NonNull ImageView icUsers,
      @NonNull ImageView ivPhotoChannel, @NonNull ImageView ivTime,
      @NonNull ImageView ivTimeProgramLeft, @NonNull ConstraintLayout layProgramInfo,
      @NonNull TextView marqueeText, @NonNull ToggleButton pauseStream,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout progressBarBackFrame,
      @NonNull AppCompatButton quiz, @NonNull LinearLayout quizAndDetailLayout,
      @NonNull SayTVQuizView quizView, @NonNull AppCompatImageButton rooms,
      @NonNull LinearLayout toolbar, @NonNull TextView tvPeopleCount,
      @NonNull TextView tvProgramTime, @NonNull TextView tvTimeLeft,
      @NonNull LinearLayout viewersCounterContainer, @NonNull AppCompatImageButton wallpaper) {
    this.rootView = rootView;
    this.adCampaignHeaderLayout = adCampaignHeaderLayout;
    this.cardBackground = cardBackground;
    this.chatBackground = chatBackground;
    this.containerInfo = containerInfo;
    this.cvProgramInfo = cvProgramInfo;
    this.filters = filters;
    this.icUsers = icUsers;
    this.ivPhotoChannel = ivPhotoChannel;
    this.ivTime = ivTime;
    this.ivTimeProgramLeft = ivTimeProgramLeft;
    this.layProgramInfo = layProgramInfo;
    this.marqueeText = marqueeText;
    this.pauseStream = pauseStream;
    this.progressBar = progressBar;
    this.progressBarBackFrame = progressBarBackFrame;
    this.quiz = quiz;
    this.quizAndDetailLayout = quizAndDetailLayout;
    this.quizView = quizView;
    this.rooms = rooms;
    this.toolbar = toolbar;
    this.tvPeopleCount = tvPeopleCount;
    this.tvProgramTime = tvProgramTime;
    this.tvTimeLeft = tvTimeLeft;
    this.viewersCounterContainer = viewersCounterContainer;
    this.wallpaper = wallpaper;
  }

  /**
   * Returns the same ConstraintLayout as chatBackground; after the one-argument inflate it has no
   * parent yet.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaytvChatHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false builds the tree detached, and with no parent the inflater creates
    // no layout params for the root from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaytvChatHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent is still used to create the
    // root's layout params, while attaching happens below through addView, so bind always receives
    // the layout's own root rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.saytv_chat_header_view, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaytvChatHeaderViewBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so the error names the missing view
    int id = R.id.ad_campaign_header_layout;
    // findChildViewById searches the children of rootView and their descendants, never rootView
    // itself, so every required view must sit below the root.
    View adCampaignHeaderLayoutView = ViewBindings.findChildViewById(rootView, id);
    if (adCampaignHeaderLayoutView != null) {
      // The nested binding is created before the remaining lookups; if a later view is missing,
      // the exception is still thrown and this nested binding is dropped with it.
      AdCampaignHeaderLayoutBinding adCampaignHeaderLayout =
          AdCampaignHeaderLayoutBinding.bind(adCampaignHeaderLayoutView);
      // Each step sets id before its lookup, and this order decides which name the exception
      // reports. Example: if both card_background and quiz are missing, the method stops here with
      // id equal to R.id.card_background and never reaches quiz.
      id = R.id.card_background;
      CardView cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground != null) {
        // The root is cast rather than looked up, because the lookup covers only what lies below
        // it. This throws ClassCastException if the layout's root is not a ConstraintLayout, and
        // only after the first two ids were found.
        ConstraintLayout chatBackground = (ConstraintLayout) rootView;
        id = R.id.containerInfo;
        LinearLayout containerInfo = ViewBindings.findChildViewById(rootView, id);
        if (containerInfo != null) {
          id = R.id.cvProgramInfo;
          LinearLayout cvProgramInfo = ViewBindings.findChildViewById(rootView, id);
          if (cvProgramInfo != null) {
            id = R.id.filters;
            // The generic lookup casts the found view to the declared type, so a view with this id
            // but of another class fails with ClassCastException instead of returning null.
            AppCompatButton filters = ViewBindings.findChildViewById(rootView, id);
            if (filters != null) {
              id = R.id.ic_users;
              ImageView icUsers = ViewBindings.findChildViewById(rootView, id);
              if (icUsers != null) {
                id = R.id.ivPhotoChannel;
                ImageView ivPhotoChannel = ViewBindings.findChildViewById(rootView, id);
                if (ivPhotoChannel != null) {
                  id = R.id.ivTime;
                  ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
                  if (ivTime != null) {
                    id = R.id.ivTimeProgramLeft;
                    ImageView ivTimeProgramLeft = ViewBindings.findChildViewById(rootView, id);
                    if (ivTimeProgramLeft != null) {
                      id = R.id.layProgramInfo;
                      ConstraintLayout layProgramInfo = ViewBindings.findChildViewById(rootView, id);
                      if (layProgramInfo != null) {
                        id = R.id.marquee_text;
                        TextView marqueeText = ViewBindings.findChildViewById(rootView, id);
                        if (marqueeText != null) {
                          id = R.id.pause_stream;
                          ToggleButton pauseStream = ViewBindings.findChildViewById(rootView, id);
                          if (pauseStream != null) {
                            id = R.id.progress_bar;
                            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                            if (progressBar != null) {
                              id = R.id.progress_bar_back_frame;
                              FrameLayout progressBarBackFrame = ViewBindings.findChildViewById(rootView, id);
                              if (progressBarBackFrame != null) {
                                id = R.id.quiz;
                                AppCompatButton quiz = ViewBindings.findChildViewById(rootView, id);
                                if (quiz != null) {
                                  id = R.id.quiz_and_detail_layout;
                                  LinearLayout quizAndDetailLayout = ViewBindings.findChildViewById(rootView, id);
                                  if (quizAndDetailLayout != null) {
                                    id = R.id.quiz_view;
                                    SayTVQuizView quizView = ViewBindings.findChildViewById(rootView, id);
                                    if (quizView != null) {
                                      id = R.id.rooms;
                                      AppCompatImageButton rooms = ViewBindings.findChildViewById(rootView, id);
                                      if (rooms != null) {
                                        id = R.id.toolbar;
                                        LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
                                        if (toolbar != null) {
                                          id = R.id.tvPeopleCount;
                                          TextView tvPeopleCount = ViewBindings.findChildViewById(rootView, id);
                                          if (tvPeopleCount != null) {
                                            id = R.id.tvProgramTime;
                                            TextView tvProgramTime = ViewBindings.findChildViewById(rootView, id);
                                            if (tvProgramTime != null) {
                                              id = R.id.tvTimeLeft;
                                              TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
                                              if (tvTimeLeft != null) {
                                                id = R.id.viewersCounterContainer;
                                                LinearLayout viewersCounterContainer = ViewBindings.findChildViewById(rootView, id);
                                                if (viewersCounterContainer != null) {
                                                  id = R.id.wallpaper;
                                                  AppCompatImageButton wallpaper = ViewBindings.findChildViewById(rootView, id);
                                                  if (wallpaper != null) {
                                                    // Reached only when all 24 child lookups succeed;
                                                    // the root goes in twice, first as rootView and
                                                    // again as chatBackground, matching the
                                                    // constructor's parameter order.
                                                    return new SaytvChatHeaderViewBinding(chatBackground,
                                                      adCampaignHeaderLayout, cardBackground,
                                                      chatBackground, containerInfo, cvProgramInfo,
                                                      filters, icUsers, ivPhotoChannel, ivTime,
                                                      ivTimeProgramLeft, layProgramInfo, marqueeText,
                                                      pauseStream, progressBar, progressBarBackFrame,
                                                      quiz, quizAndDetailLayout, quizView, rooms, toolbar,
                                                      tvPeopleCount, tvProgramTime, tvTimeLeft,
                                                      viewersCounterContainer, wallpaper);
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached after the first null lookup. getResourceName turns the numeric id into a name of the
    // form package:id/entry; for example, if only the toggle button is missing, the name ends in
    // id/pause_stream.
    String resourceName = rootView.getResources().getResourceName(id);
    // Because both inflate overloads end by calling bind, this exception reaches their callers as
    // well.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
