/*
 * Exposes the app-wide navigation actions under this screen's name. Every static method forwards
 * its arguments unchanged to the same-named method of AppNavigationDirections and returns what
 * that builds, so destinations and argument handling live there, not here. Callers hand the result
 * to a navigation controller to move to the target destination. The class holds no state and
 * cannot be instantiated, so the calls need no order and each one simply yields an object built by
 * the shared helper.
 */
package com.lanvalio.ui.manage_usernames;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.lanvalio.AppNavigationDirections;

public class ManageUsernameFragmentDirections {
  /**
   * Private so the class stays a holder of static methods; no instance of it is ever created.
   */
  private ManageUsernameFragmentDirections() {
  }

  /**
   * Argument-free actions like this one are typed as the plain NavDirections interface, while
   * others below return a nested AppNavigationDirections type. Changing a return type here breaks
   * callers that rely on the narrower type.
   */
  @NonNull
  public static NavDirections actionGlobalSettingsFragment() {
    return AppNavigationDirections.actionGlobalSettingsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalTermsFragment() {
    return AppNavigationDirections.actionGlobalTermsFragment();
  }

  /**
   * All four strings are nullable and passed through in the same order, so a caller may leave any
   * of them out with null. Since every parameter is a String, swapping two here would compile and
   * would silently send, for example, the title as the header.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalInAppBrowserFragment actionGlobalInAppBrowserFragment(
      @Nullable String url, @Nullable String title, @Nullable String header,
      @Nullable String footer) {
    return AppNavigationDirections.actionGlobalInAppBrowserFragment(url, title, header, footer);
  }

  @NonNull
  public static NavDirections actionGlobalRedeemCodeFragment() {
    return AppNavigationDirections.actionGlobalRedeemCodeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalOnboardfragment() {
    return AppNavigationDirections.actionGlobalOnboardfragment();
  }

  /**
   * widgetType and title must not be null. position is a primitive int, so it always carries a
   * value, and no range check is made here: a value of -1 reaches the shared helper as is.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalStatisticsWidgetsFragment actionGlobalStatisticsWidgetsFragment(
      @NonNull String widgetType, @NonNull String title, int position) {
    return AppNavigationDirections.actionGlobalStatisticsWidgetsFragment(widgetType, title, position);
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalFragmentLive actionGlobalFragmentLive() {
    return AppNavigationDirections.actionGlobalFragmentLive();
  }

  @NonNull
  public static NavDirections actionGlobalProfileFragment() {
    return AppNavigationDirections.actionGlobalProfileFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalChatFragment actionGlobalChatFragment() {
    return AppNavigationDirections.actionGlobalChatFragment();
  }

  /**
   * Although it takes no arguments, it returns the specific nested type rather than NavDirections,
   * so callers keep access to whatever that type offers beyond the interface.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalStatisticsFragment actionGlobalStatisticsFragment(
      ) {
    return AppNavigationDirections.actionGlobalStatisticsFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalVideoDetailsFragment actionGlobalVideoDetailsFragment(
      ) {
    return AppNavigationDirections.actionGlobalVideoDetailsFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalDashboardContentFragment actionGlobalDashboardContentFragment(
      ) {
    return AppNavigationDirections.actionGlobalDashboardContentFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalLandingFragment actionGlobalLandingFragment(
      ) {
    return AppNavigationDirections.actionGlobalLandingFragment();
  }

  @NonNull
  public static NavDirections actionGlobalAddTeamsLeaguesFragment() {
    return AppNavigationDirections.actionGlobalAddTeamsLeaguesFragment();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentFantasy() {
    return AppNavigationDirections.actionGlobalFragmentFantasy();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentGamesPredictions() {
    return AppNavigationDirections.actionGlobalFragmentGamesPredictions();
  }

  /**
   * The id is required and passed straight through; this method does not check for an empty
   * string.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalContentFragment actionGlobalContentFragment(
      @NonNull String id) {
    return AppNavigationDirections.actionGlobalContentFragment(id);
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
  public static NavDirections actionGlobalManageProfileFragment() {
    return AppNavigationDirections.actionGlobalManageProfileFragment();
  }

  /**
   * Unlike the content and article-details actions, this id is nullable, so null is forwarded
   * unchanged.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalFragmentFantasyStandAlone actionGlobalFragmentFantasyStandAlone(
      @Nullable String id) {
    return AppNavigationDirections.actionGlobalFragmentFantasyStandAlone(id);
  }

  @NonNull
  public static NavDirections actionGlobalChangeLanguageFragment() {
    return AppNavigationDirections.actionGlobalChangeLanguageFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalPlanFragment actionGlobalPlanFragment(
      ) {
    return AppNavigationDirections.actionGlobalPlanFragment();
  }

  @NonNull
  public static NavDirections actionGlobalChangeRegionFragment() {
    return AppNavigationDirections.actionGlobalChangeRegionFragment();
  }

  /**
   * Same nullable id rule as the fantasy stand-alone action above.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalFragmentGamesPredictionsStandAlone actionGlobalFragmentGamesPredictionsStandAlone(
      @Nullable String id) {
    return AppNavigationDirections.actionGlobalFragmentGamesPredictionsStandAlone(id);
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalNewEpgFragment actionGlobalNewEpgFragment(
      ) {
    return AppNavigationDirections.actionGlobalNewEpgFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalArticleDetailsFragment actionGlobalArticleDetailsFragment(
      @NonNull String id) {
    return AppNavigationDirections.actionGlobalArticleDetailsFragment(id);
  }

  @NonNull
  public static NavDirections actionGlobalSuperBowlFragment() {
    return AppNavigationDirections.actionGlobalSuperBowlFragment();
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
  public static NavDirections actionGlobalInAppWidgetsFragment() {
    return AppNavigationDirections.actionGlobalInAppWidgetsFragment();
  }

  /**
   * The search text is non-null, but an empty string is passed on unchanged.
   */
  @NonNull
  public static AppNavigationDirections.ActionGlobalNewSearchFragment actionGlobalNewSearchFragment(
      @NonNull String search) {
    return AppNavigationDirections.actionGlobalNewSearchFragment(search);
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalFragment0 actionGlobalFragment0(
      ) {
    return AppNavigationDirections.actionGlobalFragment0();
  }

  /**
   * Forwarded like every other action. NpvrFragmentDirections offers this same set of actions with
   * identical signatures, so either helper yields the same objects.
   */
  @NonNull
  public static NavDirections actionGlobalManageUsernameFragment() {
    return AppNavigationDirections.actionGlobalManageUsernameFragment();
  }
}
