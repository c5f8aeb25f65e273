/*
 * Forwards each web-link event, with the same map reference, to every queued
 * DeepLinkActionListener in insertion order.
 */
package io.square1.saytvsdk.data.actions

import java.util.concurrent.ConcurrentLinkedQueue

class DeepLinkActionListenerQueue : ConcurrentLinkedQueue<DeepLinkActionListener>(), DeepLinkActionListener {
    override fun eventWebLink(linkAndMetaDataPayload: Map<String, Any?>) {
        this.forEach { listener -> listener.eventWebLink(linkAndMetaDataPayload) }
    }
}
