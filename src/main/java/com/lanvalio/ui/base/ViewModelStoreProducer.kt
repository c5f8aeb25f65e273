/*
 * Returns a lambda that reads the activity's view-model store each time it is invoked.
 */
package com.lanvalio.ui.base

import androidx.activity.ComponentActivity

fun ViewModelStoreProducer(
    activity: ComponentActivity
) = { activity.viewModelStore }
