/*
 * Adapts a two-argument Boolean lambda to an RxJava BiPredicate; test passes both values straight
 * through.
 */
package belvaren.predicates

import io.reactivex.functions.BiPredicate

internal class FunctionBiPredicate(private val function: (t1: Any?, t2: Any?) -> Boolean) : BiPredicate<Any?, Any?> {
    override fun test(t1: Any, t2: Any): Boolean {
        return function.invoke(t1, t2)
    }
}
