/*
 * Runs a Coil load through the project's versions of ImageResult and SizeResolver. It checks that
 * a fixed size resolves to itself and that a bitmap request completes with the request attached.
 */
package coil

import android.graphics.Bitmap
import coil.decode.DataSource
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.request.SuccessResult
import coil.size.PixelSize
import coil.size.SizeResolver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The project's coil.request.ImageResult and coil.size.SizeResolver replace Coil's: Coil's pipeline must still run through them. */
@RunWith(RobolectricTestRunner::class)
class CoilCopiesTest {
    @Test
    fun coilLoadsThroughTheProjectsResultAndSizeResolver() = runBlocking {
        val size = PixelSize(4, 4)
        assertEquals(size, SizeResolver(size).size())
        val context = RuntimeEnvironment.getApplication()
        val request = ImageRequest.Builder(context).data(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
            .size(SizeResolver(size)).dispatcher(kotlinx.coroutines.Dispatchers.Unconfined).build()
        val result: ImageResult = ImageLoader(context).execute(request)
        assertEquals(request, result.request)
        // Bitmap data is already in memory, so Coil reports DataSource.MEMORY.
        assertEquals(DataSource.MEMORY, (result as SuccessResult).metadata.dataSource)
    }
}
