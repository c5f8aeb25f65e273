/*
 * Exposes, under this fragment's own class name, the app-wide global navigation actions, so code
 * in the change-region screen can build a navigation request without referring to
 * AppNavigationDirections itself. Every method is static and forwards straight to the method of
 * the same name in AppNavigationDirections, passing its arguments unchanged and returning that
 * result. Behaviour, argument handling and destination are therefore all decided there.
 * Argument-less actions mostly come back as plain NavDirections, while every action with arguments
 * comes back as the nested type that AppNavigationDirections declares for it. No state is kept,
 * and calls may happen in any order.
 */
package com.lanvalio.ui.change_region;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.lanvalio.AppNavigationDirections;

/**
 * Holds no fields and serves only as a namespace for the static factory methods below.
 */
public class ChangeRegionFragmentDirections {
  /**
   * Private so the class cannot be instantiated; all access goes through the static methods.
   */
  private ChangeRegionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalAddTeamsLeaguesFragment() {
    // Returns the shared global action itself, so navigating with it from here reaches the same
    // destination as from any other screen that uses it.
    return AppNavigationDirections.actionGlobalAddTeamsLeaguesFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalArticleDetailsFragment actionGlobalArticleDetailsFragment(
      @NonNull String articleId) {
    // articleId is marked non-null and handed over as is; no check or conversion happens here, so
    // any validation rests with AppNavigationDirections or the destination.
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

  @NonNull
  public static AppNavigationDirections.ActionGlobalChatFragment actionGlobalChatFragment() {
    return AppNavigationDirections.actionGlobalChatFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalContentFragment actionGlobalContentFragment(
      @NonNull String contentId) {
    // Declaring the nested action type rather than NavDirections keeps that type available to
    // callers without a cast.
    return AppNavigationDirections.actionGlobalContentFragment(contentId);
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
      @Nullable String id) {
    // Unlike articleId above, id is nullable here, so a null id passes through to
    // AppNavigationDirections untouched.
    return AppNavigationDirections.actionGlobalFragmentFantasyStandAlone(id);
  }

  @NonNull
  public static NavDirections actionGlobalFragmentGamesPredictions() {
    return AppNavigationDirections.actionGlobalFragmentGamesPredictions();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalFragmentGamesPredictionsStandAlone actionGlobalFragmentGamesPredictionsStandAlone(
      @Nullable String id) {
    return AppNavigationDirections.actionGlobalFragmentGamesPredictionsStandAlone(id);
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalFragmentLive actionGlobalFragmentLive() {
    return AppNavigationDirections.actionGlobalFragmentLive();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalInAppBrowserFragment actionGlobalInAppBrowserFragment(
      @Nullable String url, @Nullable String title, @Nullable String description,
      @Nullable String imageUrl) {
    // All four values are nullable and forwarded in the same order: url, title, description,
    // imageUrl. Swapping two String arguments would still compile, so the order must match the
    // delegate's parameters.
    return AppNavigationDirections.actionGlobalInAppBrowserFragment(url, title, description, imageUrl);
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
    // query is non-null, and an empty string is forwarded just like any other value.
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
      @NonNull String competitionId, @NonNull String seasonId, int matchState) {
    // Calling this with "c1", "s1" and 2 yields exactly
    // AppNavigationDirections.actionGlobalStatisticsWidgetsFragment("c1", "s1", 2); matchState is
    // a plain int with no range check at this layer.
    return AppNavigationDirections.actionGlobalStatisticsWidgetsFragment(competitionId, seasonId, matchState);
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
    // Takes no arguments yet returns the nested ActionGlobalVideoDetailsFragment type, so the
    // declared type, not the parameter list, decides what a caller gets back.
    return AppNavigationDirections.actionGlobalVideoDetailsFragment();
  }
}
