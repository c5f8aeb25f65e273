/*
 * Injects a button's fields through Hilt. Each constructor calls inject() right after the
 * AppCompatButton constructor, and inject() fetches the view component through a manager built on
 * first use.
 */
package com.lanvalio.ui.components.themes;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for ThemedButton: each constructor injects the view's fields from the view component as soon as
 * the AppCompatButton is built, before the subclass constructor body runs.
 */
public abstract class Hilt_ThemedButton extends AppCompatButton implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_ThemedButton(Context context) {
    super(context);
    // Runs only after super(context) returns, so overrides that the AppCompatButton constructor
    // calls see the injected fields still unset.
    inject();
  }

  public Hilt_ThemedButton(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_ThemedButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created on the first call and then kept for the life of the view.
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
    // A second call is a no-op because the flag is already set.
    if (!injected) {
      injected = true;
      ((ThemedButton_GeneratedInjector) generatedComponent()).injectThemedButton(UnsafeCasts.<ThemedButton>unsafeCast(this));
    }
  }
}
