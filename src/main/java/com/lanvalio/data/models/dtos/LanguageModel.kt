package com.lanvalio.data.models.dtos

/**
 * Every field has a default, so an empty instance can be built; the code and name may still be
 * null.
 */
data class LanguageModel(
        var languageCode: String? = "",
        var languageName: String? = "",
        var selected : Boolean = false

) {
    /** The selection flag under the name the settings screens set it by. */
    var isSelected: Boolean
        get() = selected
        @JvmName("setSelectedAlias") set(value) { selected = value }
}
