/*
 * Adapts a one-argument Kotlin lambda to an RxJava Consumer of nullable values.
 */
package belvaren.actions

import io.reactivex.functions.Consumer

internal class FunctionConsumer(private val function: (t: Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) = function.invoke(t)
}
