/*
 * Holds one show's fields, each defaulting to its type's DEFAULT value, so Show() with no
 * arguments builds a placeholder instance.
 */
package io.square1.saytvsdk.app.model

import io.square1.saytvsdk.core.extension.DEFAULT

data class Show(
    val id: Int = Int.DEFAULT,
    val name: String = String.DEFAULT,
    val image: String = String.DEFAULT,
    val promoted: Int = Int.DEFAULT,
    val channel: Channel = Channel.DEFAULT,
    val category: Category = Category.DEFAULT
){
    /**
     * The getter returns the same object every time instead of a new Show.
     */
    companion object {
        // Static instance
        val DEFAULT: Show get() = defaultInstance
        // Static instance variable
        private val defaultInstance: Show = Show()
    }
}
