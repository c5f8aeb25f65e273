/*
 * Connects the bar to a NavController through NavigationUI and prints any exception instead of
 * letting it propagate.
 */
@file:JvmName("ThemedBottomBarKt")

package com.lanvalio.ui.components.themes

import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI

public fun ThemedBottomBar.setupWithNavController(navController: NavController) {
    try {
        NavigationUI.setupWithNavController(this, navController)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
