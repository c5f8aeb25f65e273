/*
 * Returns a lambda that yields the given producer's extras, or the activity's default view-model
 * creation extras when no producer is passed.
 */
package com.lanvalio.ui.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

fun CreationExtrasProducer(
    extrasProducer: (() -> CreationExtras)?,
    activity: ComponentActivity
) = {
    extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
