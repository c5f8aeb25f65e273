/*
 * Gives the change-language screen static shortcuts to the app-wide navigation actions. Each
 * method forwards its arguments unchanged to the method of the same name on
 * AppNavigationDirections and returns that result, so the destinations and argument keys are
 * defined there. A NavDirections built this way can be passed to NavController.navigate. The
 * return type follows the delegate's return type: some methods return a specific action class,
 * others plain NavDirections.
 */
package com.lanvalio.ui.change_language;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.lanvalio.AppNavigationDirections;

public class ChangeLanguageFragmentDirections {
  /**
   * Private so the class is never instantiated; it serves only as a holder of static methods.
   */
  private ChangeLanguageFragmentDirections() {
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalArticleDetailsFragment actionGlobalArticleDetailsFragment(
      @NonNull String args) {
    // args is marked @NonNull and is passed through as is. This class adds no null check of its
    // own, so any enforcement happens in the delegate or in annotation-aware tooling.
    return AppNavigationDirections.actionGlobalArticleDetailsFragment( args);
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalContentFragment actionGlobalContentFragment(
      @NonNull String args) {
    return AppNavigationDirections.actionGlobalContentFragment( args);
  }

  /**
   * Takes no arguments yet returns the specific ActionGlobalDashboardContentFragment type rather
   * than NavDirections, so a caller gets whatever that class offers before navigating.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalDashboardContentFragment actionGlobalDashboardContentFragment(
      ) {
    return AppNavigationDirections.actionGlobalDashboardContentFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalFragmentLive actionGlobalFragmentLive(
      ) {
    return AppNavigationDirections.actionGlobalFragmentLive();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalInAppBrowserFragment actionGlobalInAppBrowserFragment(
      @Nullable String linkUrl, @Nullable String pageTitle, @Nullable String jsBridgeMethodsTypeString,
      @Nullable String statisticsLayoutTypeString) {
    // All four strings are @Nullable, so any of them may be passed as null. Because they are all
    // Strings, their order must match the delegate exactly, since a swapped pair would still
    // compile.
    return AppNavigationDirections.actionGlobalInAppBrowserFragment( linkUrl, pageTitle, jsBridgeMethodsTypeString, statisticsLayoutTypeString);
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalLandingFragment actionGlobalLandingFragment(
      ) {
    return AppNavigationDirections.actionGlobalLandingFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalNewEpgFragment actionGlobalNewEpgFragment(
      ) {
    return AppNavigationDirections.actionGlobalNewEpgFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalNewSearchFragment actionGlobalNewSearchFragment(
      @NonNull String args) {
    // Same non-null pass-through as the article details action.
    return AppNavigationDirections.actionGlobalNewSearchFragment( args);
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalPlanFragment actionGlobalPlanFragment(
      ) {
    return AppNavigationDirections.actionGlobalPlanFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalStatisticsFragment actionGlobalStatisticsFragment(
      ) {
    return AppNavigationDirections.actionGlobalStatisticsFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalStatisticsWidgetsFragment actionGlobalStatisticsWidgetsFragment(
      @NonNull String homeTeamId, @NonNull String awayTeamId, int themeStyle) {
    // homeTeamId and awayTeamId are both non-null Strings forwarded in that order, so swapping
    // them would compile but exchange home and away. themeStyle is an int passed through with no
    // range check here.
    return AppNavigationDirections.actionGlobalStatisticsWidgetsFragment( homeTeamId, awayTeamId, themeStyle);
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalVideoDetailsFragment actionGlobalVideoDetailsFragment(
      ) {
    return AppNavigationDirections.actionGlobalVideoDetailsFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalFragmentFantasyStandAlone actionGlobalFragmentFantasyStandAlone(
      @Nullable String url) {
    // url may be null here, and the same holds for the games-predictions stand-alone action below.
    return AppNavigationDirections.actionGlobalFragmentFantasyStandAlone( url);
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalFragmentGamesPredictionsStandAlone actionGlobalFragmentGamesPredictionsStandAlone(
      @Nullable String url) {
    return AppNavigationDirections.actionGlobalFragmentGamesPredictionsStandAlone( url);
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalFragment0 actionGlobalFragment0() {
    // Returns the ActionGlobalFragment0 class rather than NavDirections, as the chat action
    // further down also does.
    return AppNavigationDirections.actionGlobalFragment0();
  }

  @NonNull
  public static NavDirections actionGlobalOnboardfragment() {
    // From here on most methods return plain NavDirections, which carries only an action id and an
    // argument bundle. These actions take no parameters, so nothing needs to be set before
    // navigating.
    return AppNavigationDirections.actionGlobalOnboardfragment();
  }

  @NonNull
  public static NavDirections actionGlobalSettingsFragment() {
    return AppNavigationDirections.actionGlobalSettingsFragment();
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
  public static NavDirections actionGlobalFragmentFantasy() {
    return AppNavigationDirections.actionGlobalFragmentFantasy();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentGamesPredictions() {
    return AppNavigationDirections.actionGlobalFragmentGamesPredictions();
  }

  @NonNull
  public static NavDirections actionGlobalNpvrFragment() {
    return AppNavigationDirections.actionGlobalNpvrFragment();
  }

  @NonNull
  public static NavDirections actionGlobalRemindersFragment() {
    return AppNavigationDirections.actionGlobalRemindersFragment();
  }

  @NonNull
  public static NavDirections actionGlobalRedeemCodeFragment() {
    return AppNavigationDirections.actionGlobalRedeemCodeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalInAppWidgetsFragment() {
    return AppNavigationDirections.actionGlobalInAppWidgetsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSuggestionsFragment() {
    return AppNavigationDirections.actionGlobalSuggestionsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalTermsFragment() {
    return AppNavigationDirections.actionGlobalTermsFragment();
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
  public static NavDirections actionGlobalChangeLanguageFragment() {
    return AppNavigationDirections.actionGlobalChangeLanguageFragment();
  }

  @NonNull
  public static NavDirections actionGlobalChangeRegionFragment() {
    return AppNavigationDirections.actionGlobalChangeRegionFragment();
  }
}
