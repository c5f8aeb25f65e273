/*
 * Supplies the String key returned by ArticleDetailsViewModel_HiltModules.KeyModule.provide, under
 * Hilt's view-model key-set qualifier. get() and provide() both run that value through a null
 * check, which throws if the module returns null.
 */
package com.lanvalio.ui.article_details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ArticleDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArticleDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no fields, so one shared instance is returned every time.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ArticleDetailsViewModel_HiltModules.KeyModule.provide());
  }

  // JVM class initialization builds INSTANCE once, on the first create() call.
  private static final class InstanceHolder {
    static final ArticleDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArticleDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
