/*
 * A Koin qualifier whose value is always the same constant, so it matches the chat registration
 * for any external id.
 */
package io.square1.saytvsdk.di

import org.koin.core.qualifier.Qualifier

class ExternalIdQualifier(private val externalId: String?) : Qualifier {

    override val value = QUALIFIER_NAME
    /**
     * Falls back to the constant when no external id is given.
     */
    override fun toString() = externalId ?: value

    companion object {
        const val QUALIFIER_NAME = "ExternalIdQualifier"
    }

}
