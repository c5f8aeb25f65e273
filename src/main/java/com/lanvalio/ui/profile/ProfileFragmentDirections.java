/*
 * Supplies navigation directions for the profile screen as static factories, each returning a
 * NavDirections object to pass to a NavController. Most methods delegate to the factory of the
 * same name in AppNavigationDirections and forward their arguments unchanged, so a global action
 * started from this screen carries the same arguments it would anywhere else. The last two methods
 * instead wrap an action id from R in an ActionOnlyNavDirections that carries no arguments. The
 * class keeps no state, and nothing here depends on the order of calls.
 */
package com.lanvalio.ui.profile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lanvalio.AppNavigationDirections;
import com.lanvalio.R;

public class ProfileFragmentDirections {
  /**
   * The private constructor blocks instances, so every use goes through the static factories.
   */
  private ProfileFragmentDirections() {
  }

  /**
   * Actions without arguments come back as plain NavDirections, while actions with arguments, or
   * with their own direction class, return the more specific AppNavigationDirections type.
   */
  @NonNull
  public static NavDirections actionGlobalAddTeamsLeaguesFragment() {
    return AppNavigationDirections.actionGlobalAddTeamsLeaguesFragment();
  }

  /**
   * The id is declared non-null and is forwarded as given, so the caller must supply a real id
   * before navigating.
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

  @NonNull
  public static AppNavigationDirections.ActionGlobalChatFragment actionGlobalChatFragment() {
    return AppNavigationDirections.actionGlobalChatFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalContentFragment actionGlobalContentFragment(@NonNull String id) {
    return AppNavigationDirections.actionGlobalContentFragment(id);
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalDashboardContentFragment actionGlobalDashboardContentFragment() {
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

  /**
   * The league is nullable and is forwarded even when null, so the destination has to cope with
   * having no league.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalFragmentFantasyStandAlone actionGlobalFragmentFantasyStandAlone(
      @Nullable String league) {
    return AppNavigationDirections.actionGlobalFragmentFantasyStandAlone(league);
  }

  @NonNull
  public static NavDirections actionGlobalFragmentGamesPredictions() {
    return AppNavigationDirections.actionGlobalFragmentGamesPredictions();
  }

  /**
   * The competitionId is passed through the same way as the league above, and null is allowed.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalFragmentGamesPredictionsStandAlone actionGlobalFragmentGamesPredictionsStandAlone(
      @Nullable String competitionId) {
    return AppNavigationDirections.actionGlobalFragmentGamesPredictionsStandAlone(competitionId);
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalFragmentLive actionGlobalFragmentLive() {
    return AppNavigationDirections.actionGlobalFragmentLive();
  }

  /**
   * All four parameters are nullable Strings, forwarded in the order url, title, widgetKey,
   * source. Because every parameter has the same type, swapping two of them at a call site still
   * compiles but sends the wrong values.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalInAppBrowserFragment actionGlobalInAppBrowserFragment(
      @Nullable String url, @Nullable String title, @Nullable String widgetKey,
      @Nullable String source) {
    return AppNavigationDirections.actionGlobalInAppBrowserFragment(url, title, widgetKey, source);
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

  /**
   * The query must be non-null, and it is passed through as the search argument.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalNewSearchFragment actionGlobalNewSearchFragment(@NonNull String query) {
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
  public static AppNavigationDirections.ActionGlobalStatisticsFragment actionGlobalStatisticsFragment() {
    return AppNavigationDirections.actionGlobalStatisticsFragment();
  }

  /**
   * The key and header are both non-null Strings, and swapping them is not caught by the compiler.
   * The widgetTypeId is a primitive int, so it always has a value.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalStatisticsWidgetsFragment actionGlobalStatisticsWidgetsFragment(
      @NonNull String key, @NonNull String header, int widgetTypeId) {
    return AppNavigationDirections.actionGlobalStatisticsWidgetsFragment(key, header, widgetTypeId);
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
  public static AppNavigationDirections.ActionGlobalVideoDetailsFragment actionGlobalVideoDetailsFragment() {
    return AppNavigationDirections.actionGlobalVideoDetailsFragment();
  }

  /**
   * Unlike the global actions above, this action id belongs to the profile destination.
   * NavController resolves the id from the current destination, so navigating with it only
   * succeeds while the profile fragment is current.
   */
  @NonNull
  public static NavDirections actionProfileFragmentToAddTeamsLeaguesFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_addTeamsLeaguesFragment);
  }

  /**
   * Like the action above, this id is bound to the profile destination, so it only resolves while
   * the profile fragment is the current destination.
   */
  @NonNull
  public static NavDirections actionProfileToSettings() {
    return new ActionOnlyNavDirections(R.id.action_profile_to_settings);
  }
}
