/*
 * Lists the fixed gender choices, each built with a display label.
 */
package io.square1.saytvsdk.app.model

enum class Gender(genderType: String) {
        NONE("None"),
        MALE("Male"),
        FEMALE("Female"),
        OTHER("Other")
}
