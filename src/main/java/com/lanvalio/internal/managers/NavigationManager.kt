package com.lanvalio.internal.managers

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Moves a screen's NavController: to a destination built by the generated directions, to a
 * destination or action by id (the bottom bar's fragment_<n> ids), or to where a pending deep link
 * points.
 */
class NavigationManager(private val navController: NavController) {

    fun navigateToScreen(directions: NavDirections) {
        // navigate throws IllegalArgumentException when the directions' action is not reachable
        // from the current destination.
        navController.navigate(directions)
    }

    fun navigateToAction(id: Int) {
        // The id must be an action of the current destination or a destination in the graph;
        // otherwise navigate throws.
        navController.navigate(id)
    }

    /** Follows the deep link DeeplinksManager holds, if any; it is consumed. */
    suspend fun navigateToDeepLinkDestination() {
        DeeplinksManager.navigateToDeepLinkDestination(this) {}
    }
}
