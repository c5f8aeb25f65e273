/*
 * Returns a lambda that reads the activity's default view-model provider factory each time it is
 * invoked.
 */
package com.lanvalio.ui.base

import androidx.activity.ComponentActivity

fun ViewModelFactoryProducer(
    activity: ComponentActivity
) = { activity.defaultViewModelProviderFactory }
