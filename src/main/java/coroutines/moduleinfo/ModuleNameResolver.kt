/*
 * Finds the JVM module name of a continuation's class by reflection, so the code also loads on
 * runtimes without java.lang.Module. The first getModuleName call runs loadHandles, which looks up
 * Class.getModule, Module.getDescriptor and ModuleDescriptor.name and stores them in cachedHandles
 * for later calls. If any lookup throws, the shared fallbackHandles object is cached instead, and
 * every later call returns null without reflecting again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines.moduleinfo

import java.lang.reflect.Method
import kotlin.coroutines.jvm.internal.BaseContinuationImpl

/**
 * A helper that loads and caches necessary handles for resolving module's names.
 */
internal object ModuleNameResolver {
    private class ModuleMethodHandles(
        val classGetModuleMethod: Method?,
        val moduleGetDescriptorMethod: Method?,
        val descriptorNameMethod: Method?
    )

    /**
     * Sentinel for a failed lookup, recognised by identity in getModuleName.
     */
    private val fallbackHandles = ModuleMethodHandles(null, null, null)
    private var cachedHandles: ModuleMethodHandles? = null

    /**
     * Classes are loaded through the continuation's own class loader, and the result, success or
     * fallback, is cached by the also block.
     */
    private fun loadHandles(continuation: BaseContinuationImpl): ModuleMethodHandles = try {
        val classGetModuleMethod = Class::class.java.getDeclaredMethod("getModule")
        val moduleClass = continuation.javaClass.classLoader.loadClass("java.lang.Module")
        val moduleGetDescriptorMethod = moduleClass.getDeclaredMethod("getDescriptor")
        val descriptorClass = continuation.javaClass.classLoader.loadClass("java.lang.module.ModuleDescriptor")
        val descriptorNameMethod = descriptorClass.getDeclaredMethod("name")

        ModuleMethodHandles(classGetModuleMethod, moduleGetDescriptorMethod, descriptorNameMethod)
    } catch (e: Exception) {
        fallbackHandles
    }.also { cachedHandles = it }

    /**
     * Returns continuation's module's name as a [String], or `null` if it is unavailable.
     */
    fun getModuleName(continuation: BaseContinuationImpl): String? {
        val handles = cachedHandles ?: loadHandles(continuation)
        if (handles === fallbackHandles) return null
        // A module with no descriptor, such as an unnamed one, stops here and yields null; a
        // non-String name also yields null through the safe cast.
        val module = handles.classGetModuleMethod?.invoke(continuation::class.java) ?: return null
        val descriptor = handles.moduleGetDescriptorMethod?.invoke(module) ?: return null
        return handles.descriptorNameMethod?.invoke(descriptor) as? String
    }
}
