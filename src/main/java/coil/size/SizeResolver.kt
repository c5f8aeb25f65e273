@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coil.size

import androidx.annotation.MainThread
import kotlin.jvm.JvmName
import kotlin.jvm.JvmStatic

/**
 * A simple abstraction that allows for asynchronous size resolution.
 */
interface SizeResolver {

    /**
     * @return The resolved [Size], or null if it could not be resolved.
     */
    @MainThread
    suspend fun size(): Size?

    companion object {

        /**
         * Create a new [SizeResolver] that always returns [size].
         */
        @JvmStatic
        @JvmName("create")
        operator fun invoke(size: Size): SizeResolver = RealSizeResolver(size)
    }
}
