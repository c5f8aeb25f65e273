/*
 * Generates random identifiers, either UUID strings or integers.
 */
package com.lanvalio.internal.utilities

import java.util.Random
import java.util.UUID

object CryptoUtils {
    fun createId(): String {
        return UUID.randomUUID().toString()
    }

    fun createIntId(): Int {
        val rn = Random()
        // nextInt(30001) yields 0..30000, so adding 20000 gives 20000..50000 inclusive.
        return rn.nextInt(50000 - 20000 + 1) + 20000
    }
}
