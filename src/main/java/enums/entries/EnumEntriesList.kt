/*
 * Implements EnumEntries as a read-only list over an enum's constants array. Lookups depend on
 * each constant sitting at the index equal to its ordinal, so contains and indexOf need no scan.
 * Java serialization writes EnumEntriesSerializationProxy instead of this list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package enums.entries

import java.io.Serializable
import kotlin.collections.AbstractList
import kotlin.enums.EnumEntries
import kotlin.enums.EnumEntriesSerializationProxy

internal class EnumEntriesList<E : Enum<E>>(private val entries: Array<E>) : AbstractList<E>(), EnumEntries<E>, Serializable {
    /**
     * Java serialization hook: the proxy holding the array is written in place of this object.
     */
    private fun writeReplace(): Any = EnumEntriesSerializationProxy(entries)

    override val size: Int get() = entries.size

    override fun contains(element: E): Boolean =
            // Check identity at the designated position
            entries.getOrNull(element.ordinal) === element

    override fun get(index: Int): E {
        // An index outside 0 until size throws IndexOutOfBoundsException.
        checkElementIndex(index, entries.size)
        return entries[index]
    }

    override fun indexOf(element: E): Int =
            // Get ordinal and check identity at the designated position
            element.ordinal.takeIf { entries.getOrNull(it) === element } ?: -1

    /**
     * Each constant occurs once, at its ordinal, so the last index equals the first.
     */
    override fun lastIndexOf(element: E): Int = indexOf(element)
}
