/*
 * Checks that the project's RxJava adapter classes forward each call to the lambda they wrap.
 */
package belvaren

import belvaren.actions.FunctionAction
import belvaren.actions.FunctionConsumer
import belvaren.predicates.FunctionBiPredicate
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import reactive.functions.Function1Adapter

class RxAdaptersTest {
    @Test
    fun adaptersCallTheirLambdas() {
        val seen = mutableListOf<Any?>()
        var completed = false
        // In 1, 1, 2, distinctUntilChanged drops the repeated 1. The map turns 1, 2 into 10, 20,
        // which doOnNext records before completion sets the flag.
        val result = Observable.just(1, 1, 2)
            .distinctUntilChanged(FunctionBiPredicate { a, b -> a == b })
            .map(Function1Adapter { (it as Int) * 10 })
            .doOnNext(FunctionConsumer { seen += it })
            .doOnComplete(FunctionAction { completed = true })
            .toList().blockingGet()
        assertEquals(listOf(10, 20), result)
        assertEquals(listOf<Any?>(10, 20), seen)
        assertEquals(true, completed)
    }
}
