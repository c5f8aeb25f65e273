/*
 * Implementers handle a back press and report success or failure through the boolean callback.
 */
package com.lanvalio.internal.utilities

interface IOnBackPressed {
    fun onBackPressed(callback: (success: Boolean) -> Unit)
}
