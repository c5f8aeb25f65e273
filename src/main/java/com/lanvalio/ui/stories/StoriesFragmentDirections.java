/*
 * Gives the super bowl screen a local set of navigation actions. Each static method forwards its
 * arguments unchanged to the method of the same name on AppNavigationDirections and returns
 * whatever object that call builds. No state is kept and no call depends on another. A caller
 * picks one method and can hand the result to NavController.navigate; the destination and the
 * argument handling come from AppNavigationDirections.
 */
package com.lanvalio.ui.stories;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.lanvalio.AppNavigationDirections;

/**
 * Holds static members only. Every method delegates, so changing a destination or its arguments
 * happens in AppNavigationDirections, and these parameter lists must keep matching it for this
 * class to compile.
 */
public class StoriesFragmentDirections {
  /**
   * The private constructor stops instantiation, since there is no per-instance state to hold.
   */
  private StoriesFragmentDirections() {
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalArticleDetailsFragment actionGlobalArticleDetailsFragment(
      @NonNull String articleID) {
    return AppNavigationDirections.actionGlobalArticleDetailsFragment(articleID);
  }

  /**
   * Like every method here that returns plain NavDirections, this one takes no arguments and
   * returns the matching AppNavigationDirections result directly.
   */
  @NonNull
  public static NavDirections actionGlobalOnboardfragment() {
    return AppNavigationDirections.actionGlobalOnboardfragment();
  }

  @NonNull
  public static NavDirections actionGlobalSettingsFragment() {
    return AppNavigationDirections.actionGlobalSettingsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalProfileFragment() {
    return AppNavigationDirections.actionGlobalProfileFragment();
  }

  @NonNull
  public static NavDirections actionGlobalThemeSelectionFragment() {
    return AppNavigationDirections.actionGlobalThemeSelectionFragment();
  }

  @NonNull
  public static NavDirections actionGlobalRemindersFragment() {
    return AppNavigationDirections.actionGlobalRemindersFragment();
  }

  /**
   * Takes no arguments yet returns the specific ActionGlobalStatisticsFragment type, so callers
   * can use that type's own members on the result. The dashboard, Fragment0, chat, live, plan,
   * video, landing and EPG actions below follow the same pattern.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalStatisticsFragment actionGlobalStatisticsFragment(
      ) {
    return AppNavigationDirections.actionGlobalStatisticsFragment();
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
  public static NavDirections actionGlobalAddTeamsLeaguesFragment() {
    return AppNavigationDirections.actionGlobalAddTeamsLeaguesFragment();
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
  public static AppNavigationDirections.ActionGlobalChatFragment actionGlobalChatFragment() {
    return AppNavigationDirections.actionGlobalChatFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalFragmentLive actionGlobalFragmentLive() {
    return AppNavigationDirections.actionGlobalFragmentLive();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentGamesPredictions() {
    return AppNavigationDirections.actionGlobalFragmentGamesPredictions();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentFantasy() {
    return AppNavigationDirections.actionGlobalFragmentFantasy();
  }

  @NonNull
  public static NavDirections actionGlobalNpvrFragment() {
    return AppNavigationDirections.actionGlobalNpvrFragment();
  }

  @NonNull
  public static NavDirections actionGlobalInAppWidgetsFragment() {
    return AppNavigationDirections.actionGlobalInAppWidgetsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSuperBowlFragment() {
    return AppNavigationDirections.actionGlobalSuperBowlFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalPlanFragment actionGlobalPlanFragment() {
    return AppNavigationDirections.actionGlobalPlanFragment();
  }

  @NonNull
  public static NavDirections actionGlobalRedeemCodeFragment() {
    return AppNavigationDirections.actionGlobalRedeemCodeFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalInAppBrowserFragment actionGlobalInAppBrowserFragment(
      @Nullable String link, @Nullable String title, @Nullable String banner,
      @Nullable String actionType) {
    return AppNavigationDirections.actionGlobalInAppBrowserFragment(link, title, banner, actionType);
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalVideoDetailsFragment actionGlobalVideoDetailsFragment(
      ) {
    return AppNavigationDirections.actionGlobalVideoDetailsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalChangeRegionFragment() {
    return AppNavigationDirections.actionGlobalChangeRegionFragment();
  }

  @NonNull
  public static NavDirections actionGlobalChangeLanguageFragment() {
    return AppNavigationDirections.actionGlobalChangeLanguageFragment();
  }

  @NonNull
  public static NavDirections actionGlobalTermsFragment() {
    return AppNavigationDirections.actionGlobalTermsFragment();
  }

  /**
   * leagueId and tournamnetId are required, while fantasy is a plain int copied through as is. Any
   * value, including zero or a negative number, reaches AppNavigationDirections without a check
   * here.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalStatisticsWidgetsFragment actionGlobalStatisticsWidgetsFragment(
      @NonNull String leagueId, @NonNull String tournamnetId, int fantasy) {
    return AppNavigationDirections.actionGlobalStatisticsWidgetsFragment(leagueId, tournamnetId, fantasy);
  }

  @NonNull
  public static NavDirections actionGlobalSuggestionsFragment() {
    return AppNavigationDirections.actionGlobalSuggestionsFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalLandingFragment actionGlobalLandingFragment()
      {
    return AppNavigationDirections.actionGlobalLandingFragment();
  }

  /**
   * tournamentId may be null, so this action can be requested without naming a tournament. The
   * games predictions variant below accepts a nullable tournamnetId in the same way.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalFragmentFantasyStandAlone actionGlobalFragmentFantasyStandAlone(
      @Nullable String tournamentId) {
    return AppNavigationDirections.actionGlobalFragmentFantasyStandAlone(tournamentId);
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalFragmentGamesPredictionsStandAlone actionGlobalFragmentGamesPredictionsStandAlone(
      @Nullable String tournamnetId) {
    return AppNavigationDirections.actionGlobalFragmentGamesPredictionsStandAlone(tournamnetId);
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalNewEpgFragment actionGlobalNewEpgFragment()
      {
    return AppNavigationDirections.actionGlobalNewEpgFragment();
  }

  /**
   * searchKey is required and forwarded unchanged; an empty string is neither rejected nor
   * replaced at this level.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalNewSearchFragment actionGlobalNewSearchFragment(
      @NonNull String searchKey) {
    return AppNavigationDirections.actionGlobalNewSearchFragment(searchKey);
  }
}
