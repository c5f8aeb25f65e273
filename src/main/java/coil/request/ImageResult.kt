package coil.request

import android.graphics.drawable.Drawable
import coil.decode.DataSource
import coil.memory.MemoryCache

/**
 * The result of an image request.
 */
sealed class ImageResult {
    /** The input [ImageRequest]. */
    abstract val request: ImageRequest

    /** The [drawable] for the request, or null. */
    abstract val drawable: Drawable?

    /**
     * Metadata about the [ImageResult].
     *
     * @param memoryCacheKey The [MemoryCache.Key] of the image in the memory cache.
     * @param isSampled If true, the image was sampled smaller than the size specified in the request.
     * @param dataSource The source that produced the result.
     */
    data class Metadata(
        val memoryCacheKey: MemoryCache.Key?,
        val isSampled: Boolean,
        val dataSource: DataSource,
        val isPlaceholderMemoryCacheKeyPresent: Boolean
    )
}
