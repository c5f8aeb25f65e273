/*
 * Base ConstraintLayout that injects its own fields through Hilt in every constructor, right after
 * the superclass constructor returns. The view component manager is created on first use without
 * any locking, unlike the activity's manager. Its component is cast to
 * BaseCustomView_GeneratedInjector to inject this view.
 */
package com.lanvalio.ui.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseCustomView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Prevents a second injection if inject is called again after construction.
   */
  private boolean injected;

  public Hilt_BaseCustomView(Context context) {
    super(context);
    inject();
  }

  public Hilt_BaseCustomView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_BaseCustomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  /**
   * The four-argument superclass constructor exists from API level 21, which this annotation
   * marks.
   */
  @TargetApi(21)
  public Hilt_BaseCustomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Lazy and unsynchronized: two threads calling at the same moment could each create a manager.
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
    // The flag is set before the call, and the unchecked cast assumes this view is a
    // BaseCustomView.
    if (!injected) {
      injected = true;
      ((BaseCustomView_GeneratedInjector) generatedComponent()).injectBaseCustomView(UnsafeCasts.<BaseCustomView>unsafeCast(this));
    }
  }
}
