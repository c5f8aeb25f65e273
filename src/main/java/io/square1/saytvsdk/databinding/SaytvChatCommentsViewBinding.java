/*
 * Binds the chat comments layout to typed final fields covering the message list, the input bar,
 * the toolbar buttons, the quiz view, the progress indicators and three included sub-layouts.
 * inflate creates the tree and passes it to bind. bind looks up each required child by id in a
 * fixed order, wraps each included layout in its own binding class, and builds this binding only
 * when every lookup succeeds. The root also serves as the chat background and must be a
 * ConstraintLayout. A missing child stops the lookups with an exception that names that child's
 * id.
 */
package io.square1.saytvsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.linkedin.android.spyglass.ui.MentionsEditText;

import io.square1.saytvsdk.R;
import io.square1.saytvsdk.app.scenes.quiz.SayTVQuizView;

/**
 * Fields are final and set once in the constructor, so each view tree needs its own binding,
 * created through inflate or bind.
 */
public final class SaytvChatCommentsViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Included layouts are exposed as their own binding objects rather than raw views, so their
   * children are reached through that binding's fields.
   */
  @NonNull
  public final AdCampaignBackgroundLayoutBinding adCampaignBackgroundLayout;

  @NonNull
  public final AdCampaignHeaderLayoutBinding adCampaignTopLayout;

  /**
   * Same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout chatBackground;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final ProgressBar connectionStateProgressBar;

  /**
   * Built by passing the view found under empty_view to ItemEmptyChatBinding.bind, so it never
   * holds the raw included view.
   */
  @NonNull
  public final ItemEmptyChatBinding emptyView;

  @NonNull
  public final AppCompatButton filters;

  @NonNull
  public final ConstraintLayout input;

  @NonNull
  public final ImageButton ivEmoticon;

  @NonNull
  public final ImageButton ivStore;

  @NonNull
  public final RecyclerView mentionsList;

  @NonNull
  public final ToggleButton pauseStream;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final QuickReactionsLayoutBinding quickReactionLayout;

  @NonNull
  public final AppCompatButton quiz;

  @NonNull
  public final SayTVQuizView quizView;

  @NonNull
  public final AppCompatImageButton rooms;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final MentionsEditText tvInputTextChat;

  @NonNull
  public final AppCompatImageButton wallpaper;

  public SaytvChatCommentsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdCampaignBackgroundLayoutBinding adCampaignBackgroundLayout,
      @NonNull AdCampaignHeaderLayoutBinding adCampaignTopLayout,
      @NonNull ConstraintLayout chatBackground, @NonNull RecyclerView chatRecyclerView,
      @NonNull ProgressBar connectionStateProgressBar, @NonNull ItemEmptyChatBinding emptyView,
      @NonNull AppCompatButton filters, @NonNull ConstraintLayout input,
      @NonNull ImageButton ivEmoticon, @NonNull ImageButton ivStore,
      @NonNull RecyclerView mentionsList, @NonNull ToggleButton pauseStream,
      @NonNull ProgressBar progressBar, @NonNull QuickReactionsLayoutBinding quickReactionLayout,
      @NonNull AppCompatButton quiz, @NonNull SayTVQuizView quizView,
      @NonNull AppCompatImageButton rooms, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull LinearLayout toolbar, @NonNull MentionsEditText tvInputTextChat,
      @NonNull AppCompatImageButton wallpaper) {
    this.rootView = rootView;
    this.adCampaignBackgroundLayout = adCampaignBackgroundLayout;
    this.adCampaignTopLayout = adCampaignTopLayout;
    this.chatBackground = chatBackground;
    this.chatRecyclerView = chatRecyclerView;
    this.connectionStateProgressBar = connectionStateProgressBar;
    this.emptyView = emptyView;
    this.filters = filters;
    this.input = input;
    this.ivEmoticon = ivEmoticon;
    this.ivStore = ivStore;
    this.mentionsList = mentionsList;
    this.pauseStream = pauseStream;
    this.progressBar = progressBar;
    this.quickReactionLayout = quickReactionLayout;
    this.quiz = quiz;
    this.quizView = quizView;
    this.rooms = rooms;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
    this.tvInputTextChat = tvInputTextChat;
    this.wallpaper = wallpaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaytvChatCommentsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaytvChatCommentsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so root is the layout's own root rather than the
    // parent, which bind needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.saytv_chat_comments_view, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaytvChatCommentsViewBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the id about to be looked up, so a break leaves id holding
    // the first missing child and skips the rest. For example, if chat_recycler_view and
    // connection_state_progress_bar are found but filters is not, id ends as R.id.filters and
    // later views such as quiz_view are never searched.
    missingId: {
      id = R.id.ad_campaign_background_layout;
      View adCampaignBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (adCampaignBackgroundLayout == null) {
        break missingId;
      }
      // The included view is handed to its binding's own bind, which resolves that sub-layout's
      // children; any exception it throws propagates out of this method unchanged instead of
      // reaching the missing-id message below.
      AdCampaignBackgroundLayoutBinding binding_adCampaignBackgroundLayout = AdCampaignBackgroundLayoutBinding.bind(adCampaignBackgroundLayout);

      id = R.id.ad_campaign_top_layout;
      View adCampaignTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (adCampaignTopLayout == null) {
        break missingId;
      }
      AdCampaignHeaderLayoutBinding binding_adCampaignTopLayout = AdCampaignHeaderLayoutBinding.bind(adCampaignTopLayout);

      // The root is not searched for: it is cast to ConstraintLayout to become chatBackground, and
      // that cast throws ClassCastException for any other root type.
      ConstraintLayout chatBackground = (ConstraintLayout) rootView;

      id = R.id.chat_recycler_view;
      RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.connection_state_progress_bar;
      ProgressBar connectionStateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (connectionStateProgressBar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      ItemEmptyChatBinding binding_emptyView = ItemEmptyChatBinding.bind(emptyView);

      id = R.id.filters;
      AppCompatButton filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.input;
      ConstraintLayout input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.ivEmoticon;
      ImageButton ivEmoticon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoticon == null) {
        break missingId;
      }

      id = R.id.ivStore;
      ImageButton ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.mentions_list;
      RecyclerView mentionsList = ViewBindings.findChildViewById(rootView, id);
      if (mentionsList == null) {
        break missingId;
      }

      id = R.id.pause_stream;
      ToggleButton pauseStream = ViewBindings.findChildViewById(rootView, id);
      if (pauseStream == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quick_reaction_layout;
      View quickReactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickReactionLayout == null) {
        break missingId;
      }
      // Same pattern as the ad campaign layouts: the raw view is only a null check, and the stored
      // field is the sub-binding.
      QuickReactionsLayoutBinding binding_quickReactionLayout = QuickReactionsLayoutBinding.bind(quickReactionLayout);

      id = R.id.quiz;
      AppCompatButton quiz = ViewBindings.findChildViewById(rootView, id);
      if (quiz == null) {
        break missingId;
      }

      id = R.id.quiz_view;
      // The result is assigned to the SDK's own quiz view type, so the layout must declare that
      // type at quiz_view or the assignment's implicit cast fails.
      SayTVQuizView quizView = ViewBindings.findChildViewById(rootView, id);
      if (quizView == null) {
        break missingId;
      }

      id = R.id.rooms;
      AppCompatImageButton rooms = ViewBindings.findChildViewById(rootView, id);
      if (rooms == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvInputTextChat;
      MentionsEditText tvInputTextChat = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTextChat == null) {
        break missingId;
      }

      id = R.id.wallpaper;
      AppCompatImageButton wallpaper = ViewBindings.findChildViewById(rootView, id);
      if (wallpaper == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, with the three included views
      // passed as their bindings; the root argument and chatBackground are the same object.
      return new SaytvChatCommentsViewBinding((ConstraintLayout) rootView,
          binding_adCampaignBackgroundLayout, binding_adCampaignTopLayout, chatBackground,
          chatRecyclerView, connectionStateProgressBar, binding_emptyView, filters, input,
          ivEmoticon, ivStore, mentionsList, pauseStream, progressBar,
          binding_quickReactionLayout, quiz, quizView, rooms, swipeToRefresh, toolbar,
          tvInputTextChat, wallpaper);
    }
    // Reached only through a break, because the success path returns inside the block; the
    // resource name tells which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
