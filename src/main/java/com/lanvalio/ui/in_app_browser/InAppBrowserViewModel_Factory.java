/*
 * Dagger factory for InAppBrowserViewModel, which takes no dependencies. get() builds a new view
 * model on every call, while create() returns one shared factory held in a nested class.
 */
package com.lanvalio.ui.in_app_browser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InAppBrowserViewModel_Factory implements Factory<InAppBrowserViewModel> {
  @Override
  public InAppBrowserViewModel get() {
    return newInstance();
  }

  public static InAppBrowserViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InAppBrowserViewModel newInstance() {
    return new InAppBrowserViewModel();
  }

  // The holder class is initialized on first access, so the shared factory is created lazily and
  // only once.
  public static final class InstanceHolder {
    private static final InAppBrowserViewModel_Factory INSTANCE = new InAppBrowserViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
