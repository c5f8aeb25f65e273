package com.lanvalio.data.models.dtos

/**
 * analyticsValue has no default, so every construction must pass it explicitly, even as null.
 */
data class TenantModel(
        var tenantId: Int = 0,
        var name: String? = "",
        var analyticsValue : String?,
        var selected: Boolean = false,
        var isFromSettings: Boolean = false
) {
    /** The selection flag under the name the settings screens set it by. */
    var isSelected: Boolean
        get() = selected
        @JvmName("setSelectedAlias") set(value) { selected = value }
}
