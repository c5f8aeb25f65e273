/*
 * A singleton callback that accepts Unit and does nothing with it.
 */
package com.lanvalio.ui.components.related_items_component

internal object ObserveRelatedStoriesUnitLambda : Function1<Unit, Unit> {
    override fun invoke(it: Unit) {}
}
