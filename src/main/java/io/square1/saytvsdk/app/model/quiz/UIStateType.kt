/*
 * Names the UI states: default, loading, success and three failure kinds.
 */
package io.square1.saytvsdk.app.model.quiz

enum class UIStateType {
    DEFAULT,
    LOADING,
    SUCCESS,
    NETWORK_ERROR,
    INVALID_INPUT,
    ANOTHER_QUIZ_ACTIVE;
}
