/*
 * Holds one avatar store item. Every property is nullable and has a default, so a no-argument
 * instance can be built.
 */
package io.square1.saytvsdk.app.model

import io.square1.saytvsdk.core.extension.DEFAULT

data class AvatarModel(
        val storeItemId: Int? = Int.DEFAULT,
        val purchased: Boolean? = false,
        val category: String? = String.DEFAULT,
        var image: String? = String.DEFAULT,
        val saybucks: Int? = Int.DEFAULT,
        val fanzoneId: String? = String.DEFAULT
) {
    companion object {
        /**
         * A single shared no-argument instance, built once with the class.
         */
        val DEFAULT = AvatarModel()
        val DEFAULT_LIST = listOf<AvatarModel>()
    }
}
