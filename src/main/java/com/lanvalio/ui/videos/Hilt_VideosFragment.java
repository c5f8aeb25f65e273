/*
 * Dashboard tab base over BaseDashboardTabFragment that, on attach, wraps the host context once
 * and then injects VideosFragment's fields once through its generated injector. A single
 * FragmentComponentManager, created lazily with double-checked locking, supplies the component for
 * injection and for generatedComponent. getContext and the layout inflater return the wrapped
 * context. Hilt's view model factory replaces the default and falls back to it.
 */
package com.lanvalio.ui.videos;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.lanvalio.ui.base.fragments.BaseDashboardTabFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for VideosFragment that injects its fields from the fragment component when it attaches, and
 * gives it a context and layout inflater that lead views back to that component.
 */
public abstract class Hilt_VideosFragment<T extends ViewBinding> extends BaseDashboardTabFragment<T> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Captured from the host context when the wrapper is made, and used only by getContext after
   * detach.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that a thread skipping the lock reads either null or a complete manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject against running twice, because onAttach(Context) calls onAttach(Activity) for an
   * activity host and both of them inject.
   */
  private boolean injected = false;

  public Hilt_VideosFragment() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // Comes first so the fragment has its host context before that context is wrapped.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment re-attached to another activity would keep the old activity's component.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Calls super.getContext() to get the host context, since the override returns the wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null while detached, as Fragment.getContext() is, unless the app turned the fix off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    // Returns the one wrapper made at the first attach. When detached with the fix disabled, it is
    // that earlier wrapper rather than null.
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets views inflated for this fragment reach its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The repeated null check under the lock keeps a racing thread from replacing a manager
        // that was already built.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((VideosFragment_GeneratedInjector) this.generatedComponent()).injectVideosFragment(UnsafeCasts.<VideosFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models that are not in Hilt's key set are still made by the superclass's factory passed
    // here.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
