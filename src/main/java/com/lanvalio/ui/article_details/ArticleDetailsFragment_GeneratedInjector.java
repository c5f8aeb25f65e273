/*
 * Declares the member-injection method that Hilt's fragment component implements, so the injected
 * fields of an ArticleDetailsFragment instance are filled.
 */
package com.lanvalio.ui.article_details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArticleDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ArticleDetailsFragment_GeneratedInjector {
  void injectArticleDetailsFragment(ArticleDetailsFragment articleDetailsFragment);
}
