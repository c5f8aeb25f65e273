/*
 * Gives the SDK short forms for reading colors and drawables from resource ids or styled
 * attributes, and for checking connectivity. Every color and drawable lookup ends in one of the
 * Int receiver functions, which call ContextCompat or TypedArray; the Context, TypedArray and
 * top-level forms only reorder the arguments. The top-level forms carry JvmName because they would
 * otherwise compile to the same JVM signatures as the Int extensions.
 */
package io.square1.saytvsdk.core.extension

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build

import androidx.core.content.ContextCompat

internal fun Int.color(context: Context): Int =
  ContextCompat.getColor(context, this)
internal fun Int.drawable(context: Context): Drawable? = ContextCompat.getDrawable(context, this)

internal val Context.configurationContext: Context
  /**
   * Computed on every read, so each access builds a new Context from the current resources
   * configuration.
   */
  @Suppress("DEPRECATION")
  get() = createConfigurationContext(resources.configuration)

/**
 * Without JvmName, this function and the property getter above would both compile to
 * getConfigurationContext(Context) and clash.
 */
@JvmName("configurationContextOf")
internal fun Context.getConfigurationContext(): Context = configurationContext

internal val Context.connectivityManager: ConnectivityManager
  get() = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

/**
 * Requires ACCESS_NETWORK_STATE permission
 */
@Suppress("DEPRECATION")
internal fun Context.isInternetAvailable(): Boolean {
  val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

  // From API 29 only the active network counts: with no active network or no capabilities the
  // result is false, and any exception also yields false.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
    return try { cm.getNetworkCapabilities(cm.activeNetwork)?.hasCapability(
      NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false } catch (e: Exception) { false }
  else for (network in cm.allNetworks)
    // Older versions return true as soon as any known network is connected; with no networks the
    // loop ends and false is returned.
    if(cm.getNetworkInfo(network)?.isConnected == true)
      return  true

  return false
}

/**
 * This extension allows us to create an observable to react on value changes.
 */
@Suppress("unused")
internal fun <T> Any.observable(defaultValue: T, onValueChanged: (T) -> Unit) =
  ObservableValue(defaultValue, onValueChanged)

/**
 * Wrappers to read attribute values from a [TypedArray].
 */
internal fun Int.color(typedArray: TypedArray, defaultValue: Int) =
  typedArray.getColor(this, defaultValue)
@Suppress("DEPRECATION")
internal fun Int.drawable(typedArray: TypedArray) = typedArray.getDrawable(this)

/**
 * The same lookups with the resource or attribute index as an argument, in the forms the themes
 * call them: context.color(id = ...), typedArray.color(index = ..., defaultColor = ...),
 * color(index, typedArray, default), drawable(id, context).
 */
internal fun Context.color(id: Int): Int = id.color(this)
internal fun Context.drawable(id: Int): Drawable? = id.drawable(this)
/**
 * TypedArray.getColor returns defaultColor when the attribute at index is not defined.
 */
internal fun TypedArray.color(index: Int, defaultColor: Int): Int = index.color(this, defaultColor)
internal fun TypedArray.drawable(index: Int): Drawable? = index.drawable(this)
@JvmName("colorOf") internal fun color(id: Int, context: Context): Int = id.color(context)
@JvmName("colorAt") internal fun color(index: Int, typedArray: TypedArray, defaultValue: Int): Int = index.color(typedArray, defaultValue)
/**
 * Unlike Context.drawable, this form throws IllegalArgumentException when the lookup returns null.
 */
@JvmName("drawableOf") internal fun drawable(id: Int, context: Context): Drawable = requireNotNull(id.drawable(context))
@JvmName("drawableAt") internal fun drawable(index: Int, typedArray: TypedArray): Drawable? = index.drawable(typedArray)
