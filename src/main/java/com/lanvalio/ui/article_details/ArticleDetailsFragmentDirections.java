/*
 * Gives ArticleDetailsFragment static navigation actions, each one delegating to the method of the
 * same name on AppNavigationDirections with its arguments passed through unchanged. Return types
 * follow what each delegate returns: some are plain NavDirections, others are nested
 * AppNavigationDirections action types. No state is kept, and a given destination is only
 * reachable from here if a matching method exists.
 */
package com.lanvalio.ui.article_details;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.lanvalio.AppNavigationDirections;

public class ArticleDetailsFragmentDirections {
  /**
   * The private constructor stops instantiation; all members are static.
   */
  private ArticleDetailsFragmentDirections() {
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalContentFragment actionGlobalContentFragment(
      @NonNull String mediaID) {
    return AppNavigationDirections.actionGlobalContentFragment(mediaID);
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalFragment0 actionGlobalFragment0() {
    return AppNavigationDirections.actionGlobalFragment0();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentGamesPredictions() {
    return AppNavigationDirections.actionGlobalFragmentGamesPredictions();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalFragmentLive actionGlobalFragmentLive() {
    return AppNavigationDirections.actionGlobalFragmentLive();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalVideoDetailsFragment actionGlobalVideoDetailsFragment() {
    return AppNavigationDirections.actionGlobalVideoDetailsFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalPlanFragment actionGlobalPlanFragment() {
    return AppNavigationDirections.actionGlobalPlanFragment();
  }

  @NonNull
  public static NavDirections actionGlobalOnboardfragment() {
    return AppNavigationDirections.actionGlobalOnboardfragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalChatFragment actionGlobalChatFragment() {
    return AppNavigationDirections.actionGlobalChatFragment();
  }

  @NonNull
  public static NavDirections actionGlobalRemindersFragment() {
    return AppNavigationDirections.actionGlobalRemindersFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalDashboardContentFragment actionGlobalDashboardContentFragment() {
    return AppNavigationDirections.actionGlobalDashboardContentFragment();
  }

  /**
   * The four nullable strings are forwarded in the same order, url, id, itemId and mediaType, so
   * swapping arguments at a call site would not be caught at compile time.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalInAppBrowserFragment actionGlobalInAppBrowserFragment(
      @Nullable String url, @Nullable String id, @Nullable String itemId,
      @Nullable String mediaType) {
    return AppNavigationDirections.actionGlobalInAppBrowserFragment(url, id, itemId, mediaType);
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalStatisticsFragment actionGlobalStatisticsFragment() {
    return AppNavigationDirections.actionGlobalStatisticsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalInAppWidgetsFragment() {
    return AppNavigationDirections.actionGlobalInAppWidgetsFragment();
  }

  /**
   * sportId may be null and is passed through without a check or a default.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalFragmentFantasyStandAlone actionGlobalFragmentFantasyStandAlone(
      @Nullable String sportId) {
    return AppNavigationDirections.actionGlobalFragmentFantasyStandAlone(sportId);
  }

  /**
   * Both string ids are marked non-null and epgChannelID is a plain int; all three go to the
   * delegate unchanged.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalStatisticsWidgetsFragment actionGlobalStatisticsWidgetsFragment(
      @NonNull String leagueId, @NonNull String seasonId, int epgChannelID) {
    return AppNavigationDirections.actionGlobalStatisticsWidgetsFragment(leagueId, seasonId, epgChannelID);
  }

  @NonNull
  public static NavDirections actionGlobalSuperBowlFragment() {
    return AppNavigationDirections.actionGlobalSuperBowlFragment();
  }

  @NonNull
  public static NavDirections actionGlobalThemeSelectionFragment() {
    return AppNavigationDirections.actionGlobalThemeSelectionFragment();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentFantasy() {
    return AppNavigationDirections.actionGlobalFragmentFantasy();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalNewEpgFragment actionGlobalNewEpgFragment() {
    return AppNavigationDirections.actionGlobalNewEpgFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalLandingFragment actionGlobalLandingFragment() {
    return AppNavigationDirections.actionGlobalLandingFragment();
  }

  /**
   * Takes articleDetailsUrl, the same name as the argument that
   * ArticleDetailsFragmentArgs.fromBundle requires and throws on when it is missing or null.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalArticleDetailsFragment actionGlobalArticleDetailsFragment(
      @NonNull String articleDetailsUrl) {
    return AppNavigationDirections.actionGlobalArticleDetailsFragment(articleDetailsUrl);
  }

  @NonNull
  public static NavDirections actionGlobalSuggestionsFragment() {
    return AppNavigationDirections.actionGlobalSuggestionsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalTermsFragment() {
    return AppNavigationDirections.actionGlobalTermsFragment();
  }

  /**
   * widgetUrl is nullable and goes to the delegate unchanged.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalFragmentGamesPredictionsStandAlone actionGlobalFragmentGamesPredictionsStandAlone(
      @Nullable String widgetUrl) {
    return AppNavigationDirections.actionGlobalFragmentGamesPredictionsStandAlone(widgetUrl);
  }

  @NonNull
  public static NavDirections actionGlobalSettingsFragment() {
    return AppNavigationDirections.actionGlobalSettingsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalNpvrFragment() {
    return AppNavigationDirections.actionGlobalNpvrFragment();
  }

  @NonNull
  public static NavDirections actionGlobalChangeRegionFragment() {
    return AppNavigationDirections.actionGlobalChangeRegionFragment();
  }

  /**
   * Like actionGlobalContentFragment, this takes a non-null mediaID and forwards it without
   * checking it.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalNewSearchFragment actionGlobalNewSearchFragment(
      @NonNull String mediaID) {
    return AppNavigationDirections.actionGlobalNewSearchFragment(mediaID);
  }

  @NonNull
  public static NavDirections actionGlobalRedeemCodeFragment() {
    return AppNavigationDirections.actionGlobalRedeemCodeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalManageProfileFragment() {
    return AppNavigationDirections.actionGlobalManageProfileFragment();
  }

  @NonNull
  public static NavDirections actionGlobalAddTeamsLeaguesFragment() {
    return AppNavigationDirections.actionGlobalAddTeamsLeaguesFragment();
  }

  @NonNull
  public static NavDirections actionGlobalManageUsernameFragment() {
    return AppNavigationDirections.actionGlobalManageUsernameFragment();
  }

  @NonNull
  public static NavDirections actionGlobalProfileFragment() {
    return AppNavigationDirections.actionGlobalProfileFragment();
  }

  @NonNull
  public static NavDirections actionGlobalChangeLanguageFragment() {
    return AppNavigationDirections.actionGlobalChangeLanguageFragment();
  }
}
