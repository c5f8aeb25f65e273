/*
 * Gathers static helpers for the videos screen that each return the direction object for one
 * global navigation action. Each helper forwards its arguments, unchanged and in the same order,
 * to the matching static method of com.lanvalio.AppNavigationDirections and returns that result.
 * Nothing is stored and no call order is needed; the returned object is the kind androidx
 * Navigation's NavController.navigate accepts. Helpers whose signature names a nested
 * AppNavigationDirections type keep that concrete type, so callers can reach its members without a
 * cast, while the others return the plain NavDirections interface.
 */
package com.lanvalio.ui.videos;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

/**
 * Each method is a one-line pass-through, so changing an action's parameter list in
 * AppNavigationDirections means changing the matching method here too, or this class stops
 * compiling.
 */
public class VideosFragmentDirections {
  /**
   * Private so no instance can be made; the class is only a holder of static methods.
   */
  private VideosFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalAddTeamsLeaguesFragment() {
    return com.lanvalio.AppNavigationDirections.actionGlobalAddTeamsLeaguesFragment();
  }

  @NonNull
  public static com.lanvalio.AppNavigationDirections.ActionGlobalArticleDetailsFragment actionGlobalArticleDetailsFragment(
      @NonNull String articleId) {
    return com.lanvalio.AppNavigationDirections.actionGlobalArticleDetailsFragment(articleId);
  }

  @NonNull
  public static NavDirections actionGlobalChangeLanguageFragment() {
    return com.lanvalio.AppNavigationDirections.actionGlobalChangeLanguageFragment();
  }

  @NonNull
  public static NavDirections actionGlobalChangeRegionFragment() {
    return com.lanvalio.AppNavigationDirections.actionGlobalChangeRegionFragment();
  }

  /**
   * Takes no arguments, yet returns the concrete nested type rather than NavDirections, so that
   * type's own members stay visible to the caller.
   */
  @NonNull
  public static com.lanvalio.AppNavigationDirections.ActionGlobalChatFragment actionGlobalChatFragment(
      ) {
    return com.lanvalio.AppNavigationDirections.actionGlobalChatFragment();
  }

  @NonNull
  public static com.lanvalio.AppNavigationDirections.ActionGlobalContentFragment actionGlobalContentFragment(
      @NonNull String contentId) {
    return com.lanvalio.AppNavigationDirections.actionGlobalContentFragment(contentId);
  }

  @NonNull
  public static com.lanvalio.AppNavigationDirections.ActionGlobalDashboardContentFragment actionGlobalDashboardContentFragment(
      ) {
    return com.lanvalio.AppNavigationDirections.actionGlobalDashboardContentFragment();
  }

  @NonNull
  public static com.lanvalio.AppNavigationDirections.ActionGlobalFragment0 actionGlobalFragment0(
      ) {
    return com.lanvalio.AppNavigationDirections.actionGlobalFragment0();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentFantasy() {
    return com.lanvalio.AppNavigationDirections.actionGlobalFragmentFantasy();
  }

  @NonNull
  public static com.lanvalio.AppNavigationDirections.ActionGlobalFragmentFantasyStandAlone actionGlobalFragmentFantasyStandAlone(
      @Nullable String fantasyId) {
    return com.lanvalio.AppNavigationDirections.actionGlobalFragmentFantasyStandAlone(fantasyId);
  }

  @NonNull
  public static NavDirections actionGlobalFragmentGamesPredictions() {
    return com.lanvalio.AppNavigationDirections.actionGlobalFragmentGamesPredictions();
  }

  @NonNull
  public static com.lanvalio.AppNavigationDirections.ActionGlobalFragmentGamesPredictionsStandAlone actionGlobalFragmentGamesPredictionsStandAlone(
      @Nullable String predictionId) {
    return com.lanvalio.AppNavigationDirections.actionGlobalFragmentGamesPredictionsStandAlone(predictionId);
  }

  @NonNull
  public static com.lanvalio.AppNavigationDirections.ActionGlobalFragmentLive actionGlobalFragmentLive(
      ) {
    return com.lanvalio.AppNavigationDirections.actionGlobalFragmentLive();
  }

  @NonNull
  public static com.lanvalio.AppNavigationDirections.ActionGlobalInAppBrowserFragment actionGlobalInAppBrowserFragment(
      @Nullable String url, @Nullable String title, @Nullable String subtitle,
      @Nullable String referrer) {
    return com.lanvalio.AppNavigationDirections.actionGlobalInAppBrowserFragment(url, title, subtitle, referrer);
  }

  @NonNull
  public static NavDirections actionGlobalInAppWidgetsFragment() {
    return com.lanvalio.AppNavigationDirections.actionGlobalInAppWidgetsFragment();
  }

  @NonNull
  public static com.lanvalio.AppNavigationDirections.ActionGlobalLandingFragment actionGlobalLandingFragment(
      ) {
    return com.lanvalio.AppNavigationDirections.actionGlobalLandingFragment();
  }

  @NonNull
  public static NavDirections actionGlobalManageProfileFragment() {
    return com.lanvalio.AppNavigationDirections.actionGlobalManageProfileFragment();
  }

  @NonNull
  public static NavDirections actionGlobalManageUsernameFragment() {
    return com.lanvalio.AppNavigationDirections.actionGlobalManageUsernameFragment();
  }

  @NonNull
  public static com.lanvalio.AppNavigationDirections.ActionGlobalNewEpgFragment actionGlobalNewEpgFragment(
      ) {
    return com.lanvalio.AppNavigationDirections.actionGlobalNewEpgFragment();
  }

  @NonNull
  public static com.lanvalio.AppNavigationDirections.ActionGlobalNewSearchFragment actionGlobalNewSearchFragment(
      @NonNull String query) {
    return com.lanvalio.AppNavigationDirections.actionGlobalNewSearchFragment(query);
  }

  @NonNull
  public static NavDirections actionGlobalNpvrFragment() {
    return com.lanvalio.AppNavigationDirections.actionGlobalNpvrFragment();
  }

  @NonNull
  public static NavDirections actionGlobalOnboardfragment() {
    return com.lanvalio.AppNavigationDirections.actionGlobalOnboardfragment();
  }

  @NonNull
  public static com.lanvalio.AppNavigationDirections.ActionGlobalPlanFragment actionGlobalPlanFragment(
      ) {
    return com.lanvalio.AppNavigationDirections.actionGlobalPlanFragment();
  }

  @NonNull
  public static NavDirections actionGlobalProfileFragment() {
    return com.lanvalio.AppNavigationDirections.actionGlobalProfileFragment();
  }

  @NonNull
  public static NavDirections actionGlobalRedeemCodeFragment() {
    return com.lanvalio.AppNavigationDirections.actionGlobalRedeemCodeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalRemindersFragment() {
    return com.lanvalio.AppNavigationDirections.actionGlobalRemindersFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSettingsFragment() {
    return com.lanvalio.AppNavigationDirections.actionGlobalSettingsFragment();
  }

  @NonNull
  public static com.lanvalio.AppNavigationDirections.ActionGlobalStatisticsFragment actionGlobalStatisticsFragment(
      ) {
    return com.lanvalio.AppNavigationDirections.actionGlobalStatisticsFragment();
  }

  /**
   * The only action here with a primitive parameter: index is an int, so it can never be null, and
   * it is forwarded after matchId and statType in that order.
   */
  @NonNull
  public static com.lanvalio.AppNavigationDirections.ActionGlobalStatisticsWidgetsFragment actionGlobalStatisticsWidgetsFragment(
      @NonNull String matchId, @NonNull String statType, int index) {
    return com.lanvalio.AppNavigationDirections.actionGlobalStatisticsWidgetsFragment(matchId, statType, index);
  }

  @NonNull
  public static NavDirections actionGlobalSuggestionsFragment() {
    return com.lanvalio.AppNavigationDirections.actionGlobalSuggestionsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSuperBowlFragment() {
    return com.lanvalio.AppNavigationDirections.actionGlobalSuperBowlFragment();
  }

  @NonNull
  public static NavDirections actionGlobalTermsFragment() {
    return com.lanvalio.AppNavigationDirections.actionGlobalTermsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalThemeSelectionFragment() {
    return com.lanvalio.AppNavigationDirections.actionGlobalThemeSelectionFragment();
  }

  /**
   * Like the chat, landing and plan actions, takes nothing here but returns its named nested type.
   */
  @NonNull
  public static com.lanvalio.AppNavigationDirections.ActionGlobalVideoDetailsFragment actionGlobalVideoDetailsFragment(
      ) {
    return com.lanvalio.AppNavigationDirections.actionGlobalVideoDetailsFragment();
  }
}
