/*
 * Abstract View base that fills a ThemedView's injected fields while the view is being built: each
 * of the four constructors runs the matching View constructor and then inject(). inject() calls
 * componentManager(), which creates a ViewComponentManager on first use. It asks that manager for
 * the component, casts it to ThemedView_GeneratedInjector and passes this instance to it.
 */
package com.lanvalio.ui.components.themes;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ThemedView extends View implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Guards inject() so that each instance is injected at most once.
   */
  private boolean injected = false;

  public Hilt_ThemedView(Context context) {
    super(context);
    inject();
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a call that re-enters inject() returns at
      // once. The cast below is unchecked and relies on the running object being a ThemedView.
      injected = true;
      ((ThemedView_GeneratedInjector) generatedComponent()).injectThemedView(UnsafeCasts.<ThemedView>unsafeCast(this));
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public Hilt_ThemedView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_ThemedView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @TargetApi(21)
  public Hilt_ThemedView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }
}
