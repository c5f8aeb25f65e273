/*
 * Extension functions let an Android View reach objects tied to its host: the enclosing fragment
 * when findFragment succeeds, otherwise its Context treated as the activity. getComponentCallbacks
 * picks that host, and the Koin ViewModel helpers use it both as the receiver of getViewModel and,
 * by default, as the ViewModelStoreOwner, so a view gets the ViewModel stored by its fragment or
 * activity. The lazy variants defer the fragment lookup until first access, so the view should be
 * in its final hierarchy by then. launch ties coroutines to the host lifecycle, and readTypedArray
 * wraps styled-attribute reading with recycle.
 */
package io.square1.saytvsdk.core.extension

import android.content.ComponentCallbacks
import android.content.Context
import android.content.ContextWrapper
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.findFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.coroutineScope
import androidx.savedstate.SavedStateRegistryOwner
import io.square1.saytvsdk.di.ExternalIdQualifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * findFragment throws IllegalStateException when no fragment holds this view; the fallback casts
 * the context, which throws ClassCastException if the context is not itself a ComponentCallbacks.
 */
fun View.getComponentCallbacks(): ComponentCallbacks {
    return try { findFragment<Fragment>()}
    catch (e: IllegalStateException) {context as ComponentCallbacks}
}

/**
 * The fallback needs the context to be exactly an AppCompatActivity; unlike viewLifecycleOwner, no
 * ContextWrapper is unwrapped here.
 */
fun View.getFragmentManager(): FragmentManager {
    return try { findFragment<Fragment>().childFragmentManager}
    catch (e: IllegalStateException) { (context as AppCompatActivity).supportFragmentManager }
}

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

/**
 * JvmName keeps this function from clashing on the JVM with the getter of the layoutInflater
 * property, since both would otherwise compile to getLayoutInflater(Context).
 */
@JvmName("layoutInflaterOf")
fun Context.getLayoutInflater(): LayoutInflater = layoutInflater

/**
 * The default owner casts the host to ViewModelStoreOwner strictly, so a host without a store
 * throws, while the SavedStateRegistryOwner cast may yield null.
 */
inline fun <reified T : ViewModel> View.getSharedViewModel(
    qualifier: Qualifier? = null,
    noinline owner: () -> ViewModelOwner = {
        ViewModelOwner.from(getComponentCallbacks() as ViewModelStoreOwner, getComponentCallbacks() as? SavedStateRegistryOwner) },
    noinline parameters: ParametersDefinition? = null
): T = getSharedViewModel(qualifier, T::class, owner, parameters)

/**
 * Lazy getSharedViewModel(): resolves the ViewModel through the view's fragment, or its activity
 * when the view is not inside a fragment
 */
inline fun <reified T : ViewModel> View.sharedViewModel(
    qualifier: Qualifier? = null,
    noinline owner: () -> ViewModelOwner = {
        ViewModelOwner.from(getComponentCallbacks() as ViewModelStoreOwner, getComponentCallbacks() as? SavedStateRegistryOwner) },
    noinline parameters: ParametersDefinition? = null
) = lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel<T>(qualifier, owner, parameters) }


/**
 * The key is wrapped in an ExternalIdQualifier that is looked up in DI
 */
inline fun <reified T : ViewModel> View.sharedViewModelForKey(
    noinline key: () -> String,
    noinline owner: () -> ViewModelOwner = {
        ViewModelOwner.from(getComponentCallbacks() as ViewModelStoreOwner, getComponentCallbacks() as? SavedStateRegistryOwner) },
    noinline parameters: ParametersDefinition? = null
) = lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel<T>(ExternalIdQualifier(key()), owner, parameters) }


/**
 * LazyThreadSafetyMode.NONE leaves initialisation unsynchronised, so first access from several
 * threads at once could resolve the ViewModel more than once.
 */
inline fun <reified T : ViewModel> View.viewModel(
    qualifier: Qualifier? = null,
    noinline owner: () -> ViewModelOwner = {
        ViewModelOwner.from(getComponentCallbacks() as ViewModelStoreOwner, getComponentCallbacks() as? SavedStateRegistryOwner) },
    noinline parameters: ParametersDefinition? = null
) = lazy(LazyThreadSafetyMode.NONE) { getComponentCallbacks().getViewModel<T>(qualifier, owner, parameters) }


/**
 * The key is wrapped in an ExternalIdQualifier that is looked up in DI
 */
inline fun <reified T : ViewModel> View.viewModelForKey(
    noinline key: () -> String,
    noinline owner: () -> ViewModelOwner = {
        ViewModelOwner.from(getComponentCallbacks() as ViewModelStoreOwner, getComponentCallbacks() as? SavedStateRegistryOwner) },
    noinline parameters: ParametersDefinition? = null
) = lazy(LazyThreadSafetyMode.NONE) { getComponentCallbacks().getViewModel<T>(qualifier = ExternalIdQualifier(key()), owner, parameters) }


/**
 * Non-reified overload that the inline helpers delegate to, with the type passed explicitly as a
 * KClass.
 */
fun <T: ViewModel> View.getSharedViewModel(
        qualifier: Qualifier? = null,
        clazz:KClass<T>,
        owner : () -> ViewModelOwner = { ViewModelOwner.from(getComponentCallbacks() as ViewModelStoreOwner, getComponentCallbacks() as? SavedStateRegistryOwner) },
        parameters: ParametersDefinition? = null
): T = getComponentCallbacks().getViewModel(qualifier, clazz, owner, parameters)

fun View.launch(block: suspend CoroutineScope.() -> Unit) {
    // For a fragment this is its view lifecycle, so the coroutine is cancelled at onDestroyView
    // rather than when the fragment itself is destroyed.
    viewLifecycleOwner().lifecycle.coroutineScope.launch(block = block)
}

fun View.viewLifecycleOwner(): LifecycleOwner {
    // The exception for a view outside any fragment becomes null so the activity fallbacks below
    // apply.
    val fragment = try {FragmentManager.findFragment<Fragment>(this)} catch (e: IllegalStateException){null}
    // Only one ContextWrapper layer is unwrapped; a deeper wrapping, or a base context that is not
    // an AppCompatActivity, throws ClassCastException.
    return fragment?.viewLifecycleOwner ?: (context as? AppCompatActivity) ?: (context as ContextWrapper).baseContext as AppCompatActivity
}

fun<T> Context.readTypedArray(set: AttributeSet?, attrs: IntArray, block: (TypedArray) -> T): T {
    val typedArray = obtainStyledAttributes(set, attrs)
    // The block must finish with the TypedArray here, because the array is recycled before the
    // result is returned.
    val result = block(typedArray)
    typedArray.recycle()
    return result
}
