/*
 * Holds a rule set's id, name and rules text, each defaulting to DEFAULT.
 */
package io.square1.saytvsdk.app.model

import io.square1.saytvsdk.core.extension.DEFAULT

data class Rules(
    val id: Int = Int.DEFAULT,
    val name: String = String.DEFAULT,
    val rules: String = String.DEFAULT
)
