/*
 * Declares the Dagger component tree Hilt uses to inject the app: one root singleton component and
 * child subcomponents, each tied to an Android lifetime. The chain runs from singleton to
 * activity-retained and service, from activity-retained to activity and view model, from activity
 * to fragment and view, and from fragment to view-with-fragment. Each link is a small builder
 * module. The module names the child in its subcomponents attribute and binds Hilt's generic
 * builder type to the child's Builder, and the parent lists that module. Injection targets are
 * attached by making the matching component extend their injector interfaces. View models are
 * wired through a key set in the activity-retained component and matching provider bindings in the
 * view model component.
 */
package com.lanvalio;

import com.lanvalio.data.di.ApplicationModule;
import com.lanvalio.data.di.NetworkModule;
import com.lanvalio.data.di.RepositoriesModule;
import com.lanvalio.data.di.UiModule;
import com.lanvalio.internal.utilities.FanzoneDialog_GeneratedInjector;
import com.lanvalio.ui.add_teams_leagues.AddTeamsLeaguesFragment_GeneratedInjector;
import com.lanvalio.ui.add_teams_leagues.AddTeamsLeaguesViewModel_HiltModules;
import com.lanvalio.ui.app_settings.AppSettingsFragment_GeneratedInjector;
import com.lanvalio.ui.app_settings.AppSettingsViewModel_HiltModules;
import com.lanvalio.ui.article_details.ArticleDetailsFragment_GeneratedInjector;
import com.lanvalio.ui.article_details.ArticleDetailsViewModel_HiltModules;
import com.lanvalio.ui.base.BaseActivity_GeneratedInjector;
import com.lanvalio.ui.base.BaseCustomView_GeneratedInjector;
import com.lanvalio.ui.base.BaseDialogFragment_GeneratedInjector;
import com.lanvalio.ui.bottomsheets.ConfirmClearHistoryBottomSheet_GeneratedInjector;
import com.lanvalio.ui.bottomsheets.DeleteAccBottomSheet_GeneratedInjector;
import com.lanvalio.ui.bottomsheets.EpgBottomSheet_GeneratedInjector;
import com.lanvalio.ui.bottomsheets.InsufficientSpaceBottomSheet_GeneratedInjector;
import com.lanvalio.ui.bottomsheets.LogInBottomSheet_GeneratedInjector;
import com.lanvalio.ui.bottomsheets.PlayableAssetSheet_GeneratedInjector;
import com.lanvalio.ui.bottomsheets.PremiumChannelBottomSheet_GeneratedInjector;
import com.lanvalio.ui.bottomsheets.SignUpBottomSheet_GeneratedInjector;
import com.lanvalio.ui.bottomsheets.UpgradePlanBottomSheet_GeneratedInjector;
import com.lanvalio.ui.bottomsheets.VerticalItemActionBottomSheet_GeneratedInjector;
import com.lanvalio.ui.change_language.ChangeLanguageFragment_GeneratedInjector;
import com.lanvalio.ui.change_region.ChangeRegionFragment_GeneratedInjector;
import com.lanvalio.ui.components.CodeRedemptionStatusDialogFragment_GeneratedInjector;
import com.lanvalio.ui.components.PlanPurchaseStatusDialogFragment_GeneratedInjector;
import com.lanvalio.ui.components.UserConsentDialogFragment_GeneratedInjector;
import com.lanvalio.ui.components.chat_components.SayTVChatFragment_GeneratedInjector;
import com.lanvalio.ui.components.epg.calendar.CalendarBottomSheetViewModel_HiltModules;
import com.lanvalio.ui.components.epg.calendar.CalendarBottomSheet_GeneratedInjector;
import com.lanvalio.ui.components.related_items_component.RelatedListViewModel_HiltModules;
import com.lanvalio.ui.components.tabbed_component.TabFragmentHost_GeneratedInjector;
import com.lanvalio.ui.components.tabbed_component.fragments_types.channels_list.TabbedChannelsFragment_GeneratedInjector;
import com.lanvalio.ui.components.tabbed_component.fragments_types.dashboard.TabbedDashboardFragment_GeneratedInjector;
import com.lanvalio.ui.components.tabbed_component.fragments_types.dashboard.TabbedDashboardViewModel_HiltModules;
import com.lanvalio.ui.components.tabbed_component.fragments_types.epgs_list.TabbedEpgsFragment_GeneratedInjector;
import com.lanvalio.ui.components.tabbed_component.fragments_types.epgs_list.TabbedEpgsViewModel_HiltModules;
import com.lanvalio.ui.components.tabbed_component.fragments_types.related_list.TabbedRelatedListFragment_GeneratedInjector;
import com.lanvalio.ui.components.tabbed_component.fragments_types.related_list.TabbedRelatedListViewModel_HiltModules;
import com.lanvalio.ui.components.themes.ThemedBottomBar_GeneratedInjector;
import com.lanvalio.ui.components.themes.ThemedButton_GeneratedInjector;
import com.lanvalio.ui.components.themes.ThemedConstraintLayout_GeneratedInjector;
import com.lanvalio.ui.components.themes.ThemedImageButton_GeneratedInjector;
import com.lanvalio.ui.components.themes.ThemedImageView_GeneratedInjector;
import com.lanvalio.ui.components.themes.ThemedIndicatorView_GeneratedInjector;
import com.lanvalio.ui.components.themes.ThemedProgressBar_GeneratedInjector;
import com.lanvalio.ui.components.themes.ThemedRadioButton_GeneratedInjector;
import com.lanvalio.ui.components.themes.ThemedSwitch_GeneratedInjector;
import com.lanvalio.ui.components.themes.ThemedTextView_GeneratedInjector;
import com.lanvalio.ui.components.themes.ThemedView_GeneratedInjector;
import com.lanvalio.ui.components.video_player.PlayerView_GeneratedInjector;
import com.lanvalio.ui.content_list.ContentFragment_GeneratedInjector;
import com.lanvalio.ui.content_list.ContentViewModel_HiltModules;
import com.lanvalio.ui.dashboard.DashboardContentFragment_GeneratedInjector;
import com.lanvalio.ui.dashboard.DashboardViewModel_HiltModules;
import com.lanvalio.ui.epg.EPGViewModel_HiltModules;
import com.lanvalio.ui.epg.NewEPGFragment_GeneratedInjector;
import com.lanvalio.ui.epl.EplFragment_GeneratedInjector;
import com.lanvalio.ui.epl.EplViewModel_HiltModules;
import com.lanvalio.ui.fanzone.FanzoneFragment_GeneratedInjector;
import com.lanvalio.ui.fanzone.FanzoneViewModel_HiltModules;
import com.lanvalio.ui.games.standalone.FantasyStandAloneFragment_GeneratedInjector;
import com.lanvalio.ui.games.standalone.GamesPredictionsStandAloneFragment_GeneratedInjector;
import com.lanvalio.ui.home.HomeFragment_GeneratedInjector;
import com.lanvalio.ui.home.HomeViewModel_HiltModules;
import com.lanvalio.ui.in_app_browser.InAppBrowserFragment_GeneratedInjector;
import com.lanvalio.ui.in_app_browser.InAppBrowserViewModel_HiltModules;
import com.lanvalio.ui.in_app_widgets.InAppWidgetsFragment_GeneratedInjector;
import com.lanvalio.ui.live.LiveNavigationFragment_GeneratedInjector;
import com.lanvalio.ui.live.LiveViewModel_HiltModules;
import com.lanvalio.ui.login.LoginFragment_GeneratedInjector;
import com.lanvalio.ui.login.LoginViewModel_HiltModules;
import com.lanvalio.ui.main.MainActivity_GeneratedInjector;
import com.lanvalio.ui.main.MainViewModel_HiltModules;
import com.lanvalio.ui.manage_profile.ManageProfileFragment_GeneratedInjector;
import com.lanvalio.ui.manage_profile.ManageProfileViewModel_HiltModules;
import com.lanvalio.ui.manage_usernames.ManageUsernameFragment_GeneratedInjector;
import com.lanvalio.ui.manage_usernames.ManageUsernameViewModel_HiltModules;
import com.lanvalio.ui.npvr.NpvrFragment_GeneratedInjector;
import com.lanvalio.ui.npvr.NpvrViewModel_HiltModules;
import com.lanvalio.ui.onboarding.OnboardFragment_GeneratedInjector;
import com.lanvalio.ui.onboarding.OnboardViewModel_HiltModules;
import com.lanvalio.ui.plan_payments.PlanPaymentsFragment_GeneratedInjector;
import com.lanvalio.ui.plan_payments.PlanPaymentsViewModel_HiltModules;
import com.lanvalio.ui.profile.ProfileFragment_GeneratedInjector;
import com.lanvalio.ui.profile.ProfileViewModel_HiltModules;
import com.lanvalio.ui.profile.children.favorites.FavoritesFragment_GeneratedInjector;
import com.lanvalio.ui.profile.children.favorites.FavoritesViewModel_HiltModules;
import com.lanvalio.ui.profile.children.followings.FollowingsFragment_GeneratedInjector;
import com.lanvalio.ui.profile.children.followings.FollowingsViewModel_HiltModules;
import com.lanvalio.ui.redeem_code.RedeemCodeFragment_GeneratedInjector;
import com.lanvalio.ui.redeem_code.RedeemCodeViewModel_HiltModules;
import com.lanvalio.ui.reminders.RemindersFragment_GeneratedInjector;
import com.lanvalio.ui.reminders.RemindersViewModel_HiltModules;
import com.lanvalio.ui.search_new.NewSearchFragment_GeneratedInjector;
import com.lanvalio.ui.search_new.NewSearchViewModel_HiltModules;
import com.lanvalio.ui.search_new.suggestions.SuggestionsFragment_GeneratedInjector;
import com.lanvalio.ui.search_new.suggestions.SuggestionsViewModel_HiltModules;
import com.lanvalio.ui.settings.SettingsFragment_GeneratedInjector;
import com.lanvalio.ui.settings.SettingsViewModel_HiltModules;
import com.lanvalio.ui.statistics_cat.StatisticsCategoryFragment_GeneratedInjector;
import com.lanvalio.ui.statistics_cat.StatisticsCategoryViewModel_HiltModules;
import com.lanvalio.ui.statistics_widgets.StatisticsWidgetsFragment_GeneratedInjector;
import com.lanvalio.ui.statistics_widgets.StatisticsWidgetsViewModel_HiltModules;
import com.lanvalio.ui.stories.StoriesFragment_GeneratedInjector;
import com.lanvalio.ui.stories.StoriesViewModel_HiltModules;
import com.lanvalio.ui.superbowl.SuperBowlFragment_GeneratedInjector;
import com.lanvalio.ui.terms_conditions.TermsFragment_GeneratedInjector;
import com.lanvalio.ui.terms_conditions.TermsViewModel_HiltModules;
import com.lanvalio.ui.theme_selection.ThemeSelectionDialog_GeneratedInjector;
import com.lanvalio.ui.theme_selection.ThemeSelectionFragment_GeneratedInjector;
import com.lanvalio.ui.theme_selection.ThemeSelectionViewModel_HiltModules;
import com.lanvalio.ui.video_details.VideoDetailsFragment_GeneratedInjector;
import com.lanvalio.ui.video_details.VideoDetailsViewModel_HiltModules;
import com.lanvalio.ui.videos.VideosFragment_GeneratedInjector;
import com.lanvalio.ui.videos.VideosViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import java.util.Set;

import javax.inject.Singleton;

public final class LanvaLioApplication_HiltComponents {
  /**
   * Private and empty, so the holder is never instantiated. It only groups the nested modules and
   * components, which Dagger reads from their annotations.
   */
  private LanvaLioApplication_HiltComponents() {
  }

  @Module(
    subcomponents = LanvaLioApplication_HiltComponents.ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Hilt's retained-component manager only knows the ActivityRetainedComponentBuilder type. This
     * binding lets it obtain this app's concrete builder, which SingletonC exposes through the
     * ActivityRetainedComponentBuilderEntryPoint it implements. The same pattern, binding a
     * generic builder to the child's Builder, repeats in every builder module below.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        LanvaLioApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  @Module(
    subcomponents = LanvaLioApplication_HiltComponents.ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * ActivityC.Builder satisfies the ActivityComponentBuilder that Hilt's activity component
     * manager requests through the ActivityComponentBuilderEntryPoint implemented by
     * ActivityRetainedC.
     */
    @Binds
    ActivityComponentBuilder bind(
        LanvaLioApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * ActivityC installs this module, so each fragment component hangs off the component of its
   * hosting activity and inherits the activity-scoped and retained bindings above it.
   */
  @Module(
    subcomponents = LanvaLioApplication_HiltComponents.FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Handed out through FragmentComponentManager.FragmentComponentBuilderEntryPoint, which
     * ActivityC implements. A fragment therefore builds its component from its activity's
     * component, and the activity's component must exist first.
     */
    @Binds
    FragmentComponentBuilder bind(
        LanvaLioApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * FragmentC installs this module, so view-with-fragment components sit under a fragment
   * component. ViewC, by contrast, hangs directly off the activity component.
   */
  @Module(
    subcomponents = LanvaLioApplication_HiltComponents.ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Returned through the ViewWithFragmentComponentBuilderEntryPoint that FragmentC implements.
     * ViewWithFragmentC extends no injector interface, so it declares no inject method for any
     * view.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        LanvaLioApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * ActivityC installs this module, so a plain view component is built from the activity component
   * and cannot reach fragment-scoped bindings.
   */
  @Module(
    subcomponents = LanvaLioApplication_HiltComponents.ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(
        LanvaLioApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module, so the view model component is a sibling of ActivityC
   * rather than its child. View models can use retained-scope and singleton bindings but never
   * activity or fragment ones, so they do not hold an activity that may be recreated.
   */
  @Module(
    subcomponents = LanvaLioApplication_HiltComponents.ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * ActivityC passes this builder to Hilt's view model factory through
     * getViewModelComponentBuilder. The factory then builds a separate ViewModelC for each Hilt
     * view model it creates.
     */
    @Binds
    ViewModelComponentBuilder bind(
        LanvaLioApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * SingletonC installs this module, so service components are direct children of the root. They
   * see singleton bindings but nothing from the activity-level components.
   */
  @Module(
    subcomponents = LanvaLioApplication_HiltComponents.ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * ServiceComponentManager fetches this builder through the ServiceComponentBuilderEntryPoint
     * that SingletonC implements. ServiceC extends no injector interface, so it declares no inject
     * method for any service.
     */
    @Binds
    ServiceComponentBuilder bind(
        LanvaLioApplication_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Singleton
  @Component(
    modules = {
        ApplicationContextModule.class,
        ApplicationModule.class,
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
        NetworkModule.class,
        RepositoriesModule.class,
        ActivityRetainedCBuilderModule.class,
        ServiceCBuilderModule.class,
        UiModule.class
    }
  )
  public abstract static class SingletonC implements LanvaLioApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  @ServiceScoped
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Builder for ServiceC. Hilt's service component manager passes the service instance in
     * through the inherited ServiceComponentBuilder before calling build().
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the view model.
   */
  @ViewModelScoped
  @Subcomponent(
    modules = {
        AddTeamsLeaguesViewModel_HiltModules.BindsModule.class,
        AppSettingsViewModel_HiltModules.BindsModule.class,
        ArticleDetailsViewModel_HiltModules.BindsModule.class,
        CalendarBottomSheetViewModel_HiltModules.BindsModule.class,
        ContentViewModel_HiltModules.BindsModule.class,
        DashboardViewModel_HiltModules.BindsModule.class,
        EPGViewModel_HiltModules.BindsModule.class,
        EplViewModel_HiltModules.BindsModule.class,
        FanzoneViewModel_HiltModules.BindsModule.class,
        FavoritesViewModel_HiltModules.BindsModule.class,
        FollowingsViewModel_HiltModules.BindsModule.class,
        HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        HomeViewModel_HiltModules.BindsModule.class,
        InAppBrowserViewModel_HiltModules.BindsModule.class,
        LiveViewModel_HiltModules.BindsModule.class,
        LoginViewModel_HiltModules.BindsModule.class,
        MainViewModel_HiltModules.BindsModule.class,
        ManageProfileViewModel_HiltModules.BindsModule.class,
        ManageUsernameViewModel_HiltModules.BindsModule.class,
        NewSearchViewModel_HiltModules.BindsModule.class,
        NpvrViewModel_HiltModules.BindsModule.class,
        OnboardViewModel_HiltModules.BindsModule.class,
        PlanPaymentsViewModel_HiltModules.BindsModule.class,
        ProfileViewModel_HiltModules.BindsModule.class,
        RedeemCodeViewModel_HiltModules.BindsModule.class,
        RelatedListViewModel_HiltModules.BindsModule.class,
        RemindersViewModel_HiltModules.BindsModule.class,
        SettingsViewModel_HiltModules.BindsModule.class,
        StatisticsCategoryViewModel_HiltModules.BindsModule.class,
        StatisticsWidgetsViewModel_HiltModules.BindsModule.class,
        StoriesViewModel_HiltModules.BindsModule.class,
        SuggestionsViewModel_HiltModules.BindsModule.class,
        TabbedDashboardViewModel_HiltModules.BindsModule.class,
        TabbedEpgsViewModel_HiltModules.BindsModule.class,
        TabbedRelatedListViewModel_HiltModules.BindsModule.class,
        TermsViewModel_HiltModules.BindsModule.class,
        ThemeSelectionViewModel_HiltModules.BindsModule.class,
        VideoDetailsViewModel_HiltModules.BindsModule.class,
        VideosViewModel_HiltModules.BindsModule.class
    }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Each of the 38 view models has a BindsModule in ViewModelC. That module puts its provider
    // into the map returned through HiltViewModelFactory.ViewModelFactoriesEntryPoint, keyed by
    // class name. The matching KeyModule sits in ActivityRetainedC, and the two lists must stay in
    // step: a view model whose key is present but whose binds module is missing is recognised by
    // the factory yet has no provider. The builder receives the view model's SavedStateHandle
    // before build().
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity.
   */
  @ActivityScoped
  @Subcomponent(
    modules = {
        HiltWrapper_ActivityModule.class,
        HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
        FragmentCBuilderModule.class,
        ViewCBuilderModule.class
    }
  )
  public abstract static class ActivityC implements BaseActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder for ActivityC. Hilt's activity component manager passes the activity instance in
    // through the inherited ActivityComponentBuilder before build(), which makes the activity
    // available as a binding inside this component.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }

    // Returns the set of view model class names contributed by every KeyModule in the parent
    // ActivityRetainedC; the @HiltViewModelMap.KeySet qualifier selects that multibound set. The
    // factory checks a requested class against this set. If the name is absent, the view model is
    // not built through ViewModelC and is left to the delegate factory. So removing, for example,
    // MainViewModel's KeyModule would stop Hilt from injecting MainViewModel.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Set<String> getViewModelKeys();

    // Resolves to the ViewModelC.Builder binding installed in ActivityRetainedC, which is visible
    // here because ActivityC is that component's child. Hilt's view model factory obtains the
    // builder through this method when it handles a class found in getViewModelKeys.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();
  }

  /**
   * A component whose lifetime is the life of the activity retained.
   */
  @ActivityRetainedScoped
  @Subcomponent(
    modules = {
        AddTeamsLeaguesViewModel_HiltModules.KeyModule.class,
        AppSettingsViewModel_HiltModules.KeyModule.class,
        ArticleDetailsViewModel_HiltModules.KeyModule.class,
        CalendarBottomSheetViewModel_HiltModules.KeyModule.class,
        ContentViewModel_HiltModules.KeyModule.class,
        DashboardViewModel_HiltModules.KeyModule.class,
        EPGViewModel_HiltModules.KeyModule.class,
        EplViewModel_HiltModules.KeyModule.class,
        FanzoneViewModel_HiltModules.KeyModule.class,
        FavoritesViewModel_HiltModules.KeyModule.class,
        FollowingsViewModel_HiltModules.KeyModule.class,
        HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        HiltWrapper_SavedStateHandleModule.class,
        HomeViewModel_HiltModules.KeyModule.class,
        InAppBrowserViewModel_HiltModules.KeyModule.class,
        LiveViewModel_HiltModules.KeyModule.class,
        LoginViewModel_HiltModules.KeyModule.class,
        MainViewModel_HiltModules.KeyModule.class,
        ManageProfileViewModel_HiltModules.KeyModule.class,
        ManageUsernameViewModel_HiltModules.KeyModule.class,
        NewSearchViewModel_HiltModules.KeyModule.class,
        NpvrViewModel_HiltModules.KeyModule.class,
        OnboardViewModel_HiltModules.KeyModule.class,
        PlanPaymentsViewModel_HiltModules.KeyModule.class,
        ProfileViewModel_HiltModules.KeyModule.class,
        RedeemCodeViewModel_HiltModules.KeyModule.class,
        RelatedListViewModel_HiltModules.KeyModule.class,
        RemindersViewModel_HiltModules.KeyModule.class,
        SettingsViewModel_HiltModules.KeyModule.class,
        ActivityCBuilderModule.class,
        ViewModelCBuilderModule.class,
        StatisticsCategoryViewModel_HiltModules.KeyModule.class,
        StatisticsWidgetsViewModel_HiltModules.KeyModule.class,
        StoriesViewModel_HiltModules.KeyModule.class,
        SuggestionsViewModel_HiltModules.KeyModule.class,
        TabbedDashboardViewModel_HiltModules.KeyModule.class,
        TabbedEpgsViewModel_HiltModules.KeyModule.class,
        TabbedRelatedListViewModel_HiltModules.KeyModule.class,
        TermsViewModel_HiltModules.KeyModule.class,
        ThemeSelectionViewModel_HiltModules.KeyModule.class,
        VideoDetailsViewModel_HiltModules.KeyModule.class,
        VideosViewModel_HiltModules.KeyModule.class
    }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder for ActivityRetainedC. Hilt's retained-component manager builds one per logical
    // activity and keeps it across configuration changes. A recreated activity therefore gets a
    // new ActivityC under the same ActivityRetainedC, and retained-scoped objects survive the
    // rotation.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is a fragment's lifetime.
   */
  @FragmentScoped
  @Subcomponent(
    modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FanzoneDialog_GeneratedInjector,
      AddTeamsLeaguesFragment_GeneratedInjector,
      AppSettingsFragment_GeneratedInjector,
      ArticleDetailsFragment_GeneratedInjector,
      BaseDialogFragment_GeneratedInjector,
      ConfirmClearHistoryBottomSheet_GeneratedInjector,
      DeleteAccBottomSheet_GeneratedInjector,
      EpgBottomSheet_GeneratedInjector,
      InsufficientSpaceBottomSheet_GeneratedInjector,
      LogInBottomSheet_GeneratedInjector,
      PlayableAssetSheet_GeneratedInjector,
      PremiumChannelBottomSheet_GeneratedInjector,
      SignUpBottomSheet_GeneratedInjector,
      UpgradePlanBottomSheet_GeneratedInjector,
      VerticalItemActionBottomSheet_GeneratedInjector,
      ChangeLanguageFragment_GeneratedInjector,
      ChangeRegionFragment_GeneratedInjector,
      CodeRedemptionStatusDialogFragment_GeneratedInjector,
      PlanPurchaseStatusDialogFragment_GeneratedInjector,
      UserConsentDialogFragment_GeneratedInjector,
      SayTVChatFragment_GeneratedInjector,
      CalendarBottomSheet_GeneratedInjector,
      TabbedChannelsFragment_GeneratedInjector,
      TabbedDashboardFragment_GeneratedInjector,
      TabbedEpgsFragment_GeneratedInjector,
      TabbedRelatedListFragment_GeneratedInjector,
      ContentFragment_GeneratedInjector,
      DashboardContentFragment_GeneratedInjector,
      NewEPGFragment_GeneratedInjector,
      EplFragment_GeneratedInjector,
      FanzoneFragment_GeneratedInjector,
      FantasyStandAloneFragment_GeneratedInjector,
      GamesPredictionsStandAloneFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      InAppBrowserFragment_GeneratedInjector,
      InAppWidgetsFragment_GeneratedInjector,
      LiveNavigationFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      ManageProfileFragment_GeneratedInjector,
      ManageUsernameFragment_GeneratedInjector,
      NpvrFragment_GeneratedInjector,
      OnboardFragment_GeneratedInjector,
      PlanPaymentsFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      FavoritesFragment_GeneratedInjector,
      FollowingsFragment_GeneratedInjector,
      RedeemCodeFragment_GeneratedInjector,
      RemindersFragment_GeneratedInjector,
      NewSearchFragment_GeneratedInjector,
      SuggestionsFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      StatisticsCategoryFragment_GeneratedInjector,
      StatisticsWidgetsFragment_GeneratedInjector,
      StoriesFragment_GeneratedInjector,
      SuperBowlFragment_GeneratedInjector,
      TermsFragment_GeneratedInjector,
      ThemeSelectionDialog_GeneratedInjector,
      ThemeSelectionFragment_GeneratedInjector,
      VideoDetailsFragment_GeneratedInjector,
      VideosFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder for FragmentC; the fragment instance goes in before build(). Every fragment, dialog
    // and bottom sheet listed above has its injector interface here, and that interface is what
    // supplies its inject method. DefaultViewModelFactories.FragmentEntryPoint lets a fragment
    // wrap its default view model factory with Hilt's, which uses the key set described on
    // ActivityC.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of a view attached to a fragment.
   */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder for ViewWithFragmentC; the view goes in before build(). Because it is a child of
     * FragmentC, fragment-scoped bindings are visible to components built here, unlike those built
     * through ViewC.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is a view's lifetime.
   */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewC implements BaseCustomView_GeneratedInjector,
      TabFragmentHost_GeneratedInjector,
      ThemedBottomBar_GeneratedInjector,
      ThemedButton_GeneratedInjector,
      ThemedConstraintLayout_GeneratedInjector,
      ThemedImageButton_GeneratedInjector,
      ThemedImageView_GeneratedInjector,
      ThemedIndicatorView_GeneratedInjector,
      ThemedProgressBar_GeneratedInjector,
      ThemedRadioButton_GeneratedInjector,
      ThemedSwitch_GeneratedInjector,
      ThemedTextView_GeneratedInjector,
      ThemedView_GeneratedInjector,
      PlayerView_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    /**
     * Builder for ViewC; the view goes in before build(). Each custom view listed, from
     * BaseCustomView through the themed widgets to PlayerView, is injected through its injector
     * interface here. Since ViewC is a child of ActivityC, these views can use activity, retained
     * and singleton bindings but not fragment-scoped ones.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }
}
