/*
 * Base layout class for PlayerView that fills the view's dependencies as soon as any of its four
 * constructors has run the ConstraintLayout constructor. Each constructor calls inject(), which
 * gets the component through a lazily created ViewComponentManager and passes this view to
 * PlayerView_GeneratedInjector. The injected flag limits this to one time per object.
 */
package com.lanvalio.ui.components.video_player;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PlayerView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  /**
   * Created on first use because inject() runs from the constructors, before any later setup could
   * supply it.
   */
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_PlayerView(Context context) {
    super(context);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Called only once per view, through componentManager(), when the field is still null.
   */
  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so a nested inject() during injection returns at once.
      // The cast assumes the runtime object is a PlayerView.
      injected = true;
      ((PlayerView_GeneratedInjector) generatedComponent()).injectPlayerView(UnsafeCasts.<PlayerView>unsafeCast(this));
    }
  }

  public Hilt_PlayerView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_PlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @TargetApi(21)
  public Hilt_PlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }
}
