/*
 * Receives a web link and its metadata as a map; the default does nothing.
 */
package io.square1.saytvsdk.data.actions

import io.square1.saytvsdk.core.extension.doNothing

interface DeepLinkActionListener {
    fun eventWebLink(linkAndMetaDataPayload: Map<String, Any?>) { doNothing() }
}
