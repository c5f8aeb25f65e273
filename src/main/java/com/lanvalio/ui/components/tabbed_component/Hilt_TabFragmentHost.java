/*
 * Base LinearLayout that has its dependencies injected through Hilt as soon as any of its four
 * constructors returns from super. Each constructor calls inject. inject lazily creates a
 * ViewComponentManager through componentManager, asks it for the component and casts that to
 * TabFragmentHost_GeneratedInjector. It then hands over this view cast to TabFragmentHost, so the
 * concrete view must be a TabFragmentHost.
 */
package com.lanvalio.ui.components.tabbed_component;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TabFragmentHost extends LinearLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Set before the injector call, so the injection runs at most once per instance even if a
   * subclass calls inject again.
   */
  private boolean injected = false;

  public Hilt_TabFragmentHost(Context context) {
    super(context);
    inject();
  }

  public Hilt_TabFragmentHost(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_TabFragmentHost(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @TargetApi(21)
  public Hilt_TabFragmentHost(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Built on first use, which happens inside the constructors through inject, then reused by
    // every later generatedComponent call.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((TabFragmentHost_GeneratedInjector) generatedComponent()).injectTabFragmentHost((TabFragmentHost) UnsafeCasts.unsafeCast(
          this));
    }
  }
}
