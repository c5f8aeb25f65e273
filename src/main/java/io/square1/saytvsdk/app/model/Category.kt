/*
 * Holds a category id and name, with one shared default instance.
 */
package io.square1.saytvsdk.app.model

import io.square1.saytvsdk.core.extension.DEFAULT

data class Category(
    val id: Int = Int.DEFAULT,

    val name: String = String.DEFAULT
) {
    companion object {
        /**
         * Built once, so every read of DEFAULT returns this same instance.
         */
        private val defaultCategory = Category()
        val DEFAULT: Category
            get() = defaultCategory
    }
}
