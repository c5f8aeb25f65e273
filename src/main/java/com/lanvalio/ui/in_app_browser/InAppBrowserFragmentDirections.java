/*
 * Offers a set of global navigation actions as static methods. Each method forwards its arguments
 * unchanged to the same-named method of AppNavigationDirections and returns that result. No state
 * is kept and no argument is checked here, so the nullability annotations are the only contract
 * stated in this class. Return types copy the delegate's: some actions return plain NavDirections,
 * others a dedicated action type, even when they take no arguments.
 */
package com.lanvalio.ui.in_app_browser;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.lanvalio.AppNavigationDirections;

public class InAppBrowserFragmentDirections {
    /**
     * Private constructor: the class only holds static methods and is never instantiated.
     */
    private InAppBrowserFragmentDirections() {
    }

    /**
     * Takes no arguments and returns the plain NavDirections from the delegate.
     */
    @NonNull
    public static NavDirections actionGlobalAddTeamsLeaguesFragment() {
        return AppNavigationDirections.actionGlobalAddTeamsLeaguesFragment();
    }

    /**
     * id is marked non-null and passed straight through. The return value is the delegate's
     * dedicated action type rather than plain NavDirections.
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

    /**
     * Takes no arguments, yet returns the dedicated action class rather than plain NavDirections,
     * matching the delegate's signature.
     */
    @NonNull
    public static AppNavigationDirections.ActionGlobalChatFragment actionGlobalChatFragment() {
        return AppNavigationDirections.actionGlobalChatFragment();
    }

    /**
     * type is marked non-null and forwarded as it is.
     */
    @NonNull
    public static AppNavigationDirections.ActionGlobalContentFragment actionGlobalContentFragment(
            @NonNull String type) {
        return AppNavigationDirections.actionGlobalContentFragment(type);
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

    /**
     * leagueId is marked nullable, so callers may pass null, and it is forwarded without any
     * check.
     */
    @NonNull
    public static AppNavigationDirections.ActionGlobalFragmentFantasyStandAlone actionGlobalFragmentFantasyStandAlone(
            @Nullable String leagueId) {
        return AppNavigationDirections.actionGlobalFragmentFantasyStandAlone(leagueId);
    }

    @NonNull
    public static NavDirections actionGlobalFragmentGamesPredictions() {
        return AppNavigationDirections.actionGlobalFragmentGamesPredictions();
    }

    /**
     * gameId, like leagueId above, is nullable and forwarded unchanged.
     */
    @NonNull
    public static AppNavigationDirections.ActionGlobalFragmentGamesPredictionsStandAlone actionGlobalFragmentGamesPredictionsStandAlone(
            @Nullable String gameId) {
        return AppNavigationDirections.actionGlobalFragmentGamesPredictionsStandAlone(gameId);
    }

    @NonNull
    public static AppNavigationDirections.ActionGlobalFragmentLive actionGlobalFragmentLive() {
        return AppNavigationDirections.actionGlobalFragmentLive();
    }

    /**
     * Takes four nullable Strings with the same names and in the same order as the constructor of
     * InAppBrowserFragmentArgs.Builder. None is checked, and all four are forwarded in that order.
     */
    @NonNull
    public static AppNavigationDirections.ActionGlobalInAppBrowserFragment actionGlobalInAppBrowserFragment(
            @Nullable String pageUrl, @Nullable String pageTitle, @Nullable String logScreen,
            @Nullable String hasHeaders) {
        return AppNavigationDirections.actionGlobalInAppBrowserFragment(pageUrl, pageTitle, logScreen, hasHeaders);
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
     * searchType is marked non-null and forwarded unchanged.
     */
    @NonNull
    public static AppNavigationDirections.ActionGlobalNewSearchFragment actionGlobalNewSearchFragment(
            @NonNull String searchType) {
        return AppNavigationDirections.actionGlobalNewSearchFragment(searchType);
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

    /**
     * The only action here with a primitive parameter: selectedHour is an int and cannot be null,
     * while type and title are non-null Strings. All three go to the delegate in the same order.
     */
    @NonNull
    public static AppNavigationDirections.ActionGlobalStatisticsWidgetsFragment actionGlobalStatisticsWidgetsFragment(
            @NonNull String type, @NonNull String title, int selectedHour) {
        return AppNavigationDirections.actionGlobalStatisticsWidgetsFragment(type, title, selectedHour);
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

    /**
     * Like the statistics and dashboard content actions, this takes no arguments but returns a
     * dedicated action type.
     */
    @NonNull
    public static AppNavigationDirections.ActionGlobalVideoDetailsFragment actionGlobalVideoDetailsFragment(
            ) {
        return AppNavigationDirections.actionGlobalVideoDetailsFragment();
    }
}
