/*
 * Navigation actions for the manage-profile screen, each a static forwarder to the global action
 * of the same name in AppNavigationDirections. No method adds logic, so any argument, such as an
 * id, query or match id, is passed through unchanged and any handling of it happens in that class.
 * Methods declared to return NavDirections take no arguments; the others return the action's own
 * nested type, some with no arguments.
 */
package com.lanvalio.ui.manage_profile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.lanvalio.AppNavigationDirections;

public class ManageProfileFragmentDirections {
  /**
   * Private constructor blocks instantiation; the class is used only through its static methods.
   */
  private ManageProfileFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalAddTeamsLeaguesFragment() {
    return AppNavigationDirections.actionGlobalAddTeamsLeaguesFragment();
  }

  /**
   * id is declared non-null and forwarded as is to the article-details action.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalArticleDetailsFragment actionGlobalArticleDetailsFragment(
      @NonNull String id) {
    return AppNavigationDirections.actionGlobalArticleDetailsFragment(id);
  }

  @NonNull
  public static NavDirections actionGlobalChangeLanguageFragment() {
    return AppNavigationDirections.actionGlobalChangeLanguageFragment();
  }

  @NonNull
  public static NavDirections actionGlobalChangeRegionFragment() {
    return AppNavigationDirections.actionGlobalChangeRegionFragment();
  }

  /**
   * Takes no arguments yet returns the chat action's nested type rather than plain NavDirections,
   * so callers keep that type.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalChatFragment actionGlobalChatFragment() {
    return AppNavigationDirections.actionGlobalChatFragment();
  }

  /**
   * id is declared non-null and forwarded unchanged to the content action.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalContentFragment actionGlobalContentFragment(
      @NonNull String id) {
    return AppNavigationDirections.actionGlobalContentFragment(id);
  }

  /**
   * No arguments; returns the dashboard-content action's nested type.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalDashboardContentFragment actionGlobalDashboardContentFragment(
      ) {
    return AppNavigationDirections.actionGlobalDashboardContentFragment();
  }

  /**
   * No arguments; returns the nested type for the action named Fragment0.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalFragment0 actionGlobalFragment0() {
    return AppNavigationDirections.actionGlobalFragment0();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentFantasy() {
    return AppNavigationDirections.actionGlobalFragmentFantasy();
  }

  /**
   * matchId may be null and is forwarded unchanged to the stand-alone fantasy action.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalFragmentFantasyStandAlone actionGlobalFragmentFantasyStandAlone(
      @Nullable String matchId) {
    return AppNavigationDirections.actionGlobalFragmentFantasyStandAlone(matchId);
  }

  @NonNull
  public static NavDirections actionGlobalFragmentGamesPredictions() {
    return AppNavigationDirections.actionGlobalFragmentGamesPredictions();
  }

  /**
   * Same pattern as the fantasy variant: a nullable matchId passed straight to the stand-alone
   * predictions action.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalFragmentGamesPredictionsStandAlone actionGlobalFragmentGamesPredictionsStandAlone(
      @Nullable String matchId) {
    return AppNavigationDirections.actionGlobalFragmentGamesPredictionsStandAlone(matchId);
  }

  /**
   * No arguments; returns the live action's nested type.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalFragmentLive actionGlobalFragmentLive() {
    return AppNavigationDirections.actionGlobalFragmentLive();
  }

  /**
   * All four strings may be null and are forwarded in the order url, title, subtitle, logo; since
   * they share one type, swapping two would still compile, so keep the order when editing.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalInAppBrowserFragment actionGlobalInAppBrowserFragment(
      @Nullable String url, @Nullable String title, @Nullable String subtitle,
      @Nullable String logo) {
    return AppNavigationDirections.actionGlobalInAppBrowserFragment(url, title, subtitle, logo);
  }

  @NonNull
  public static NavDirections actionGlobalInAppWidgetsFragment() {
    return AppNavigationDirections.actionGlobalInAppWidgetsFragment();
  }

  /**
   * No arguments; returns the landing action's nested type.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalLandingFragment actionGlobalLandingFragment() {
    return AppNavigationDirections.actionGlobalLandingFragment();
  }

  @NonNull
  public static NavDirections actionGlobalManageProfileFragment() {
    return AppNavigationDirections.actionGlobalManageProfileFragment();
  }

  @NonNull
  public static NavDirections actionGlobalManageUsernameFragment() {
    return AppNavigationDirections.actionGlobalManageUsernameFragment();
  }

  /**
   * No arguments; returns the EPG action's nested type.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalNewEpgFragment actionGlobalNewEpgFragment() {
    return AppNavigationDirections.actionGlobalNewEpgFragment();
  }

  /**
   * query is declared non-null and handed unchanged to the search action.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalNewSearchFragment actionGlobalNewSearchFragment(
      @NonNull String query) {
    return AppNavigationDirections.actionGlobalNewSearchFragment(query);
  }

  @NonNull
  public static NavDirections actionGlobalNpvrFragment() {
    return AppNavigationDirections.actionGlobalNpvrFragment();
  }

  @NonNull
  public static NavDirections actionGlobalOnboardfragment() {
    return AppNavigationDirections.actionGlobalOnboardfragment();
  }

  /**
   * No arguments; returns the plan action's nested type.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalPlanFragment actionGlobalPlanFragment() {
    return AppNavigationDirections.actionGlobalPlanFragment();
  }

  @NonNull
  public static NavDirections actionGlobalProfileFragment() {
    return AppNavigationDirections.actionGlobalProfileFragment();
  }

  @NonNull
  public static NavDirections actionGlobalRedeemCodeFragment() {
    return AppNavigationDirections.actionGlobalRedeemCodeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalRemindersFragment() {
    return AppNavigationDirections.actionGlobalRemindersFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSettingsFragment() {
    return AppNavigationDirections.actionGlobalSettingsFragment();
  }

  /**
   * Takes no arguments but still returns the statistics action's nested type.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalStatisticsFragment actionGlobalStatisticsFragment(
      ) {
    return AppNavigationDirections.actionGlobalStatisticsFragment();
  }

  /**
   * matchId and widgetType are non-null strings and index an int, forwarded in that order; the two
   * strings could be swapped without a compile error, so the order must match
   * AppNavigationDirections.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalStatisticsWidgetsFragment actionGlobalStatisticsWidgetsFragment(
      @NonNull String matchId, @NonNull String widgetType, int index) {
    return AppNavigationDirections.actionGlobalStatisticsWidgetsFragment(matchId, widgetType, index);
  }

  @NonNull
  public static NavDirections actionGlobalSuggestionsFragment() {
    return AppNavigationDirections.actionGlobalSuggestionsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSuperBowlFragment() {
    return AppNavigationDirections.actionGlobalSuperBowlFragment();
  }

  @NonNull
  public static NavDirections actionGlobalTermsFragment() {
    return AppNavigationDirections.actionGlobalTermsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalThemeSelectionFragment() {
    return AppNavigationDirections.actionGlobalThemeSelectionFragment();
  }

  /**
   * No arguments; returns the video-details action's nested type.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalVideoDetailsFragment actionGlobalVideoDetailsFragment(
      ) {
    return AppNavigationDirections.actionGlobalVideoDetailsFragment();
  }
}
