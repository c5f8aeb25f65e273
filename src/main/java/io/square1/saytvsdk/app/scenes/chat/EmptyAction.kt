/*
 * Shared no-op action for callers that need a callback doing nothing.
 */
package io.square1.saytvsdk.app.scenes.chat

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
