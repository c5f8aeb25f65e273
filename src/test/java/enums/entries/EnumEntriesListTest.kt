/*
 * Checks EnumEntriesList built over an enum's values array. It covers list equality, indexing,
 * lookups, bounds errors, and that Java serialization returns an equal list.
 */
package enums.entries

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EnumEntriesListTest {
    enum class Colour { RED, GREEN, BLUE }
    enum class Other { RED }

    private val entries = EnumEntriesList(Colour.values())

    @Test
    fun looksUpByOrdinalAndIdentity() {
        assertEquals(listOf(Colour.RED, Colour.GREEN, Colour.BLUE), entries)
        assertEquals(Colour.GREEN, entries[1])
        assertEquals(2, entries.lastIndexOf(Colour.BLUE))
        assertTrue(Colour.BLUE in entries)
        @Suppress("UNCHECKED_CAST") val untyped = entries as List<Any>
        // Casting to List<Any> allows asking for another enum's constant with the same name. It is
        // not found, so matching goes by the constant itself and not by name or ordinal.
        assertFalse(Other.RED in untyped)
        assertEquals(-1, untyped.indexOf(Other.RED))
        // Index 3 is one past the last of the three entries.
        assertTrue(runCatching { entries[3] }.exceptionOrNull() is IndexOutOfBoundsException)
    }

    @Test
    fun serializesAsTheEntriesOfItsEnum() {
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(entries) }.toByteArray()
        assertEquals(entries, ObjectInputStream(ByteArrayInputStream(bytes)).readObject())
    }
}
