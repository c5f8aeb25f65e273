/*
 * Injects a bottom navigation view's fields through Hilt. Each constructor calls inject() right
 * after the superclass constructor, and inject() fetches the view component through a manager that
 * is built on first use.
 */
package com.lanvalio.ui.components.themes;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for ThemedBottomBar: each constructor injects the view's fields from the view component as soon as
 * the BottomNavigationView is built, before the subclass constructor body runs.
 */
public abstract class Hilt_ThemedBottomBar extends BottomNavigationView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_ThemedBottomBar(Context context) {
    super(context);
    // Runs only after super(context) returns, so any override that the BottomNavigationView
    // constructor calls still sees the injected fields unset.
    inject();
  }

  public Hilt_ThemedBottomBar(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_ThemedBottomBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  /**
   * The four-argument View constructor exists only from API 21.
   */
  @TargetApi(21)
  public Hilt_ThemedBottomBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Built on the first call and then reused for the life of the view.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public ViewComponentManager createComponentManager() {
    // The false flag means the view needs no fragment bindings, so its component is found through
    // the activity in its context.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // The flag makes a second call do nothing.
    if (!injected) {
      injected = true;
      ((ThemedBottomBar_GeneratedInjector) generatedComponent()).injectThemedBottomBar(UnsafeCasts.<ThemedBottomBar>unsafeCast(this));
    }
  }
}
