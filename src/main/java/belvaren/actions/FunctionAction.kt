/*
 * Wraps a no-argument Kotlin lambda as an RxJava Action that runs it.
 */
package belvaren.actions

import io.reactivex.functions.Action

internal class FunctionAction(private val function: () -> Unit) : Action {
    override fun run() = function.invoke()
}
