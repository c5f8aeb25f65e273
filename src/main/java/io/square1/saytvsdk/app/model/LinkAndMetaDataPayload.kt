/*
 * Carries a URL with its page keywords, title, description and image URL; keywords default to an
 * empty list.
 */
package io.square1.saytvsdk.app.model

import io.square1.saytvsdk.core.extension.DEFAULT

data class LinkAndMetaDataPayload(
        val url: String = String.DEFAULT,
        val keywords: List<String> = emptyList(),
        val title: String = String.DEFAULT,
        val description: String = String.DEFAULT,
        val imageUrl: String = String.DEFAULT
)
