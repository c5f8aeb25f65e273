package com.example.mdwanalytics

/**
 * Outcome of one send: Success with the call's value, or Error with the exception that ended it.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    /**
     * Result<Nothing> lets an Error stand in for a Result of any T, since T is out.
     */
    data class Error(val exception: Exception) : Result<Nothing>()
}
