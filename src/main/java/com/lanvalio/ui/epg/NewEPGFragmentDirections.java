/*
 * Builds the NavDirections used to leave the EPG screen: one local action to the live fragment
 * that can carry a channel id, plus static wrappers that forward to AppNavigationDirections for
 * app-wide actions. Callers pick a factory, may set arguments on the returned object, and pass it
 * to a NavController, which reads getActionId and getArguments. Only
 * ActionNewEpgFragmentToFragmentLive keeps state of its own, a map of arguments filled before
 * navigation. Every other method returns whatever AppNavigationDirections builds, with its
 * arguments passed on unchanged.
 */
package com.lanvalio.ui.epg;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.lanvalio.AppNavigationDirections;
import com.lanvalio.R;

import java.util.HashMap;

public class NewEPGFragmentDirections {
  /**
   * The private constructor keeps the class as a holder of static factories, so it is never
   * instantiated.
   */
  private NewEPGFragmentDirections() {
  }

  @NonNull
  public static ActionNewEpgFragmentToFragmentLive actionNewEpgFragmentToFragmentLive() {
    // Returns a new action with no channelId set, so its bundle falls back to -1 unless
    // setChannelId is called before navigating.
    return new ActionNewEpgFragmentToFragmentLive();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalFragmentLive actionGlobalFragmentLive() {
    // Forwards with no arguments, so the result is identical to calling AppNavigationDirections
    // directly; the destination and id are defined there.
    return AppNavigationDirections.actionGlobalFragmentLive();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalFragmentFantasyStandAlone actionGlobalFragmentFantasyStandAlone(
      @Nullable String fantasyUrl) {
    // A null fantasyUrl is allowed and forwarded as is; this method does not check it.
    return AppNavigationDirections.actionGlobalFragmentFantasyStandAlone(fantasyUrl);
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalPlanFragment actionGlobalPlanFragment() {
    return AppNavigationDirections.actionGlobalPlanFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalContentFragment actionGlobalContentFragment(
      @NonNull String contentId) {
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
    return AppNavigationDirections.actionGlobalStatisticsFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalInAppBrowserFragment actionGlobalInAppBrowserFragment(
      @Nullable String url, @Nullable String title, @Nullable String type,
      @Nullable String source) {
    // All four parameters are nullable Strings, so the order url, title, type, source is the only
    // thing keeping them apart; swapping two still compiles.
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
    // leagueIdValue is a primitive int, so it always carries a value and cannot be left unset the
    // way a nullable String can.
    return AppNavigationDirections.actionGlobalStatisticsWidgetsFragment(sportName, leagueName, leagueIdValue);
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalChatFragment actionGlobalChatFragment() {
    return AppNavigationDirections.actionGlobalChatFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalNewEpgFragment actionGlobalNewEpgFragment() {
    return AppNavigationDirections.actionGlobalNewEpgFragment();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalArticleDetailsFragment actionGlobalArticleDetailsFragment(
      @NonNull String articleId) {
    return AppNavigationDirections.actionGlobalArticleDetailsFragment(articleId);
  }

  @NonNull
  public static NavDirections actionGlobalFragmentFantasy() {
    return AppNavigationDirections.actionGlobalFragmentFantasy();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalFragment0 actionGlobalFragment0() {
    return AppNavigationDirections.actionGlobalFragment0();
  }

  @NonNull
  public static AppNavigationDirections.ActionGlobalNewSearchFragment actionGlobalNewSearchFragment(
      @NonNull String query) {
    return AppNavigationDirections.actionGlobalNewSearchFragment(query);
  }

  @NonNull
  public static NavDirections actionGlobalFragmentGamesPredictions() {
    return AppNavigationDirections.actionGlobalFragmentGamesPredictions();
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

  /**
   * Local action from the EPG screen to the live fragment, whose only argument is an optional int
   * channelId.
   */
  public static class ActionNewEpgFragmentToFragmentLive implements NavDirections {
    /**
     * Raw map keyed by argument name; an absent key means the caller never set the value, which
     * getArguments and equals treat differently from any set value.
     */
    private final HashMap arguments = new HashMap();

    private ActionNewEpgFragmentToFragmentLive() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNewEpgFragmentToFragmentLive setChannelId(int channelId) {
      // The int is boxed into the map, and calling this again replaces the earlier value; it
      // returns this so calls can be chained.
      this.arguments.put("channelId", channelId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // An unset id is written as -1. For example, actionNewEpgFragmentToFragmentLive() with no
      // setter gives a bundle with channelId = -1, while setChannelId(7) gives 7.
      if (arguments.containsKey("channelId")) {
        int channelId = (int) arguments.get("channelId");
        __outBundle.putInt("channelId", channelId);
      } else  {
        __outBundle.putInt("channelId", -1);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // The action id that the NavController resolves to a destination in the navigation graph.
      return R.id.action_newEpgFragment_to_fragment_live;
    }

    @SuppressWarnings("unchecked")
    public int getChannelId() {
      // Unlike getArguments, this has no -1 fallback: the stored value is unboxed directly, so
      // setChannelId must have been called first.
      return (int) arguments.get("channelId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionNewEpgFragmentToFragmentLive that = (ActionNewEpgFragmentToFragmentLive) object;
      // Presence is compared before the value, so an instance with channelId set never equals one
      // without it.
      if (arguments.containsKey("channelId") != that.arguments.containsKey("channelId")) {
        return false;
      }
      if (getChannelId() != that.getChannelId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the channel id and the action id with the usual multiplier of 31. For channelId 5
      // the result is 31 * 1 + 5 = 36, then 31 * 36 + actionId = 1116 + actionId.
      int result = 1;
      result = 31 * result + getChannelId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as ActionNewEpgFragmentToFragmentLive(actionId=<id>){channelId=5}.
      return "ActionNewEpgFragmentToFragmentLive(actionId=" + getActionId() + "){"
          + "channelId=" + getChannelId()
          + "}";
    }
  }
}
