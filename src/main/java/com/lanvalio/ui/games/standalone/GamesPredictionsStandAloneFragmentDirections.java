/*
 * Offers static methods that each forward to the method of the same name on
 * com.lanvalio.AppNavigationDirections. Each passes its parameters in unchanged order and returns
 * the result directly. The class keeps no fields and performs no logic of its own, and its private
 * constructor blocks instantiation.
 */
package com.lanvalio.ui.games.standalone;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

public class GamesPredictionsStandAloneFragmentDirections {
  /**
   * Private, because every member is static and an instance would serve no purpose.
   */
  private GamesPredictionsStandAloneFragmentDirections() {
  }

  /**
   * Returns the concrete ActionGlobalLandingFragment type instead of NavDirections, so callers
   * need no cast to use that type.
   */
  @NonNull
  public static com.lanvalio.AppNavigationDirections.ActionGlobalLandingFragment actionGlobalLandingFragment() {
    return com.lanvalio.AppNavigationDirections.actionGlobalLandingFragment();
  }

  /**
   * The declared NavDirections return type limits callers to that interface, whatever class the
   * target actually returns.
   */
  @NonNull
  public static NavDirections actionGlobalNpvrFragment() {
    return com.lanvalio.AppNavigationDirections.actionGlobalNpvrFragment();
  }

  @NonNull
  public static NavDirections actionGlobalProfileFragment() {
    return com.lanvalio.AppNavigationDirections.actionGlobalProfileFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSettingsFragment() {
    return com.lanvalio.AppNavigationDirections.actionGlobalSettingsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalTermsFragment() {
    return com.lanvalio.AppNavigationDirections.actionGlobalTermsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalManageProfileFragment() {
    return com.lanvalio.AppNavigationDirections.actionGlobalManageProfileFragment();
  }

  @NonNull
  public static NavDirections actionGlobalRemindersFragment() {
    return com.lanvalio.AppNavigationDirections.actionGlobalRemindersFragment();
  }

  @NonNull
  public static NavDirections actionGlobalAddTeamsLeaguesFragment() {
    return com.lanvalio.AppNavigationDirections.actionGlobalAddTeamsLeaguesFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSuggestionsFragment() {
    return com.lanvalio.AppNavigationDirections.actionGlobalSuggestionsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalChangeRegionFragment() {
    return com.lanvalio.AppNavigationDirections.actionGlobalChangeRegionFragment();
  }

  @NonNull
  public static NavDirections actionGlobalOnboardfragment() {
    return com.lanvalio.AppNavigationDirections.actionGlobalOnboardfragment();
  }

  @NonNull
  public static NavDirections actionGlobalThemeSelectionFragment() {
    return com.lanvalio.AppNavigationDirections.actionGlobalThemeSelectionFragment();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentGamesPredictions() {
    return com.lanvalio.AppNavigationDirections.actionGlobalFragmentGamesPredictions();
  }

  @NonNull
  public static com.lanvalio.AppNavigationDirections.ActionGlobalFragmentGamesPredictionsStandAlone actionGlobalFragmentGamesPredictionsStandAlone(
      @Nullable String pageTitle) {
    return com.lanvalio.AppNavigationDirections.actionGlobalFragmentGamesPredictionsStandAlone(pageTitle);
  }

  @NonNull
  public static NavDirections actionGlobalRedeemCodeFragment() {
    return com.lanvalio.AppNavigationDirections.actionGlobalRedeemCodeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentFantasy() {
    return com.lanvalio.AppNavigationDirections.actionGlobalFragmentFantasy();
  }

  /**
   * pageTitle goes through untouched, including null, with no check here.
   */
  @NonNull
  public static com.lanvalio.AppNavigationDirections.ActionGlobalFragmentFantasyStandAlone actionGlobalFragmentFantasyStandAlone(
      @Nullable String pageTitle) {
    return com.lanvalio.AppNavigationDirections.actionGlobalFragmentFantasyStandAlone(pageTitle);
  }

  @NonNull
  public static NavDirections actionGlobalSuperBowlFragment() {
    return com.lanvalio.AppNavigationDirections.actionGlobalSuperBowlFragment();
  }

  @NonNull
  public static NavDirections actionGlobalManageUsernameFragment() {
    return com.lanvalio.AppNavigationDirections.actionGlobalManageUsernameFragment();
  }

  @NonNull
  public static NavDirections actionGlobalInAppWidgetsFragment() {
    return com.lanvalio.AppNavigationDirections.actionGlobalInAppWidgetsFragment();
  }

  /**
   * The four nullable String parameters are forwarded in the same order. Because they share a
   * type, a caller that swaps two of them still compiles but sends the values to the wrong
   * parameters.
   */
  @NonNull
  public static com.lanvalio.AppNavigationDirections.ActionGlobalInAppBrowserFragment actionGlobalInAppBrowserFragment(
      @Nullable String url, @Nullable String articleTitle, @Nullable String brandTitle,
      @Nullable String articleQueryParam) {
    return com.lanvalio.AppNavigationDirections.actionGlobalInAppBrowserFragment(url, articleTitle, brandTitle, articleQueryParam);
  }

  @NonNull
  public static NavDirections actionGlobalChangeLanguageFragment() {
    return com.lanvalio.AppNavigationDirections.actionGlobalChangeLanguageFragment();
  }

  /**
   * Has an empty parameter list but still returns a concrete action type, unlike most of the
   * no-argument methods above, which return NavDirections.
   */
  @NonNull
  public static com.lanvalio.AppNavigationDirections.ActionGlobalDashboardContentFragment actionGlobalDashboardContentFragment(
      ) {
    return com.lanvalio.AppNavigationDirections.actionGlobalDashboardContentFragment();
  }

  /**
   * The two String parameters cannot be told apart by type, so their order matters to callers.
   * statisticsTier is a primitive int, so it can never be null.
   */
  @NonNull
  public static com.lanvalio.AppNavigationDirections.ActionGlobalStatisticsWidgetsFragment actionGlobalStatisticsWidgetsFragment(
      @NonNull String statisticsId, @NonNull String statisticsName, int statisticsTier) {
    return com.lanvalio.AppNavigationDirections.actionGlobalStatisticsWidgetsFragment(statisticsId, statisticsName, statisticsTier);
  }

  @NonNull
  public static com.lanvalio.AppNavigationDirections.ActionGlobalStatisticsFragment actionGlobalStatisticsFragment(
      ) {
    return com.lanvalio.AppNavigationDirections.actionGlobalStatisticsFragment();
  }

  @NonNull
  public static com.lanvalio.AppNavigationDirections.ActionGlobalArticleDetailsFragment actionGlobalArticleDetailsFragment(
      @NonNull String articleId) {
    return com.lanvalio.AppNavigationDirections.actionGlobalArticleDetailsFragment(articleId);
  }

  @NonNull
  public static com.lanvalio.AppNavigationDirections.ActionGlobalFragmentLive actionGlobalFragmentLive(
      ) {
    return com.lanvalio.AppNavigationDirections.actionGlobalFragmentLive();
  }

  @NonNull
  public static com.lanvalio.AppNavigationDirections.ActionGlobalPlanFragment actionGlobalPlanFragment(
      ) {
    return com.lanvalio.AppNavigationDirections.actionGlobalPlanFragment();
  }

  @NonNull
  public static com.lanvalio.AppNavigationDirections.ActionGlobalChatFragment actionGlobalChatFragment(
      ) {
    return com.lanvalio.AppNavigationDirections.actionGlobalChatFragment();
  }

  @NonNull
  public static com.lanvalio.AppNavigationDirections.ActionGlobalVideoDetailsFragment actionGlobalVideoDetailsFragment(
      ) {
    return com.lanvalio.AppNavigationDirections.actionGlobalVideoDetailsFragment();
  }

  @NonNull
  public static com.lanvalio.AppNavigationDirections.ActionGlobalFragment0 actionGlobalFragment0(
      ) {
    return com.lanvalio.AppNavigationDirections.actionGlobalFragment0();
  }

  /**
   * playoutId is passed straight through without validation, as with every parameter in this
   * class.
   */
  @NonNull
  public static com.lanvalio.AppNavigationDirections.ActionGlobalContentFragment actionGlobalContentFragment(
      @NonNull String playoutId) {
    return com.lanvalio.AppNavigationDirections.actionGlobalContentFragment(playoutId);
  }

  /**
   * query is forwarded as given, so an empty or blank string reaches the target unchanged.
   */
  @NonNull
  public static com.lanvalio.AppNavigationDirections.ActionGlobalNewSearchFragment actionGlobalNewSearchFragment(
      @NonNull String query) {
    return com.lanvalio.AppNavigationDirections.actionGlobalNewSearchFragment(query);
  }

  /**
   * Forwards with no arguments and returns the target's concrete action type unchanged, as every
   * method here returns its target's result.
   */
  @NonNull
  public static com.lanvalio.AppNavigationDirections.ActionGlobalNewEpgFragment actionGlobalNewEpgFragment(
      ) {
    return com.lanvalio.AppNavigationDirections.actionGlobalNewEpgFragment();
  }
}
