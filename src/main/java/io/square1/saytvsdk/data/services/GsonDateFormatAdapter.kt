/*
 * Converts java.util.Date to and from JSON strings for Gson, using one UTC formatter with a
 * six-digit fraction field. Reading first rewrites the fraction so that its first three digits
 * become the millisecond value. It then parses while holding a lock on the shared formatter, and
 * writing formats under the same lock.
 */
package io.square1.saytvsdk.data.services

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.internal.UTC

class GsonDateFormatAdapter : JsonSerializer<Date?>, JsonDeserializer<Date?> {

    private val pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"
    /**
     * SimpleDateFormat keeps mutable state, so every use of this single instance is wrapped in
     * synchronized(formatter).
     */
    private val formatter = SimpleDateFormat(pattern, Locale.US).apply {
        timeZone =  UTC

    }

    companion object {
        val gsonType: Type
            get() = dateType
        private val dateType: Type = object : TypeToken<Date>() {}.type
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Date {
        return try {
            // For example, a fraction of .123456Z is rewritten to .000123Z, which the S field
            // reads as 123 milliseconds. A ParseException, or a null result, is rethrown as a
            // JsonParseException.
            synchronized(formatter) { formatter.parse(toMillisFraction(json.asString)) }
                ?: throw JsonParseException("parse == null")
        } catch (e: ParseException) {
            throw JsonParseException(e)
        }
    }

    override fun serialize(
        src: Date?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(synchronized(formatter) { formatter.format(src) })
    }

    // Keeps the first three fraction digits as milliseconds, laid out to fit the six-digit field.
    private fun toMillisFraction(text: String): String =
        text.replace(Regex("\\.(\\d{3})\\d*Z$"), ".000\$1Z")
}
