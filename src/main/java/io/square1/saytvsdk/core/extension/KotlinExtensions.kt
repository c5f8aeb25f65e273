package io.square1.saytvsdk.core.extension

import android.content.Context

import io.square1.saytvsdk.app.model.Result

/**
 * Runs [block] on the receiver only when [predicate] holds, and returns the receiver.
 */
@Suppress("unused")
internal fun <T> T.alsoIf(predicate: (T) -> Boolean, block: (T) -> Unit): T = also {
  // The predicate is evaluated once, and the receiver is returned whether or not the block runs.
  if (predicate(it))
    block(it)
}

/**
 * Allows observing the result of any service method. To do so, register a callback for all
 * possible cases, based on the available cases in [IResultExecutor].
 *
 * Example:
 *
 * result.handleResult {
 *   onSuccess { app -> SayTVSdk.initializationStatus = SayTVSdk.InitializationStatus.Initialized }
 *   onError { cause -> SayTVSdk.initializationStatus = SayTVSdk.InitializationStatus.Uninitialized }
 * }
 *
 * This is equivalent as using a when statement:
 *
 * when (result) {
 *   is Result.Success -> SayTVSdk.initializationStatus = SayTVSdk.InitializationStatus.Initialized
 *   is Result.Error -> SayTVSdk.initializationStatus = SayTVSdk.InitializationStatus.Uninitialized
 * }
 *
 * Both approaches may be interchanged.
 */
internal fun <T> Result<T>.handleResult(init: IResultExecutor<T>.() -> Unit) {
  // Each case's callback must be registered inside init; invoking an unregistered one depends on
  // the defaults in ResultExecutor.
  ResultExecutor<T>().apply(init).also { executor ->
    when (this) {
      is Result.Success -> executor.onSuccess.invoke(this)
      is Result.Error<*> -> executor.onFailure(this)
    }
  }
}

/**
 * Allow smart type inference when you don't know the type you have:
 * Normally you would do:
 * if (something is String) { some.stringFunction }
 * This method gives you a way to obtain a String type if the variable is a string or null if
 * it's not
 */
internal inline fun <reified R> Any.takeIfIs() = takeIf { it is R } as? R

/**
 * Placeholder for features that are not implemented yet.
 */
@Suppress("UNUSED_PARAMETER")
internal fun Any.toBeImplemented(context: Context) {
  // The context parameter is deliberately unused.
  doNothing()
}
