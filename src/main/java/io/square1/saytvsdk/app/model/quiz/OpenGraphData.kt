/*
 * Holds a link preview's Open Graph url, type, image, title and description; every field may be
 * null.
 */
package io.square1.saytvsdk.app.model.quiz

import io.square1.saytvsdk.core.extension.DEFAULT

data class OpenGraphData (
    val url :String? = String.DEFAULT,
    val type :String? = String.DEFAULT,
    val image :String? = String.DEFAULT,
    val title :String? = String.DEFAULT,
    val description :String? = String.DEFAULT
)
