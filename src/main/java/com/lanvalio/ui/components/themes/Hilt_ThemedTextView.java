package com.lanvalio.ui.components.themes;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for ThemedTextView: each constructor injects the view's fields from the view component as soon as
 * the AppCompatTextView is built, before the subclass constructor body runs.
 */
public abstract class Hilt_ThemedTextView extends AppCompatTextView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_ThemedTextView(Context context) {
    super(context);
    inject();
  }

  public Hilt_ThemedTextView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_ThemedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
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
      injected = true;
      ((ThemedTextView_GeneratedInjector) generatedComponent()).injectThemedTextView(UnsafeCasts.<ThemedTextView>unsafeCast(this));
    }
  }
}
