/*
 * Checks Hilt's generated classes at two levels. First, the singleton component can be built
 * standalone, and the application returns the same component on each call. Then a started
 * MainActivity must host a Hilt fragment whose default factory is HiltViewModelFactory. The
 * activity component's view model keys are compared with the map of a view model component built
 * by hand. Each key is then loaded as a class and requested through a ViewModelProvider on that
 * fragment, so each view model's dependencies must resolve.
 */
package com.lanvalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanvalio.ui.main.MainActivity;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The Hilt glue: the generated component builds and the application holds one graph, and each
 * view model Hilt knows is created through HiltViewModelFactory for a fragment of the started
 * MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class HiltGraphTest {

  @Test
  public void componentBuildsAndTheApplicationKeepsOne() {
    // Builds a second, standalone singleton component; getting a retained component builder from
    // it shows the child builder is wired in.
    LanvaLioApplication_HiltComponents.SingletonC built = DaggerLanvaLioApplication_HiltComponents_SingletonC.create();
    assertNotNull(built.retainedComponentBuilder());
    GeneratedComponentManagerHolder app = (GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication();
    assertTrue(app.generatedComponent() instanceof LanvaLioApplication_HiltComponents.SingletonC);
    // assertSame checks identity: the second call must return the very instance of the first.
    assertSame(app.generatedComponent(), app.generatedComponent());
  }

  @Test
  @SuppressWarnings("unchecked")
  public void everyHiltViewModelIsCreatedThroughTheFragmentFactory() throws Exception {
    FragmentActivity activity = launchMainActivity();
    Fragment fragment = hiltFragment(activity.getSupportFragmentManager().getFragments());
    assertNotNull("no Hilt fragment in MainActivity", fragment);
    // The provider below uses the fragment's default factory, so that factory must be Hilt's.
    assertTrue(fragment.getDefaultViewModelProviderFactory() instanceof HiltViewModelFactory);

    // The keys the activity's factory accepts are the view models the view model component can build.
    LanvaLioApplication_HiltComponents.ActivityC activityComponent =
        (LanvaLioApplication_HiltComponents.ActivityC) ((GeneratedComponentManagerHolder) activity).generatedComponent();
    // The keys are view model class names, which is why each one is passed to Class.forName below.
    Set<String> keys = activityComponent.getViewModelKeys();
    // The builder needs a SavedStateHandle and a lifecycle before build(); fresh ones suffice
    // because only the map's keys are read.
    HiltViewModelFactory.ViewModelFactoriesEntryPoint viewModels = (HiltViewModelFactory.ViewModelFactoriesEntryPoint)
        activityComponent.getViewModelComponentBuilder().savedStateHandle(new SavedStateHandle())
            .viewModelLifecycle(new RetainedLifecycleImpl()).build();
    assertEquals(viewModels.getHiltViewModelMap().keySet(), keys);
    // Pins the count at 38, so adding or removing a view model fails here until this number
    // changes.
    assertEquals(38, keys.size());

    // Built on the fragment, the provider creates view models through the fragment's default
    // factory checked above.
    ViewModelProvider provider = new ViewModelProvider(fragment);
    for (String key : keys) {
      Class<? extends ViewModel> type = (Class<? extends ViewModel>) Class.forName(key);
      // The key names the failing class; isInstance shows the factory returned the requested type.
      assertTrue(key, type.isInstance(provider.get(type)));
    }
  }

  /** Starts the app's MainActivity. */
  private static FragmentActivity launchMainActivity() {
    FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Runs pending main-looper work so fragment transactions have been applied before the
    // fragments are searched.
    ShadowLooper.idleMainLooper();
    return activity;
  }

  /**
   * Searches depth-first, checking each fragment before its children, and returns the first
   * GeneratedComponentManagerHolder, or null when the tree has none.
   */
  private static Fragment hiltFragment(java.util.List<Fragment> fragments) {
    for (Fragment f : fragments) {
      if (f instanceof GeneratedComponentManagerHolder) return f;
      Fragment child = hiltFragment(f.getChildFragmentManager().getFragments());
      if (child != null) return child;
    }
    return null;
  }
}
