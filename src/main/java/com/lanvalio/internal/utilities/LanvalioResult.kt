/*
 * Wraps an outcome as either Success data or Failure error.
 */
package com.lanvalio.internal.utilities

sealed class LanvalioResult <out T, out E> {
    class Success<out T, out E>(val data: T) : LanvalioResult<T, E>()
    class Failure<out T, out E>(val error: E) : LanvalioResult<T, E>()

    /**
     * Transforms only Success data; a Failure is rebuilt with the same error.
     */
    fun <U> map(mapper: (T) -> U): LanvalioResult<U, E> = when (this) {
        is Success -> Success(mapper(this.data))
        is Failure -> Failure(this.error)
    }
}
