/*
 * Static shortcuts to navigation actions for the content list screen. Each method forwards its
 * arguments unchanged to the static method of the same name on AppNavigationDirections and returns
 * that method's result. No method here adds state, defaults or checks, so destinations, argument
 * keys and validation are all decided by AppNavigationDirections. The results are NavDirections
 * values, either as the interface itself or as a concrete nested action class.
 */
package com.lanvalio.ui.content_list;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.lanvalio.AppNavigationDirections;

/**
 * Holds only static methods and cannot be instantiated, so it serves purely as a namespace of
 * navigation shortcuts.
 */
public class ContentFragmentDirections {
  private ContentFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalAddTeamsLeaguesFragment() {
    return AppNavigationDirections.actionGlobalAddTeamsLeaguesFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalArticleDetailsFragment actionGlobalArticleDetailsFragment(
      @NonNull String articleItem) {
    return AppNavigationDirections.actionGlobalArticleDetailsFragment(articleItem);
  }

  @NonNull
  public static NavDirections actionGlobalChangeLanguageFragment() {
    return AppNavigationDirections.actionGlobalChangeLanguageFragment();
  }

  @NonNull
  public static NavDirections actionGlobalChangeRegionFragment() {
    return AppNavigationDirections.actionGlobalChangeRegionFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalChatFragment actionGlobalChatFragment() {
    return AppNavigationDirections.actionGlobalChatFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalContentFragment actionGlobalContentFragment(
      @NonNull String contentBaseItem) {
    return AppNavigationDirections.actionGlobalContentFragment(contentBaseItem);
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalDashboardContentFragment actionGlobalDashboardContentFragment(
      ) {
    return AppNavigationDirections.actionGlobalDashboardContentFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalFragment0 actionGlobalFragment0() {
    return AppNavigationDirections.actionGlobalFragment0();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentFantasy() {
    return AppNavigationDirections.actionGlobalFragmentFantasy();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalFragmentFantasyStandAlone actionGlobalFragmentFantasyStandAlone(
      @Nullable String openFantasyUrl) {
    return AppNavigationDirections.actionGlobalFragmentFantasyStandAlone(openFantasyUrl);
  }

  @NonNull
  public static NavDirections actionGlobalFragmentGamesPredictions() {
    return AppNavigationDirections.actionGlobalFragmentGamesPredictions();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalFragmentGamesPredictionsStandAlone actionGlobalFragmentGamesPredictionsStandAlone(
      @Nullable String openGpUrl) {
    return AppNavigationDirections.actionGlobalFragmentGamesPredictionsStandAlone(openGpUrl);
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalFragmentLive actionGlobalFragmentLive() {
    return AppNavigationDirections.actionGlobalFragmentLive();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalInAppBrowserFragment actionGlobalInAppBrowserFragment(
      @Nullable String url, @Nullable String eventId, @Nullable String streamUrl,
      @Nullable String streamType) {
    return AppNavigationDirections.actionGlobalInAppBrowserFragment(url, eventId, streamUrl, streamType);
  }

  @NonNull
  public static NavDirections actionGlobalInAppWidgetsFragment() {
    return AppNavigationDirections.actionGlobalInAppWidgetsFragment();
  }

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

  @NonNull
  public static AppNavigationDirections.ActionGlobalNewEpgFragment actionGlobalNewEpgFragment() {
    return AppNavigationDirections.actionGlobalNewEpgFragment();
  }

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

  @NonNull
  public static AppNavigationDirections.ActionGlobalStatisticsFragment actionGlobalStatisticsFragment(
      ) {
    return AppNavigationDirections.actionGlobalStatisticsFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalStatisticsWidgetsFragment actionGlobalStatisticsWidgetsFragment(
      @NonNull String gameId, @NonNull String gameType, int lang) {
    return AppNavigationDirections.actionGlobalStatisticsWidgetsFragment(gameId, gameType, lang);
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

  @NonNull
  public static AppNavigationDirections.ActionGlobalVideoDetailsFragment actionGlobalVideoDetailsFragment(
      ) {
    return AppNavigationDirections.actionGlobalVideoDetailsFragment();
  }
}
