/*
 * Declares the entry point, installed in the Hilt view component, that a component uses to inject
 * the fields of a BaseCustomView.
 */
package com.lanvalio.ui.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseCustomView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface BaseCustomView_GeneratedInjector {
  void injectBaseCustomView(BaseCustomView baseCustomView);
}
