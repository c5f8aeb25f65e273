/*
 * Toggles a related movie or article's favorite state through the view's view model, removing it
 * when already marked favorite and adding it otherwise.
 */
package com.lanvalio.ui.components.related_items_component

import com.lanvalio.data.models.api.RelatedMovieOrArticle

internal class RelatedItemActionButtonClickAction constructor(val article: RelatedMovieOrArticle, view: RelatedListView) : Function0<Unit?> {
    val view: RelatedListView = view
    /**
     * When the view has no view model, both calls are skipped silently.
     */
    override fun invoke() {
        if (this.article.favorite) {
            this@RelatedItemActionButtonClickAction.view.viewModel?.removeRelatedFromFavorites(this@RelatedItemActionButtonClickAction.article)
        } else {
            this@RelatedItemActionButtonClickAction.view.viewModel?.addRelatedToFavorites(this@RelatedItemActionButtonClickAction.article)
        }
    }
}
