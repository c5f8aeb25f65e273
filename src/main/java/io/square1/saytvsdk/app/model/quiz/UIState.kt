/*
 * Pairs a UI state kind with an optional message, which is null by default.
 */
package io.square1.saytvsdk.app.model.quiz

class UIState (
    val uiStateType: UIStateType,
    val message: String? = null
)
