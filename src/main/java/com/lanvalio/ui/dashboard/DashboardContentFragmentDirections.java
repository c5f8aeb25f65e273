/*
 * Exposes the app's global navigation actions from the dashboard content screen by forwarding each
 * static call, with its arguments unchanged and in the same order, to the matching
 * AppNavigationDirections method. No defaults, checks or logic sit here, so an action's id and
 * argument bundle come entirely from AppNavigationDirections. Actions with arguments, and some
 * without, return a concrete action class, while the rest return the plain NavDirections
 * interface. The class cannot be instantiated.
 */
package com.lanvalio.ui.dashboard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.lanvalio.AppNavigationDirections;

public class DashboardContentFragmentDirections {
    /**
     * Private so that the class only holds static factory methods and nothing can create an
     * instance of it.
     */
    private DashboardContentFragmentDirections() {
    }

    /**
     * Callers get back only the NavDirections interface, so any extra members of the underlying
     * action object are not visible through this return type.
     */
    @NonNull
    public static NavDirections actionGlobalAddTeamsLeaguesFragment() {
        return AppNavigationDirections.actionGlobalAddTeamsLeaguesFragment();
    }

    /**
     * destinationId is marked non-null and forwarded as is; the fantasy and games predictions
     * stand-alone actions below take a nullable one instead, so the two kinds are not
     * interchangeable.
     */
    @NonNull
    public static AppNavigationDirections.ActionGlobalArticleDetailsFragment actionGlobalArticleDetailsFragment(
            @NonNull String destinationId) {
        return AppNavigationDirections.actionGlobalArticleDetailsFragment(destinationId);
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
     * Takes no arguments yet returns the concrete ActionGlobalChatFragment type; changing it to
     * NavDirections would break any caller that relies on that type.
     */
    @NonNull
    public static AppNavigationDirections.ActionGlobalChatFragment actionGlobalChatFragment() {
        return AppNavigationDirections.actionGlobalChatFragment();
    }

    @NonNull
    public static AppNavigationDirections.ActionGlobalContentFragment actionGlobalContentFragment(
            @NonNull String destinationId) {
        return AppNavigationDirections.actionGlobalContentFragment(destinationId);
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
     * Here destinationId may be null, and null is passed through unchanged; the games predictions
     * stand-alone action behaves the same way.
     */
    @NonNull
    public static AppNavigationDirections.ActionGlobalFragmentFantasyStandAlone actionGlobalFragmentFantasyStandAlone(
            @Nullable String destinationId) {
        return AppNavigationDirections.actionGlobalFragmentFantasyStandAlone(destinationId);
    }

    @NonNull
    public static NavDirections actionGlobalFragmentGamesPredictions() {
        return AppNavigationDirections.actionGlobalFragmentGamesPredictions();
    }

    @NonNull
    public static AppNavigationDirections.ActionGlobalFragmentGamesPredictionsStandAlone actionGlobalFragmentGamesPredictionsStandAlone(
            @Nullable String destinationId) {
        return AppNavigationDirections.actionGlobalFragmentGamesPredictionsStandAlone(destinationId);
    }

    @NonNull
    public static AppNavigationDirections.ActionGlobalFragmentLive actionGlobalFragmentLive() {
        return AppNavigationDirections.actionGlobalFragmentLive();
    }

    /**
     * All four parameters are nullable Strings, so the compiler cannot catch swapped arguments;
     * they must stay in the order url, topTitle, title, destinationId to match the delegate.
     */
    @NonNull
    public static AppNavigationDirections.ActionGlobalInAppBrowserFragment actionGlobalInAppBrowserFragment(
            @Nullable String url, @Nullable String topTitle, @Nullable String title,
            @Nullable String destinationId) {
        return AppNavigationDirections.actionGlobalInAppBrowserFragment(url, topTitle, title, destinationId);
    }

    @NonNull
    public static NavDirections actionGlobalInAppWidgetsFragment() {
        return AppNavigationDirections.actionGlobalInAppWidgetsFragment();
    }

    /**
     * Whether a parameterless action returns NavDirections or a concrete class is decided by the
     * return type, not by the argument list.
     */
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
     * Unlike most entries, the search action requires a non-null destinationId.
     */
    @NonNull
    public static AppNavigationDirections.ActionGlobalNewSearchFragment actionGlobalNewSearchFragment(
            @NonNull String destinationId) {
        return AppNavigationDirections.actionGlobalNewSearchFragment(destinationId);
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
     * The only action with an int argument: numberOfFields gets no range check, so zero or
     * negative values reach the delegate as given, while urlEndPoint and prefix must be non-null.
     */
    @NonNull
    public static AppNavigationDirections.ActionGlobalStatisticsWidgetsFragment actionGlobalStatisticsWidgetsFragment(
            @NonNull String urlEndPoint, @NonNull String prefix,
            int numberOfFields) {
        return AppNavigationDirections.actionGlobalStatisticsWidgetsFragment(urlEndPoint, prefix, numberOfFields);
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
}
