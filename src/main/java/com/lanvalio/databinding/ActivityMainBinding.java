/*
 * Holds typed references to the views of the activity_main layout, whose root is a DrawerLayout.
 * Callers either call inflate, which inflates R.layout.activity_main and hands the root to bind,
 * or call bind directly on a tree already inflated from that layout. bind looks up each id under
 * the root in a fixed order and builds the instance only when every required view is present;
 * otherwise it throws with the resource name of the first missing id. All fields are final and set
 * once in the private constructor, so one instance always refers to one inflated tree.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedBottomBar;
import com.lanvalio.ui.components.themes.ThemedTextView;
import com.lanvalio.ui.components.themes.ThemedView;

/**
 * Implements ViewBinding so code that holds any binding can reach its root through getRoot.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The inflated layout root; bind casts the view it receives to DrawerLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CoordinatorLayout activityMain;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ThemedView appBarSeparator;

  @NonNull
  public final View bottomBarShadow;

  @NonNull
  public final ThemedBottomBar bottomNav;

  @NonNull
  public final ConstraintLayout cLMenu;

  @NonNull
  public final ConstraintLayout clFavoriteLeagues;

  @NonNull
  public final ConstraintLayout clLeagues;

  /**
   * Same object as rootView: bind takes it from a cast of the root, not from a child lookup, so
   * both references act on one drawer.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton ibDrawer;

  @NonNull
  public final AppCompatImageButton ibLogo;

  @NonNull
  public final ImageButton ibProfile;

  @NonNull
  public final ProgressBar ivLoader;

  @NonNull
  public final LinearLayout llAdvertisement;

  @NonNull
  public final LinearLayout llDrawer;

  @NonNull
  public final ConstraintLayout loaderLayout;

  /**
   * The only nullable view: bind looks it up without a null check, so binding still succeeds when
   * the tree has no nav_host_fragment, and callers must test for null before use.
   */
  @Nullable
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final NavigationView nvItems;

  @NonNull
  public final RecyclerView rvDrawer;

  @NonNull
  public final RecyclerView rvFavoriteDrawer;

  @NonNull
  public final FrameLayout sayTVLiveSheet;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ThemedView separator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ThemedTextView toolbarTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDrawerTitle;

  @NonNull
  public final TextView tvFavoriteDrawerTitle;

  @NonNull
  public final FrameLayout tornerenCommentsSheet;

  /**
   * Private, so instances come only from bind after every required view has been found; it stores
   * the references without further checks.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull CoordinatorLayout activityMain, @NonNull AppBarLayout appBar,
      @NonNull ThemedView appBarSeparator, @NonNull View bottomBarShadow,
      @NonNull ThemedBottomBar bottomNav, @NonNull ConstraintLayout cLMenu,
      @NonNull ConstraintLayout clFavoriteLeagues, @NonNull ConstraintLayout clLeagues,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout flContent, @NonNull ImageButton ibClose,
      @NonNull ImageButton ibDrawer, @NonNull AppCompatImageButton ibLogo,
      @NonNull ImageButton ibProfile, @NonNull ProgressBar ivLoader,
      @NonNull LinearLayout llAdvertisement, @NonNull LinearLayout llDrawer,
      @NonNull ConstraintLayout loaderLayout, @Nullable FragmentContainerView navHostFragment,
      @NonNull NavigationView nvItems, @NonNull RecyclerView rvDrawer,
      @NonNull RecyclerView rvFavoriteDrawer, @NonNull FrameLayout sayTVLiveSheet,
      @NonNull SearchView searchView, @NonNull ThemedView separator, @NonNull Toolbar toolbar,
      @NonNull ThemedTextView toolbarTitle, @NonNull TextView tvAction,
      @NonNull TextView tvDrawerTitle, @NonNull TextView tvFavoriteDrawerTitle,
      @NonNull FrameLayout tornerenCommentsSheet) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.appBar = appBar;
    this.appBarSeparator = appBarSeparator;
    this.bottomBarShadow = bottomBarShadow;
    this.bottomNav = bottomNav;
    this.cLMenu = cLMenu;
    this.clFavoriteLeagues = clFavoriteLeagues;
    this.clLeagues = clLeagues;
    this.drawerLayout = drawerLayout;
    this.flContent = flContent;
    this.ibClose = ibClose;
    this.ibDrawer = ibDrawer;
    this.ibLogo = ibLogo;
    this.ibProfile = ibProfile;
    this.ivLoader = ivLoader;
    this.llAdvertisement = llAdvertisement;
    this.llDrawer = llDrawer;
    this.loaderLayout = loaderLayout;
    this.navHostFragment = navHostFragment;
    this.nvItems = nvItems;
    this.rvDrawer = rvDrawer;
    this.rvFavoriteDrawer = rvFavoriteDrawer;
    this.sayTVLiveSheet = sayTVLiveSheet;
    this.searchView = searchView;
    this.separator = separator;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAction = tvAction;
    this.tvDrawerTitle = tvDrawerTitle;
    this.tvFavoriteDrawerTitle = tvFavoriteDrawerTitle;
    this.tornerenCommentsSheet = tornerenCommentsSheet;
  }

  /**
   * Returns the same DrawerLayout that bind received, typed as such rather than as a plain View.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters declared on the layout's root
   * element are not applied to the returned root.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout parameters for the root, but attaches later
    // by hand; with attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view surfaces here as the exception thrown by bind.
    return bind(root);
  }

  /**
   * Lookups run in declaration order and the first missing required id wins; the root cast comes
   * after the first eight lookups, so a root of the wrong type with those eight views present
   * throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its id for the error below.
    int id;
    // The labeled block lets every failed lookup jump straight to the error path after the block,
    // with id already holding the id that failed.
    missingId: {
      id = R.id.activity_main;
      CoordinatorLayout activityMain = ViewBindings.findChildViewById(rootView, id);
      if (activityMain == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.appBarSeparator;
      ThemedView appBarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (appBarSeparator == null) {
        break missingId;
      }

      id = R.id.bottomBarShadow;
      View bottomBarShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarShadow == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      ThemedBottomBar bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.cLMenu;
      ConstraintLayout cLMenu = ViewBindings.findChildViewById(rootView, id);
      if (cLMenu == null) {
        break missingId;
      }

      id = R.id.clFavoriteLeagues;
      ConstraintLayout clFavoriteLeagues = ViewBindings.findChildViewById(rootView, id);
      if (clFavoriteLeagues == null) {
        break missingId;
      }

      id = R.id.clLeagues;
      ConstraintLayout clLeagues = ViewBindings.findChildViewById(rootView, id);
      if (clLeagues == null) {
        break missingId;
      }

      // Not a lookup: the drawer is the root itself, so the cast needs no null check but throws
      // ClassCastException if the root is another view type.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ibDrawer;
      ImageButton ibDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ibDrawer == null) {
        break missingId;
      }

      id = R.id.ibLogo;
      AppCompatImageButton ibLogo = ViewBindings.findChildViewById(rootView, id);
      if (ibLogo == null) {
        break missingId;
      }

      id = R.id.ibProfile;
      ImageButton ibProfile = ViewBindings.findChildViewById(rootView, id);
      if (ibProfile == null) {
        break missingId;
      }

      id = R.id.ivLoader;
      ProgressBar ivLoader = ViewBindings.findChildViewById(rootView, id);
      if (ivLoader == null) {
        break missingId;
      }

      id = R.id.llAdvertisement;
      LinearLayout llAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (llAdvertisement == null) {
        break missingId;
      }

      id = R.id.llDrawer;
      LinearLayout llDrawer = ViewBindings.findChildViewById(rootView, id);
      if (llDrawer == null) {
        break missingId;
      }

      id = R.id.loaderLayout;
      ConstraintLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      // Optional lookup: id is not updated and there is no break, so a missing nav_host_fragment
      // leaves the field null and can never appear in the error message.
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, R.id.nav_host_fragment);

      id = R.id.nvItems;
      NavigationView nvItems = ViewBindings.findChildViewById(rootView, id);
      if (nvItems == null) {
        break missingId;
      }

      id = R.id.rvDrawer;
      RecyclerView rvDrawer = ViewBindings.findChildViewById(rootView, id);
      if (rvDrawer == null) {
        break missingId;
      }

      id = R.id.rvFavoriteDrawer;
      RecyclerView rvFavoriteDrawer = ViewBindings.findChildViewById(rootView, id);
      if (rvFavoriteDrawer == null) {
        break missingId;
      }

      id = R.id.sayTVLiveSheet;
      FrameLayout sayTVLiveSheet = ViewBindings.findChildViewById(rootView, id);
      if (sayTVLiveSheet == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.separator;
      ThemedView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      ThemedTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvDrawerTitle;
      TextView tvDrawerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerTitle == null) {
        break missingId;
      }

      id = R.id.tvFavoriteDrawerTitle;
      TextView tvFavoriteDrawerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteDrawerTitle == null) {
        break missingId;
      }

      id = R.id.tornerenCommentsSheet;
      FrameLayout tornerenCommentsSheet = ViewBindings.findChildViewById(rootView, id);
      if (tornerenCommentsSheet == null) {
        break missingId;
      }

      // Reached only when all required lookups succeeded; the root is passed twice, once as
      // rootView and once as drawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, activityMain, appBar,
          appBarSeparator, bottomBarShadow, bottomNav, cLMenu, clFavoriteLeagues, clLeagues,
          drawerLayout, flContent, ibClose, ibDrawer, ibLogo, ibProfile, ivLoader, llAdvertisement,
          llDrawer, loaderLayout, navHostFragment, nvItems, rvDrawer, rvFavoriteDrawer,
          sayTVLiveSheet, searchView, separator, toolbar, toolbarTitle, tvAction, tvDrawerTitle,
          tvFavoriteDrawerTitle, tornerenCommentsSheet);
    }
    // getResourceName turns the numeric id into its full resource name, for example one ending in
    // id/toolbar when the toolbar lookup failed, so the message names the view rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as an unchecked NullPointerException, which propagates out of both inflate
    // overloads since neither catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
