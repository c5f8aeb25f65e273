/*
 * Builds the navigation requests the app passes to the Navigation component for its global
 * actions. Each static factory returns a NavDirections that pairs one fixed R.id action with a
 * Bundle of arguments. Actions that take no arguments come back as the library's
 * ActionOnlyNavDirections. The others get a nested class that gathers values in a private HashMap
 * through chained setters, each returning this, and builds the Bundle only when getArguments runs,
 * filling a default for any optional argument never set. Factory parameters are required: the
 * constructor stores them, and no code removes a key, so they stay present. Each nested equals
 * compares which keys were set as well as their values and the action id.
 */
package com.lanvalio;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lanvalio.data.models.dtos.AppNavigationModel;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class AppNavigationDirections {
  /**
   * Private so the class is never instantiated; every member is static and callers use the factory
   * methods directly.
   */
  private AppNavigationDirections() {
  }

  /**
   * Starts with an empty map: every video-details argument is optional, so callers chain
   * setDetailsUrl, setIsVideo, setVodAssetId or setIsDeepLink, and whatever is left unset gets its
   * default in getArguments.
   */
  @NonNull
  public static ActionGlobalVideoDetailsFragment actionGlobalVideoDetailsFragment() {
    return new ActionGlobalVideoDetailsFragment();
  }

  /**
   * tag is the one required argument of this action; a null tag makes the constructor throw
   * IllegalArgumentException before any directions object exists, and the other content arguments
   * are added through setters.
   */
  @NonNull
  public static ActionGlobalContentFragment actionGlobalContentFragment(@NonNull String tag) {
    return new ActionGlobalContentFragment(tag);
  }

  /**
   * ActionOnlyNavDirections carries just the action id and an empty argument Bundle, so the
   * destination receives no values; the other no-argument factories below follow the same pattern
   * with their own ids.
   */
  @NonNull
  public static NavDirections actionGlobalFragmentFantasy() {
    return new ActionOnlyNavDirections(R.id.action_global_fragment_fantasy);
  }

  @NonNull
  public static NavDirections actionGlobalFragmentGamesPredictions() {
    return new ActionOnlyNavDirections(R.id.action_global_fragment_games_predictions);
  }

  @NonNull
  public static NavDirections actionGlobalTermsFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_termsFragment);
  }

  @NonNull
  public static NavDirections actionGlobalRedeemCodeFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_redeemCodeFragment);
  }

  @NonNull
  public static NavDirections actionGlobalSuperBowlFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_superBowlFragment);
  }

  @NonNull
  public static NavDirections actionGlobalNpvrFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_npvrFragment);
  }

  @NonNull
  public static NavDirections actionGlobalInAppWidgetsFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_inAppWidgetsFragment);
  }

  /**
   * channelId is optional here; if setChannelId is never called, getArguments writes -1 in its
   * place.
   */
  @NonNull
  public static ActionGlobalFragmentLive actionGlobalFragmentLive() {
    return new ActionGlobalFragmentLive();
  }

  @NonNull
  public static NavDirections actionGlobalAddTeamsLeaguesFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_addTeamsLeaguesFragment);
  }

  @NonNull
  public static NavDirections actionGlobalOnboardfragment() {
    return new ActionOnlyNavDirections(R.id.action_global_onboardfragment);
  }

  @NonNull
  public static NavDirections actionGlobalSuggestionsFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_suggestionsFragment);
  }

  /**
   * Same shape as actionGlobalFragmentLive but bound to a different action id; channelId again
   * falls back to -1 in the Bundle.
   */
  @NonNull
  public static ActionGlobalPlanFragment actionGlobalPlanFragment() {
    return new ActionGlobalPlanFragment();
  }

  @NonNull
  public static NavDirections actionGlobalThemeSelectionFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_themeSelectionFragment);
  }

  /**
   * All three category arguments are optional and come from setters; the Bundle defaults are -1
   * for the id and empty strings for the title and image.
   */
  @NonNull
  public static ActionGlobalDashboardContentFragment actionGlobalDashboardContentFragment() {
    return new ActionGlobalDashboardContentFragment();
  }

  /**
   * pageTitle may be null and is stored even then, so the Bundle always carries a pageTitle key,
   * possibly holding null.
   */
  @NonNull
  public static ActionGlobalFragmentFantasyStandAlone actionGlobalFragmentFantasyStandAlone(
      @Nullable String pageTitle) {
    return new ActionGlobalFragmentFantasyStandAlone(pageTitle);
  }

  /**
   * Same contract as the fantasy stand-alone factory; only the action id differs.
   */
  @NonNull
  public static ActionGlobalFragmentGamesPredictionsStandAlone actionGlobalFragmentGamesPredictionsStandAlone(
      @Nullable String pageTitle) {
    return new ActionGlobalFragmentGamesPredictionsStandAlone(pageTitle);
  }

  /**
   * All four values are nullable and stored as given, in this order; hasHeaders travels as a
   * String, not a boolean, and reaches the Bundle unchanged.
   */
  @NonNull
  public static ActionGlobalInAppBrowserFragment actionGlobalInAppBrowserFragment(
      @Nullable String pageUrl, @Nullable String pageTitle, @Nullable String logScreen,
      @Nullable String hasHeaders) {
    return new ActionGlobalInAppBrowserFragment(pageUrl, pageTitle, logScreen, hasHeaders);
  }

  /**
   * articleDetailsUrl is required and checked for null; articleDetailsId and isDeepLink can be
   * chained on afterwards and otherwise default to -1 and false.
   */
  @NonNull
  public static ActionGlobalArticleDetailsFragment actionGlobalArticleDetailsFragment(
      @NonNull String articleDetailsUrl) {
    return new ActionGlobalArticleDetailsFragment(articleDetailsUrl);
  }

  /**
   * widgetTitle is checked before widgetName, so a call with both null reports widget_title;
   * parentId is a primitive and needs no check.
   */
  @NonNull
  public static ActionGlobalStatisticsWidgetsFragment actionGlobalStatisticsWidgetsFragment(
      @NonNull String widgetTitle, @NonNull String widgetName, int parentId) {
    return new ActionGlobalStatisticsWidgetsFragment(widgetTitle, widgetName, parentId);
  }

  /**
   * Both landing arguments are optional; see getArguments for how navigationModel is written into
   * the Bundle.
   */
  @NonNull
  public static ActionGlobalLandingFragment actionGlobalLandingFragment() {
    return new ActionGlobalLandingFragment();
  }

  @NonNull
  public static NavDirections actionGlobalChangeLanguageFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_changeLanguageFragment);
  }

  /**
   * The only argument, isFirstLaunch, is optional and becomes false in the Bundle when not set.
   */
  @NonNull
  public static ActionGlobalFragment0 actionGlobalFragment0() {
    return new ActionGlobalFragment0();
  }

  @NonNull
  public static NavDirections actionGlobalProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_profileFragment);
  }

  /**
   * chatId, chatTitle and chatHeader are all optional setters whose Bundle default is an empty
   * string.
   */
  @NonNull
  public static ActionGlobalChatFragment actionGlobalChatFragment() {
    return new ActionGlobalChatFragment();
  }

  @NonNull
  public static NavDirections actionGlobalChangeRegionFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_changeRegionFragment);
  }

  @NonNull
  public static NavDirections actionGlobalSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_settingsFragment);
  }

  @NonNull
  public static NavDirections actionGlobalManageProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_manageProfileFragment);
  }

  @NonNull
  public static NavDirections actionGlobalManageUsernameFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_manageUsernameFragment);
  }

  /**
   * selectedChannelId is optional and defaults to -1 in the Bundle.
   */
  @NonNull
  public static ActionGlobalNewEpgFragment actionGlobalNewEpgFragment() {
    return new ActionGlobalNewEpgFragment();
  }

  /**
   * searchQuery is required and must be non-null; an empty query is accepted as is.
   */
  @NonNull
  public static ActionGlobalNewSearchFragment actionGlobalNewSearchFragment(
      @NonNull String searchQuery) {
    return new ActionGlobalNewSearchFragment(searchQuery);
  }

  @NonNull
  public static NavDirections actionGlobalRemindersFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_remindersFragment);
  }

  /**
   * targetId defaults to -1 and carouselTitle to an empty string when their setters are not
   * called.
   */
  @NonNull
  public static ActionGlobalStatisticsFragment actionGlobalStatisticsFragment() {
    return new ActionGlobalStatisticsFragment();
  }

  /**
   * Collects the video-details arguments; since nothing is required, every key has a fallback
   * value in getArguments.
   */
  public static class ActionGlobalVideoDetailsFragment implements NavDirections {
    /**
     * Raw map keyed by the same strings used as Bundle keys; a key appears only once its setter
     * has run, and that presence is part of equality.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so instances come only from
     * AppNavigationDirections.actionGlobalVideoDetailsFragment().
     */
    private ActionGlobalVideoDetailsFragment() {
    }

    @NonNull
    public ActionGlobalVideoDetailsFragment setDetailsUrl(@NonNull String detailsUrl) {
      // The explicit check is needed because @NonNull is not enforced at run time; without it a
      // null could be stored and later written into the Bundle.
      if (detailsUrl == null) {
        throw new IllegalArgumentException(
            "Argument \"detailsUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("detailsUrl", detailsUrl);
      return this;
    }

    @NonNull
    public ActionGlobalVideoDetailsFragment setIsVideo(boolean isVideo) {
      // Autoboxed to Boolean in the raw map; getArguments and the getters unbox it again.
      this.arguments.put("isVideo", isVideo);
      return this;
    }

    @NonNull
    public ActionGlobalVideoDetailsFragment setVodAssetId(int vodAssetId) {
      // Any int is accepted, including 0, which is also what getArguments writes when the id is
      // unset, so the receiver cannot tell an explicit 0 from a missing id.
      this.arguments.put("vodAssetId", vodAssetId);
      return this;
    }

    @NonNull
    public ActionGlobalVideoDetailsFragment setIsDeepLink(boolean isDeepLink) {
      this.arguments.put("isDeepLink", isDeepLink);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so values set after one call show up in the next one.
      Bundle __result = new Bundle();
      if (arguments.containsKey("detailsUrl")) {
        String detailsUrl = (String) arguments.get("detailsUrl");
        __result.putString("detailsUrl", detailsUrl);
      } else {
        // An unset detailsUrl is written as an empty string rather than left out, so the receiving
        // side always finds the key.
        __result.putString("detailsUrl", "");
      }
      if (arguments.containsKey("isVideo")) {
        boolean isVideo = (boolean) arguments.get("isVideo");
        __result.putBoolean("isVideo", isVideo);
      } else {
        __result.putBoolean("isVideo", false);
      }
      if (arguments.containsKey("vodAssetId")) {
        int vodAssetId = (int) arguments.get("vodAssetId");
        __result.putInt("vodAssetId", vodAssetId);
      } else {
        __result.putInt("vodAssetId", 0);
      }
      if (arguments.containsKey("isDeepLink")) {
        boolean isDeepLink = (boolean) arguments.get("isDeepLink");
        __result.putBoolean("isDeepLink", isDeepLink);
      } else {
        __result.putBoolean("isDeepLink", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action id the Navigation component resolves in the graph; it is a constant, so every
      // instance of this class returns the same value.
      return R.id.action_global_videoDetailsFragment;
    }

    /**
     * The getters read the map directly; the boolean and int getters apply the defaults used by
     * getArguments. For an unset String argument they return null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getDetailsUrl() {
      return (String) arguments.get("detailsUrl");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsVideo() {
      return arguments.containsKey("isVideo") && (boolean) arguments.get("isVideo");
    }

    @SuppressWarnings("unchecked")
    public int getVodAssetId() {
      return arguments.containsKey("vodAssetId") ? (int) arguments.get("vodAssetId") : 0;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsDeepLink() {
      return arguments.containsKey("isDeepLink") && (boolean) arguments.get("isDeepLink");
    }

    @Override
    public boolean equals(Object object) {
      // Identity shortcut; the checks below compare key presence first and value second, argument
      // by argument.
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalVideoDetailsFragment that = (ActionGlobalVideoDetailsFragment) object;
      if (arguments.containsKey("detailsUrl") != that.arguments.containsKey("detailsUrl")) {
        return false;
      }
      // Null-aware string comparison: two nulls count as equal, one null against a value does not.
      if (getDetailsUrl() != null ? !getDetailsUrl().equals(that.getDetailsUrl()) : that.getDetailsUrl() != null) {
        return false;
      }
      if (arguments.containsKey("isVideo") != that.arguments.containsKey("isVideo")) {
        return false;
      }
      if (getIsVideo() != that.getIsVideo()) {
        return false;
      }
      // Presence is tested on its own, so an instance given setVodAssetId(0) is not equal to one
      // where the id was never set, even though both produce a Bundle with vodAssetId 0.
      if (arguments.containsKey("vodAssetId") != that.arguments.containsKey("vodAssetId")) {
        return false;
      }
      if (getVodAssetId() != that.getVodAssetId()) {
        return false;
      }
      if (arguments.containsKey("isDeepLink") != that.arguments.containsKey("isDeepLink")) {
        return false;
      }
      if (getIsDeepLink() != that.getIsDeepLink()) {
        return false;
      }
      // After getClass matched, both ids come from the same constant, so this comparison is always
      // equal for two instances of this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the values in declaration order with multiplier 31, then the action id. With nothing
      // set every term is 0: 1, 31, 961, 29791, 923521, then 28629151 plus the action id, wrapping
      // like any int sum.
      int result = 1;
      result = 31 * result + (getDetailsUrl() != null ? getDetailsUrl().hashCode() : 0);
      result = 31 * result + (getIsVideo() ? 1 : 0);
      result = 31 * result + getVodAssetId();
      result = 31 * result + (getIsDeepLink() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Built from the getters, so unset flags and ids print their defaults while an unset
      // detailsUrl prints null.
      return "ActionGlobalVideoDetailsFragment(actionId=" + getActionId() + "){"
          + "detailsUrl=" + getDetailsUrl()
          + ", isVideo=" + getIsVideo()
          + ", vodAssetId=" + getVodAssetId()
          + ", isDeepLink=" + getIsDeepLink()
          + "}";
    }
  }

  /**
   * Content-screen directions: tag is mandatory and the other six arguments are optional, with
   * defaults applied only when the Bundle is built.
   */
  public static class ActionGlobalContentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Enforces the required tag at construction, so the key exists from the start and never holds
     * null.
     */
    private ActionGlobalContentFragment(@NonNull String tag) {
      if (tag == null) {
        throw new IllegalArgumentException(
            "Argument \"tag\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tag", tag);
    }

    /**
     * Replaces the tag given to the factory; the same null rule keeps the key non-null.
     */
    @NonNull
    public ActionGlobalContentFragment setTag(@NonNull String tag) {
      if (tag == null) {
        throw new IllegalArgumentException(
            "Argument \"tag\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tag", tag);
      return this;
    }

    @NonNull
    public ActionGlobalContentFragment setCategoryId(int categoryId) {
      // When categoryId is unset, getArguments writes -1, so passing -1 here looks the same to the
      // receiver as not calling this setter.
      this.arguments.put("categoryId", categoryId);
      return this;
    }

    @NonNull
    public ActionGlobalContentFragment setCarouselId(int carouselId) {
      this.arguments.put("carouselId", carouselId);
      return this;
    }

    @NonNull
    public ActionGlobalContentFragment setCarouselUrl(@NonNull String carouselUrl) {
      // The three string setters below share this rule: null is rejected, while an unset value
      // becomes an empty string in the Bundle.
      if (carouselUrl == null) {
        throw new IllegalArgumentException(
            "Argument \"carouselUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("carouselUrl", carouselUrl);
      return this;
    }

    @NonNull
    public ActionGlobalContentFragment setCarouselTitle(@NonNull String carouselTitle) {
      if (carouselTitle == null) {
        throw new IllegalArgumentException(
            "Argument \"carouselTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("carouselTitle", carouselTitle);
      return this;
    }

    @NonNull
    public ActionGlobalContentFragment setContentSize(@NonNull String contentSize) {
      if (contentSize == null) {
        throw new IllegalArgumentException(
            "Argument \"contentSize\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentSize", contentSize);
      return this;
    }

    @NonNull
    public ActionGlobalContentFragment setTags(@Nullable String[] tags) {
      // Unlike the other setters, null is accepted and stored, and storing it still marks the key
      // as set for equals.
      this.arguments.put("tags", tags);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // There is no else branch because the constructor always puts tag and nothing removes it, so
      // this test is always true.
      if (arguments.containsKey("tag")) {
        String tag = (String) arguments.get("tag");
        __result.putString("tag", tag);
      }
      if (arguments.containsKey("categoryId")) {
        int categoryId = (int) arguments.get("categoryId");
        __result.putInt("categoryId", categoryId);
      } else {
        // -1 stands in for a missing categoryId; carouselId below uses the same default.
        __result.putInt("categoryId", -1);
      }
      if (arguments.containsKey("carouselId")) {
        int carouselId = (int) arguments.get("carouselId");
        __result.putInt("carouselId", carouselId);
      } else {
        __result.putInt("carouselId", -1);
      }
      if (arguments.containsKey("carouselUrl")) {
        String carouselUrl = (String) arguments.get("carouselUrl");
        __result.putString("carouselUrl", carouselUrl);
      } else {
        // Missing carouselUrl, carouselTitle and contentSize are each written as empty strings so
        // the keys always exist.
        __result.putString("carouselUrl", "");
      }
      if (arguments.containsKey("carouselTitle")) {
        String carouselTitle = (String) arguments.get("carouselTitle");
        __result.putString("carouselTitle", carouselTitle);
      } else {
        __result.putString("carouselTitle", "");
      }
      if (arguments.containsKey("contentSize")) {
        String contentSize = (String) arguments.get("contentSize");
        __result.putString("contentSize", contentSize);
      } else {
        __result.putString("contentSize", "");
      }
      if (arguments.containsKey("tags")) {
        String[] tags = (String[]) arguments.get("tags");
        __result.putStringArray("tags", tags);
      } else {
        // A missing tags array is still written, as a null value, so the receiver finds the key
        // with nothing in it.
        __result.putStringArray("tags", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_contentFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTag() {
      return (String) arguments.get("tag");
    }

    @SuppressWarnings("unchecked")
    public int getCategoryId() {
      // Precondition: setCategoryId must have run. With no value in the map the cast unboxes null
      // and throws NullPointerException, because the -1 default lives only in getArguments.
      return (int) arguments.get("categoryId");
    }

    @SuppressWarnings("unchecked")
    public int getCarouselId() {
      // Same precondition as getCategoryId, for setCarouselId.
      return (int) arguments.get("carouselId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCarouselUrl() {
      // Returns null, not the empty-string default, when setCarouselUrl was never called;
      // getCarouselTitle and getContentSize behave the same way.
      return (String) arguments.get("carouselUrl");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCarouselTitle() {
      return (String) arguments.get("carouselTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getContentSize() {
      return (String) arguments.get("contentSize");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String[] getTags() {
      // Returns the array reference held in the map, or null when tags was never set or was set to
      // null.
      return (String[]) arguments.get("tags");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalContentFragment that = (ActionGlobalContentFragment) object;
      // The constructor always puts tag, so this presence check never differs between two
      // instances; the value check that follows decides.
      if (arguments.containsKey("tag") != that.arguments.containsKey("tag")) {
        return false;
      }
      if (getTag() != null ? !getTag().equals(that.getTag()) : that.getTag() != null) {
        return false;
      }
      if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
        return false;
      }
      if (getCategoryId() != that.getCategoryId()) {
        return false;
      }
      if (arguments.containsKey("carouselId") != that.arguments.containsKey("carouselId")) {
        return false;
      }
      if (getCarouselId() != that.getCarouselId()) {
        return false;
      }
      if (arguments.containsKey("carouselUrl") != that.arguments.containsKey("carouselUrl")) {
        return false;
      }
      if (getCarouselUrl() != null ? !getCarouselUrl().equals(that.getCarouselUrl()) : that.getCarouselUrl() != null) {
        return false;
      }
      if (arguments.containsKey("carouselTitle") != that.arguments.containsKey("carouselTitle")) {
        return false;
      }
      if (getCarouselTitle() != null ? !getCarouselTitle().equals(that.getCarouselTitle()) : that.getCarouselTitle() != null) {
        return false;
      }
      if (arguments.containsKey("contentSize") != that.arguments.containsKey("contentSize")) {
        return false;
      }
      if (getContentSize() != null ? !getContentSize().equals(that.getContentSize()) : that.getContentSize() != null) {
        return false;
      }
      if (arguments.containsKey("tags") != that.arguments.containsKey("tags")) {
        return false;
      }
      if (getTags() != null ? !getTags().equals(that.getTags()) : that.getTags() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds carouselId first, then the three strings, tag, categoryId, tags and the action id;
      // Arrays.hashCode contributes 0 for a null tags array.
      result = 31 * result + getCarouselId();
      result = 31 * result + (getCarouselUrl() != null ? getCarouselUrl().hashCode() : 0);
      result = 31 * result + (getCarouselTitle() != null ? getCarouselTitle().hashCode() : 0);
      result = 31 * result + (getContentSize() != null ? getContentSize().hashCode() : 0);
      result = 31 * result + (getTag() != null ? getTag().hashCode() : 0);
      result = 31 * result + getCategoryId();
      result = 31 * result + Arrays.hashCode(getTags());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the arguments in the same order that hashCode folds them.
      return "ActionGlobalContentFragment(actionId=" + getActionId() + "){"
          + "carouselId=" + getCarouselId()
          + ", carouselUrl=" + getCarouselUrl()
          + ", carouselTitle=" + getCarouselTitle()
          + ", contentSize=" + getContentSize()
          + ", tag=" + getTag()
          + ", categoryId=" + getCategoryId()
          + ", tags=" + getTags()
          + "}";
    }
  }

  /**
   * A single nullable argument, pageTitle, which the factory always stores.
   */
  public static class ActionGlobalFragmentFantasyStandAlone implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalFragmentFantasyStandAlone(@Nullable String pageTitle) {
      // Stored even when null, so containsKey("pageTitle") is true for every instance and
      // getArguments always writes the key.
      this.arguments.put("pageTitle", pageTitle);
    }

    @NonNull
    public ActionGlobalFragmentFantasyStandAlone setPageTitle(@Nullable String pageTitle) {
      this.arguments.put("pageTitle", pageTitle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true given the constructor; a null title is written as a null string rather than
      // omitted.
      if (arguments.containsKey("pageTitle")) {
        String pageTitle = (String) arguments.get("pageTitle");
        __result.putString("pageTitle", pageTitle);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_fragment_fantasy_stand_alone;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPageTitle() {
      return (String) arguments.get("pageTitle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalFragmentFantasyStandAlone that = (ActionGlobalFragmentFantasyStandAlone) object;
      if (arguments.containsKey("pageTitle") != that.arguments.containsKey("pageTitle")) {
        return false;
      }
      // Because both instances always hold the key, equality comes down to this null-aware title
      // comparison and the action id.
      if (getPageTitle() != null ? !getPageTitle().equals(that.getPageTitle()) : that.getPageTitle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null title contributes 0, so the hash becomes 31 * 31 = 961 plus the action id.
      result = 31 * result + (getPageTitle() != null ? getPageTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalFragmentFantasyStandAlone(actionId=" + getActionId() + "){"
          + "pageTitle=" + getPageTitle()
          + "}";
    }
  }

  /**
   * Same layout as the fantasy stand-alone directions, differing only in its action id.
   */
  public static class ActionGlobalFragmentGamesPredictionsStandAlone implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalFragmentGamesPredictionsStandAlone(@Nullable String pageTitle) {
      // Stored even when null, so the pageTitle key is always present.
      this.arguments.put("pageTitle", pageTitle);
    }

    @NonNull
    public ActionGlobalFragmentGamesPredictionsStandAlone setPageTitle(@Nullable String pageTitle) {
      this.arguments.put("pageTitle", pageTitle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true because of the constructor; a null title is written as a null string.
      if (arguments.containsKey("pageTitle")) {
        String pageTitle = (String) arguments.get("pageTitle");
        __result.putString("pageTitle", pageTitle);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_fragment_games_predictions_stand_alone;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPageTitle() {
      return (String) arguments.get("pageTitle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalFragmentGamesPredictionsStandAlone that = (ActionGlobalFragmentGamesPredictionsStandAlone) object;
      if (arguments.containsKey("pageTitle") != that.arguments.containsKey("pageTitle")) {
        return false;
      }
      // With the key always present, only the title values and the action id can make two
      // instances differ.
      if (getPageTitle() != null ? !getPageTitle().equals(that.getPageTitle()) : that.getPageTitle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: a null title gives 31 * (31 * 1 + 0) = 961, plus the action id.
      result = 31 * result + (getPageTitle() != null ? getPageTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalFragmentGamesPredictionsStandAlone(actionId=" + getActionId() + "){"
          + "pageTitle=" + getPageTitle()
          + "}";
    }
  }

  /**
   * All four arguments are captured by the constructor even when null, so every key is present and
   * getArguments needs no default branch.
   */
  public static class ActionGlobalInAppBrowserFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalInAppBrowserFragment(@Nullable String pageUrl, @Nullable String pageTitle,
        @Nullable String logScreen, @Nullable String hasHeaders) {
      this.arguments.put("pageUrl", pageUrl);
      this.arguments.put("pageTitle", pageTitle);
      this.arguments.put("logScreen", logScreen);
      // hasHeaders is a String, not a boolean; the receiving side has to read it with getString.
      this.arguments.put("hasHeaders", hasHeaders);
    }

    @NonNull
    public ActionGlobalInAppBrowserFragment setPageUrl(@Nullable String pageUrl) {
      // Setters overwrite the constructor's values; null is accepted for all four.
      this.arguments.put("pageUrl", pageUrl);
      return this;
    }

    @NonNull
    public ActionGlobalInAppBrowserFragment setPageTitle(@Nullable String pageTitle) {
      this.arguments.put("pageTitle", pageTitle);
      return this;
    }

    @NonNull
    public ActionGlobalInAppBrowserFragment setLogScreen(@Nullable String logScreen) {
      this.arguments.put("logScreen", logScreen);
      return this;
    }

    @NonNull
    public ActionGlobalInAppBrowserFragment setHasHeaders(@Nullable String hasHeaders) {
      this.arguments.put("hasHeaders", hasHeaders);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each of the four branches is always taken; null values are written as null strings, not
      // skipped.
      if (arguments.containsKey("pageUrl")) {
        String pageUrl = (String) arguments.get("pageUrl");
        __result.putString("pageUrl", pageUrl);
      }
      if (arguments.containsKey("pageTitle")) {
        String pageTitle = (String) arguments.get("pageTitle");
        __result.putString("pageTitle", pageTitle);
      }
      if (arguments.containsKey("logScreen")) {
        String logScreen = (String) arguments.get("logScreen");
        __result.putString("logScreen", logScreen);
      }
      if (arguments.containsKey("hasHeaders")) {
        String hasHeaders = (String) arguments.get("hasHeaders");
        __result.putString("hasHeaders", hasHeaders);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_inAppBrowserFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPageUrl() {
      return (String) arguments.get("pageUrl");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPageTitle() {
      return (String) arguments.get("pageTitle");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getLogScreen() {
      return (String) arguments.get("logScreen");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getHasHeaders() {
      return (String) arguments.get("hasHeaders");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalInAppBrowserFragment that = (ActionGlobalInAppBrowserFragment) object;
      // Since all keys are always present, these presence checks never decide the result; the
      // value comparisons do.
      if (arguments.containsKey("pageUrl") != that.arguments.containsKey("pageUrl")) {
        return false;
      }
      if (getPageUrl() != null ? !getPageUrl().equals(that.getPageUrl()) : that.getPageUrl() != null) {
        return false;
      }
      if (arguments.containsKey("pageTitle") != that.arguments.containsKey("pageTitle")) {
        return false;
      }
      if (getPageTitle() != null ? !getPageTitle().equals(that.getPageTitle()) : that.getPageTitle() != null) {
        return false;
      }
      if (arguments.containsKey("logScreen") != that.arguments.containsKey("logScreen")) {
        return false;
      }
      if (getLogScreen() != null ? !getLogScreen().equals(that.getLogScreen()) : that.getLogScreen() != null) {
        return false;
      }
      if (arguments.containsKey("hasHeaders") != that.arguments.containsKey("hasHeaders")) {
        return false;
      }
      if (getHasHeaders() != null ? !getHasHeaders().equals(that.getHasHeaders()) : that.getHasHeaders() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds pageUrl, pageTitle, logScreen, hasHeaders and the action id in that order, treating
      // each null as 0.
      result = 31 * result + (getPageUrl() != null ? getPageUrl().hashCode() : 0);
      result = 31 * result + (getPageTitle() != null ? getPageTitle().hashCode() : 0);
      result = 31 * result + (getLogScreen() != null ? getLogScreen().hashCode() : 0);
      result = 31 * result + (getHasHeaders() != null ? getHasHeaders().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalInAppBrowserFragment(actionId=" + getActionId() + "){"
          + "pageUrl=" + getPageUrl()
          + ", pageTitle=" + getPageTitle()
          + ", logScreen=" + getLogScreen()
          + ", hasHeaders=" + getHasHeaders()
          + "}";
    }
  }

  /**
   * articleDetailsUrl is required and checked on every write; the id and deep-link flag are
   * optional extras.
   */
  public static class ActionGlobalArticleDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalArticleDetailsFragment(@NonNull String articleDetailsUrl) {
      // Rejects null at construction so the required key always holds a string.
      if (articleDetailsUrl == null) {
        throw new IllegalArgumentException(
            "Argument \"articleDetailsUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("articleDetailsUrl", articleDetailsUrl);
    }

    @NonNull
    public ActionGlobalArticleDetailsFragment setArticleDetailsUrl(
        @NonNull String articleDetailsUrl) {
      if (articleDetailsUrl == null) {
        throw new IllegalArgumentException(
            "Argument \"articleDetailsUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("articleDetailsUrl", articleDetailsUrl);
      return this;
    }

    @NonNull
    public ActionGlobalArticleDetailsFragment setArticleDetailsId(int articleDetailsId) {
      // When articleDetailsId is unset, getArguments writes -1; an explicit -1 looks the same to
      // the receiver.
      this.arguments.put("articleDetailsId", articleDetailsId);
      return this;
    }

    @NonNull
    public ActionGlobalArticleDetailsFragment setIsDeepLink(boolean isDeepLink) {
      this.arguments.put("isDeepLink", isDeepLink);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // No default branch: the constructor guarantees the key, so this is always true.
      if (arguments.containsKey("articleDetailsUrl")) {
        String articleDetailsUrl = (String) arguments.get("articleDetailsUrl");
        __result.putString("articleDetailsUrl", articleDetailsUrl);
      }
      if (arguments.containsKey("articleDetailsId")) {
        int articleDetailsId = (int) arguments.get("articleDetailsId");
        __result.putInt("articleDetailsId", articleDetailsId);
      } else {
        // -1 stands in for a missing articleDetailsId.
        __result.putInt("articleDetailsId", -1);
      }
      if (arguments.containsKey("isDeepLink")) {
        boolean isDeepLink = (boolean) arguments.get("isDeepLink");
        __result.putBoolean("isDeepLink", isDeepLink);
      } else {
        // A missing deep-link flag is written as false.
        __result.putBoolean("isDeepLink", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_articleDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArticleDetailsUrl() {
      // Never null: the constructor and setter both reject null and nothing removes the key.
      return (String) arguments.get("articleDetailsUrl");
    }

    @SuppressWarnings("unchecked")
    public int getArticleDetailsId() {
      // Precondition: setArticleDetailsId must have run, otherwise unboxing the absent value
      // throws NullPointerException.
      return (int) arguments.get("articleDetailsId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsDeepLink() {
      // Same precondition for setIsDeepLink; the false default exists only in getArguments.
      return (boolean) arguments.get("isDeepLink");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalArticleDetailsFragment that = (ActionGlobalArticleDetailsFragment) object;
      if (arguments.containsKey("articleDetailsUrl") != that.arguments.containsKey("articleDetailsUrl")) {
        return false;
      }
      if (getArticleDetailsUrl() != null ? !getArticleDetailsUrl().equals(that.getArticleDetailsUrl()) : that.getArticleDetailsUrl() != null) {
        return false;
      }
      if (arguments.containsKey("articleDetailsId") != that.arguments.containsKey("articleDetailsId")) {
        return false;
      }
      // An explicit -1 and an unset id compare unequal at the presence check above, although both
      // yield -1 in the Bundle.
      if (getArticleDetailsId() != that.getArticleDetailsId()) {
        return false;
      }
      if (arguments.containsKey("isDeepLink") != that.arguments.containsKey("isDeepLink")) {
        return false;
      }
      if (getIsDeepLink() != that.getIsDeepLink()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the URL hash, the id, 1 or 0 for the flag, then the action id.
      result = 31 * result + (getArticleDetailsUrl() != null ? getArticleDetailsUrl().hashCode() : 0);
      result = 31 * result + getArticleDetailsId();
      result = 31 * result + (getIsDeepLink() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalArticleDetailsFragment(actionId=" + getActionId() + "){"
          + "articleDetailsUrl=" + getArticleDetailsUrl()
          + ", articleDetailsId=" + getArticleDetailsId()
          + ", isDeepLink=" + getIsDeepLink()
          + "}";
    }
  }

  /**
   * Bundle keys here are snake_case (widget_title, widget_name, parent_id, widget_to_display)
   * while the Java names are camelCase; the receiver must use the snake_case keys.
   */
  public static class ActionGlobalStatisticsWidgetsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalStatisticsWidgetsFragment(@NonNull String widgetTitle,
        @NonNull String widgetName, int parentId) {
      // Title is validated and stored before name is checked, so a null name still throws, after
      // the title has been put in the map.
      if (widgetTitle == null) {
        throw new IllegalArgumentException(
            "Argument \"widget_title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("widget_title", widgetTitle);
      if (widgetName == null) {
        throw new IllegalArgumentException(
            "Argument \"widget_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("widget_name", widgetName);
      // parentId is an int and is stored with no check; any value, including 0 or negative, is
      // kept.
      this.arguments.put("parent_id", parentId);
    }

    @NonNull
    public ActionGlobalStatisticsWidgetsFragment setWidgetTitle(@NonNull String widgetTitle) {
      // The key is widget_title, matching the constructor, so this overwrites the required value.
      if (widgetTitle == null) {
        throw new IllegalArgumentException(
            "Argument \"widget_title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("widget_title", widgetTitle);
      return this;
    }

    @NonNull
    public ActionGlobalStatisticsWidgetsFragment setWidgetName(@NonNull String widgetName) {
      if (widgetName == null) {
        throw new IllegalArgumentException(
            "Argument \"widget_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("widget_name", widgetName);
      return this;
    }

    @NonNull
    public ActionGlobalStatisticsWidgetsFragment setParentId(int parentId) {
      this.arguments.put("parent_id", parentId);
      return this;
    }

    @NonNull
    public ActionGlobalStatisticsWidgetsFragment setWidgetToDisplay(
        @Nullable String widgetToDisplay) {
      // The only optional argument of this action; null is accepted and stored.
      this.arguments.put("widget_to_display", widgetToDisplay);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // widget_title, widget_name and parent_id are always present from the constructor, so these
      // branches carry no defaults.
      if (arguments.containsKey("widget_title")) {
        String widgetTitle = (String) arguments.get("widget_title");
        __result.putString("widget_title", widgetTitle);
      }
      if (arguments.containsKey("widget_name")) {
        String widgetName = (String) arguments.get("widget_name");
        __result.putString("widget_name", widgetName);
      }
      if (arguments.containsKey("parent_id")) {
        int parentId = (int) arguments.get("parent_id");
        __result.putInt("parent_id", parentId);
      }
      if (arguments.containsKey("widget_to_display")) {
        String widgetToDisplay = (String) arguments.get("widget_to_display");
        __result.putString("widget_to_display", widgetToDisplay);
      } else {
        // An unset widget_to_display is written as null, so the key still exists in the Bundle.
        __result.putString("widget_to_display", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_statisticsWidgetsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWidgetTitle() {
      return (String) arguments.get("widget_title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWidgetName() {
      return (String) arguments.get("widget_name");
    }

    @SuppressWarnings("unchecked")
    public int getParentId() {
      // parent_id is always set by the constructor, so this unboxing always finds a value.
      return (int) arguments.get("parent_id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getWidgetToDisplay() {
      // Returns null both when unset and when set to null; equals still tells these apart through
      // key presence.
      return (String) arguments.get("widget_to_display");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalStatisticsWidgetsFragment that = (ActionGlobalStatisticsWidgetsFragment) object;
      if (arguments.containsKey("widget_title") != that.arguments.containsKey("widget_title")) {
        return false;
      }
      if (getWidgetTitle() != null ? !getWidgetTitle().equals(that.getWidgetTitle()) : that.getWidgetTitle() != null) {
        return false;
      }
      if (arguments.containsKey("widget_name") != that.arguments.containsKey("widget_name")) {
        return false;
      }
      if (getWidgetName() != null ? !getWidgetName().equals(that.getWidgetName()) : that.getWidgetName() != null) {
        return false;
      }
      if (arguments.containsKey("parent_id") != that.arguments.containsKey("parent_id")) {
        return false;
      }
      if (getParentId() != that.getParentId()) {
        return false;
      }
      // This is the one presence check here that can differ between instances, since the other
      // three keys are always present.
      if (arguments.containsKey("widget_to_display") != that.arguments.containsKey("widget_to_display")) {
        return false;
      }
      if (getWidgetToDisplay() != null ? !getWidgetToDisplay().equals(that.getWidgetToDisplay()) : that.getWidgetToDisplay() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds title, name, parentId, widgetToDisplay and the action id; a null widgetToDisplay
      // contributes 0.
      result = 31 * result + (getWidgetTitle() != null ? getWidgetTitle().hashCode() : 0);
      result = 31 * result + (getWidgetName() != null ? getWidgetName().hashCode() : 0);
      result = 31 * result + getParentId();
      result = 31 * result + (getWidgetToDisplay() != null ? getWidgetToDisplay().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalStatisticsWidgetsFragment(actionId=" + getActionId() + "){"
          + "widgetTitle=" + getWidgetTitle()
          + ", widgetName=" + getWidgetName()
          + ", parentId=" + getParentId()
          + ", widgetToDisplay=" + getWidgetToDisplay()
          + "}";
    }
  }

  /**
   * Landing directions with an optional navigation model and first-launch flag, both stored only
   * when their setters run.
   */
  public static class ActionGlobalLandingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalLandingFragment() {
    }

    @NonNull
    public ActionGlobalLandingFragment setNavigationModel(
        @Nullable AppNavigationModel navigationModel) {
      // A null model is accepted and stored, which still counts as set for equals.
      this.arguments.put("navigationModel", navigationModel);
      return this;
    }

    @NonNull
    public ActionGlobalLandingFragment setIsFirstLaunch(boolean isFirstLaunch) {
      this.arguments.put("isFirstLaunch", isFirstLaunch);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("navigationModel")) {
        AppNavigationModel navigationModel = (AppNavigationModel) arguments.get("navigationModel");
        // The branch depends on AppNavigationModel's declared type, not on the instance: if the
        // class implements Parcelable, or the value is null, it goes in with putParcelable;
        // otherwise, if the class is Serializable, with putSerializable.
        if (Parcelable.class.isAssignableFrom(AppNavigationModel.class) || navigationModel == null) {
          __result.putParcelable("navigationModel", Parcelable.class.cast(navigationModel));
        } else if (Serializable.class.isAssignableFrom(AppNavigationModel.class)) {
          __result.putSerializable("navigationModel", Serializable.class.cast(navigationModel));
        } else {
          // Reached only when the value is non-null and AppNavigationModel is neither Parcelable
          // nor Serializable; building the Bundle then fails with this exception.
          throw new UnsupportedOperationException(AppNavigationModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset model writes null under navigationModel, so the key exists with no value.
        __result.putSerializable("navigationModel", null);
      }
      if (arguments.containsKey("isFirstLaunch")) {
        boolean isFirstLaunch = (boolean) arguments.get("isFirstLaunch");
        __result.putBoolean("isFirstLaunch", isFirstLaunch);
      } else {
        // A missing isFirstLaunch is written as false.
        __result.putBoolean("isFirstLaunch", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_landingFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public AppNavigationModel getNavigationModel() {
      // Returns null both when unset and when explicitly set to null.
      return (AppNavigationModel) arguments.get("navigationModel");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFirstLaunch() {
      // Precondition: setIsFirstLaunch must have run, otherwise unboxing the absent value throws
      // NullPointerException.
      return (boolean) arguments.get("isFirstLaunch");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalLandingFragment that = (ActionGlobalLandingFragment) object;
      if (arguments.containsKey("navigationModel") != that.arguments.containsKey("navigationModel")) {
        return false;
      }
      // Delegates to AppNavigationModel.equals, so landing equality follows whatever that class
      // defines.
      if (getNavigationModel() != null ? !getNavigationModel().equals(that.getNavigationModel()) : that.getNavigationModel() != null) {
        return false;
      }
      if (arguments.containsKey("isFirstLaunch") != that.arguments.containsKey("isFirstLaunch")) {
        return false;
      }
      if (getIsFirstLaunch() != that.getIsFirstLaunch()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the model's own hashCode, 1 or 0 for the flag, and the action id.
      result = 31 * result + (getNavigationModel() != null ? getNavigationModel().hashCode() : 0);
      result = 31 * result + (getIsFirstLaunch() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalLandingFragment(actionId=" + getActionId() + "){"
          + "navigationModel=" + getNavigationModel()
          + ", isFirstLaunch=" + getIsFirstLaunch()
          + "}";
    }
  }

  /**
   * Carries one optional channelId for the live action.
   */
  public static class ActionGlobalFragmentLive implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalFragmentLive() {
    }

    @NonNull
    public ActionGlobalFragmentLive setChannelId(int channelId) {
      // Any int is accepted; -1 coincides with the value written when the id is unset.
      this.arguments.put("channelId", channelId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("channelId")) {
        int channelId = (int) arguments.get("channelId");
        __result.putInt("channelId", channelId);
      } else {
        // -1 stands in for a missing channelId.
        __result.putInt("channelId", -1);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_fragment_live;
    }

    @SuppressWarnings("unchecked")
    public int getChannelId() {
      // Precondition: setChannelId must have run; the -1 default lives only in getArguments.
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
      ActionGlobalFragmentLive that = (ActionGlobalFragmentLive) object;
      // setChannelId(-1) versus never calling it: both yield channelId -1 in the Bundle, yet this
      // check returns false.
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
      int result = 1;
      // Example: channelId 5 gives 31 * (31 * 1 + 5) = 31 * 36 = 1116, plus the action id.
      result = 31 * result + getChannelId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalFragmentLive(actionId=" + getActionId() + "){"
          + "channelId=" + getChannelId()
          + "}";
    }
  }

  /**
   * Carries only the optional isFirstLaunch flag for its action.
   */
  public static class ActionGlobalFragment0 implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalFragment0() {
    }

    @NonNull
    public ActionGlobalFragment0 setIsFirstLaunch(boolean isFirstLaunch) {
      // Autoboxed into the raw map; presence of the key matters to equals.
      this.arguments.put("isFirstLaunch", isFirstLaunch);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFirstLaunch")) {
        boolean isFirstLaunch = (boolean) arguments.get("isFirstLaunch");
        __result.putBoolean("isFirstLaunch", isFirstLaunch);
      } else {
        // A missing flag is written as false.
        __result.putBoolean("isFirstLaunch", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_fragment_0;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFirstLaunch() {
      // Precondition: setIsFirstLaunch must have run, otherwise unboxing the absent value throws
      // NullPointerException.
      return (boolean) arguments.get("isFirstLaunch");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalFragment0 that = (ActionGlobalFragment0) object;
      // An explicit false and an unset flag differ here, although both produce false in the
      // Bundle.
      if (arguments.containsKey("isFirstLaunch") != that.arguments.containsKey("isFirstLaunch")) {
        return false;
      }
      if (getIsFirstLaunch() != that.getIsFirstLaunch()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: isFirstLaunch true gives 31 * (31 + 1) = 992, plus the action id.
      result = 31 * result + (getIsFirstLaunch() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalFragment0(actionId=" + getActionId() + "){"
          + "isFirstLaunch=" + getIsFirstLaunch()
          + "}";
    }
  }

  /**
   * Chat directions with three optional, non-null string arguments.
   */
  public static class ActionGlobalChatFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalChatFragment() {
    }

    @NonNull
    public ActionGlobalChatFragment setChatId(@NonNull String chatId) {
      // null is rejected; leaving the setter uncalled is how a caller gets the empty-string
      // default.
      if (chatId == null) {
        throw new IllegalArgumentException(
            "Argument \"chatId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chatId", chatId);
      return this;
    }

    @NonNull
    public ActionGlobalChatFragment setChatTitle(@NonNull String chatTitle) {
      if (chatTitle == null) {
        throw new IllegalArgumentException(
            "Argument \"chatTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chatTitle", chatTitle);
      return this;
    }

    @NonNull
    public ActionGlobalChatFragment setChatHeader(@NonNull String chatHeader) {
      if (chatHeader == null) {
        throw new IllegalArgumentException(
            "Argument \"chatHeader\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chatHeader", chatHeader);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("chatId")) {
        String chatId = (String) arguments.get("chatId");
        __result.putString("chatId", chatId);
      } else {
        // Each missing chat string is written as an empty string, so all three keys always exist
        // in the Bundle.
        __result.putString("chatId", "");
      }
      if (arguments.containsKey("chatTitle")) {
        String chatTitle = (String) arguments.get("chatTitle");
        __result.putString("chatTitle", chatTitle);
      } else {
        __result.putString("chatTitle", "");
      }
      if (arguments.containsKey("chatHeader")) {
        String chatHeader = (String) arguments.get("chatHeader");
        __result.putString("chatHeader", chatHeader);
      } else {
        __result.putString("chatHeader", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_chatFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChatId() {
      // Returns null when setChatId was never called; the empty-string default appears only in the
      // Bundle. The title and header getters behave the same way.
      return (String) arguments.get("chatId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChatTitle() {
      return (String) arguments.get("chatTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChatHeader() {
      return (String) arguments.get("chatHeader");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalChatFragment that = (ActionGlobalChatFragment) object;
      if (arguments.containsKey("chatId") != that.arguments.containsKey("chatId")) {
        return false;
      }
      // Null-aware comparison; two instances with no chatId both read null and pass this step.
      if (getChatId() != null ? !getChatId().equals(that.getChatId()) : that.getChatId() != null) {
        return false;
      }
      if (arguments.containsKey("chatTitle") != that.arguments.containsKey("chatTitle")) {
        return false;
      }
      if (getChatTitle() != null ? !getChatTitle().equals(that.getChatTitle()) : that.getChatTitle() != null) {
        return false;
      }
      if (arguments.containsKey("chatHeader") != that.arguments.containsKey("chatHeader")) {
        return false;
      }
      if (getChatHeader() != null ? !getChatHeader().equals(that.getChatHeader()) : that.getChatHeader() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds chatId, chatTitle, chatHeader and the action id; unset strings count as 0.
      result = 31 * result + (getChatId() != null ? getChatId().hashCode() : 0);
      result = 31 * result + (getChatTitle() != null ? getChatTitle().hashCode() : 0);
      result = 31 * result + (getChatHeader() != null ? getChatHeader().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalChatFragment(actionId=" + getActionId() + "){"
          + "chatId=" + getChatId()
          + ", chatTitle=" + getChatTitle()
          + ", chatHeader=" + getChatHeader()
          + "}";
    }
  }

  /**
   * Carries one optional selectedChannelId for the programme-guide action.
   */
  public static class ActionGlobalNewEpgFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalNewEpgFragment() {
    }

    @NonNull
    public ActionGlobalNewEpgFragment setSelectedChannelId(int selectedChannelId) {
      // Any int is stored; -1 coincides with the unset default.
      this.arguments.put("selectedChannelId", selectedChannelId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("selectedChannelId")) {
        int selectedChannelId = (int) arguments.get("selectedChannelId");
        __result.putInt("selectedChannelId", selectedChannelId);
      } else {
        // -1 stands in for a missing selectedChannelId.
        __result.putInt("selectedChannelId", -1);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_newEpgFragment;
    }

    @SuppressWarnings("unchecked")
    public int getSelectedChannelId() {
      // Precondition: setSelectedChannelId must have run, otherwise unboxing the absent value
      // throws NullPointerException.
      return (int) arguments.get("selectedChannelId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalNewEpgFragment that = (ActionGlobalNewEpgFragment) object;
      // An explicit -1 and an unset id compare unequal here, though their Bundles match.
      if (arguments.containsKey("selectedChannelId") != that.arguments.containsKey("selectedChannelId")) {
        return false;
      }
      if (getSelectedChannelId() != that.getSelectedChannelId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: selectedChannelId 3 gives 31 * (31 + 3) = 1054, plus the action id.
      result = 31 * result + getSelectedChannelId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalNewEpgFragment(actionId=" + getActionId() + "){"
          + "selectedChannelId=" + getSelectedChannelId()
          + "}";
    }
  }

  /**
   * Statistics directions with an optional target id and carousel title.
   */
  public static class ActionGlobalStatisticsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalStatisticsFragment() {
    }

    @NonNull
    public ActionGlobalStatisticsFragment setTargetId(int targetId) {
      // Any int is stored; -1 coincides with the default written when unset.
      this.arguments.put("targetId", targetId);
      return this;
    }

    @NonNull
    public ActionGlobalStatisticsFragment setCarouselTitle(@NonNull String carouselTitle) {
      // null is rejected; an unset title becomes an empty string in the Bundle instead.
      if (carouselTitle == null) {
        throw new IllegalArgumentException(
            "Argument \"carouselTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("carouselTitle", carouselTitle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("targetId")) {
        int targetId = (int) arguments.get("targetId");
        __result.putInt("targetId", targetId);
      } else {
        // -1 stands in for a missing targetId.
        __result.putInt("targetId", -1);
      }
      if (arguments.containsKey("carouselTitle")) {
        String carouselTitle = (String) arguments.get("carouselTitle");
        __result.putString("carouselTitle", carouselTitle);
      } else {
        // A missing carouselTitle is written as an empty string.
        __result.putString("carouselTitle", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_statisticsFragment;
    }

    @SuppressWarnings("unchecked")
    public int getTargetId() {
      // Precondition: setTargetId must have run; the -1 default lives only in getArguments.
      return (int) arguments.get("targetId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCarouselTitle() {
      // Returns null when setCarouselTitle was never called.
      return (String) arguments.get("carouselTitle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalStatisticsFragment that = (ActionGlobalStatisticsFragment) object;
      // Presence is compared before value, so explicit defaults and unset arguments are not equal.
      if (arguments.containsKey("targetId") != that.arguments.containsKey("targetId")) {
        return false;
      }
      if (getTargetId() != that.getTargetId()) {
        return false;
      }
      if (arguments.containsKey("carouselTitle") != that.arguments.containsKey("carouselTitle")) {
        return false;
      }
      if (getCarouselTitle() != null ? !getCarouselTitle().equals(that.getCarouselTitle()) : that.getCarouselTitle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds targetId, the title hash (0 when unset) and the action id.
      result = 31 * result + getTargetId();
      result = 31 * result + (getCarouselTitle() != null ? getCarouselTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalStatisticsFragment(actionId=" + getActionId() + "){"
          + "targetId=" + getTargetId()
          + ", carouselTitle=" + getCarouselTitle()
          + "}";
    }
  }

  /**
   * Plan directions carrying one optional channelId.
   */
  public static class ActionGlobalPlanFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalPlanFragment() {
    }

    @NonNull
    public ActionGlobalPlanFragment setChannelId(int channelId) {
      // Any int is stored; -1 coincides with the unset default.
      this.arguments.put("channelId", channelId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("channelId")) {
        int channelId = (int) arguments.get("channelId");
        __result.putInt("channelId", channelId);
      } else {
        // -1 stands in for a missing channelId.
        __result.putInt("channelId", -1);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_planFragment;
    }

    @SuppressWarnings("unchecked")
    public int getChannelId() {
      // Precondition: setChannelId must have run, otherwise unboxing the absent value throws
      // NullPointerException.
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
      ActionGlobalPlanFragment that = (ActionGlobalPlanFragment) object;
      // An explicit -1 and an unset id compare unequal here, though their Bundles match.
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
      int result = 1;
      // Example: channelId 0 gives 31 * 31 = 961, plus the action id.
      result = 31 * result + getChannelId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalPlanFragment(actionId=" + getActionId() + "){"
          + "channelId=" + getChannelId()
          + "}";
    }
  }

  /**
   * Dashboard category directions: an int id and two non-null strings, all optional.
   */
  public static class ActionGlobalDashboardContentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalDashboardContentFragment() {
    }

    @NonNull
    public ActionGlobalDashboardContentFragment setCategoryId(int categoryId) {
      // Any int is stored; -1 coincides with the unset default.
      this.arguments.put("categoryId", categoryId);
      return this;
    }

    @NonNull
    public ActionGlobalDashboardContentFragment setCategoryTitle(@NonNull String categoryTitle) {
      // Title and image setters both reject null; leaving them unset yields empty strings in the
      // Bundle.
      if (categoryTitle == null) {
        throw new IllegalArgumentException(
            "Argument \"categoryTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryTitle", categoryTitle);
      return this;
    }

    @NonNull
    public ActionGlobalDashboardContentFragment setCategoryImage(@NonNull String categoryImage) {
      if (categoryImage == null) {
        throw new IllegalArgumentException(
            "Argument \"categoryImage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryImage", categoryImage);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("categoryId")) {
        int categoryId = (int) arguments.get("categoryId");
        __result.putInt("categoryId", categoryId);
      } else {
        // -1 stands in for a missing categoryId.
        __result.putInt("categoryId", -1);
      }
      if (arguments.containsKey("categoryTitle")) {
        String categoryTitle = (String) arguments.get("categoryTitle");
        __result.putString("categoryTitle", categoryTitle);
      } else {
        // Missing title and image are each written as empty strings so both keys exist.
        __result.putString("categoryTitle", "");
      }
      if (arguments.containsKey("categoryImage")) {
        String categoryImage = (String) arguments.get("categoryImage");
        __result.putString("categoryImage", categoryImage);
      } else {
        __result.putString("categoryImage", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_dashboardContentFragment;
    }

    @SuppressWarnings("unchecked")
    public int getCategoryId() {
      // Precondition: setCategoryId must have run; the -1 default lives only in getArguments.
      return (int) arguments.get("categoryId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryTitle() {
      // Returns null when unset; getCategoryImage behaves the same way.
      return (String) arguments.get("categoryTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryImage() {
      return (String) arguments.get("categoryImage");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalDashboardContentFragment that = (ActionGlobalDashboardContentFragment) object;
      if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
        return false;
      }
      if (getCategoryId() != that.getCategoryId()) {
        return false;
      }
      if (arguments.containsKey("categoryTitle") != that.arguments.containsKey("categoryTitle")) {
        return false;
      }
      // Null-aware comparison; an unset title on both sides passes this step.
      if (getCategoryTitle() != null ? !getCategoryTitle().equals(that.getCategoryTitle()) : that.getCategoryTitle() != null) {
        return false;
      }
      if (arguments.containsKey("categoryImage") != that.arguments.containsKey("categoryImage")) {
        return false;
      }
      if (getCategoryImage() != null ? !getCategoryImage().equals(that.getCategoryImage()) : that.getCategoryImage() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds categoryId, the title and image hashes (0 when unset), then the action id.
      result = 31 * result + getCategoryId();
      result = 31 * result + (getCategoryTitle() != null ? getCategoryTitle().hashCode() : 0);
      result = 31 * result + (getCategoryImage() != null ? getCategoryImage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalDashboardContentFragment(actionId=" + getActionId() + "){"
          + "categoryId=" + getCategoryId()
          + ", categoryTitle=" + getCategoryTitle()
          + ", categoryImage=" + getCategoryImage()
          + "}";
    }
  }

  /**
   * Search directions whose single argument, searchQuery, is required.
   */
  public static class ActionGlobalNewSearchFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The null check keeps the required key non-null from construction on.
     */
    private ActionGlobalNewSearchFragment(@NonNull String searchQuery) {
      if (searchQuery == null) {
        throw new IllegalArgumentException(
            "Argument \"searchQuery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchQuery", searchQuery);
    }

    @NonNull
    public ActionGlobalNewSearchFragment setSearchQuery(@NonNull String searchQuery) {
      if (searchQuery == null) {
        throw new IllegalArgumentException(
            "Argument \"searchQuery\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the query given to the factory under the same non-null rule.
      this.arguments.put("searchQuery", searchQuery);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true: the constructor puts searchQuery and nothing removes it.
      if (arguments.containsKey("searchQuery")) {
        String searchQuery = (String) arguments.get("searchQuery");
        __result.putString("searchQuery", searchQuery);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_newSearchFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSearchQuery() {
      // Never null, since every write path rejects null.
      return (String) arguments.get("searchQuery");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalNewSearchFragment that = (ActionGlobalNewSearchFragment) object;
      // Both instances always hold the key, so only the query value and the action id can differ.
      if (arguments.containsKey("searchQuery") != that.arguments.containsKey("searchQuery")) {
        return false;
      }
      if (getSearchQuery() != null ? !getSearchQuery().equals(that.getSearchQuery()) : that.getSearchQuery() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: searchQuery "a" has String hash 97, giving 31 * (31 + 97) = 3968, plus the action
      // id.
      result = 31 * result + (getSearchQuery() != null ? getSearchQuery().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and the current query, read through the getter.
      return "ActionGlobalNewSearchFragment(actionId=" + getActionId() + "){"
          + "searchQuery=" + getSearchQuery()
          + "}";
    }
  }
}
