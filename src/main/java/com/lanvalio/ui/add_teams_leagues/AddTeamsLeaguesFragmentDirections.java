/*
 * Exposes every global navigation action of the app graph as a static method under this screen's
 * own name. Each method forwards its arguments unchanged to the same-named method of
 * AppNavigationDirections and returns that result, so destinations and argument handling are
 * decided there. Actions without arguments return either plain NavDirections or a typed action
 * class. The others pass ids, search terms or browser details straight through. No state is held,
 * so the methods can be called in any order.
 */
package com.lanvalio.ui.add_teams_leagues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.lanvalio.AppNavigationDirections;
import com.lanvalio.AppNavigationDirections.ActionGlobalArticleDetailsFragment;
import com.lanvalio.AppNavigationDirections.ActionGlobalChatFragment;
import com.lanvalio.AppNavigationDirections.ActionGlobalContentFragment;
import com.lanvalio.AppNavigationDirections.ActionGlobalDashboardContentFragment;
import com.lanvalio.AppNavigationDirections.ActionGlobalFragment0;
import com.lanvalio.AppNavigationDirections.ActionGlobalFragmentFantasyStandAlone;
import com.lanvalio.AppNavigationDirections.ActionGlobalFragmentGamesPredictionsStandAlone;
import com.lanvalio.AppNavigationDirections.ActionGlobalFragmentLive;
import com.lanvalio.AppNavigationDirections.ActionGlobalInAppBrowserFragment;
import com.lanvalio.AppNavigationDirections.ActionGlobalLandingFragment;
import com.lanvalio.AppNavigationDirections.ActionGlobalNewEpgFragment;
import com.lanvalio.AppNavigationDirections.ActionGlobalNewSearchFragment;
import com.lanvalio.AppNavigationDirections.ActionGlobalPlanFragment;
import com.lanvalio.AppNavigationDirections.ActionGlobalStatisticsFragment;
import com.lanvalio.AppNavigationDirections.ActionGlobalStatisticsWidgetsFragment;
import com.lanvalio.AppNavigationDirections.ActionGlobalVideoDetailsFragment;

public class AddTeamsLeaguesFragmentDirections {
  /**
   * Private so the class is only ever used through its static methods.
   */
  private AddTeamsLeaguesFragmentDirections() {
  }

  /**
   * Returns plain NavDirections, so this action carries no arguments of its own.
   */
  @NonNull
  public static NavDirections actionGlobalAddTeamsLeaguesFragment() {
    return AppNavigationDirections.actionGlobalAddTeamsLeaguesFragment();
  }

  @NonNull
  public static ActionGlobalArticleDetailsFragment actionGlobalArticleDetailsFragment(
      @NonNull String articleId) {
    return AppNavigationDirections.actionGlobalArticleDetailsFragment(articleId);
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
   * Returns a typed action even though no arguments are passed at this point.
   */
  @NonNull
  public static ActionGlobalChatFragment actionGlobalChatFragment() {
    return AppNavigationDirections.actionGlobalChatFragment();
  }

  /**
   * contentId is forwarded as given, so an empty string reaches the delegate unchanged.
   */
  @NonNull
  public static ActionGlobalContentFragment actionGlobalContentFragment(
      @NonNull String contentId) {
    return AppNavigationDirections.actionGlobalContentFragment(contentId);
  }

  @NonNull
  public static ActionGlobalDashboardContentFragment actionGlobalDashboardContentFragment() {
    return AppNavigationDirections.actionGlobalDashboardContentFragment();
  }

  /**
   * Takes no arguments and returns the typed action object built by the delegate.
   */
  @NonNull
  public static ActionGlobalFragment0 actionGlobalFragment0() {
    return AppNavigationDirections.actionGlobalFragment0();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentFantasy() {
    return AppNavigationDirections.actionGlobalFragmentFantasy();
  }

  /**
   * data may be null and is passed on as is; this method adds no default.
   */
  @NonNull
  public static ActionGlobalFragmentFantasyStandAlone actionGlobalFragmentFantasyStandAlone(
      @Nullable String data) {
    return AppNavigationDirections.actionGlobalFragmentFantasyStandAlone(data);
  }

  @NonNull
  public static NavDirections actionGlobalFragmentGamesPredictions() {
    return AppNavigationDirections.actionGlobalFragmentGamesPredictions();
  }

  /**
   * Takes the same nullable data argument as the fantasy stand-alone action and forwards it
   * unchanged.
   */
  @NonNull
  public static ActionGlobalFragmentGamesPredictionsStandAlone actionGlobalFragmentGamesPredictionsStandAlone(
      @Nullable String data) {
    return AppNavigationDirections.actionGlobalFragmentGamesPredictionsStandAlone(data);
  }

  /**
   * Returns the delegate's typed action directly, without changing it.
   */
  @NonNull
  public static ActionGlobalFragmentLive actionGlobalFragmentLive() {
    return AppNavigationDirections.actionGlobalFragmentLive();
  }

  /**
   * All four strings may be null and keep their order: url, title, titleAr, extra. Because each
   * one is a String, swapping title and titleAr at a call site would still compile.
   */
  @NonNull
  public static ActionGlobalInAppBrowserFragment actionGlobalInAppBrowserFragment(
      @Nullable String url, @Nullable String title, @Nullable String titleAr,
      @Nullable String extra) {
    return AppNavigationDirections.actionGlobalInAppBrowserFragment(url, title, titleAr, extra);
  }

  @NonNull
  public static NavDirections actionGlobalInAppWidgetsFragment() {
    return AppNavigationDirections.actionGlobalInAppWidgetsFragment();
  }

  @NonNull
  public static ActionGlobalLandingFragment actionGlobalLandingFragment() {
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
  public static ActionGlobalNewEpgFragment actionGlobalNewEpgFragment() {
    return AppNavigationDirections.actionGlobalNewEpgFragment();
  }

  /**
   * searchTerm must not be null, but an empty string is still forwarded as is.
   */
  @NonNull
  public static ActionGlobalNewSearchFragment actionGlobalNewSearchFragment(
      @NonNull String searchTerm) {
    return AppNavigationDirections.actionGlobalNewSearchFragment(searchTerm);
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
  public static ActionGlobalPlanFragment actionGlobalPlanFragment() {
    return AppNavigationDirections.actionGlobalPlanFragment();
  }

  /**
   * Plain NavDirections with no arguments, like the other profile and settings actions.
   */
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
  public static ActionGlobalStatisticsFragment actionGlobalStatisticsFragment() {
    return AppNavigationDirections.actionGlobalStatisticsFragment();
  }

  /**
   * Both String ids come before teamId and share one type, so their order matters: seasonId "s1",
   * competitionId "c1" and teamId 7 reach the delegate as ("s1", "c1", 7).
   */
  @NonNull
  public static ActionGlobalStatisticsWidgetsFragment actionGlobalStatisticsWidgetsFragment(
      @NonNull String seasonId, @NonNull String competitionId, int teamId) {
    return AppNavigationDirections.actionGlobalStatisticsWidgetsFragment(seasonId, competitionId, teamId);
  }

  /**
   * Forwards with no arguments and returns plain NavDirections.
   */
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
  public static ActionGlobalVideoDetailsFragment actionGlobalVideoDetailsFragment() {
    // Takes no arguments here, although it returns a typed action.
    return AppNavigationDirections.actionGlobalVideoDetailsFragment();
  }
}
