/*
 * Builds and wires the application's dependency graph. A single root component creates shared
 * managers, network clients, services and repositories on demand. Child components for retained
 * activity state, activities, fragments, views, view models and services are chained beneath it.
 * Each child keeps references to its parents, so every child resolves shared objects through the
 * root's cached providers. Activities, fragments and views receive their managers through member
 * injection. View models are built fresh from per-component provider tables keyed by integer ids
 * and exposed to the platform in a map keyed by class name strings.
 */
package com.lanvalio;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.lanvalio.data.di.ApplicationModule_ProvideAnalyticsManagerFactory;
import com.lanvalio.data.di.ApplicationModule_ProvideRemoteConfigManagerFactory;
import com.lanvalio.data.di.NetworkModule_ProvideAuthenticationServiceFactory;
import com.lanvalio.data.di.NetworkModule_ProvideCookieJarFactory;
import com.lanvalio.data.di.NetworkModule_ProvideDataServiceFactory;
import com.lanvalio.data.di.NetworkModule_ProvideHeadersInterceptorFactory;
import com.lanvalio.data.di.NetworkModule_ProvideHeadersInterceptorOkHttpClientFactory;
import com.lanvalio.data.di.NetworkModule_ProvideHeadersRetrofitClientFactory;
import com.lanvalio.data.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.lanvalio.data.di.NetworkModule_ProvideNoHeadersInterceptorOkHttpClientFactory;
import com.lanvalio.data.di.NetworkModule_ProvideNoHeadersRetrofitClientFactory;
import com.lanvalio.data.di.RepositoriesModule_ProvideAuthenticationRepositoryFactory;
import com.lanvalio.data.di.RepositoriesModule_ProvideDataRepositoryFactory;
import com.lanvalio.data.di.RepositoriesModule_ProvideGeneralSettingsRepositoryImplFactory;
import com.lanvalio.data.di.RepositoriesModule_ProvideProfileRepositoryFactory;
import com.lanvalio.data.di.RepositoriesModule_ProvideSearchRepositoryFactory;
import com.lanvalio.data.di.RepositoriesModule_ProvideLanvaLioRepositoryFactory;
import com.lanvalio.data.di.UiModule_ProvideMainUiManagerFactory;
import com.lanvalio.data.di.UiModule_ProvideThemeManagerFactory;
import com.lanvalio.data.network.interceptors.HeadersInterceptor;
import com.lanvalio.data.network.services.AuthenticationService;
import com.lanvalio.data.network.services.DataService;
import com.lanvalio.data.repository.auth.AuthenticationRepository;
import com.lanvalio.data.repository.data.DataRepository;
import com.lanvalio.data.repository.local.LanvaLioRepository;
import com.lanvalio.data.repository.profile.ProfileRepository;
import com.lanvalio.data.repository.search.SearchRepository;
import com.lanvalio.data.repository.search.SearchRepositoryImpl;
import com.lanvalio.data.repository.settings.GeneralSettingsRepository;
import com.lanvalio.internal.managers.AnalyticsManager;
import com.lanvalio.internal.managers.MainUiManager;
import com.lanvalio.internal.managers.RemoteConfigManager;
import com.lanvalio.internal.managers.ThemeManager;
import com.lanvalio.internal.utilities.FanzoneDialog;
import com.lanvalio.internal.utilities.FanzoneDialog_MembersInjector;
import com.lanvalio.ui.add_teams_leagues.AddTeamsLeaguesFragment;
import com.lanvalio.ui.add_teams_leagues.AddTeamsLeaguesViewModel;
import com.lanvalio.ui.add_teams_leagues.AddTeamsLeaguesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvalio.ui.app_settings.AppSettingsFragment;
import com.lanvalio.ui.app_settings.AppSettingsViewModel;
import com.lanvalio.ui.app_settings.AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvalio.ui.article_details.ArticleDetailsFragment;
import com.lanvalio.ui.article_details.ArticleDetailsViewModel;
import com.lanvalio.ui.article_details.ArticleDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvalio.ui.base.BaseActivity;
import com.lanvalio.ui.base.BaseActivity_MembersInjector;
import com.lanvalio.ui.base.BaseBottomSheet_MembersInjector;
import com.lanvalio.ui.base.BaseCustomView;
import com.lanvalio.ui.base.BaseCustomView_MembersInjector;
import com.lanvalio.ui.base.BaseDialogFragment;
import com.lanvalio.ui.base.BaseDialogFragment_MembersInjector;
import com.lanvalio.ui.base.fragments.BaseFragment_MembersInjector;
import com.lanvalio.ui.bottomsheets.ConfirmClearHistoryBottomSheet;
import com.lanvalio.ui.bottomsheets.DeleteAccBottomSheet;
import com.lanvalio.ui.bottomsheets.EpgBottomSheet;
import com.lanvalio.ui.bottomsheets.InsufficientSpaceBottomSheet;
import com.lanvalio.ui.bottomsheets.LogInBottomSheet;
import com.lanvalio.ui.bottomsheets.PlayableAssetSheet;
import com.lanvalio.ui.bottomsheets.PremiumChannelBottomSheet;
import com.lanvalio.ui.bottomsheets.SignUpBottomSheet;
import com.lanvalio.ui.bottomsheets.UpgradePlanBottomSheet;
import com.lanvalio.ui.bottomsheets.VerticalItemActionBottomSheet;
import com.lanvalio.ui.change_language.ChangeLanguageFragment;
import com.lanvalio.ui.change_region.ChangeRegionFragment;
import com.lanvalio.ui.components.CodeRedemptionStatusDialogFragment;
import com.lanvalio.ui.components.CodeRedemptionStatusDialogFragment_MembersInjector;
import com.lanvalio.ui.components.PlanPurchaseStatusDialogFragment;
import com.lanvalio.ui.components.PlanPurchaseStatusDialogFragment_MembersInjector;
import com.lanvalio.ui.components.UserConsentDialogFragment;
import com.lanvalio.ui.components.UserConsentDialogFragment_MembersInjector;
import com.lanvalio.ui.components.chat_components.SayTVChatFragment;
import com.lanvalio.ui.components.chat_components.SayTVChatFragment_MembersInjector;
import com.lanvalio.ui.components.epg.calendar.CalendarBottomSheet;
import com.lanvalio.ui.components.epg.calendar.CalendarBottomSheetViewModel;
import com.lanvalio.ui.components.epg.calendar.CalendarBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvalio.ui.components.related_items_component.RelatedListViewModel;
import com.lanvalio.ui.components.related_items_component.RelatedListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvalio.ui.components.tabbed_component.TabFragmentHost;
import com.lanvalio.ui.components.tabbed_component.TabFragmentHost_MembersInjector;
import com.lanvalio.ui.components.tabbed_component.fragments_types.BaseListFragment_MembersInjector;
import com.lanvalio.ui.components.tabbed_component.fragments_types.channels_list.TabbedChannelsFragment;
import com.lanvalio.ui.components.tabbed_component.fragments_types.dashboard.TabbedDashboardFragment;
import com.lanvalio.ui.components.tabbed_component.fragments_types.dashboard.TabbedDashboardViewModel;
import com.lanvalio.ui.components.tabbed_component.fragments_types.dashboard.TabbedDashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvalio.ui.components.tabbed_component.fragments_types.epgs_list.TabbedEpgsFragment;
import com.lanvalio.ui.components.tabbed_component.fragments_types.epgs_list.TabbedEpgsViewModel;
import com.lanvalio.ui.components.tabbed_component.fragments_types.epgs_list.TabbedEpgsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvalio.ui.components.tabbed_component.fragments_types.related_list.TabbedRelatedListFragment;
import com.lanvalio.ui.components.tabbed_component.fragments_types.related_list.TabbedRelatedListViewModel;
import com.lanvalio.ui.components.tabbed_component.fragments_types.related_list.TabbedRelatedListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvalio.ui.components.themes.ThemedBottomBar;
import com.lanvalio.ui.components.themes.ThemedBottomBar_MembersInjector;
import com.lanvalio.ui.components.themes.ThemedButton;
import com.lanvalio.ui.components.themes.ThemedButton_MembersInjector;
import com.lanvalio.ui.components.themes.ThemedConstraintLayout;
import com.lanvalio.ui.components.themes.ThemedConstraintLayout_MembersInjector;
import com.lanvalio.ui.components.themes.ThemedImageButton;
import com.lanvalio.ui.components.themes.ThemedImageButton_MembersInjector;
import com.lanvalio.ui.components.themes.ThemedImageView;
import com.lanvalio.ui.components.themes.ThemedImageView_MembersInjector;
import com.lanvalio.ui.components.themes.ThemedIndicatorView;
import com.lanvalio.ui.components.themes.ThemedIndicatorView_MembersInjector;
import com.lanvalio.ui.components.themes.ThemedProgressBar;
import com.lanvalio.ui.components.themes.ThemedProgressBar_MembersInjector;
import com.lanvalio.ui.components.themes.ThemedRadioButton;
import com.lanvalio.ui.components.themes.ThemedRadioButton_MembersInjector;
import com.lanvalio.ui.components.themes.ThemedSwitch;
import com.lanvalio.ui.components.themes.ThemedSwitch_MembersInjector;
import com.lanvalio.ui.components.themes.ThemedTextView;
import com.lanvalio.ui.components.themes.ThemedTextView_MembersInjector;
import com.lanvalio.ui.components.themes.ThemedView;
import com.lanvalio.ui.components.themes.ThemedView_MembersInjector;
import com.lanvalio.ui.components.video_player.PlayerView;
import com.lanvalio.ui.components.video_player.PlayerView_MembersInjector;
import com.lanvalio.ui.content_list.ContentFragment;
import com.lanvalio.ui.content_list.ContentViewModel;
import com.lanvalio.ui.content_list.ContentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvalio.ui.dashboard.DashboardContentFragment;
import com.lanvalio.ui.dashboard.DashboardViewModel;
import com.lanvalio.ui.dashboard.DashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvalio.ui.epg.EPGViewModel;
import com.lanvalio.ui.epg.EPGViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvalio.ui.epg.NewEPGFragment;
import com.lanvalio.ui.epl.EplFragment;
import com.lanvalio.ui.epl.EplViewModel;
import com.lanvalio.ui.epl.EplViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvalio.ui.fanzone.FanzoneFragment;
import com.lanvalio.ui.fanzone.FanzoneViewModel;
import com.lanvalio.ui.fanzone.FanzoneViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvalio.ui.games.standalone.FantasyStandAloneFragment;
import com.lanvalio.ui.games.standalone.GamesPredictionsStandAloneFragment;
import com.lanvalio.ui.home.HomeFragment;
import com.lanvalio.ui.home.HomeViewModel;
import com.lanvalio.ui.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvalio.ui.in_app_browser.InAppBrowserFragment;
import com.lanvalio.ui.in_app_browser.InAppBrowserViewModel;
import com.lanvalio.ui.in_app_browser.InAppBrowserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvalio.ui.in_app_widgets.InAppWidgetsFragment;
import com.lanvalio.ui.live.LiveNavigationFragment;
import com.lanvalio.ui.live.LiveViewModel;
import com.lanvalio.ui.live.LiveViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvalio.ui.login.LoginFragment;
import com.lanvalio.ui.login.LoginViewModel;
import com.lanvalio.ui.login.LoginViewModel_Factory;
import com.lanvalio.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvalio.ui.login.LoginViewModel_MembersInjector;
import com.lanvalio.ui.main.MainActivity;
import com.lanvalio.ui.main.MainActivity_MembersInjector;
import com.lanvalio.ui.main.MainViewModel;
import com.lanvalio.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvalio.ui.manage_profile.ManageProfileFragment;
import com.lanvalio.ui.manage_profile.ManageProfileViewModel;
import com.lanvalio.ui.manage_profile.ManageProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvalio.ui.manage_usernames.ManageUsernameFragment;
import com.lanvalio.ui.manage_usernames.ManageUsernameViewModel;
import com.lanvalio.ui.manage_usernames.ManageUsernameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvalio.ui.npvr.NpvrFragment;
import com.lanvalio.ui.npvr.NpvrViewModel;
import com.lanvalio.ui.npvr.NpvrViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvalio.ui.onboarding.OnboardFragment;
import com.lanvalio.ui.onboarding.OnboardViewModel;
import com.lanvalio.ui.onboarding.OnboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvalio.ui.plan_payments.PlanPaymentsFragment;
import com.lanvalio.ui.plan_payments.PlanPaymentsViewModel;
import com.lanvalio.ui.plan_payments.PlanPaymentsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvalio.ui.profile.ProfileFragment;
import com.lanvalio.ui.profile.ProfileViewModel;
import com.lanvalio.ui.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvalio.ui.profile.children.favorites.FavoritesFragment;
import com.lanvalio.ui.profile.children.favorites.FavoritesViewModel;
import com.lanvalio.ui.profile.children.favorites.FavoritesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvalio.ui.profile.children.followings.FollowingsFragment;
import com.lanvalio.ui.profile.children.followings.FollowingsViewModel;
import com.lanvalio.ui.profile.children.followings.FollowingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvalio.ui.redeem_code.RedeemCodeFragment;
import com.lanvalio.ui.redeem_code.RedeemCodeViewModel;
import com.lanvalio.ui.redeem_code.RedeemCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvalio.ui.reminders.RemindersFragment;
import com.lanvalio.ui.reminders.RemindersViewModel;
import com.lanvalio.ui.reminders.RemindersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvalio.ui.search_new.NewSearchFragment;
import com.lanvalio.ui.search_new.NewSearchViewModel;
import com.lanvalio.ui.search_new.NewSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvalio.ui.search_new.suggestions.SuggestionsFragment;
import com.lanvalio.ui.search_new.suggestions.SuggestionsViewModel;
import com.lanvalio.ui.search_new.suggestions.SuggestionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvalio.ui.settings.SettingsFragment;
import com.lanvalio.ui.settings.SettingsViewModel;
import com.lanvalio.ui.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvalio.ui.statistics_cat.StatisticsCategoryFragment;
import com.lanvalio.ui.statistics_cat.StatisticsCategoryViewModel;
import com.lanvalio.ui.statistics_cat.StatisticsCategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvalio.ui.statistics_widgets.StatisticsWidgetsFragment;
import com.lanvalio.ui.statistics_widgets.StatisticsWidgetsViewModel;
import com.lanvalio.ui.statistics_widgets.StatisticsWidgetsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvalio.ui.stories.StoriesFragment;
import com.lanvalio.ui.stories.StoriesViewModel;
import com.lanvalio.ui.stories.StoriesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvalio.ui.superbowl.SuperBowlFragment;
import com.lanvalio.ui.terms_conditions.TermsFragment;
import com.lanvalio.ui.terms_conditions.TermsViewModel;
import com.lanvalio.ui.terms_conditions.TermsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvalio.ui.theme_selection.ThemeSelectionDialog;
import com.lanvalio.ui.theme_selection.ThemeSelectionDialog_MembersInjector;
import com.lanvalio.ui.theme_selection.ThemeSelectionFragment;
import com.lanvalio.ui.theme_selection.ThemeSelectionViewModel;
import com.lanvalio.ui.theme_selection.ThemeSelectionViewModel_Factory;
import com.lanvalio.ui.theme_selection.ThemeSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvalio.ui.theme_selection.ThemeSelectionViewModel_MembersInjector;
import com.lanvalio.ui.video_details.VideoDetailsFragment;
import com.lanvalio.ui.video_details.VideoDetailsViewModel;
import com.lanvalio.ui.video_details.VideoDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanvalio.ui.videos.VideosFragment;
import com.lanvalio.ui.videos.VideosViewModel;
import com.lanvalio.ui.videos.VideosViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Hilt component graph of the application: the singleton component and the activity, fragment,
 * view, view model and service subcomponents built from it.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerLanvaLioApplication_HiltComponents_SingletonC {
  // The private constructor stops anyone from creating the outer class. It serves only as a
  // namespace for the static entry points and the nested component, builder and provider classes.
  private DaggerLanvaLioApplication_HiltComponents_SingletonC() {
  }

  // Returns a new Builder on each call. Its only configuration method discards its argument, so
  // the chain builder().build() ends up equal to create().
  public static Builder builder() {
    return new Builder();
  }

  // Each call builds a separate SingletonCImpl with its own provider caches. Calling create()
  // twice therefore gives two unrelated graphs, for example two different ThemeManager instances,
  // one per graph. The application should hold exactly one result and reuse it.
  public static LanvaLioApplication_HiltComponents.SingletonC create() {
    return new Builder().build();
  }

  // Builder for the root component. It needs no modules or arguments, because every root binding
  // comes from static factory methods.
  public static final class Builder {
    private Builder() {
    }

    /**
     * Nothing is validated or copied here. Each call returns a new root component whose
     * constructor immediately fills all nineteen provider fields.
     */
    public LanvaLioApplication_HiltComponents.SingletonC build() {
      return new SingletonCImpl();
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null argument still throws NullPointerException. A non-null argument is dropped, and the
      // same builder is returned so calls can be chained.
      Preconditions.checkNotNull(applicationContextModule);
      return this;
    }
  }

  // Component for state that outlives a single activity instance. It links to the root and hands
  // itself to every activity component it creates, so all those activities share one retained
  // lifecycle object.
  public static final class ActivityRetainedCImpl extends LanvaLioApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * A self-reference, so the provider and builder constructors can receive this component as a
     * named parent argument.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned once in initialize and never replaced. It is wrapped in DoubleCheck, so the
     * lifecycle object is created on the first get and reused afterwards.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // The constructor runs initialize before the component is returned. A caller never sees the
      // lifecycle provider field unset.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Id 0 selects the only case in this component's SwitchingProvider. DoubleCheck stores the
      // first result and locks during that first call, so concurrent first callers still share one
      // ActivityRetainedLifecycle.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call makes a fresh ActivityCBuilder bound to this retained component and the root.
      // Activities built from it all see the same retained lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Delegates to the cached provider, so repeated calls on the same component return the
      // identical lifecycle instance.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * One provider class serves every binding of this scope by switching on the integer id given
     * at construction. This replaces a separate factory class per binding.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Object creation is deferred until get is called. The constructor only records the id and
        // the component references.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Only id 0 is valid in this table. Any other id marks a wiring mismatch between
          // initialize and this switch, so it fails loudly with the id as the message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service component with no injection methods. It stores only the root reference, so services
  // built through it can reach no bindings beyond what the root exposes.
  public static final class ServiceCImpl extends LanvaLioApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  // Root component that owns every shared binding. Each field below wraps a SwitchingProvider id
  // in DoubleCheck, so each type is built at most once per root and then handed to every activity,
  // fragment, view and view model that asks for it.
  public static final class SingletonCImpl extends LanvaLioApplication_HiltComponents.SingletonC {
    private final SingletonCImpl singletonCImpl = this;

    /**
     * All provider fields are written only in initialize, which the constructor calls. They are
     * effectively final after construction, and child components read them directly.
     */
    private Provider<MainUiManager> provideMainUiManagerProvider;

    private Provider<ThemeManager> provideThemeManagerProvider;

    private Provider<RemoteConfigManager> provideRemoteConfigManagerProvider;

    private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

    /**
     * A single cookie jar feeds both OkHttp clients, cases 6 and 12. Cookies stored by one
     * client's responses are therefore visible to requests sent by the other.
     */
    private Provider<ClearableCookieJar> provideCookieJarProvider;

    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    /**
     * Two providers share the OkHttpClient type and two share the Retrofit type. They are told
     * apart by field and id, not by type: ids 12 and 11 form the chain without the headers
     * interceptor, ids 6 and 5 the chain with it.
     */
    private Provider<OkHttpClient> provideNoHeadersInterceptorOkHttpClientProvider;

    private Provider<Retrofit> provideNoHeadersRetrofitClientProvider;

    private Provider<AuthenticationService> provideAuthenticationServiceProvider;

    /**
     * The headers interceptor needs AuthenticationService, which sits on the no-headers Retrofit.
     * The header-adding chain thus depends on the plain chain, and requests made by that service
     * do not pass through the interceptor.
     */
    private Provider<HeadersInterceptor> provideHeadersInterceptorProvider;

    private Provider<OkHttpClient> provideHeadersInterceptorOkHttpClientProvider;

    private Provider<Retrofit> provideHeadersRetrofitClientProvider;

    private Provider<DataService> provideDataServiceProvider;

    private Provider<LanvaLioRepository> provideLanvaLioRepositoryProvider;

    private Provider<DataRepository> provideDataRepositoryProvider;

    private Provider<GeneralSettingsRepository> provideGeneralSettingsRepositoryImplProvider;

    private Provider<ProfileRepository> provideProfileRepositoryProvider;

    private Provider<AuthenticationRepository> provideAuthenticationRepositoryProvider;

    private Provider<SearchRepository> provideSearchRepositoryProvider;

    /**
     * Construction is cheap. initialize only allocates provider wrappers, and no manager, client
     * or repository exists until some get call requests it.
     */
    private SingletonCImpl() {

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Each id from 0 to 18 is used exactly once below, matching the nineteen cases of the
      // switch. Assignment order carries no meaning: nothing calls get during initialize, and each
      // SwitchingProvider reads sibling fields only at get time, once all of them are set.
      this.provideMainUiManagerProvider = DoubleCheck.provider(new SwitchingProvider<MainUiManager>(singletonCImpl, 0));
      this.provideThemeManagerProvider = DoubleCheck.provider(new SwitchingProvider<ThemeManager>(singletonCImpl, 1));
      this.provideRemoteConfigManagerProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigManager>(singletonCImpl, 2));
      this.provideAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsManager>(singletonCImpl, 3));
      // Ids 7 and 8 are shared leaves. Both OkHttp cases read these same cached providers, so the
      // logging interceptor and cookie jar exist once however many clients are built.
      this.provideCookieJarProvider = DoubleCheck.provider(new SwitchingProvider<ClearableCookieJar>(singletonCImpl, 7));
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 8));
      // The network fields are assigned roughly from leaf to root, in the id order 12, 11, 10, 9,
      // 6, 5, 4. Reordering these lines changes nothing, but changing an id number must be matched
      // in the switch.
      this.provideNoHeadersInterceptorOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 12));
      this.provideNoHeadersRetrofitClientProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 11));
      this.provideAuthenticationServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationService>(singletonCImpl, 10));
      this.provideHeadersInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HeadersInterceptor>(singletonCImpl, 9));
      this.provideHeadersInterceptorOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 6));
      this.provideHeadersRetrofitClientProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 5));
      this.provideDataServiceProvider = DoubleCheck.provider(new SwitchingProvider<DataService>(singletonCImpl, 4));
      // The repositories take ids 13 to 18. Only DataRepository (14) and AuthenticationRepository
      // (17) pull in network objects when first requested; the other four are built with no
      // arguments.
      this.provideLanvaLioRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LanvaLioRepository>(singletonCImpl, 13));
      this.provideDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DataRepository>(singletonCImpl, 14));
      this.provideGeneralSettingsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<GeneralSettingsRepository>(singletonCImpl, 15));
      this.provideProfileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfileRepository>(singletonCImpl, 16));
      this.provideAuthenticationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationRepository>(singletonCImpl, 17));
      this.provideSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SearchRepository>(singletonCImpl, 18));
    }

    /**
     * Empty on purpose in effect: the application object has no injected members, so this call
     * changes nothing on it.
     */
    @Override
    public void injectLanvaLioApplication(LanvaLioApplication lanvaLioApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty immutable set, so no Boolean is contributed for this option and the library's
      // default behaviour applies.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call builds a new retained-component builder tied to this root. The builder still
      // requires a SavedStateHandleHolder before build succeeds.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each call builds a new service-component builder. Its build rejects a missing Service with
      // a builder-requirement failure.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Root-scope dispatcher. Each instance is bound to one id, and get constructs that binding by
     * calling a static factory. It obtains dependencies through the root's other cached providers,
     * so nested gets also reuse single instances.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Because dependencies are fetched with get inside each case, requesting one binding can
        // build a whole chain on first use. Later requests reuse every cached link.
        switch (id) {
          case 0: // com.lanvalio.internal.managers.MainUiManager 
          return (T) UiModule_ProvideMainUiManagerFactory.provideMainUiManager();

          case 1: // com.lanvalio.internal.managers.ThemeManager 
          return (T) UiModule_ProvideThemeManagerFactory.provideThemeManager();

          case 2: // com.lanvalio.internal.managers.RemoteConfigManager 
          return (T) ApplicationModule_ProvideRemoteConfigManagerFactory.provideRemoteConfigManager();

          case 3: // com.lanvalio.internal.managers.AnalyticsManager 
          return (T) ApplicationModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager();

          case 4: // com.lanvalio.data.network.services.DataService 
          // Requesting DataService first builds id 5, which needs id 6. Id 6 needs 7, 8 and 9, id
          // 9 needs 10, 10 needs 11, and 11 needs 12, which reuses 7 and 8. One call therefore
          // creates eight objects the first time and none afterwards.
          return (T) NetworkModule_ProvideDataServiceFactory.provideDataService(singletonCImpl.provideHeadersRetrofitClientProvider.get());

          case 5: // retrofit2.Retrofit 
          // This Retrofit instance is built on the header-adding client. Any service created from
          // it sends requests through the HeadersInterceptor.
          return (T) NetworkModule_ProvideHeadersRetrofitClientFactory.provideHeadersRetrofitClient(singletonCImpl.provideHeadersInterceptorOkHttpClientProvider.get());

          case 6: // okhttp3.OkHttpClient 
          // Argument order is cookie jar, logging interceptor, headers interceptor. The factory
          // call fixes that order; swapping the first two would not compile, since their types
          // differ.
          return (T) NetworkModule_ProvideHeadersInterceptorOkHttpClientFactory.provideHeadersInterceptorOkHttpClient(singletonCImpl.provideCookieJarProvider.get(), singletonCImpl.provideHttpLoggingInterceptorProvider.get(), singletonCImpl.provideHeadersInterceptorProvider.get());

          case 7: // com.franmontiel.persistentcookiejar.ClearableCookieJar 
          // Built with no arguments. The jar's persistence and any storage it uses are set up
          // entirely inside the factory method.
          return (T) NetworkModule_ProvideCookieJarFactory.provideCookieJar();

          case 8: // okhttp3.logging.HttpLoggingInterceptor 
          return (T) NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor();

          case 9: // com.lanvalio.data.network.interceptors.HeadersInterceptor 
          // Creating the headers interceptor eagerly builds AuthenticationService and the whole
          // no-headers chain (ids 10, 11, 12, 7, 8) when this interceptor is first requested.
          return (T) NetworkModule_ProvideHeadersInterceptorFactory.provideHeadersInterceptor(singletonCImpl.provideAuthenticationServiceProvider.get());

          case 10: // com.lanvalio.data.network.services.AuthenticationService 
          // AuthenticationService is created from the Retrofit of id 11, so its calls go through
          // the client of id 12, which has no headers interceptor.
          return (T) NetworkModule_ProvideAuthenticationServiceFactory.provideAuthenticationService(singletonCImpl.provideNoHeadersRetrofitClientProvider.get());

          case 11: // retrofit2.Retrofit 
          return (T) NetworkModule_ProvideNoHeadersRetrofitClientFactory.provideNoHeadersRetrofitClient(singletonCImpl.provideNoHeadersInterceptorOkHttpClientProvider.get());

          case 12: // okhttp3.OkHttpClient 
          // Receives the same cached cookie jar and logging interceptor as case 6, but no headers
          // interceptor. The two clients differ only in that one added interceptor.
          return (T) NetworkModule_ProvideNoHeadersInterceptorOkHttpClientFactory.provideNoHeadersInterceptorOkHttpClient(singletonCImpl.provideCookieJarProvider.get(), singletonCImpl.provideHttpLoggingInterceptorProvider.get());

          case 13: // com.lanvalio.data.repository.local.LanvaLioRepository 
          return (T) RepositoriesModule_ProvideLanvaLioRepositoryFactory.provideLanvaLioRepository();

          case 14: // com.lanvalio.data.repository.data.DataRepository 
          // DataRepository wraps the header-chain DataService. Building it for the first time
          // triggers the same eight-object chain traced for case 4, unless that chain already
          // exists.
          return (T) RepositoriesModule_ProvideDataRepositoryFactory.provideDataRepository(singletonCImpl.provideDataServiceProvider.get());

          case 15: // com.lanvalio.data.repository.settings.GeneralSettingsRepository 
          // The factory takes no arguments here, so GeneralSettingsRepository is created without
          // any of the network or local repository objects above.
          return (T) RepositoriesModule_ProvideGeneralSettingsRepositoryImplFactory.provideGeneralSettingsRepositoryImpl();

          case 16: // com.lanvalio.data.repository.profile.ProfileRepository 
          return (T) RepositoriesModule_ProvideProfileRepositoryFactory.provideProfileRepository();

          case 17: // com.lanvalio.data.repository.auth.AuthenticationRepository 
          // Shares the single AuthenticationService instance with the headers interceptor of case
          // 9. Whichever is requested first creates it, and the other reuses it.
          return (T) RepositoriesModule_ProvideAuthenticationRepositoryFactory.provideAuthenticationRepository(singletonCImpl.provideAuthenticationServiceProvider.get());

          case 18: // com.lanvalio.data.repository.search.SearchRepository 
          // Built with no arguments and cached like every other root binding. View models asking
          // for SearchRepository through this provider all share one instance.
          return (T) RepositoriesModule_ProvideSearchRepositoryFactory.provideSearchRepository();

          // Ids above 18 or below 0 cannot come from initialize. Reaching this line means a
          // provider was created with an id missing from the table.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Activity component. It performs member injection into activities, hands out fragment and view
  // builders bound to itself, and supplies the objects the platform needs to create Hilt view
  // models for that activity.
  public static final class ActivityCImpl extends LanvaLioApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Stores only the parent components. Every later injection reads managers through the root's
     * cached providers, so all activities share the same manager instances.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      // The public entry point required by the parent type forwards to a private helper that
      // performs the field writes and returns the instance.
      injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // MainActivity gets its own entry point rather than reusing the BaseActivity one, because it
      // also needs the analytics manager, which only its own injector sets.
      injectMainActivity2(mainActivity);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call creates a new FragmentCBuilder carrying this activity and its parents. Fragments
      // built from it reach the same activity-level objects as the activity itself.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views built from this builder are tied to the activity, not to any fragment. Compare
      // ViewWithFragmentCBuilder, which also carries a fragment component.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the full view model key set with a fresh ViewModelCBuilder. Each call allocates both
      // anew, and nothing about the view models is cached on the activity component itself.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Holds thirty-eight keys, one per view model provider in ViewModelCImpl. ImmutableSet.of
      // keeps insertion order and silently collapses duplicate values, so adding a view model
      // means adding its key here as well as to the provider map and switch.
      return ImmutableSet.<String>of(AddTeamsLeaguesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ArticleDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CalendarBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EPGViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EplViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FanzoneViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FavoritesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FollowingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InAppBrowserViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LiveViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ManageProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ManageUsernameViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NpvrViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PlanPaymentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RedeemCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RelatedListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RemindersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StatisticsCategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StatisticsWidgetsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StoriesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SuggestionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TabbedDashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TabbedEpgsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TabbedRelatedListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TermsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ThemeSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideosViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Gives a new builder per call. Callers must set both the SavedStateHandle and the
      // ViewModelLifecycle before build, or build fails.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @CanIgnoreReturnValue
    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      BaseActivity_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      BaseActivity_MembersInjector.injectRemoteConfigManager(instance, singletonCImpl.provideRemoteConfigManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivity_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      BaseActivity_MembersInjector.injectRemoteConfigManager(instance, singletonCImpl.provideRemoteConfigManagerProvider.get());
      MainActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }
  }

  // Fragment component. Every fragment, dialog and bottom sheet entry point below writes
  // root-scope managers into the instance. Which injector class is used depends on the fragment's
  // base type, which decides which fields exist.
  public static final class FragmentCImpl extends LanvaLioApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The fragment argument is only checked by the builder. The component keeps the three parent
     * references, which the view builder and the view model factory need.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so fragment-scoped view models use the same key set
      // and the same kind of builder as the host activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Creates a builder for views inflated inside a fragment. It carries all four ancestor
      // components so such views could resolve bindings from any of them.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectAddTeamsLeaguesFragment(AddTeamsLeaguesFragment addTeamsLeaguesFragment) {
      // Like every public inject method in this class, this one forwards to a private helper with
      // a 2 suffix. The helper returns the instance, which callers here ignore.
      injectAddTeamsLeaguesFragment2(addTeamsLeaguesFragment);
    }

    @Override
    public void injectAppSettingsFragment(AppSettingsFragment appSettingsFragment) {
      injectAppSettingsFragment2(appSettingsFragment);
    }

    @Override
    public void injectArticleDetailsFragment(ArticleDetailsFragment articleDetailsFragment) {
      injectArticleDetailsFragment2(articleDetailsFragment);
    }

    @Override
    public void injectBaseDialogFragment(BaseDialogFragment baseDialogFragment) {
      // Base dialog fragments are handled by their own injector, which sets only the theme
      // manager.
      injectBaseDialogFragment2(baseDialogFragment);
    }

    @Override
    public void injectCalendarBottomSheet(CalendarBottomSheet calendarBottomSheet) {
      // Calendar bottom sheets are injected through the bottom sheet base injector, not the
      // fragment one, because their base type declares the fields.
      injectCalendarBottomSheet2(calendarBottomSheet);
    }

    @Override
    public void injectChangeLanguageFragment(ChangeLanguageFragment changeLanguageFragment) {
      injectChangeLanguageFragment2(changeLanguageFragment);
    }

    @Override
    public void injectChangeRegionFragment(ChangeRegionFragment changeRegionFragment) {
      injectChangeRegionFragment2(changeRegionFragment);
    }

    @Override
    public void injectCodeRedemptionStatusDialogFragment(
        CodeRedemptionStatusDialogFragment codeRedemptionStatusDialogFragment) {
      injectCodeRedemptionStatusDialogFragment2(codeRedemptionStatusDialogFragment);
    }

    @Override
    public void injectConfirmClearHistoryBottomSheet(
        ConfirmClearHistoryBottomSheet confirmClearHistoryBottomSheet) {
      injectConfirmClearHistoryBottomSheet2(confirmClearHistoryBottomSheet);
    }

    @Override
    public void injectContentFragment(ContentFragment contentFragment) {
      injectContentFragment2(contentFragment);
    }

    @Override
    public void injectDashboardContentFragment(DashboardContentFragment dashboardContentFragment) {
      injectDashboardContentFragment2(dashboardContentFragment);
    }

    @Override
    public void injectDeleteAccBottomSheet(DeleteAccBottomSheet deleteAccBottomSheet) {
      injectDeleteAccBottomSheet2(deleteAccBottomSheet);
    }

    @Override
    public void injectEpgBottomSheet(EpgBottomSheet epgBottomSheet) {
      injectEpgBottomSheet2(epgBottomSheet);
    }

    @Override
    public void injectEplFragment(EplFragment eplFragment) {
      injectEplFragment2(eplFragment);
    }

    @Override
    public void injectFantasyStandAloneFragment(FantasyStandAloneFragment fantasyStandAloneFragment) {
      injectFantasyStandAloneFragment2(fantasyStandAloneFragment);
    }

    /**
     * FanzoneDialog lives under the internal utilities package but is injected here as a fragment,
     * which needs a fragment component built for it.
     */
    @Override
    public void injectFanzoneDialog(FanzoneDialog fanzoneDialog) {
      injectFanzoneDialog2(fanzoneDialog);
    }

    @Override
    public void injectFanzoneFragment(FanzoneFragment fanzoneFragment) {
      injectFanzoneFragment2(fanzoneFragment);
    }

    @Override
    public void injectFavoritesFragment(FavoritesFragment favoritesFragment) {
      injectFavoritesFragment2(favoritesFragment);
    }

    @Override
    public void injectFollowingsFragment(FollowingsFragment followingsFragment) {
      injectFollowingsFragment2(followingsFragment);
    }

    @Override
    public void injectGamesPredictionsStandAloneFragment(
        GamesPredictionsStandAloneFragment gamesPredictionsStandAloneFragment) {
      injectGamesPredictionsStandAloneFragment2(gamesPredictionsStandAloneFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectInAppBrowserFragment(InAppBrowserFragment inAppBrowserFragment) {
      injectInAppBrowserFragment2(inAppBrowserFragment);
    }

    @Override
    public void injectInAppWidgetsFragment(InAppWidgetsFragment inAppWidgetsFragment) {
      injectInAppWidgetsFragment2(inAppWidgetsFragment);
    }

    @Override
    public void injectInsufficientSpaceBottomSheet(
        InsufficientSpaceBottomSheet insufficientSpaceBottomSheet) {
      injectInsufficientSpaceBottomSheet2(insufficientSpaceBottomSheet);
    }

    @Override
    public void injectLiveNavigationFragment(LiveNavigationFragment liveNavigationFragment) {
      injectLiveNavigationFragment2(liveNavigationFragment);
    }

    @Override
    public void injectLogInBottomSheet(LogInBottomSheet logInBottomSheet) {
      injectLogInBottomSheet2(logInBottomSheet);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectManageProfileFragment(ManageProfileFragment manageProfileFragment) {
      injectManageProfileFragment2(manageProfileFragment);
    }

    @Override
    public void injectManageUsernameFragment(ManageUsernameFragment manageUsernameFragment) {
      injectManageUsernameFragment2(manageUsernameFragment);
    }

    @Override
    public void injectNewEPGFragment(NewEPGFragment newEPGFragment) {
      injectNewEPGFragment2(newEPGFragment);
    }

    @Override
    public void injectNewSearchFragment(NewSearchFragment newSearchFragment) {
      injectNewSearchFragment2(newSearchFragment);
    }

    @Override
    public void injectNpvrFragment(NpvrFragment npvrFragment) {
      injectNpvrFragment2(npvrFragment);
    }

    @Override
    public void injectOnboardFragment(OnboardFragment onboardFragment) {
      injectOnboardFragment2(onboardFragment);
    }

    @Override
    public void injectPlanPaymentsFragment(PlanPaymentsFragment planPaymentsFragment) {
      injectPlanPaymentsFragment2(planPaymentsFragment);
    }

    @Override
    public void injectPlanPurchaseStatusDialogFragment(
        PlanPurchaseStatusDialogFragment planPurchaseStatusDialogFragment) {
      injectPlanPurchaseStatusDialogFragment2(planPurchaseStatusDialogFragment);
    }

    @Override
    public void injectPlayableAssetSheet(PlayableAssetSheet playableAssetSheet) {
      injectPlayableAssetSheet2(playableAssetSheet);
    }

    @Override
    public void injectPremiumChannelBottomSheet(
        PremiumChannelBottomSheet premiumChannelBottomSheet) {
      injectPremiumChannelBottomSheet2(premiumChannelBottomSheet);
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
      injectProfileFragment2(profileFragment);
    }

    @Override
    public void injectRedeemCodeFragment(RedeemCodeFragment redeemCodeFragment) {
      injectRedeemCodeFragment2(redeemCodeFragment);
    }

    @Override
    public void injectRemindersFragment(RemindersFragment remindersFragment) {
      injectRemindersFragment2(remindersFragment);
    }

    /**
     * The chat fragment uses its own injector class instead of the BaseFragment one. It receives
     * the same three managers, so its base type declares those fields itself.
     */
    @Override
    public void injectSayTVChatFragment(SayTVChatFragment sayTVChatFragment) {
      injectSayTVChatFragment2(sayTVChatFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectSignUpBottomSheet(SignUpBottomSheet signUpBottomSheet) {
      injectSignUpBottomSheet2(signUpBottomSheet);
    }

    @Override
    public void injectStatisticsCategoryFragment(
        StatisticsCategoryFragment statisticsCategoryFragment) {
      injectStatisticsCategoryFragment2(statisticsCategoryFragment);
    }

    @Override
    public void injectStatisticsWidgetsFragment(StatisticsWidgetsFragment statisticsWidgetsFragment) {
      injectStatisticsWidgetsFragment2(statisticsWidgetsFragment);
    }

    @Override
    public void injectStoriesFragment(StoriesFragment storiesFragment) {
      injectStoriesFragment2(storiesFragment);
    }

    @Override
    public void injectSuggestionsFragment(SuggestionsFragment suggestionsFragment) {
      injectSuggestionsFragment2(suggestionsFragment);
    }

    @Override
    public void injectSuperBowlFragment(SuperBowlFragment superBowlFragment) {
      injectSuperBowlFragment2(superBowlFragment);
    }

    @Override
    public void injectTabbedChannelsFragment(TabbedChannelsFragment tabbedChannelsFragment) {
      // The four tabbed fragments share a list-fragment base type and its injector. A field added
      // there must be injected in each of their helpers.
      injectTabbedChannelsFragment2(tabbedChannelsFragment);
    }

    @Override
    public void injectTabbedDashboardFragment(TabbedDashboardFragment tabbedDashboardFragment) {
      injectTabbedDashboardFragment2(tabbedDashboardFragment);
    }

    @Override
    public void injectTabbedEpgsFragment(TabbedEpgsFragment tabbedEpgsFragment) {
      injectTabbedEpgsFragment2(tabbedEpgsFragment);
    }

    @Override
    public void injectTabbedRelatedListFragment(TabbedRelatedListFragment tabbedRelatedListFragment) {
      injectTabbedRelatedListFragment2(tabbedRelatedListFragment);
    }

    @Override
    public void injectTermsFragment(TermsFragment termsFragment) {
      injectTermsFragment2(termsFragment);
    }

    @Override
    public void injectThemeSelectionDialog(ThemeSelectionDialog themeSelectionDialog) {
      injectThemeSelectionDialog2(themeSelectionDialog);
    }

    @Override
    public void injectThemeSelectionFragment(ThemeSelectionFragment themeSelectionFragment) {
      injectThemeSelectionFragment2(themeSelectionFragment);
    }

    @Override
    public void injectUpgradePlanBottomSheet(UpgradePlanBottomSheet upgradePlanBottomSheet) {
      injectUpgradePlanBottomSheet2(upgradePlanBottomSheet);
    }

    @Override
    public void injectUserConsentDialogFragment(
        UserConsentDialogFragment userConsentDialogFragment) {
      injectUserConsentDialogFragment2(userConsentDialogFragment);
    }

    @Override
    public void injectVerticalItemActionBottomSheet(
        VerticalItemActionBottomSheet verticalItemActionBottomSheet) {
      injectVerticalItemActionBottomSheet2(verticalItemActionBottomSheet);
    }

    @Override
    public void injectVideoDetailsFragment(VideoDetailsFragment videoDetailsFragment) {
      injectVideoDetailsFragment2(videoDetailsFragment);
    }

    @Override
    public void injectVideosFragment(VideosFragment videosFragment) {
      injectVideosFragment2(videosFragment);
    }

    /**
     * Standard BaseFragment injection order: main UI manager, analytics manager, theme manager.
     * The same three calls repeat for every plain fragment below, and each reads the root's cached
     * instance, so all fragments see identical managers.
     */
    @CanIgnoreReturnValue
    private AddTeamsLeaguesFragment injectAddTeamsLeaguesFragment2(
        AddTeamsLeaguesFragment instance) {
      BaseFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AppSettingsFragment injectAppSettingsFragment2(AppSettingsFragment instance) {
      BaseFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ArticleDetailsFragment injectArticleDetailsFragment2(ArticleDetailsFragment instance) {
      BaseFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BaseDialogFragment injectBaseDialogFragment2(BaseDialogFragment instance) {
      // Only the theme manager is set. Code in subclasses of the base dialog must not expect a
      // main UI or analytics manager from injection.
      BaseDialogFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CalendarBottomSheet injectCalendarBottomSheet2(CalendarBottomSheet instance) {
      // Bottom sheet injection writes the same three managers as fragments, in the same order, but
      // through the bottom sheet injector class, whose target fields belong to the bottom sheet
      // base type.
      BaseBottomSheet_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChangeLanguageFragment injectChangeLanguageFragment2(ChangeLanguageFragment instance) {
      BaseFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChangeRegionFragment injectChangeRegionFragment2(ChangeRegionFragment instance) {
      BaseFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CodeRedemptionStatusDialogFragment injectCodeRedemptionStatusDialogFragment2(
        CodeRedemptionStatusDialogFragment instance) {
      // Code redemption status dialog: one theme manager write and nothing else.
      CodeRedemptionStatusDialogFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ConfirmClearHistoryBottomSheet injectConfirmClearHistoryBottomSheet2(
        ConfirmClearHistoryBottomSheet instance) {
      BaseBottomSheet_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ContentFragment injectContentFragment2(ContentFragment instance) {
      BaseFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DashboardContentFragment injectDashboardContentFragment2(
        DashboardContentFragment instance) {
      BaseFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DeleteAccBottomSheet injectDeleteAccBottomSheet2(DeleteAccBottomSheet instance) {
      BaseBottomSheet_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EpgBottomSheet injectEpgBottomSheet2(EpgBottomSheet instance) {
      BaseBottomSheet_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EplFragment injectEplFragment2(EplFragment instance) {
      BaseFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FantasyStandAloneFragment injectFantasyStandAloneFragment2(
        FantasyStandAloneFragment instance) {
      BaseFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FanzoneDialog injectFanzoneDialog2(FanzoneDialog instance) {
      // The order here is theme manager then analytics manager, the reverse of the fragment
      // helpers. Each write is independent, so the order has no effect on the result.
      FanzoneDialog_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      FanzoneDialog_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FanzoneFragment injectFanzoneFragment2(FanzoneFragment instance) {
      BaseFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FavoritesFragment injectFavoritesFragment2(FavoritesFragment instance) {
      BaseFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FollowingsFragment injectFollowingsFragment2(FollowingsFragment instance) {
      BaseFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private GamesPredictionsStandAloneFragment injectGamesPredictionsStandAloneFragment2(
        GamesPredictionsStandAloneFragment instance) {
      BaseFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      BaseFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private InAppBrowserFragment injectInAppBrowserFragment2(InAppBrowserFragment instance) {
      BaseFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private InAppWidgetsFragment injectInAppWidgetsFragment2(InAppWidgetsFragment instance) {
      BaseFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private InsufficientSpaceBottomSheet injectInsufficientSpaceBottomSheet2(
        InsufficientSpaceBottomSheet instance) {
      BaseBottomSheet_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LiveNavigationFragment injectLiveNavigationFragment2(LiveNavigationFragment instance) {
      BaseFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LogInBottomSheet injectLogInBottomSheet2(LogInBottomSheet instance) {
      BaseBottomSheet_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      BaseFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ManageProfileFragment injectManageProfileFragment2(ManageProfileFragment instance) {
      BaseFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ManageUsernameFragment injectManageUsernameFragment2(ManageUsernameFragment instance) {
      BaseFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NewEPGFragment injectNewEPGFragment2(NewEPGFragment instance) {
      BaseFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NewSearchFragment injectNewSearchFragment2(NewSearchFragment instance) {
      BaseFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NpvrFragment injectNpvrFragment2(NpvrFragment instance) {
      BaseFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnboardFragment injectOnboardFragment2(OnboardFragment instance) {
      BaseFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PlanPaymentsFragment injectPlanPaymentsFragment2(PlanPaymentsFragment instance) {
      BaseFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PlanPurchaseStatusDialogFragment injectPlanPurchaseStatusDialogFragment2(
        PlanPurchaseStatusDialogFragment instance) {
      // Purchase status dialog: like the code redemption dialog, it receives only the theme
      // manager, through its own injector.
      PlanPurchaseStatusDialogFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PlayableAssetSheet injectPlayableAssetSheet2(PlayableAssetSheet instance) {
      BaseBottomSheet_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PremiumChannelBottomSheet injectPremiumChannelBottomSheet2(
        PremiumChannelBottomSheet instance) {
      BaseBottomSheet_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RedeemCodeFragment injectRedeemCodeFragment2(RedeemCodeFragment instance) {
      BaseFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RemindersFragment injectRemindersFragment2(RemindersFragment instance) {
      BaseFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SayTVChatFragment injectSayTVChatFragment2(SayTVChatFragment instance) {
      // All three writes go through the chat fragment's own injector, in the same order as
      // BaseFragment injection.
      SayTVChatFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      SayTVChatFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      SayTVChatFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      BaseFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SignUpBottomSheet injectSignUpBottomSheet2(SignUpBottomSheet instance) {
      BaseBottomSheet_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private StatisticsCategoryFragment injectStatisticsCategoryFragment2(
        StatisticsCategoryFragment instance) {
      BaseFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private StatisticsWidgetsFragment injectStatisticsWidgetsFragment2(
        StatisticsWidgetsFragment instance) {
      BaseFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private StoriesFragment injectStoriesFragment2(StoriesFragment instance) {
      BaseFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SuggestionsFragment injectSuggestionsFragment2(SuggestionsFragment instance) {
      BaseFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SuperBowlFragment injectSuperBowlFragment2(SuperBowlFragment instance) {
      BaseFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TabbedChannelsFragment injectTabbedChannelsFragment2(TabbedChannelsFragment instance) {
      // List fragments receive the same managers through the list-fragment injector. Changing the
      // fragment's base class would require switching which injector this helper calls.
      BaseListFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseListFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseListFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TabbedDashboardFragment injectTabbedDashboardFragment2(TabbedDashboardFragment instance) {
      BaseListFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseListFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseListFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TabbedEpgsFragment injectTabbedEpgsFragment2(TabbedEpgsFragment instance) {
      BaseListFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseListFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseListFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TabbedRelatedListFragment injectTabbedRelatedListFragment2(
        TabbedRelatedListFragment instance) {
      BaseListFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseListFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseListFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TermsFragment injectTermsFragment2(TermsFragment instance) {
      BaseFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ThemeSelectionDialog injectThemeSelectionDialog2(ThemeSelectionDialog instance) {
      // Analytics manager first, then theme manager, both through the dialog's own injector. The
      // dialog gets no main UI manager.
      ThemeSelectionDialog_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      ThemeSelectionDialog_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ThemeSelectionFragment injectThemeSelectionFragment2(ThemeSelectionFragment instance) {
      BaseFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private UpgradePlanBottomSheet injectUpgradePlanBottomSheet2(UpgradePlanBottomSheet instance) {
      BaseBottomSheet_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private UserConsentDialogFragment injectUserConsentDialogFragment2(
        UserConsentDialogFragment instance) {
      // User consent dialog: a single theme manager write through its own injector.
      UserConsentDialogFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VerticalItemActionBottomSheet injectVerticalItemActionBottomSheet2(
        VerticalItemActionBottomSheet instance) {
      // The last bottom sheet follows the same three-write pattern as the others, with values from
      // the shared root providers.
      BaseBottomSheet_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VideoDetailsFragment injectVideoDetailsFragment2(VideoDetailsFragment instance) {
      BaseFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VideosFragment injectVideosFragment2(VideosFragment instance) {
      // The last fragment helper follows the BaseFragment pattern. Any new fragment type added to
      // the component needs a matching public inject method and helper like this pair.
      BaseFragment_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }
  }

  // Component for views attached to a fragment. It exposes no injection methods, so it only
  // carries the ancestor chain for lookups through its parent types.
  public static final class ViewWithFragmentCImpl extends LanvaLioApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * The view argument is not kept. Only the four ancestor references are stored.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Component for views attached directly to an activity. It injects custom views and themed
  // widgets using root-scope managers, in the same way the fragment component does for fragments.
  public static final class ViewCImpl extends LanvaLioApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectBaseCustomView(BaseCustomView baseCustomView) {
      // Like the fragment entry points, each view entry point here forwards to a private helper
      // that returns the instance.
      injectBaseCustomView2(baseCustomView);
    }

    @Override
    public void injectPlayerView(PlayerView playerView) {
      injectPlayerView2(playerView);
    }

    @Override
    public void injectTabFragmentHost(TabFragmentHost tabFragmentHost) {
      injectTabFragmentHost2(tabFragmentHost);
    }

    @Override
    public void injectThemedBottomBar(ThemedBottomBar themedBottomBar) {
      injectThemedBottomBar2(themedBottomBar);
    }

    @Override
    public void injectThemedButton(ThemedButton themedButton) {
      injectThemedButton2(themedButton);
    }

    @Override
    public void injectThemedConstraintLayout(ThemedConstraintLayout themedConstraintLayout) {
      injectThemedConstraintLayout2(themedConstraintLayout);
    }

    @Override
    public void injectThemedImageButton(ThemedImageButton themedImageButton) {
      injectThemedImageButton2(themedImageButton);
    }

    @Override
    public void injectThemedImageView(ThemedImageView themedImageView) {
      injectThemedImageView2(themedImageView);
    }

    @Override
    public void injectThemedIndicatorView(ThemedIndicatorView themedIndicatorView) {
      injectThemedIndicatorView2(themedIndicatorView);
    }

    @Override
    public void injectThemedProgressBar(ThemedProgressBar themedProgressBar) {
      injectThemedProgressBar2(themedProgressBar);
    }

    @Override
    public void injectThemedRadioButton(ThemedRadioButton themedRadioButton) {
      injectThemedRadioButton2(themedRadioButton);
    }

    @Override
    public void injectThemedSwitch(ThemedSwitch themedSwitch) {
      injectThemedSwitch2(themedSwitch);
    }

    @Override
    public void injectThemedTextView(ThemedTextView themedTextView) {
      injectThemedTextView2(themedTextView);
    }

    @Override
    public void injectThemedView(ThemedView themedView) {
      injectThemedView2(themedView);
    }

    @CanIgnoreReturnValue
    private BaseCustomView injectBaseCustomView2(BaseCustomView instance) {
      // The custom view base receives main UI, analytics and theme managers, in the same order as
      // fragments, via the custom view injector.
      BaseCustomView_MembersInjector.injectMainUiManager(instance, singletonCImpl.provideMainUiManagerProvider.get());
      BaseCustomView_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseCustomView_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PlayerView injectPlayerView2(PlayerView instance) {
      // PlayerView is the only injected target that receives a network service. The first player
      // created before any DataService request builds the full eight-object network chain traced
      // at case 4 of the root switch.
      PlayerView_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      PlayerView_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      PlayerView_MembersInjector.injectDataService(instance, singletonCImpl.provideDataServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TabFragmentHost injectTabFragmentHost2(TabFragmentHost instance) {
      // The tab host gets only the theme manager, even though it hosts fragments that receive all
      // three managers.
      TabFragmentHost_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ThemedBottomBar injectThemedBottomBar2(ThemedBottomBar instance) {
      // Every themed widget helper below writes only the theme manager, through that widget's own
      // injector. Themed widgets therefore all share the one root ThemeManager.
      ThemedBottomBar_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ThemedButton injectThemedButton2(ThemedButton instance) {
      ThemedButton_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ThemedConstraintLayout injectThemedConstraintLayout2(ThemedConstraintLayout instance) {
      ThemedConstraintLayout_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ThemedImageButton injectThemedImageButton2(ThemedImageButton instance) {
      ThemedImageButton_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ThemedImageView injectThemedImageView2(ThemedImageView instance) {
      ThemedImageView_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ThemedIndicatorView injectThemedIndicatorView2(ThemedIndicatorView instance) {
      ThemedIndicatorView_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ThemedProgressBar injectThemedProgressBar2(ThemedProgressBar instance) {
      ThemedProgressBar_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ThemedRadioButton injectThemedRadioButton2(ThemedRadioButton instance) {
      ThemedRadioButton_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ThemedSwitch injectThemedSwitch2(ThemedSwitch instance) {
      ThemedSwitch_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ThemedTextView injectThemedTextView2(ThemedTextView instance) {
      ThemedTextView_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ThemedView injectThemedView2(ThemedView instance) {
      ThemedView_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }
  }

  // Builder for activity components. One builder per request from the retained component; the
  // activity must be supplied before build.
  public static final class ActivityCBuilder implements LanvaLioApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity throws NullPointerException here, so a later build never sees a null that
      // was passed explicitly.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public LanvaLioApplication_HiltComponents.ActivityC build() {
      // If activity was never called, this throws IllegalStateException naming Activity instead of
      // creating a component without an activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builder for fragment components. It carries the activity and its parents, so every fragment
  // component built from it reports to the same activity.
  public static final class FragmentCBuilder implements LanvaLioApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Rejects null at once. Calling fragment again before build replaces the earlier value.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public LanvaLioApplication_HiltComponents.FragmentC build() {
      // Fails with IllegalStateException if no fragment was set, so a fragment component always
      // has a fragment behind it.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builder for views inside fragments. It takes a view and four fixed ancestors.
  public static final class ViewWithFragmentCBuilder implements LanvaLioApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LanvaLioApplication_HiltComponents.ViewWithFragmentC build() {
      // A missing view makes build throw, mirroring the other builders' required-argument check.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builder for views attached straight to an activity. It lacks a fragment reference, unlike the
  // builder above.
  public static final class ViewCBuilder implements LanvaLioApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LanvaLioApplication_HiltComponents.ViewC build() {
      // As in every builder here, the null check happens twice: at the setter
      // (NullPointerException) and at build time for a setter never called
      // (IllegalStateException).
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builder for view model components. Both a SavedStateHandle and a ViewModelLifecycle are
  // required, and each setter rejects null.
  public static final class ViewModelCBuilder implements LanvaLioApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public LanvaLioApplication_HiltComponents.ViewModelC build() {
      // Both requirements are checked in order. If both are missing, the error names
      // SavedStateHandle because that check runs first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // View model component. It holds one SwitchingProvider per view model and publishes them in a
  // map keyed by class name string. Each view model is built from root-scope repositories.
  public static final class ViewModelCImpl extends LanvaLioApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These thirty-eight provider fields are plain SwitchingProviders without DoubleCheck. Every
     * get constructs a new view model, and keeping one instance is left to the platform's view
     * model store.
     */
    private Provider<AddTeamsLeaguesViewModel> addTeamsLeaguesViewModelProvider;

    private Provider<AppSettingsViewModel> appSettingsViewModelProvider;

    private Provider<ArticleDetailsViewModel> articleDetailsViewModelProvider;

    private Provider<CalendarBottomSheetViewModel> calendarBottomSheetViewModelProvider;

    private Provider<ContentViewModel> contentViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<EPGViewModel> ePGViewModelProvider;

    private Provider<EplViewModel> eplViewModelProvider;

    private Provider<FanzoneViewModel> fanzoneViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<FollowingsViewModel> followingsViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<InAppBrowserViewModel> inAppBrowserViewModelProvider;

    private Provider<LiveViewModel> liveViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<ManageProfileViewModel> manageProfileViewModelProvider;

    private Provider<ManageUsernameViewModel> manageUsernameViewModelProvider;

    private Provider<NewSearchViewModel> newSearchViewModelProvider;

    private Provider<NpvrViewModel> npvrViewModelProvider;

    private Provider<OnboardViewModel> onboardViewModelProvider;

    private Provider<PlanPaymentsViewModel> planPaymentsViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<RedeemCodeViewModel> redeemCodeViewModelProvider;

    private Provider<RelatedListViewModel> relatedListViewModelProvider;

    private Provider<RemindersViewModel> remindersViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<StatisticsCategoryViewModel> statisticsCategoryViewModelProvider;

    private Provider<StatisticsWidgetsViewModel> statisticsWidgetsViewModelProvider;

    private Provider<StoriesViewModel> storiesViewModelProvider;

    private Provider<SuggestionsViewModel> suggestionsViewModelProvider;

    private Provider<TabbedDashboardViewModel> tabbedDashboardViewModelProvider;

    private Provider<TabbedEpgsViewModel> tabbedEpgsViewModelProvider;

    private Provider<TabbedRelatedListViewModel> tabbedRelatedListViewModelProvider;

    private Provider<TermsViewModel> termsViewModelProvider;

    private Provider<ThemeSelectionViewModel> themeSelectionViewModelProvider;

    private Provider<VideoDetailsViewModel> videoDetailsViewModelProvider;

    private Provider<VideosViewModel> videosViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // The saved state handle and lifecycle reach initialize, but no provider below receives
      // either, so no view model here is built with them.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 0 to 37 are assigned in the same alphabetical order as the map entries and switch
      // cases. A new view model needs a new id here, a case in the switch, and a map entry.
      this.addTeamsLeaguesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.appSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.articleDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.calendarBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.contentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.ePGViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.eplViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.fanzoneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.favoritesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.followingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.inAppBrowserViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.liveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.manageProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.manageUsernameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.newSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.npvrViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.onboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.planPaymentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.redeemCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.relatedListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.remindersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.statisticsCategoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.statisticsWidgetsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.storiesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.suggestionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.tabbedDashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.tabbedEpgsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.tabbedRelatedListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.termsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.themeSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.videoDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.videosViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
    }

    @CanIgnoreReturnValue
    private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
      // The theme manager is written after LoginViewModel's constructor has returned, so code
      // inside that constructor cannot rely on this field being set.
      LoginViewModel_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ThemeSelectionViewModel injectThemeSelectionViewModel(ThemeSelectionViewModel instance) {
      // Same pattern as the login view model: constructor arguments come from the factory, then
      // the theme manager is set by field injection.
      ThemeSelectionViewModel_MembersInjector.injectThemeManager(instance, singletonCImpl.provideThemeManagerProvider.get());
      return instance;
    }

    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Maps each view model's fully qualified class name to its provider; the raw Provider casts
      // let typed providers sit in a ViewModel-typed map. builderWithExpectedSize(38) only
      // pre-sizes storage. Guava's build throws IllegalArgumentException on a duplicate key, so
      // two view models can never share a name here.
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(38).put("com.lanvalio.ui.add_teams_leagues.AddTeamsLeaguesViewModel", ((Provider) addTeamsLeaguesViewModelProvider)).put("com.lanvalio.ui.app_settings.AppSettingsViewModel", ((Provider) appSettingsViewModelProvider)).put("com.lanvalio.ui.article_details.ArticleDetailsViewModel", ((Provider) articleDetailsViewModelProvider)).put("com.lanvalio.ui.components.epg.calendar.CalendarBottomSheetViewModel", ((Provider) calendarBottomSheetViewModelProvider)).put("com.lanvalio.ui.content_list.ContentViewModel", ((Provider) contentViewModelProvider)).put("com.lanvalio.ui.dashboard.DashboardViewModel", ((Provider) dashboardViewModelProvider)).put("com.lanvalio.ui.epg.EPGViewModel", ((Provider) ePGViewModelProvider)).put("com.lanvalio.ui.epl.EplViewModel", ((Provider) eplViewModelProvider)).put("com.lanvalio.ui.fanzone.FanzoneViewModel", ((Provider) fanzoneViewModelProvider)).put("com.lanvalio.ui.profile.children.favorites.FavoritesViewModel", ((Provider) favoritesViewModelProvider)).put("com.lanvalio.ui.profile.children.followings.FollowingsViewModel", ((Provider) followingsViewModelProvider)).put("com.lanvalio.ui.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.lanvalio.ui.in_app_browser.InAppBrowserViewModel", ((Provider) inAppBrowserViewModelProvider)).put("com.lanvalio.ui.live.LiveViewModel", ((Provider) liveViewModelProvider)).put("com.lanvalio.ui.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.lanvalio.ui.main.MainViewModel", ((Provider) mainViewModelProvider)).put("com.lanvalio.ui.manage_profile.ManageProfileViewModel", ((Provider) manageProfileViewModelProvider)).put("com.lanvalio.ui.manage_usernames.ManageUsernameViewModel", ((Provider) manageUsernameViewModelProvider)).put("com.lanvalio.ui.search_new.NewSearchViewModel", ((Provider) newSearchViewModelProvider)).put("com.lanvalio.ui.npvr.NpvrViewModel", ((Provider) npvrViewModelProvider)).put("com.lanvalio.ui.onboarding.OnboardViewModel", ((Provider) onboardViewModelProvider)).put("com.lanvalio.ui.plan_payments.PlanPaymentsViewModel", ((Provider) planPaymentsViewModelProvider)).put("com.lanvalio.ui.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.lanvalio.ui.redeem_code.RedeemCodeViewModel", ((Provider) redeemCodeViewModelProvider)).put("com.lanvalio.ui.components.related_items_component.RelatedListViewModel", ((Provider) relatedListViewModelProvider)).put("com.lanvalio.ui.reminders.RemindersViewModel", ((Provider) remindersViewModelProvider)).put("com.lanvalio.ui.settings.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("com.lanvalio.ui.statistics_cat.StatisticsCategoryViewModel", ((Provider) statisticsCategoryViewModelProvider)).put("com.lanvalio.ui.statistics_widgets.StatisticsWidgetsViewModel", ((Provider) statisticsWidgetsViewModelProvider)).put("com.lanvalio.ui.stories.StoriesViewModel", ((Provider) storiesViewModelProvider)).put("com.lanvalio.ui.search_new.suggestions.SuggestionsViewModel", ((Provider) suggestionsViewModelProvider)).put("com.lanvalio.ui.components.tabbed_component.fragments_types.dashboard.TabbedDashboardViewModel", ((Provider) tabbedDashboardViewModelProvider)).put("com.lanvalio.ui.components.tabbed_component.fragments_types.epgs_list.TabbedEpgsViewModel", ((Provider) tabbedEpgsViewModelProvider)).put("com.lanvalio.ui.components.tabbed_component.fragments_types.related_list.TabbedRelatedListViewModel", ((Provider) tabbedRelatedListViewModelProvider)).put("com.lanvalio.ui.terms_conditions.TermsViewModel", ((Provider) termsViewModelProvider)).put("com.lanvalio.ui.theme_selection.ThemeSelectionViewModel", ((Provider) themeSelectionViewModelProvider)).put("com.lanvalio.ui.video_details.VideoDetailsViewModel", ((Provider) videoDetailsViewModelProvider)).put("com.lanvalio.ui.videos.VideosViewModel", ((Provider) videosViewModelProvider)).build();
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      // Returns an empty map, so no view model in this graph is created through assisted
      // injection.
      return ImmutableMap.<String, Object>of();
    }

    /**
     * View model dispatcher. Unlike the root version it does not cache anything, so every get runs
     * its constructor again with the current root singletons.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case reads repositories from the root providers. Building any view model therefore
        // creates only those repositories not yet cached, plus whatever network chain they need.
        switch (id) {
          case 0: // com.lanvalio.ui.add_teams_leagues.AddTeamsLeaguesViewModel 
          // Argument order is local repository then data repository. The first
          // AddTeamsLeaguesViewModel also triggers creation of the DataService chain through
          // DataRepository.
          return (T) new AddTeamsLeaguesViewModel(singletonCImpl.provideLanvaLioRepositoryProvider.get(), singletonCImpl.provideDataRepositoryProvider.get());

          case 1: // com.lanvalio.ui.app_settings.AppSettingsViewModel 
          // The settings view models take three repositories. GeneralSettingsRepository sits in
          // the middle, between the local and data repositories.
          return (T) new AppSettingsViewModel(singletonCImpl.provideLanvaLioRepositoryProvider.get(), singletonCImpl.provideGeneralSettingsRepositoryImplProvider.get(), singletonCImpl.provideDataRepositoryProvider.get());

          case 2: // com.lanvalio.ui.article_details.ArticleDetailsViewModel 
          return (T) new ArticleDetailsViewModel(singletonCImpl.provideLanvaLioRepositoryProvider.get(), singletonCImpl.provideDataRepositoryProvider.get());

          case 3: // com.lanvalio.ui.components.epg.calendar.CalendarBottomSheetViewModel 
          // Needs only the local repository, so building it pulls in no network objects.
          return (T) new CalendarBottomSheetViewModel(singletonCImpl.provideLanvaLioRepositoryProvider.get());

          case 4: // com.lanvalio.ui.content_list.ContentViewModel 
          return (T) new ContentViewModel(singletonCImpl.provideLanvaLioRepositoryProvider.get(), singletonCImpl.provideDataRepositoryProvider.get());

          case 5: // com.lanvalio.ui.dashboard.DashboardViewModel 
          return (T) new DashboardViewModel(singletonCImpl.provideLanvaLioRepositoryProvider.get(), singletonCImpl.provideDataRepositoryProvider.get());

          case 6: // com.lanvalio.ui.epg.EPGViewModel 
          return (T) new EPGViewModel(singletonCImpl.provideLanvaLioRepositoryProvider.get(), singletonCImpl.provideDataRepositoryProvider.get());

          case 7: // com.lanvalio.ui.epl.EplViewModel 
          return (T) new EplViewModel(singletonCImpl.provideLanvaLioRepositoryProvider.get(), singletonCImpl.provideDataRepositoryProvider.get());

          case 8: // com.lanvalio.ui.fanzone.FanzoneViewModel 
          return (T) new FanzoneViewModel(singletonCImpl.provideLanvaLioRepositoryProvider.get(), singletonCImpl.provideDataRepositoryProvider.get());

          case 9: // com.lanvalio.ui.profile.children.favorites.FavoritesViewModel 
          // The argument order here is data, local, profile, which differs from the followings
          // view model's data, profile, local. Each order matches its own constructor, and the
          // mismatched types make a wrong order fail to compile.
          return (T) new FavoritesViewModel(singletonCImpl.provideDataRepositoryProvider.get(), singletonCImpl.provideLanvaLioRepositoryProvider.get(), singletonCImpl.provideProfileRepositoryProvider.get());

          case 10: // com.lanvalio.ui.profile.children.followings.FollowingsViewModel 
          return (T) new FollowingsViewModel(singletonCImpl.provideDataRepositoryProvider.get(), singletonCImpl.provideProfileRepositoryProvider.get(), singletonCImpl.provideLanvaLioRepositoryProvider.get());

          case 11: // com.lanvalio.ui.home.HomeViewModel 
          return (T) new HomeViewModel(singletonCImpl.provideLanvaLioRepositoryProvider.get(), singletonCImpl.provideDataRepositoryProvider.get());

          case 12: // com.lanvalio.ui.in_app_browser.InAppBrowserViewModel 
          // The only view model built with no dependencies. Creating it touches no root provider.
          return (T) new InAppBrowserViewModel();

          case 13: // com.lanvalio.ui.live.LiveViewModel 
          return (T) new LiveViewModel(singletonCImpl.provideLanvaLioRepositoryProvider.get(), singletonCImpl.provideDataRepositoryProvider.get());

          case 14: // com.lanvalio.ui.login.LoginViewModel 
          // Built via its factory with the local, authentication and data repositories, then
          // passed through injectLoginViewModel for the theme manager. The authentication
          // repository shares the root's single AuthenticationService.
          return (T) viewModelCImpl.injectLoginViewModel(LoginViewModel_Factory.newInstance(singletonCImpl.provideLanvaLioRepositoryProvider.get(), singletonCImpl.provideAuthenticationRepositoryProvider.get(), singletonCImpl.provideDataRepositoryProvider.get()));

          case 15: // com.lanvalio.ui.main.MainViewModel 
          return (T) new MainViewModel(singletonCImpl.provideLanvaLioRepositoryProvider.get(), singletonCImpl.provideDataRepositoryProvider.get());

          case 16: // com.lanvalio.ui.manage_profile.ManageProfileViewModel 
          return (T) new ManageProfileViewModel(singletonCImpl.provideLanvaLioRepositoryProvider.get(), singletonCImpl.provideDataRepositoryProvider.get());

          case 17: // com.lanvalio.ui.manage_usernames.ManageUsernameViewModel 
          return (T) new ManageUsernameViewModel(singletonCImpl.provideLanvaLioRepositoryProvider.get(), singletonCImpl.provideDataRepositoryProvider.get());

          case 18: // com.lanvalio.ui.search_new.NewSearchViewModel 
          // Receives the root's shared SearchRepository from id 18, so every NewSearchViewModel
          // sees the same repository instance.
          return (T) new NewSearchViewModel(singletonCImpl.provideLanvaLioRepositoryProvider.get(), singletonCImpl.provideDataRepositoryProvider.get(), singletonCImpl.provideSearchRepositoryProvider.get());

          case 19: // com.lanvalio.ui.npvr.NpvrViewModel 
          return (T) new NpvrViewModel(singletonCImpl.provideLanvaLioRepositoryProvider.get(), singletonCImpl.provideDataRepositoryProvider.get());

          case 20: // com.lanvalio.ui.onboarding.OnboardViewModel 
          // The onboarding view model needs only the local repository, like the calendar and terms
          // view models.
          return (T) new OnboardViewModel(singletonCImpl.provideLanvaLioRepositoryProvider.get());

          case 21: // com.lanvalio.ui.plan_payments.PlanPaymentsViewModel 
          return (T) new PlanPaymentsViewModel(singletonCImpl.provideLanvaLioRepositoryProvider.get(), singletonCImpl.provideDataRepositoryProvider.get());

          case 22: // com.lanvalio.ui.profile.ProfileViewModel 
          // Takes only the profile repository. It is the one view model here built without the
          // local or data repository.
          return (T) new ProfileViewModel(singletonCImpl.provideProfileRepositoryProvider.get());

          case 23: // com.lanvalio.ui.redeem_code.RedeemCodeViewModel 
          return (T) new RedeemCodeViewModel(singletonCImpl.provideLanvaLioRepositoryProvider.get(), singletonCImpl.provideDataRepositoryProvider.get());

          case 24: // com.lanvalio.ui.components.related_items_component.RelatedListViewModel 
          return (T) new RelatedListViewModel(singletonCImpl.provideLanvaLioRepositoryProvider.get(), singletonCImpl.provideDataRepositoryProvider.get());

          case 25: // com.lanvalio.ui.reminders.RemindersViewModel 
          return (T) new RemindersViewModel(singletonCImpl.provideLanvaLioRepositoryProvider.get(), singletonCImpl.provideDataRepositoryProvider.get());

          case 26: // com.lanvalio.ui.settings.SettingsViewModel 
          return (T) new SettingsViewModel(singletonCImpl.provideLanvaLioRepositoryProvider.get(), singletonCImpl.provideGeneralSettingsRepositoryImplProvider.get(), singletonCImpl.provideDataRepositoryProvider.get());

          case 27: // com.lanvalio.ui.statistics_cat.StatisticsCategoryViewModel 
          // Statistics category needs only the data repository, so its first creation still builds
          // the full DataService chain if none exists yet.
          return (T) new StatisticsCategoryViewModel(singletonCImpl.provideDataRepositoryProvider.get());

          case 28: // com.lanvalio.ui.statistics_widgets.StatisticsWidgetsViewModel 
          return (T) new StatisticsWidgetsViewModel(singletonCImpl.provideLanvaLioRepositoryProvider.get(), singletonCImpl.provideDataRepositoryProvider.get());

          case 29: // com.lanvalio.ui.stories.StoriesViewModel 
          return (T) new StoriesViewModel(singletonCImpl.provideLanvaLioRepositoryProvider.get(), singletonCImpl.provideDataRepositoryProvider.get());

          case 30: // com.lanvalio.ui.search_new.suggestions.SuggestionsViewModel 
          // Unlike NewSearchViewModel, this constructs a new SearchRepositoryImpl on every get
          // instead of using the shared provider. Each SuggestionsViewModel therefore has its own
          // repository object, separate from the one search uses.
          return (T) new SuggestionsViewModel(singletonCImpl.provideLanvaLioRepositoryProvider.get(), singletonCImpl.provideDataRepositoryProvider.get(), new SearchRepositoryImpl());

          case 31: // com.lanvalio.ui.components.tabbed_component.fragments_types.dashboard.TabbedDashboardViewModel 
          // The tabbed dashboard and tabbed related-list view models take the data repository
          // first and the local one second, the reverse of most view models above.
          return (T) new TabbedDashboardViewModel(singletonCImpl.provideDataRepositoryProvider.get(), singletonCImpl.provideLanvaLioRepositoryProvider.get());

          case 32: // com.lanvalio.ui.components.tabbed_component.fragments_types.epgs_list.TabbedEpgsViewModel 
          return (T) new TabbedEpgsViewModel(singletonCImpl.provideLanvaLioRepositoryProvider.get());

          case 33: // com.lanvalio.ui.components.tabbed_component.fragments_types.related_list.TabbedRelatedListViewModel 
          return (T) new TabbedRelatedListViewModel(singletonCImpl.provideDataRepositoryProvider.get(), singletonCImpl.provideLanvaLioRepositoryProvider.get());

          case 34: // com.lanvalio.ui.terms_conditions.TermsViewModel 
          return (T) new TermsViewModel(singletonCImpl.provideLanvaLioRepositoryProvider.get());

          case 35: // com.lanvalio.ui.theme_selection.ThemeSelectionViewModel 
          // The factory passes the local and data repositories to the constructor;
          // injectThemeSelectionViewModel then adds the theme manager.
          return (T) viewModelCImpl.injectThemeSelectionViewModel(ThemeSelectionViewModel_Factory.newInstance(singletonCImpl.provideLanvaLioRepositoryProvider.get(), singletonCImpl.provideDataRepositoryProvider.get()));

          case 36: // com.lanvalio.ui.video_details.VideoDetailsViewModel 
          return (T) new VideoDetailsViewModel(singletonCImpl.provideLanvaLioRepositoryProvider.get(), singletonCImpl.provideDataRepositoryProvider.get());

          case 37: // com.lanvalio.ui.videos.VideosViewModel 
          return (T) new VideosViewModel(singletonCImpl.provideLanvaLioRepositoryProvider.get(), singletonCImpl.provideDataRepositoryProvider.get());

          // Reached only if a provider holds an id outside 0 to 37. initialize never assigns such
          // an id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builder for the retained component. It needs a SavedStateHandleHolder, and build fails if none
  // was given.
  public static final class ActivityRetainedCBuilder implements LanvaLioApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected here with NullPointerException. Calling the setter again before build
      // replaces the earlier value.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public LanvaLioApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException naming SavedStateHandleHolder when the setter was never
      // called. Otherwise it creates a new retained component with its own lifecycle provider.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Builder for service components. It requires a Service, which is validated and then passed to
  // ServiceCImpl.
  public static final class ServiceCBuilder implements LanvaLioApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service throws NullPointerException immediately, before build is reached.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public LanvaLioApplication_HiltComponents.ServiceC build() {
      // Build fails if service was never set. Each successful build returns a new ServiceCImpl
      // that shares the root's cached bindings.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }
}
