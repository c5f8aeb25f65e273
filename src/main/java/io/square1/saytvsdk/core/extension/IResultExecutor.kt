package io.square1.saytvsdk.core.extension

import io.square1.saytvsdk.app.model.Result

/**
 * Declaration of the callbacks to register for a result: one for an error and one for a success.
 */
interface IResultExecutor<R> {
  /**
   * Callbacks are stored, not run; the last one registered wins.
   */
  fun onError(onFailure: (Result.Error<*>) -> Unit)
  fun onSuccess(onSuccess: (Result.Success<R>) -> Unit)
}
