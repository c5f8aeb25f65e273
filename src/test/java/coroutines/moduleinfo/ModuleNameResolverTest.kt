/*
 * The suppression lets the test reach internal coroutine classes. A suspend lambda must get a null
 * module name, whether passed as a continuation or as the lambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines.moduleinfo

import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import org.junit.Assert.assertNull
import org.junit.Test

class ModuleNameResolverTest {
    @Test
    fun classPathContinuationHasNoModuleName() {
        val block: suspend () -> Unit = {}
        assertNull(ModuleNameResolver.getModuleName(block as BaseContinuationImpl))
        assertNull(ModuleNameResolver.getModuleName(block))
    }
}
