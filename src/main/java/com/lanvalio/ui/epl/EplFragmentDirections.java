/*
 * Supplies the NavDirections used to leave the EPL screen. Every method is a static wrapper that
 * passes its arguments unchanged to the matching AppNavigationDirections factory and returns the
 * result. No actions are local to this screen, and the class holds no state. The action ids and
 * argument bundles that a NavController reads come from AppNavigationDirections, so that is where
 * destinations or argument defaults change. Callers can therefore use these or the
 * AppNavigationDirections methods interchangeably.
 */
package com.lanvalio.ui.epl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.lanvalio.AppNavigationDirections;

public class EplFragmentDirections {
  /**
   * The private constructor keeps the class as a holder of static factories, so it is never
   * instantiated.
   */
  private EplFragmentDirections() {
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalFragmentFantasyStandAlone actionGlobalFragmentFantasyStandAlone(
      @Nullable String fantasyUrl) {
    // A null fantasyUrl is accepted and forwarded as is; whether it is required is left to
    // AppNavigationDirections.
    return AppNavigationDirections.actionGlobalFragmentFantasyStandAlone(fantasyUrl);
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalPlanFragment actionGlobalPlanFragment() {
    return AppNavigationDirections.actionGlobalPlanFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalContentFragment actionGlobalContentFragment(
      @NonNull String contentId) {
    // The NonNull annotation is only a hint for tools; this method does no runtime check, so a
    // null contentId reaches AppNavigationDirections unchanged.
    return AppNavigationDirections.actionGlobalContentFragment(contentId);
  }

  @NonNull
  public static NavDirections actionGlobalTermsFragment() {
    return AppNavigationDirections.actionGlobalTermsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalRedeemCodeFragment() {
    return AppNavigationDirections.actionGlobalRedeemCodeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalNpvrFragment() {
    return AppNavigationDirections.actionGlobalNpvrFragment();
  }

  @NonNull
  public static NavDirections actionGlobalManageProfileFragment() {
    return AppNavigationDirections.actionGlobalManageProfileFragment();
  }

  @NonNull
  public static NavDirections actionGlobalOnboardfragment() {
    return AppNavigationDirections.actionGlobalOnboardfragment();
  }

  @NonNull
  public static NavDirections actionGlobalSuperBowlFragment() {
    return AppNavigationDirections.actionGlobalSuperBowlFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalFragmentGamesPredictionsStandAlone actionGlobalFragmentGamesPredictionsStandAlone(
      @Nullable String gamesPredictionUrl) {
    // Like the fantasy wrapper, this takes a nullable URL and forwards it without checking it.
    return AppNavigationDirections.actionGlobalFragmentGamesPredictionsStandAlone(gamesPredictionUrl);
  }

  @NonNull
  public static NavDirections actionGlobalManageUsernameFragment() {
    return AppNavigationDirections.actionGlobalManageUsernameFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSuggestionsFragment() {
    return AppNavigationDirections.actionGlobalSuggestionsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalRemindersFragment() {
    return AppNavigationDirections.actionGlobalRemindersFragment();
  }

  @NonNull
  public static NavDirections actionGlobalThemeSelectionFragment() {
    return AppNavigationDirections.actionGlobalThemeSelectionFragment();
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
  public static AppNavigationDirections.ActionGlobalStatisticsFragment actionGlobalStatisticsFragment(
      ) {
    // Takes no parameters here, so any arguments the returned action supports must be set on it
    // after it is returned.
    return AppNavigationDirections.actionGlobalStatisticsFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalInAppBrowserFragment actionGlobalInAppBrowserFragment(
      @Nullable String url, @Nullable String title, @Nullable String type,
      @Nullable String source) {
    // The four nullable Strings share one type, so only their order keeps url, title, type and
    // source apart; a swapped pair still compiles.
    return AppNavigationDirections.actionGlobalInAppBrowserFragment(url, title, type, source);
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalVideoDetailsFragment actionGlobalVideoDetailsFragment(
      ) {
    return AppNavigationDirections.actionGlobalVideoDetailsFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalLandingFragment actionGlobalLandingFragment() {
    return AppNavigationDirections.actionGlobalLandingFragment();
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
  public static AppNavigationDirections.ActionGlobalStatisticsWidgetsFragment actionGlobalStatisticsWidgetsFragment(
      @NonNull String sportName, @NonNull String leagueName, int leagueIdValue) {
    // sportName and leagueName are marked NonNull, but nothing here checks them; leagueIdValue is
    // a primitive int and always has a value.
    return AppNavigationDirections.actionGlobalStatisticsWidgetsFragment(sportName, leagueName, leagueIdValue);
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalNewSearchFragment actionGlobalNewSearchFragment(
      @NonNull String query) {
    // The query is forwarded unchanged; this method does not trim it or check whether it is empty.
    return AppNavigationDirections.actionGlobalNewSearchFragment(query);
  }

  @NonNull
  public static NavDirections actionGlobalFragmentFantasy() {
    return AppNavigationDirections.actionGlobalFragmentFantasy();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalNewEpgFragment actionGlobalNewEpgFragment() {
    // Global action to the EPG screen, returned as its concrete type rather than plain
    // NavDirections.
    return AppNavigationDirections.actionGlobalNewEpgFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalChatFragment actionGlobalChatFragment() {
    return AppNavigationDirections.actionGlobalChatFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalArticleDetailsFragment actionGlobalArticleDetailsFragment(
      @NonNull String articleId) {
    return AppNavigationDirections.actionGlobalArticleDetailsFragment(articleId);
  }

  @NonNull
  public static NavDirections actionGlobalFragmentGamesPredictions() {
    return AppNavigationDirections.actionGlobalFragmentGamesPredictions();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalFragment0 actionGlobalFragment0() {
    return AppNavigationDirections.actionGlobalFragment0();
  }

  @NonNull
  public static NavDirections actionGlobalInAppWidgetsFragment() {
    return AppNavigationDirections.actionGlobalInAppWidgetsFragment();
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
  public static AppNavigationDirections.ActionGlobalFragmentLive actionGlobalFragmentLive() {
    // Takes no channel id, unlike the EPG screen's local action to the live fragment, which
    // callers fill with setChannelId.
    return AppNavigationDirections.actionGlobalFragmentLive();
  }
}
