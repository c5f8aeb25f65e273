/*
 * Holds recent search text, deletable by default; ids default to CryptoUtils.createIntId().
 */
package com.lanvalio.data.models.dtos

import com.lanvalio.internal.utilities.CryptoUtils

data class RecentSearchDto(
        val id: Int = CryptoUtils.createIntId(),
        val text: String = "",
        var isDeletable: Boolean = true
)
