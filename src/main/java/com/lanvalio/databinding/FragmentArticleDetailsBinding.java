/*
 * Holds typed references to the views of the article details layout, found once so callers need no
 * repeated id lookups. Callers either call inflate, which builds fragment_article_details and
 * passes its root to bind, or call bind on a root view they already have. bind checks nineteen
 * child ids in a fixed order and returns an instance only when every one is found under the root.
 * The first absent id ends the lookups with a NullPointerException naming that resource. All
 * fields are final, so the binding keeps the views present at bind time.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvalio.R;
import com.lanvalio.ui.components.related_items_component.RelatedListView;
import com.lanvalio.ui.components.themes.ThemedImageButton;
import com.lanvalio.ui.components.themes.ThemedView;
import com.torneren.sdk.widget.TornerenView;

public final class FragmentArticleDetailsBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it, and it is also exposed as activityMain because bind
   * uses the root itself for that field.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, not a separate child: bind casts the root to FrameLayout for it, so
   * the layout's root must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout activityMain;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ConstraintLayout clWebView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TornerenView commentsView;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final FloatingActionButton fabComment;

  @NonNull
  public final ThemedImageButton ibFavorite;

  @NonNull
  public final AppCompatImageView ivArticlePoster;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ThemedView posterSeparator;

  @NonNull
  public final RelatedListView relatedListView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvArticleAuthor;

  @NonNull
  public final TextView tvArticleCategory;

  @NonNull
  public final AppCompatTextView tvArticlePublishedOn;

  @NonNull
  public final AppCompatTextView tvArticleTitle;

  /**
   * Refers to the stub object found at bind time; inflating the stub swaps it out of the view
   * hierarchy but not out of this field.
   */
  @NonNull
  public final ViewStub viewStub;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * found to be non-null.
   */
  private FragmentArticleDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityMain, @NonNull AppBarLayout appBar, @NonNull Button btnLogin,
      @NonNull ConstraintLayout clWebView, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull TornerenView commentsView, @NonNull FloatingActionButton fabClose,
      @NonNull FloatingActionButton fabComment, @NonNull ThemedImageButton ibFavorite,
      @NonNull AppCompatImageView ivArticlePoster, @NonNull AppCompatImageView ivShare,
      @NonNull NestedScrollView nestedScrollView, @NonNull ThemedView posterSeparator,
      @NonNull RelatedListView relatedListView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvArticleAuthor, @NonNull TextView tvArticleCategory,
      @NonNull AppCompatTextView tvArticlePublishedOn, @NonNull AppCompatTextView tvArticleTitle,
      @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.appBar = appBar;
    this.btnLogin = btnLogin;
    this.clWebView = clWebView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.commentsView = commentsView;
    this.fabClose = fabClose;
    this.fabComment = fabComment;
    this.ibFavorite = ibFavorite;
    this.ivArticlePoster = ivArticlePoster;
    this.ivShare = ivShare;
    this.nestedScrollView = nestedScrollView;
    this.posterSeparator = posterSeparator;
    this.relatedListView = relatedListView;
    this.toolbar = toolbar;
    this.tvArticleAuthor = tvArticleAuthor;
    this.tvArticleCategory = tvArticleCategory;
    this.tvArticlePublishedOn = tvArticlePublishedOn;
    this.tvArticleTitle = tvArticleTitle;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it.
   */
  @NonNull
  public static FragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because it is dereferenced to add the root;
   * if false, parent may be null.
   */
  @NonNull
  public static FragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and a given parent only supplies layout params; attaching is then done by hand
    // below, and bind still receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_article_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the ids below, whether it came from inflate or from
   * elsewhere; each lookup searches the descendants of rootView and yields null when the id is
   * absent.
   */
  @NonNull
  public static FragmentArticleDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call, so the
    // code after the block runs only on failure.
    missingId: {
      // The root needs no lookup and is cast directly, so a root of another type throws
      // ClassCastException before any id is checked.
      FrameLayout activityMain = (FrameLayout) rootView;

      id = R.id.appBar;
      // The lookup is generic, so the cast to AppBarLayout happens at this assignment; a view with
      // this id but another type throws ClassCastException instead of the missing-view error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      // Checks run in field order, so only the first absent id is reported: if btnLogin and
      // toolbar were both missing, the message names btnLogin and toolbar is never looked up.
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.clWebView;
      ConstraintLayout clWebView = ViewBindings.findChildViewById(rootView, id);
      if (clWebView == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.commentsView;
      TornerenView commentsView = ViewBindings.findChildViewById(rootView, id);
      if (commentsView == null) {
        break missingId;
      }

      id = R.id.fabClose;
      FloatingActionButton fabClose = ViewBindings.findChildViewById(rootView, id);
      if (fabClose == null) {
        break missingId;
      }

      id = R.id.fabComment;
      FloatingActionButton fabComment = ViewBindings.findChildViewById(rootView, id);
      if (fabComment == null) {
        break missingId;
      }

      id = R.id.ibFavorite;
      ThemedImageButton ibFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ibFavorite == null) {
        break missingId;
      }

      id = R.id.ivArticlePoster;
      AppCompatImageView ivArticlePoster = ViewBindings.findChildViewById(rootView, id);
      if (ivArticlePoster == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.posterSeparator;
      ThemedView posterSeparator = ViewBindings.findChildViewById(rootView, id);
      if (posterSeparator == null) {
        break missingId;
      }

      id = R.id.relatedListView;
      RelatedListView relatedListView = ViewBindings.findChildViewById(rootView, id);
      if (relatedListView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvArticleAuthor;
      AppCompatTextView tvArticleAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleAuthor == null) {
        break missingId;
      }

      id = R.id.tvArticleCategory;
      TextView tvArticleCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleCategory == null) {
        break missingId;
      }

      id = R.id.tvArticlePublishedOn;
      AppCompatTextView tvArticlePublishedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvArticlePublishedOn == null) {
        break missingId;
      }

      id = R.id.tvArticleTitle;
      AppCompatTextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.viewStub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root is passed twice, once as
      // rootView and once as activityMain.
      return new FragmentArticleDetailsBinding((FrameLayout) rootView, activityMain, appBar,
          btnLogin, clWebView, collapsingToolbarLayout, commentsView, fabClose, fabComment,
          ibFavorite, ivArticlePoster, ivShare, nestedScrollView, posterSeparator, relatedListView,
          toolbar, tvArticleAuthor, tvArticleCategory, tvArticlePublishedOn, tvArticleTitle,
          viewStub);
    }
    // id still holds the value set just before the failed check, so getResourceName turns it into
    // that view's full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a half-filled binding; for a
    // missing toolbar the message ends with id/toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
