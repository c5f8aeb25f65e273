/*
 * Exposes the app-wide navigation actions from the fan zone screen by delegating each static
 * method to the method of the same name in AppNavigationDirections. No method adds logic of its
 * own: arguments pass straight through in the order received. The returned action object, typed
 * either as plain NavDirections or as a specific action class, comes unchanged from that class.
 * Callers hand the result to a NavController to navigate, and this class keeps no state.
 */
package com.lanvalio.ui.fanzone;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.lanvalio.AppNavigationDirections;

public class FanzoneFragmentDirections {
  /**
   * Private so the class is never instantiated; every member is static.
   */
  private FanzoneFragmentDirections() {
  }

  /**
   * Takes no arguments and returns the action typed as plain NavDirections, like the other
   * no-argument actions declared that way here.
   */
  @NonNull
  public static NavDirections actionGlobalOnboardfragment() {
    return AppNavigationDirections.actionGlobalOnboardfragment();
  }

  @NonNull
  public static NavDirections actionGlobalTermsFragment() {
    return AppNavigationDirections.actionGlobalTermsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentFantasy() {
    return AppNavigationDirections.actionGlobalFragmentFantasy();
  }

  /**
   * Passes sportId through unchanged. The annotation allows null, and what a null means is decided
   * inside AppNavigationDirections.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalFragmentFantasyStandAlone actionGlobalFragmentFantasyStandAlone(
      @Nullable String sportId) {
    return AppNavigationDirections.actionGlobalFragmentFantasyStandAlone(sportId);
  }

  /**
   * Returns the specific action class rather than plain NavDirections, so callers keep access to
   * whatever that class adds.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalFragmentLive actionGlobalFragmentLive() {
    return AppNavigationDirections.actionGlobalFragmentLive();
  }

  @NonNull
  public static NavDirections actionGlobalRedeemCodeFragment() {
    return AppNavigationDirections.actionGlobalRedeemCodeFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalLandingFragment actionGlobalLandingFragment() {
    return AppNavigationDirections.actionGlobalLandingFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalPlanFragment actionGlobalPlanFragment() {
    return AppNavigationDirections.actionGlobalPlanFragment();
  }

  /**
   * keyword is marked non-null and is forwarded as given.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalNewSearchFragment actionGlobalNewSearchFragment(
      @NonNull String keyword) {
    return AppNavigationDirections.actionGlobalNewSearchFragment(keyword);
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalNewEpgFragment actionGlobalNewEpgFragment() {
    return AppNavigationDirections.actionGlobalNewEpgFragment();
  }

  /**
   * Forwards the two strings and the integer in the same order. articleId is an int here but a
   * String in actionGlobalArticleDetailsFragment, so the two cannot be fed the same variable
   * without conversion.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalStatisticsWidgetsFragment actionGlobalStatisticsWidgetsFragment(
      @NonNull String gameId, @NonNull String formatType, int articleId) {
    return AppNavigationDirections.actionGlobalStatisticsWidgetsFragment(gameId, formatType, articleId);
  }

  @NonNull
  public static NavDirections actionGlobalSuggestionsFragment() {
    return AppNavigationDirections.actionGlobalSuggestionsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalChangeLanguageFragment() {
    return AppNavigationDirections.actionGlobalChangeLanguageFragment();
  }

  @NonNull
  public static NavDirections actionGlobalAddTeamsLeaguesFragment() {
    return AppNavigationDirections.actionGlobalAddTeamsLeaguesFragment();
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
  public static NavDirections actionGlobalRemindersFragment() {
    return AppNavigationDirections.actionGlobalRemindersFragment();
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
  public static NavDirections actionGlobalThemeSelectionFragment() {
    return AppNavigationDirections.actionGlobalThemeSelectionFragment();
  }

  @NonNull
  public static NavDirections actionGlobalProfileFragment() {
    return AppNavigationDirections.actionGlobalProfileFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalFragment0 actionGlobalFragment0() {
    return AppNavigationDirections.actionGlobalFragment0();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalStatisticsFragment actionGlobalStatisticsFragment() {
    return AppNavigationDirections.actionGlobalStatisticsFragment();
  }

  /**
   * articleId is a String for this action, unlike the int taken by
   * actionGlobalStatisticsWidgetsFragment.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalArticleDetailsFragment actionGlobalArticleDetailsFragment(
      @NonNull String articleId) {
    return AppNavigationDirections.actionGlobalArticleDetailsFragment(articleId);
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalVideoDetailsFragment actionGlobalVideoDetailsFragment() {
    return AppNavigationDirections.actionGlobalVideoDetailsFragment();
  }

  /**
   * Forwards categoryId unchanged to the content action.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalContentFragment actionGlobalContentFragment(
      @NonNull String categoryId) {
    return AppNavigationDirections.actionGlobalContentFragment(categoryId);
  }

  /**
   * All four values may be null and are forwarded in the same positional order: destination,
   * title, lang, env. Swapping two of them compiles silently, since all are strings.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalInAppBrowserFragment actionGlobalInAppBrowserFragment(
      @Nullable String destination, @Nullable String title, @Nullable String lang,
      @Nullable String env) {
    return AppNavigationDirections.actionGlobalInAppBrowserFragment(destination, title, lang, env);
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalDashboardContentFragment actionGlobalDashboardContentFragment(
      ) {
    return AppNavigationDirections.actionGlobalDashboardContentFragment();
  }

  @NonNull
  public static NavDirections actionGlobalInAppWidgetsFragment() {
    return AppNavigationDirections.actionGlobalInAppWidgetsFragment();
  }

  /**
   * Same nullable sportId pass-through as actionGlobalFragmentFantasyStandAlone.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalFragmentGamesPredictionsStandAlone actionGlobalFragmentGamesPredictionsStandAlone(
      @Nullable String sportId) {
    return AppNavigationDirections.actionGlobalFragmentGamesPredictionsStandAlone(sportId);
  }

  @NonNull
  public static NavDirections actionGlobalFragmentGamesPredictions() {
    return AppNavigationDirections.actionGlobalFragmentGamesPredictions();
  }

  @NonNull
  public static NavDirections actionGlobalSuperBowlFragment() {
    return AppNavigationDirections.actionGlobalSuperBowlFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalChatFragment actionGlobalChatFragment() {
    return AppNavigationDirections.actionGlobalChatFragment();
  }

  @NonNull
  public static NavDirections actionGlobalChangeRegionFragment() {
    return AppNavigationDirections.actionGlobalChangeRegionFragment();
  }
}
