/*
 * Holds paging links: first and last are strings, while prev and next are typed Any, each falling
 * back to a default.
 */
package io.square1.saytvsdk.app.model

import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.DEFAULT_ANY

data class Links(
        val first: String = String.DEFAULT,
        val last: String = String.DEFAULT,
        val prev: Any = DEFAULT_ANY,
        val next: Any = DEFAULT_ANY
) {
    companion object {
        val DEFAULT = Links()
        val DEFAULT_LIST = emptyList<Links>()
    }
}
